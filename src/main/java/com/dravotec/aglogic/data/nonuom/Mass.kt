/*
 * Represents a mass unit as a Volume subclass, identified by its display name with case ignored.
 * Parcelling carries only the unit and the display name, so vrDomainId and unitSystem are not
 * restored.
 */
package com.dravotec.aglogic.data.nonuom

import android.os.Parcel
import android.os.Parcelable

class Mass : Volume, Parcelable {
    // Constructor
    constructor() : super()

    // Restore from Parcel
    private constructor(`in`: Parcel) : super() {
        // Reads in the same order that writeToParcel writes: unit, then display name.
        this.unit = `in`.readString()
        this.displayName = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // Requires the exact runtime class, so a Mass never equals a plain Volume with the same
        // display name.
        if (javaClass != other.javaClass) return false
        val `object` = other as Mass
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
        // Upper-casing and then lower-casing each character keeps the hash the same for names that
        // equals treats as equal. For "Kg" the fold gives 31*107+103 = 3420, so the result is
        // 31+3420 = 3451.
        result = prime * result + (if (displayName == null) 0 else displayName!!.fold(0) { h, c -> 31 * h + Character.toLowerCase(Character.toUpperCase(c)).hashCode() })
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unit)
        dest.writeString(displayName)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Mass> = object : Parcelable.Creator<Mass> {
            override fun createFromParcel(`in`: Parcel): Mass {
                return Mass(`in`)
            }

            override fun newArray(size: Int): Array<Mass?> {
                return arrayOfNulls(size)
            }
        }
    }
}
