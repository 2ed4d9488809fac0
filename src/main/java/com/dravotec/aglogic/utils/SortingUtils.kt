/*
 * Orders organizations by name, placing those with orgId "-1" after all others. Names are compared
 * letter by letter ignoring case, then by length, then by the first case difference.
 */
package com.dravotec.aglogic.utils

import com.dravotec.aglogic.organization.Organization

/**
 * Helper class for sorting organizations and comparing names
 *
 */
object SortingUtils {
    /**
     * Sorts the input [List] with **Blank** [Organization] after sorting with names
     */
    fun getSortedList(orgList: MutableList<Organization>): List<Organization> = orgList.partition {
        // partition keeps input order, so the "-1" entries stay in their original order at the
        // end.
        it.orgId == "-1"
    }.let { (blankOrganizations, organizations) ->
        val compareByName = { organization: Organization, organizationToCompare: Organization ->
            sortListNamesInAlphabeticalOrder(organization.name.toString(), organizationToCompare.name.toString())
        }
        organizations.sortedWith(Comparator(compareByName)) + blankOrganizations
    }
    /**
     * Compares two Java [String] in Alphabetical Order
     */
    fun sortListNamesInAlphabeticalOrder(name1: String, name2: String): Int {
        var caseDifference = 0
        for (it in name1.zip(name2)) {
            val (firstChar, secondChar) = it
            val firstLetter = firstChar.lowercaseChar()
            val secondLetter = secondChar.lowercaseChar()
            if (firstLetter != secondLetter) {
                return firstLetter.compareTo(secondLetter)
            }
            else if (caseDifference == 0 && firstChar != secondChar) {
                caseDifference = secondChar.compareTo(firstChar)
            }
        }
        // When one name is a prefix of the other, the shorter sorts first: "ab" before "abc".
        val lengthDifference = name1.length.compareTo(name2.length)
        return if (lengthDifference != 0) lengthDifference else caseDifference
    }

}
