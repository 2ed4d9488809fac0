/*
 * Listens for Volley responses about a device captured at construction, with kind selecting the
 * follow-up. Kind 0 ignores the response body, saves the captured device's name, id and number,
 * then posts the app version. Kind 1 and every other kind pass both the captured device and the
 * device in the response to Ops Center's update or new-registration callback.
 */
package com.dravotec.aglogic.dashboard.applicator.repository;

import com.android.volley.Response;

import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.dashboard.common.interfaces.ResponseHandler;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.registerdevice.OpsCenterDeviceRegistrationRepository;
import com.dravotec.aglogic.data.MobileDevice;
import com.dravotec.aglogic.utils.AppUtils;

public final class DeviceRegistrationDeviceCallback implements Response.Listener {
    // Selects which repository callback receives the response
    public final int kind;
    public final MobileDevice device;
    public final ResponseHandler handler;

    public DeviceRegistrationDeviceCallback(MobileDevice mobileDevice, ResponseHandler responseHandler, int i) {
        this.kind = i;
        this.device = mobileDevice;
        this.handler = responseHandler;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 0:
                // The stored values come from the device given to the constructor, not from the
                // response object.
                AppUtils.setDeviceName(AgLogicApplication.getContext(), this.device.getName());
                AppUtils.setMobileDeviceId(AgLogicApplication.getContext(), this.device.getId());
                AppUtils.setMobileDeviceNumber(AgLogicApplication.getContext(), this.device.getNumber());
                LegacyDeviceRegistrationRepository.INSTANCE.executeAppVersionPostRequest(this.handler);
                return;
            case 1:
                OpsCenterDeviceRegistrationRepository.updateDeviceCallback(this.device, this.handler, (MobileDevice) obj);
                return;
            default:
                OpsCenterDeviceRegistrationRepository.registerAsNewDeviceCallback(this.device, this.handler, (MobileDevice) obj);
                return;
        }
    }
}
