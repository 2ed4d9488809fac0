/*
 * Holds process-wide device facts (form factor, id and name), filled once when the object is first
 * touched, because its init block runs initConfiguration.
 */
package com.dravotec.aglogic.dashboard.tender

import android.util.DisplayMetrics
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.utils.AppUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow

object DeviceConfiguration {
    var mDeviceType: DeviceType? = null
    var deviceId: String? = null
    var deviceName: String? = null

    enum class DeviceType {
        PHONE, TABLET, OTHER
    }

    /**
     * Only TABLET or PHONE come from here; this object never chooses OTHER.
     */
    private val deviceType: DeviceType
        get() {
            if (isTablet) {
                return DeviceType.TABLET
            }
            return DeviceType.PHONE
        }

    private val isLargeScreen: Boolean
        get() {
            val screenSize: Int =
                AgLogicApplication.context.resources.configuration.smallestScreenWidthDp
            return screenSize >= 600
        }

    /**
     * The diagonal in inches is the pixel hypotenuse divided by densityDpi, rounded half up to one
     * decimal. For example, 1200x1920 at 320 dpi gives about 2264.2/320 = 7.08, which becomes 7.1.
     * A zero or negative dpi is treated as 1 so the division never uses zero.
     */
    fun findDiagonalLength(displayMetrics: DisplayMetrics): Float {
        val heightPixels: Double = displayMetrics.heightPixels.toDouble()
        val widthPixels: Double = displayMetrics.widthPixels.toDouble()
        val densityDpi: Double = displayMetrics.densityDpi.toDouble()
        val dpi: Double = if (densityDpi <= 0.0) 1.0 else densityDpi
        val diagonalInches: Double =
            Math.sqrt(widthPixels.pow(2.0) + heightPixels.pow(2.0)) / dpi

        return BigDecimal(diagonalInches.toString()).setScale(
            1,
            RoundingMode.HALF_UP
        ).toFloat()
    }

    private val isTablet: Boolean
        get() {
            var isTablet: Boolean = isLargeScreen
            val metrics: DisplayMetrics =
                AgLogicApplication.context.resources.displayMetrics
            // Either test is enough: a smallestScreenWidthDp of at least 600, or a diagonal of 7.0
            // inches or more.
            isTablet = isTablet or (findDiagonalLength(metrics) >= 7.0f)

            return isTablet
        }

    fun initConfiguration() {
        mDeviceType = deviceType
        deviceId = AppUtils.getDeviceId(AgLogicApplication.context)
        deviceName = AppUtils.getDeviceName(AgLogicApplication.context)
    }

    init {
        initConfiguration()
    }
}
