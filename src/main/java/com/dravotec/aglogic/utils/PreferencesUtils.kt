package com.dravotec.aglogic.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.dashboard.map.GoogleMapTypes
import com.dravotec.aglogic.data.LineItemUom
import preferences.AppPreferences

object PreferencesUtils {
    private val GSON = Gson()

    /**
     * Deletes key value pair. key must not be empty
     *
     * @param key key of object to be deleted.
     */
    @JvmStatic
    fun deleteObject(key: String) {
        require(key != "") { "key is empty or null" }
        val appPreferences = AgLogicApplication.sharedPreference
        appPreferences.edit().remove(key).apply()
    }


    fun getAssignedApplicator(): String? {
        return AgLogicApplication.sharedPreference.getString("assignApplicatorToUser", null)
    }

    fun setApplicatorToUser(name: String?) {
        AgLogicApplication.sharedPreference.edit().putString("assignApplicatorToUser", name)
            .apply()
    }

    fun getLineItemUOM(key: String?): Map<String, LineItemUom>? {
        val json: String? =
            AgLogicApplication.sharedPreference.getString(key, null)
        var obj: Map<String, LineItemUom>? = null
        if (json != null) {
            try {
                val type = object : TypeToken<Map<String, LineItemUom>>() {}.type
                obj = Gson().fromJson(json, type)
            } catch (e: Exception) {
            }

        }
        return obj
    }

    @JvmStatic
    fun clearOpsCenterOrgData() {
        AppUtils.clearMobileDeviceData(AgLogicApplication.context)
        AgLogicApplication.sharedPreference.edit().remove("OPCOrganizationID").apply()
    }

    @JvmStatic
    fun clearOpsCenterMachineData() {
        AgLogicApplication.sharedPreference.edit().remove("MachineVin")
            .apply()
        AgLogicApplication.sharedPreference.edit()
            .remove("isMachineTelematicEnabled")
            .apply()
    }

    fun canShowAsAppliedDignosticSection(): Boolean {
        return false
    }


    fun setOtherRinseValue(structureId: String?, otherRinseValue: String?) {
        val editPreference = AgLogicApplication.sharedPreference.edit()
        editPreference.putString(structureId, otherRinseValue).apply()
    }

    fun getOtherRinseValue(structureId: String?): String? {
        return AgLogicApplication.sharedPreference.getString(structureId, null)
    }

    fun removeRinseValue(structureId: String?) {
        AgLogicApplication.sharedPreference.edit().remove(structureId).apply()
    }

    @JvmStatic
    fun putObject(key: String, `object`: Any?) {
        requireNotNull(`object`) { "object is null" }
        require(key != "") { "key is empty or null" }
        AgLogicApplication.sharedPreference.edit().putString(key, GSON.toJson(`object`)).apply()
    }

    @JvmStatic
    var workerName: String?
        get() = AgLogicApplication.sharedPreference.getString("workerName", null)
        set(workerName) {
            AgLogicApplication.sharedPreference.edit().putString(
                "workerName", workerName
            ).commit()
        }


    @JvmStatic
    fun <T> getObject(key: String?, classType: Class<T>?): T? {
        val json: String? = AgLogicApplication.sharedPreference.getString(key, null)
        var obj: T? = null
        if (json != null) {
            try {
                obj = GSON.fromJson(json, classType)

            } catch (e: Exception) {
            }

        }
        return obj
    }

    @JvmStatic
    var workerId: String?
        get() = AgLogicApplication.sharedPreference.getString("workerId", null)
        set(workerId) {
            AgLogicApplication.sharedPreference.edit().putString(
                "workerId", workerId
            ).commit()
        }

    @JvmStatic
    var userName: String?
        get() = AgLogicApplication.sharedPreference.getString("userName", null)
        set(userName) {
            AgLogicApplication.sharedPreference.edit().putString(
                "userName", userName
            ).commit()
        }

    val isDoNotShowAutoDetectDialog: Boolean
        get() = AgLogicApplication.sharedPreference.getBoolean(
            "allow_auto_collect",
            false
        )

    fun setDoNotShowAutoDetectDialog(autoDetectDialogFlag: Boolean) {
        AgLogicApplication.sharedPreference.edit().putBoolean(
            "allow_auto_collect", autoDetectDialogFlag
        )
            .apply()
    }

    fun setAutoCollectMod(autocollectMod: Boolean) {
        AgLogicApplication.sharedPreference.edit()
            .putBoolean(AppUtils.getDeviceId(AgLogicApplication.context), autocollectMod)
            .apply()
    }

    // Stored per device, keyed by the device id
    val isAutoCollectMod: Boolean
        get() = AgLogicApplication.sharedPreference.getBoolean(
            AppUtils.getDeviceId(AgLogicApplication.context),
            true
        )

