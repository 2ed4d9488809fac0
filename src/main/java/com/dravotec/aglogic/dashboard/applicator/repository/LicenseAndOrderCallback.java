/*
 * Volley listener with two fixed purposes, set by whichever constructor is used. Kind 0 passes a
 * license check response to the legacy association repository, and kind 1 passes work order
 * details to WorkOrderManager. Five untyped fields carry the context each target needs, and
 * onResponse casts them back in the same order the constructors stored them.
 */
package com.dravotec.aglogic.dashboard.applicator.repository;

import com.android.volley.Response;

import android.content.Context;

import com.dravotec.aglogic.dashboard.common.interfaces.MachineAssociationResponseHandler;
import com.dravotec.aglogic.data.Asset;
import com.dravotec.aglogic.data.LicenseResponse;
import com.dravotec.aglogic.data.WorkOrder;
import com.dravotec.aglogic.data.WorkRecord;
import com.dravotec.aglogic.data.Worker;
import com.dravotec.aglogic.utils.WorkOrderManager;

public final class LicenseAndOrderCallback implements Response.Listener {
    // Selects which callback receives the response
    public final int kind;
    public final Object owner;
    public final String text;
    public final Object target;
    public final Object record;
    public final Object extra;

    public LicenseAndOrderCallback(LegacyMachineAssociationRepository legacyMachineAssociationRepository, String str, Asset asset, Worker worker, MachineAssociationResponseHandler machineAssociationResponseHandler) {
        this.kind = 0;
        this.owner = legacyMachineAssociationRepository;
        this.text = str;
        this.target = asset;
        this.record = worker;
        this.extra = machineAssociationResponseHandler;
    }

    /**
     * Parameter order differs from field order: the work record goes into record, the context into
     * target and the trailing object into extra, which is how the default case reads them.
     */
    public LicenseAndOrderCallback(WorkOrderManager workOrderManager, WorkRecord workRecord, Context context, Object obj, String str) {
        this.kind = 1;
        this.owner = workOrderManager;
        this.target = context;
        this.record = workRecord;
        this.text = str;
        this.extra = obj;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 0:
                LegacyMachineAssociationRepository.onLicenseCheckResponse((LegacyMachineAssociationRepository) this.owner, this.text, (Asset) this.target, (Worker) this.record, (MachineAssociationResponseHandler) this.extra, (LicenseResponse) obj);
                return;
            // Reached only by kind 1, since the fields are final and the two constructors set kind
            // to 0 or 1.
            default:
                WorkOrderManager.onWorkOrderDetailsReceived((WorkOrderManager) this.owner, (Context) this.target, (WorkRecord) this.record, this.text, this.extra, (WorkOrder) obj);
                return;
        }
    }
}
