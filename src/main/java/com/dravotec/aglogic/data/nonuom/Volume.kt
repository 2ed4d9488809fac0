/*
 * Describes a measurement unit by its unit code, display name and domain id. The SerializedName
 * keys let it be read from JSON, and as a Parcelable it can be passed between Android components.
 * Identity rests on the display name alone, compared without case. unitSystem is neither parcelled
 * nor given a JSON key.
 */
package com.dravotec.aglogic.data.nonuom

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.data.OrganizationPreferences

open class Volume : Parcelable {
    var unitSystem: OrganizationPreferences.MeasurementSystem? = null

    @SerializedName("unit")
    var unit: String? = null

    @SerializedName("displayName")
    var displayName: String? = null

    @SerializedName("vrDomainId")
    var vrDomainId: String? = null

    // Constructor
    constructor()

    // Restore from Parcel
    constructor(parcelIn: Parcel) {
        // The field order must match writeToParcel: unit, display name, then vrDomainId.
        unit = parcelIn.readString()
        displayName = parcelIn.readString()
        vrDomainId = parcelIn.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // Subclasses such as Mass fail this check against a Volume, so the two kinds never compare
        // equal.
        if (javaClass != other.javaClass) return false
        val `object` = other as Volume
        if (displayName == null) {
            return `object`.displayName == null
        } else if (!displayName!!.equals(`object`.displayName, ignoreCase = true)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = 1
        // Folding the case of each character makes "KG" and "kg" both hash as "kg", whose String
        // hash is 3420. That gives 31+3420 = 3451, which keeps the hash in line with the
        // case-blind equals.
        result = prime * result + (if (displayName == null) 0 else displayName!!.map { Character.toLowerCase(Character.toUpperCase(it)) }.joinToString("").hashCode())
        return result
    }

    /**
     * A null display name prints as an empty string rather than "null".
     */
    override fun toString() = displayName ?: ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unit)
        dest.writeString(displayName)
        dest.writeString(vrDomainId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Volume> = object : Parcelable.Creator<Volume> {
            override fun createFromParcel(`in`: Parcel): Volume {
                return Volume(`in`)
            }

            override fun newArray(size: Int): Array<Volume?> {
                return arrayOfNulls(size)
            }
        }
    }
}
