/*
 * Declares the steps for linking a machine to a selected asset and operator: looking up a mapped
 * machine by license plate, fetching its products, checking a license, and making the association.
 * Each method returns nothing and reports its result through the passed
 * MachineAssociationResponseHandler.
 */
package com.dravotec.aglogic.dashboard.common.interfaces;

import androidx.annotation.NonNull;

import com.dravotec.aglogic.data.Asset;
import com.dravotec.aglogic.data.Worker;

public interface ILegacyDeviceAssociation {
    void fetchMappedOpsCenterMachineDetail(@NonNull String mappedLicensePlate,
                                           @NonNull MachineAssociationResponseHandler responseHandler);

    void fetchProducts(@NonNull String machineId,
                       @NonNull MachineAssociationResponseHandler responseHandler);

    void licenseCheck(@NonNull String machineId, @NonNull Asset selectedAsset,
                      @NonNull Worker selectedOperator,
                      @NonNull MachineAssociationResponseHandler responseHandler);

    void associateAsset(@NonNull String machineId,
                        @NonNull Asset selectedAsset,
                        @NonNull Worker selectedOperator, MachineAssociationResponseHandler responseHandler);

}
