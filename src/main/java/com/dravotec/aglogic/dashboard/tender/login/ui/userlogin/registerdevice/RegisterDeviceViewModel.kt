package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.registerdevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.common.factory.RegisterDeviceRepositoryFactory
import com.dravotec.aglogic.dashboard.common.interfaces.DeviceRegistrationState
import com.dravotec.aglogic.dashboard.common.interfaces.ResponseHandler
import com.dravotec.aglogic.dashboard.tender.APIException
import com.dravotec.aglogic.dashboard.tender.ExceptionType
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo

class RegisterDeviceViewModel : ViewModel() {

    /**
     * Written only from the handler callbacks; observers should use the read-only
     * deviceRegistrationState below.
     */
    var _deviceRegistrationState = MutableLiveData<DeviceRegistrationState>()
    val deviceRegistrationState: LiveData<DeviceRegistrationState>
        get() = _deviceRegistrationState


    /**
     * Starts one registration attempt with whatever repository the factory creates. Repeated calls
     * start independent attempts that each update the same LiveData.
     */
    fun registerDevice() {
        val registrationRepository = RegisterDeviceRepositoryFactory.INSTANCE.create()
        registrationRepository.autoRegisterDevice(object : ResponseHandler {
            override fun onSuccess() {
                _deviceRegistrationState.value = DeviceRegistrationState.Success
            }

            override fun onFail(apiException: APIException) {
                // A session expiry is reported through the application-wide session state rather
                // than this LiveData, so no Failed state is posted for it.
                if (apiException.type == ExceptionType.SESSION_EXPIRED) {
                    // Session expired, broadcast an event
                    AgLogicApplication.getSessionState().value = SessionInfo.SESSION_EXPIRED
                } else {
                    _deviceRegistrationState.value = DeviceRegistrationState.Failed
                }
            }
        })

    }

}
