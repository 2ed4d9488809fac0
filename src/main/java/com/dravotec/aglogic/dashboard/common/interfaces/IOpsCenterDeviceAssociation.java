/*
 * Declares a single call that links a machine id with a selected asset and operator, with the
 * outcome delivered to a MachineAssociationResponseHandler instead of returned.
 */
package com.dravotec.aglogic.dashboard.common.interfaces;

import androidx.annotation.NonNull;

import com.dravotec.aglogic.data.Asset;
import com.dravotec.aglogic.data.Worker;

public interface IOpsCenterDeviceAssociation {

    void associateAsset(@NonNull String machineId, @NonNull Asset selectedAsset, @NonNull Worker selectedOperator,
                        MachineAssociationResponseHandler responseHandler);

}
