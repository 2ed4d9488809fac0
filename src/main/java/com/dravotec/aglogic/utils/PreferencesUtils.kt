/*
 * Reads and writes app settings and cached objects in the application's shared preferences,
 * reached through AgLogicApplication.sharedPreference, with one string key per setting. Objects
 * are turned into JSON with Gson when stored and parsed back when read, and a failed parse comes
 * back as null rather than an exception. Many properties rename their JVM accessors with @JvmName
 * so matching get/set functions can exist beside them without a signature clash. Writes use either
 * apply() (asynchronous) or commit() (synchronous), and several keys are shared between accessors
 * and the clear routines, so both sides must use the same key strings.
 */
package com.dravotec.aglogic.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.dashboard.map.GoogleMapTypes
import com.dravotec.aglogic.data.LineItemUom
import preferences.AppPreferences

object PreferencesUtils {
    /**
     * One shared Gson instance used by putObject and getObject; getLineItemUOM builds its own.
     */
    private val GSON = Gson()

    /**
     * Deletes key value pair. key must not be empty
     *
     * @param key key of object to be deleted.
     */
    @JvmStatic
    fun deleteObject(key: String) {
        // Only the exact empty string is rejected; a blank key such as " " passes and is removed
        // like any other.
        require(key != "") { "key is empty or null" }
        val appPreferences = AgLogicApplication.sharedPreference
        appPreferences.edit().remove(key).apply()
    }


    /**
     * Backed by "assignApplicatorToUser", the same key setApplicatorToUser writes; null when it
     * was never set.
     */
    fun getAssignedApplicator(): String? {
        return AgLogicApplication.sharedPreference.getString("assignApplicatorToUser", null)
    }

    fun setApplicatorToUser(name: String?) {
        AgLogicApplication.sharedPreference.edit().putString("assignApplicatorToUser", name)
            .apply()
    }

    /**
     * Returns null both when the key is absent and when the stored JSON cannot be parsed, because
     * the exception is swallowed.
     */
    fun getLineItemUOM(key: String?): Map<String, LineItemUom>? {
        val json: String? =
            AgLogicApplication.sharedPreference.getString(key, null)
        var obj: Map<String, LineItemUom>? = null
        if (json != null) {
            try {
                // The TypeToken keeps the generic map type at runtime so Gson builds LineItemUom
                // values; with a raw Map class it would yield untyped tree maps instead.
                val type = object : TypeToken<Map<String, LineItemUom>>() {}.type
                obj = Gson().fromJson(json, type)
            } catch (e: Exception) {
            }

        }
        return obj
    }

    @JvmStatic
    fun clearOpsCenterOrgData() {
        // Removes "OPCOrganizationID", the key behind opCenterOrgId, so that getter reads null
        // afterwards.
        AppUtils.clearMobileDeviceData(AgLogicApplication.context)
        AgLogicApplication.sharedPreference.edit().remove("OPCOrganizationID").apply()
    }

    @JvmStatic
    fun clearOpsCenterMachineData() {
        // Removes the keys behind opcMachineVin and opcMachineIsTelematicEnabled through two
        // separate editors, each applied on its own; isTelematicEnabled then reads false.
        AgLogicApplication.sharedPreference.edit().remove("MachineVin")
            .apply()
        AgLogicApplication.sharedPreference.edit()
            .remove("isMachineTelematicEnabled")
            .apply()
    }

    fun canShowAsAppliedDignosticSection(): Boolean {
        return false
    }


