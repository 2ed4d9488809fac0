/*
 * Receives the outcome of a mobile device request, either a MobileDevice on success or a Volley
 * error; setAppState returns the callbacks object so calls can be chained.
 */
package com.dravotec.aglogic.login.listener;

import com.android.volley.VolleyError;
import com.dravotec.aglogic.data.MobileDevice;
import com.dravotec.aglogic.okta.AppState;

public interface MobileDeviceRequestManagerCallbacks {
    void onMobileDeviceRequestResponse(MobileDevice response);
    MobileDeviceRequestManagerCallbacks setAppState(AppState state);
    void onMobileDeviceRequestError(VolleyError error);
}
