/*
 * Three states a device registration can be in, for observers to branch on.
 */
package com.dravotec.aglogic.dashboard.common.interfaces

sealed class DeviceRegistrationState {
    object Loading : DeviceRegistrationState()
    object Success : DeviceRegistrationState()
    object Failed : DeviceRegistrationState()
}
