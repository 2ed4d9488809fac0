package com.dravotec.aglogic.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Representation of the mobile devices the app will communicate to.
 */
class MobileDevice(
        @field:SerializedName("number") val number: String?,
        @field:SerializedName("name") var name: String?) : Parcelable {

    @SerializedName("active")
    private var isActive: Boolean = false

    @SerializedName("available")
    private var isAvailable: Boolean = false

    @SerializedName("deviceType")
    private var type: String? = null

    @SerializedName("deviceOSVersion")
    var deviceOSVersion: String? = null

    @SerializedName("deviceManufacturer")
    var deviceManufacturer: String? = null

    @SerializedName("appVersion")
    var appVersion: String? = null

    @SerializedName("applicationType")
    var applicationType: String? = null

    @SerializedName("id")
    var id: String? = null

    constructor(parcelIn: Parcel) : this(parcelIn.readString(), parcelIn.readString()) {
        isActive = parcelIn.readInt() == 1
        isAvailable = parcelIn.readInt() == 1
        type = parcelIn.readString()
        deviceOSVersion = parcelIn.readString()
        deviceManufacturer = parcelIn.readString()
        appVersion = parcelIn.readString()
        applicationType = parcelIn.readString()
        id = parcelIn.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * {@inheritDoc}
     */
    override fun equals(other: Any?): Boolean {
        return other != null && MobileDevice::class.java.isAssignableFrom(other.javaClass)
                && (other as MobileDevice).number == number
    }

    /**
     * {@inheritDoc}
     */
    override fun hashCode(): Int {
        return number?.hashCode() ?: 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(name)
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeString(type)
        dest.writeString(deviceOSVersion)
        dest.writeString(deviceManufacturer)
        dest.writeString(appVersion)
        dest.writeString(applicationType)
        dest.writeString(id)
    }

    /**
     * @return the flag indicating whether the device is active.
     */
    fun isActive(): Boolean {
        return isActive
    }

    /**
     * Sets the active status of the mobile device.

     * @param active the flag indicating whether the device is active.
     * *
     * @return this.
     */
    fun setActive(active: Boolean): MobileDevice {
        this.isActive = active

        return this
    }

    /**
     * @return the flag indicating whether the device is available.
     */
    fun isAvailable(): Boolean {
        return isAvailable
    }

    /**
     * Sets the available status of the mobile device.

     * @param available the flag indicating whether the device is available.
     * *
     * @return this.
     */
    fun setAvailable(available: Boolean): MobileDevice {
        this.isAvailable = available

        return this
    }

    /**
     * @return the type of the device.
     */
    fun getType(): String? {
        return type
    }

    /**
     * Sets the type of the device.

     * @param type the type of the device to be set.
     * *
     * @return this.
     */
    fun setType(type: String?): MobileDevice {
        this.type = type

        return this
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileDevice> = object : Parcelable.Creator<MobileDevice> {
            override fun createFromParcel(source: Parcel): MobileDevice {
                return MobileDevice(source)
            }

            override fun newArray(size: Int): Array<MobileDevice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
