/*
 * Fills a MobileDevice with this handset's OS release, manufacturer, app version name and fixed
 * application-type and platform strings. createNewDevice starts from DeviceConfiguration's id and
 * name, while updateDevice stamps the same fields onto a device it is given.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.registerdevice

import android.os.Build
import com.dravotec.aglogic.dashboard.tender.DeviceConfiguration
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.utils.AppUtils

object DeviceProvider {
    fun createNewDevice(): MobileDevice {
        val deviceConfig = DeviceConfiguration
        return MobileDevice(
            deviceConfig.deviceId,
            deviceConfig.deviceName
        ).apply {
            deviceOSVersion = Build.VERSION.RELEASE
            deviceManufacturer = Build.MANUFACTURER
            appVersion = AppUtils.getAppVersionName()
            applicationType = "Work Dispatcher Mobile"
            setType("ANDROID")
        }
    }

    fun updateDevice(device: MobileDevice): MobileDevice {
        // apply changes and returns the very instance passed in, so the caller's object is changed
        // too; only these five fields are touched and the rest of the record is kept.
        return device.apply {
            deviceOSVersion = Build.VERSION.RELEASE
            deviceManufacturer = Build.MANUFACTURER
            appVersion = AppUtils.getAppVersionName()
            applicationType = "Work Dispatcher Mobile"
            setType("ANDROID")
        }
    }
}