    @JvmStatic
    fun clearAutodetectPreferenceValues() {
        val keys = arrayOf(
            AppUtils.getDeviceId(AgLogicApplication.context),
            "allow_auto_collect"
        )

        val appPreferences = AgLogicApplication.sharedPreference
        val edit = appPreferences.edit()

        for (s in keys) {
            edit.remove(s)
        }
        edit.apply()
    }

    fun setManualAutoDetectOnOff(autocollectMod: Boolean) {
        AgLogicApplication.sharedPreference.edit().putBoolean(
            "manualAutoDetectOnOff", autocollectMod
        )
            .apply()
    }

    val manualAutoDetectMode: Boolean
        get() = AgLogicApplication.sharedPreference.getBoolean(
            "manualAutoDetectOnOff",
            true
        )

    @JvmStatic
    var lastRequestTimeStamp: String?
        get() = AgLogicApplication.sharedPreference.getString(
            "lastUpdatedTimeStamp",
            null
        )
        set(timestamp) {
            AgLogicApplication.sharedPreference.edit().putString(
                "lastUpdatedTimeStamp",
                timestamp
            ).apply()
        }

    @JvmStatic
    fun removeLastRequestTimeStamp() {
        AgLogicApplication.sharedPreference.edit()
            .remove("lastUpdatedTimeStamp")
            .apply()
    }

    @JvmStatic
    var assetId: String?
        get() = AgLogicApplication.sharedPreference.getString("assetId", null)
        set(assetId) {
            AgLogicApplication.sharedPreference.edit()
                .putString("assetId", assetId).commit()
        }

    @JvmStatic
    fun deletePreferencesWithPrefix(prefix: String) {
        val sharedPreferences = AppPreferences.getPreferences(AgLogicApplication.context)
        val edit = sharedPreferences.edit()

        for (key in sharedPreferences.all.keys) {
            if (key.startsWith(prefix)) {
                edit.remove(key)
            }
        }
        edit.apply()
    }

    @JvmStatic
    fun setAutoTextVisibility(name: String?, isAutoSelected: Boolean) {
        AgLogicApplication.sharedPreference.edit().putBoolean(name, isAutoSelected).apply()
    }

    fun getAutoTextVisibility(name: String?): Boolean {
        return AgLogicApplication.sharedPreference.getBoolean(name, false)
    }

    @JvmStatic
    var organizationType: String?
        get() = AgLogicApplication.sharedPreference.getString("organization_type", null)
        set(organizationType) {
            AgLogicApplication.sharedPreference.edit().putString(
                "organization_type", organizationType
            ).commit()
        }

    /**
     * Retrieve integer value from the shared preferences which is assigned to the `tenderMapType`
     *
     * @return the stored map type, or the default map type if none has been stored.
     */
    @JvmStatic
    var tenderMapType: Int
        get() {
            val key = "tenderMapType"
            return AgLogicApplication.sharedPreference.getInt(
                key, GoogleMapTypes.getMapType(4)
            )
        }
        set(tenderMapType) {
            AgLogicApplication.sharedPreference.edit()
                .putInt("tenderMapType", tenderMapType).commit()
        }


    @JvmStatic
    var opcMachineVin: String?
        get() = AgLogicApplication.sharedPreference.getString(
            "MachineVin",
            null
        )
        set(machineVin) {
            AgLogicApplication.sharedPreference.edit().putString(
                "MachineVin",
                machineVin
            ).commit()
        }

    @JvmStatic
    var opcMachineIsTelematicEnabled: Boolean?
        get() = AgLogicApplication.sharedPreference.getBoolean(
            "isMachineTelematicEnabled", false
        )
        set(isTelematicEnabled) {
            if (isTelematicEnabled != null) {
                AgLogicApplication.sharedPreference.edit().putBoolean(
                    "isMachineTelematicEnabled", isTelematicEnabled
                ).commit()
            }
        }

    /**
     * Return true if machine is telematic enabled
     *
     * @return Return true if machine is telematic enabled
     */
    val isTelematicEnabled: Boolean
        @JvmStatic get() = opcMachineIsTelematicEnabled ?: false

    @JvmStatic
    var opCenterOrgId: String?
        get() = AgLogicApplication.sharedPreference.getString(
            "OPCOrganizationID",
            null
        )
        set(opCenterOrgId) {
            AgLogicApplication.sharedPreference.edit().putString(
                "OPCOrganizationID",
                opCenterOrgId
            ).commit()
        }

    @JvmStatic
    var orgId: Int
        get() = AgLogicApplication.sharedPreference.getInt(
            "organizationID",
            -1
        )
        set(orgId) {
            AgLogicApplication.sharedPreference.edit().putInt(
                "organizationID",
                orgId
            ).commit()
        }

    @JvmStatic
    var isConnectedWithOpsCenter: Boolean
        get() = AgLogicApplication.sharedPreference.getBoolean(
            "opcFlow",
            false
        )
        set(isConnectedWithOpCenter) {
            AgLogicApplication.sharedPreference.edit().putBoolean(
                "opcFlow", isConnectedWithOpCenter
            ).commit()
        }
}
