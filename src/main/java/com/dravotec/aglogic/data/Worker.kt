/*
 * Holds a worker's id and names. Equality and hashing use id alone, and toString joins the names.
 */
package com.dravotec.aglogic.data

import com.google.gson.annotations.SerializedName

class Worker(@SerializedName("id") val id: String) {

    @SerializedName("firstName")
    var firstName: String? = ""

    @SerializedName("lastName")
    var lastName: String? = ""

    override fun equals(other: Any?): Boolean {

        if (other is Worker) {
            return other.id == id
        }
        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Joins both names with a space when neither is null, so "A" and "" gives "A ". Otherwise it
     * returns whichever is non-null, or "".
     */
    override fun toString(): String {
        val firstName = this.firstName
        val lastName = this.lastName
        if (firstName != null && lastName != null) {
            return "$firstName $lastName"
        }
        return firstName ?: lastName ?: ""
    }
}
