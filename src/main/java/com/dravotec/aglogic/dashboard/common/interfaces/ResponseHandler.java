/*
 * Two-outcome callback: success, or failure carrying an APIException.
 */
package com.dravotec.aglogic.dashboard.common.interfaces;

import com.dravotec.aglogic.dashboard.tender.APIException;

public interface ResponseHandler {
    void onSuccess();
    void onFail(APIException exception);
}
