/*
 * Supplies the organization names from a string array resource and finds which one matches the
 * organization type saved in preferences, through one shared instance returned by getInstance.
 */
package com.dravotec.aglogic.login.manager

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.utils.PreferencesUtils

class EnvironmentSelectionFragmentManager private constructor() {
    fun getOrganizationList(): List<String> {
        val stringArray = AgLogicApplication.context.resources.getStringArray(R.array.organization_array)
        return listOf(*stringArray)
    }

    /**
     * Linear search by exact string match. Returns the first matching index, or -1 when nothing
     * matches, for example with an empty list or a type that doesn't appear in it.
     */
    fun getSelectedOrganizationIndex(organizationList: List<String>): Int {
        val organizationType = PreferencesUtils.organizationType
        for (i in organizationList.indices) {
            if (organizationList[i] == organizationType) {
                return i
            }
        }
        return -1
    }


    companion object {
        private var mEnvironmentSelectionFragmentManager: EnvironmentSelectionFragmentManager? =
            null

        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): EnvironmentSelectionFragmentManager {
            if (mEnvironmentSelectionFragmentManager == null) {
                mEnvironmentSelectionFragmentManager = EnvironmentSelectionFragmentManager()
            }
            return mEnvironmentSelectionFragmentManager!!
        }
    }
}
