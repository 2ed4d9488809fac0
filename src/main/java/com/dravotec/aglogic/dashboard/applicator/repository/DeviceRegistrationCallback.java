package com.dravotec.aglogic.dashboard.applicator.repository;

import com.android.volley.Response;

import com.dravotec.aglogic.dashboard.common.interfaces.ResponseHandler;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.registerdevice.OpsCenterDeviceRegistrationRepository;
import com.dravotec.aglogic.data.MobileDevice;

public final class DeviceRegistrationCallback implements Response.Listener {
    // Selects which repository callback receives the response
    public final int kind;
    public final ResponseHandler handler;

    public DeviceRegistrationCallback(ResponseHandler responseHandler, int i) {
        this.kind = i;
        this.handler = responseHandler;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 0:
                LegacyDeviceRegistrationRepository.onAutoRegisterResult(this.handler, (MobileDevice) obj);
                return;
            case 1:
                LegacyDeviceRegistrationRepository.onAppVersionPostSuccess(this.handler, (String) obj);
                return;
            default:
                OpsCenterDeviceRegistrationRepository.autoRegisterDeviceCallback(this.handler, (MobileDevice) obj);
                return;
        }
    }
}
