package com.dravotec.aglogic.data.nonuom

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.data.JobCompletionData
import com.dravotec.aglogic.utils.PreferencesUtils

class StandardUom : Parcelable {
    @SerializedName("Volume")
    var listVolume: MutableList<Volume> = ArrayList()

    @SerializedName("Mass")
    var listMass: MutableList<Mass> = ArrayList()

    /**
     * use this constructor when you are creating you own standard UOM object.
     */
    constructor()

    // Restore from Parcel
    private constructor(`in`: Parcel) {
        listMass = ArrayList()
        `in`.readList(listMass, Mass::class.java.classLoader)
        listVolume = ArrayList()
        `in`.readList(listVolume, Volume::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Finds the volume unit with the given display name, or else the mass unit with it.
     *
     * @param uom display name to look for
     * @return the matching Volume or Mass, or null if none matches
     */
    fun getStandardUoMFromDisplayName(uom: String): Any? {
        var listUom = listVolume.filter { str -> str?.displayName.equals(uom, ignoreCase = false) }
        var objUom: Any? = null
        if (listUom.isNotEmpty()) {
            objUom = listUom[0]
        } else {
            // Else search in mass list
            listUom = listMass.filter { str -> str?.displayName.equals(uom, ignoreCase = false) }
            if (listUom.isNotEmpty()) {
                objUom = listUom[0]
            }
        }
        return objUom
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(listMass)
        dest.writeList(listVolume)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StandardUom> = object : Parcelable.Creator<StandardUom> {
            override fun createFromParcel(`in`: Parcel): StandardUom {
                return StandardUom(`in`)
            }

            override fun newArray(size: Int): Array<StandardUom?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Creates a Volume whose display name and unit are both the passed string.
         *
         * @param discUom
         */
        @JvmStatic
        fun createStandardUOM(discUom: String?): Volume {
            val volume = Volume()
            volume.displayName = discUom
            volume.unit = discUom
            return volume
        }

        /**
         * Method to get User defined UOM object from passed user defined string.
         * When connected with Operations Center the standard UOM list is searched,
         * otherwise the key/UOM map is used.
         *
         * @param uom
         */
        @JvmStatic
        fun getStandardUOMFromUserDefinedUOM(uom: String?): Volume? {
            return if (PreferencesUtils.isConnectedWithOpsCenter) {
                getStandardUOMFromUserDefinedUnit(uom)
            } else {
                val map = JobCompletionData.getInstance().keyUomMap
                val volume = Volume()
                if (map != null) {
                    volume.displayName = map[uom]
                    volume.unit = map[uom]
                }
                volume
            }
        }

        fun getStandardUOMFromUserDefinedUnit(userDefinedUnit: String?): Volume? {
            val standardUom = JobCompletionData.getInstance().standardUom
            return if (standardUom != null && userDefinedUnit != null) {
                standardUom.getStandardUoMFromDisplayName(userDefinedUnit) as Volume?
            } else null
        }
    }
}
