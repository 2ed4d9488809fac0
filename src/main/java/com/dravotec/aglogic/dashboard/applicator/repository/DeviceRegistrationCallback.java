/*
 * Handles a Volley response during device registration, with the kind fixed at construction
 * deciding what happens next. For kind 0, the returned device is compared with the configured
 * device name. A match stores its name, id and number in app preferences and posts the app
 * version. A mismatch renames the device and registers it again. Kind 1 only reports success, and
 * any other kind passes the device to the Ops Center repository.
 */
package com.dravotec.aglogic.dashboard.applicator.repository;

import com.android.volley.Response;

import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.dashboard.common.interfaces.ResponseHandler;
import com.dravotec.aglogic.dashboard.tender.DeviceConfiguration;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.registerdevice.DeviceProvider;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.registerdevice.OpsCenterDeviceRegistrationRepository;
import com.dravotec.aglogic.data.MobileDevice;
import com.dravotec.aglogic.utils.AppUtils;

import kotlin.text.StringsKt;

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
                MobileDevice mobileDevice = (MobileDevice) obj;
                // The comparison is case-sensitive because ignoreCase is false. Kotlin's equals
                // also treats two null names as equal, so that case takes the matching branch.
                if (StringsKt.equals(DeviceConfiguration.INSTANCE.getDeviceName(), mobileDevice.getName(), false)) {
                    AppUtils.setDeviceName(AgLogicApplication.getContext(), mobileDevice.getName());
                    AppUtils.setMobileDeviceId(AgLogicApplication.getContext(), mobileDevice.getId());
                    AppUtils.setMobileDeviceNumber(AgLogicApplication.getContext(), mobileDevice.getNumber());
                    LegacyDeviceRegistrationRepository.INSTANCE.executeAppVersionPostRequest(this.handler);
                } else {
                    // update the device name of the device
                    mobileDevice.setName(DeviceConfiguration.INSTANCE.getDeviceName());
                    // The renamed device goes through DeviceProvider.updateDevice before
                    // registration, and the same handler is passed along.
                    LegacyDeviceRegistrationRepository.INSTANCE.registerAsNewDevice(DeviceProvider.INSTANCE.updateDevice(mobileDevice), this.handler);
                }
                return;
            case 1:
                this.handler.onSuccess();
                return;
            default:
                OpsCenterDeviceRegistrationRepository.autoRegisterDeviceCallback(this.handler, (MobileDevice) obj);
                return;
        }
    }
}
