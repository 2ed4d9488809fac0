/*
 * Base type for device registration, exposing a single automatic registration call that takes a
 * response handler.
 */
package com.dravotec.aglogic.dashboard.common.abstracts;

import com.dravotec.aglogic.dashboard.common.interfaces.ResponseHandler;

public abstract class RegisterDeviceRepository {
    public abstract void autoRegisterDevice(ResponseHandler responseHandler);
}
