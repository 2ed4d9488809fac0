/*
 * Callbacks for the machine association flow: success, failure or asset already in use, plus one
 * failure callback for each lookup step.
 */
package com.dravotec.aglogic.dashboard.common.interfaces;

import com.dravotec.aglogic.dashboard.tender.APIException;

public interface MachineAssociationResponseHandler {
    void onAssetAlreadyInUse();
    void onSuccess();
    void onFail(APIException exception);

    void fetchOpsCenterMachineFailed();
    void licenseCheckFailed();
    void fetchProductFailed();
}