    /**
     * The structure id is itself the preference key, with no prefix, so it shares one key space
     * with every other setting in this object.
     */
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
        // The object is checked before the key, so a null object with an empty key fails with the
        // "object is null" message.
        requireNotNull(`object`) { "object is null" }
        require(key != "") { "key is empty or null" }
        AgLogicApplication.sharedPreference.edit().putString(key, GSON.toJson(`object`)).apply()
    }

    @JvmStatic
    var workerName: String?
        get() = AgLogicApplication.sharedPreference.getString("workerName", null)
        set(workerName) {
            // commit() writes synchronously, so the value is on disk before the setter returns.
            AgLogicApplication.sharedPreference.edit().putString(
                "workerName", workerName
            ).commit()
        }


    /**
     * Suits only non-generic types given by a Class; it returns null when the key is absent or
     * parsing throws.
     */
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

    /**
     * Shares "allow_auto_collect" with setDoNotShowAutoDetectDialog and
     * clearAutodetectPreferenceValues, and reads false when unset.
     */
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

    /**
     * The key is the device id from AppUtils, read back by isAutoCollectMod.
     */
    fun setAutoCollectMod(autocollectMod: Boolean) {
        AgLogicApplication.sharedPreference.edit()
            .putBoolean(AppUtils.getDeviceId(AgLogicApplication.context), autocollectMod)
            .apply()
    }

    // Stored per device, keyed by the device id
    val isAutoCollectMod: Boolean
        /**
         * Defaults to true, so auto collect counts as on until false is stored or the key is
         * cleared.
         */
        @JvmName("isAutoCollectModValue") get() = AgLogicApplication.sharedPreference.getBoolean(
            AppUtils.getDeviceId(AgLogicApplication.context),
            true
        )

    fun isAutoCollectMod(): Boolean = isAutoCollectMod

    @JvmStatic
    fun clearAutodetectPreferenceValues() {
        // Both keys are removed in one editor and applied once; afterwards isAutoCollectMod reads
        // true and isDoNotShowAutoDetectDialog reads false.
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
        /**
         * Reads true when "manualAutoDetectOnOff" was never written.
         */
        @JvmName("manualAutoDetectModeValue") get() = AgLogicApplication.sharedPreference.getBoolean(
            "manualAutoDetectOnOff",
            true
        )

    fun getManualAutoDetectMode(): Boolean = manualAutoDetectMode

    /**
     * Stored under "lastUpdatedTimeStamp", not the property name, and removeLastRequestTimeStamp
     * deletes that same key.
     */
    @JvmStatic
    var lastRequestTimeStamp: String?
        @JvmName("lastRequestTimeStampValue") get() = AgLogicApplication.sharedPreference.getString(
            "lastUpdatedTimeStamp",
            null
        )
        @JvmName("lastRequestTimeStampUpdate") set(timestamp) {
            AgLogicApplication.sharedPreference.edit().putString(
                "lastUpdatedTimeStamp",
                timestamp
            ).apply()
        }

    @JvmStatic
    fun getLastRequestTimeStamp(): String? = lastRequestTimeStamp

    @JvmStatic
    fun setLastRequestTimeStamp(value: String?) {
        lastRequestTimeStamp = value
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
        // This reads through AppPreferences.getPreferences rather than
        // AgLogicApplication.sharedPreference; keys are matched against a snapshot from all and
        // removed in one apply.
        val sharedPreferences = AppPreferences.getPreferences(AgLogicApplication.context)
        val edit = sharedPreferences.edit()

        for (key in sharedPreferences.all.keys) {
            // The match is case-sensitive: prefix "job_" removes "job_1" and "job_2" but keeps
            // "myjob_1", and an empty prefix matches every key.
            if (key.startsWith(prefix)) {
                edit.remove(key)
            }
        }
        edit.apply()
    }

    @JvmStatic
    fun setAutoTextVisibility(name: String?, isAutoSelected: Boolean) {
        // The name is used as the boolean key itself; getAutoTextVisibility reads false when it is
        // missing.
        AgLogicApplication.sharedPreference.edit().putBoolean(name, isAutoSelected).apply()
    }

    fun getAutoTextVisibility(name: String?): Boolean {
        return AgLogicApplication.sharedPreference.getBoolean(name, false)
    }

    @JvmStatic
    var organizationType: String?
        @JvmName("organizationTypeValue") get() = AgLogicApplication.sharedPreference.getString("organization_type", null)
        @JvmName("organizationTypeUpdate") set(organizationType) {
            AgLogicApplication.sharedPreference.edit().putString(
                "organization_type", organizationType
            ).commit()
        }

    @JvmStatic
    fun getOrganizationType(): String? = organizationType

    @JvmStatic
    fun setOrganizationType(value: String?) {
        organizationType = value
    }

    /**
     * Retrieve integer value from the shared preferences which is assigned to the `tenderMapType`
     *
     * @return the stored map type, or the default map type if none has been stored.
     */
    @JvmStatic
    var tenderMapType: Int
        @JvmName("tenderMapTypeValue") get() {
            val key = "tenderMapType"
            // When nothing was stored, the default comes from GoogleMapTypes.getMapType rather
            // than a plain constant.
            return AgLogicApplication.sharedPreference.getInt(
                key, GoogleMapTypes.getMapType(4)
            )
        }
        @JvmName("tenderMapTypeUpdate") set(tenderMapType) {
            // Saved with commit(), so a getter called right after the setter sees the new value.
            AgLogicApplication.sharedPreference.edit()
                .putInt("tenderMapType", tenderMapType).commit()
        }

    @JvmStatic
    fun getTenderMapType(): Int = tenderMapType

    @JvmStatic
    fun setTenderMapType(value: Int) {
        tenderMapType = value
    }


    @JvmStatic
    var opcMachineVin: String?
        @JvmName("opcMachineVinValue") get() = AgLogicApplication.sharedPreference.getString(
            "MachineVin",
            null
        )
        @JvmName("opcMachineVinUpdate") set(machineVin) {
            AgLogicApplication.sharedPreference.edit().putString(
                "MachineVin",
                machineVin
            ).commit()
        }

    @JvmStatic
    fun getOpcMachineVin(): String? = opcMachineVin

    @JvmStatic
    fun setOpcMachineVin(value: String?) {
        opcMachineVin = value
    }

    @JvmStatic
    var opcMachineIsTelematicEnabled: Boolean?
        @JvmName("opcMachineIsTelematicEnabledValue") get() = AgLogicApplication.sharedPreference.getBoolean(
            "isMachineTelematicEnabled", false
        )
        @JvmName("opcMachineIsTelematicEnabledUpdate") set(isTelematicEnabled) {
            // A null argument writes nothing, so the earlier stored flag stays in place instead of
            // being cleared.
            if (isTelematicEnabled != null) {
                AgLogicApplication.sharedPreference.edit().putBoolean(
                    "isMachineTelematicEnabled", isTelematicEnabled
                ).commit()
            }
        }

    @JvmStatic
    fun setOpcMachineIsTelematicEnabled(value: Boolean?) {
        opcMachineIsTelematicEnabled = value
    }

    /**
     * Return true if machine is telematic enabled
     *
     * @return Return true if machine is telematic enabled
     */
    val isTelematicEnabled: Boolean
        /**
         * Reads the same "isMachineTelematicEnabled" key as opcMachineIsTelematicEnabled, which
         * gives false when the key is missing.
         */
        @JvmName("isTelematicEnabledValue") get() = opcMachineIsTelematicEnabled ?: false

    @JvmStatic
    fun isTelematicEnabled(): Boolean = isTelematicEnabled

    /**
     * Backed by "OPCOrganizationID", which clearOpsCenterOrgData removes.
     */
    @JvmStatic
    var opCenterOrgId: String?
        @JvmName("opCenterOrgIdValue") get() = AgLogicApplication.sharedPreference.getString(
            "OPCOrganizationID",
            null
        )
        @JvmName("opCenterOrgIdUpdate") set(opCenterOrgId) {
            AgLogicApplication.sharedPreference.edit().putString(
                "OPCOrganizationID",
                opCenterOrgId
            ).commit()
        }

    @JvmStatic
    fun getOpCenterOrgId(): String? = opCenterOrgId

    @JvmStatic
    fun setOpCenterOrgId(value: String?) {
        opCenterOrgId = value
    }

    @JvmStatic
    var orgId: Int
        /**
         * Returns -1 when unset; this integer id lives under "organizationID", apart from the
         * string key used by opCenterOrgId.
         */
        @JvmName("orgIdValue") get() = AgLogicApplication.sharedPreference.getInt(
            "organizationID",
            -1
        )
        @JvmName("orgIdUpdate") set(orgId) {
            AgLogicApplication.sharedPreference.edit().putInt(
                "organizationID",
                orgId
            ).commit()
        }

    @JvmStatic
    fun getOrgId(): Int = orgId

    @JvmStatic
    fun setOrgId(value: Int) {
        orgId = value
    }

    @JvmStatic
    var isConnectedWithOpsCenter: Boolean
        /**
         * Backed by "opcFlow" and false until something is stored.
         */
        @JvmName("isConnectedWithOpsCenterValue") get() = AgLogicApplication.sharedPreference.getBoolean(
            "opcFlow",
            false
        )
        @JvmName("isConnectedWithOpsCenterUpdate") set(isConnectedWithOpCenter) {
            AgLogicApplication.sharedPreference.edit().putBoolean(
                "opcFlow", isConnectedWithOpCenter
            ).commit()
        }

    @JvmStatic
    fun isConnectedWithOpsCenter(): Boolean = isConnectedWithOpsCenter

    @JvmStatic
    fun setConnectedWithOpsCenter(value: Boolean) {
        isConnectedWithOpsCenter = value
    }

}
