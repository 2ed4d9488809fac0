/*
 * Volley listener that forwards a machine association response, together with the handler given at
 * construction, to one of two repositories. Kind 0 sends an Ops Center machine to the legacy
 * repository. Any other kind sends an operator machine login to the Ops Center repository.
 */
package com.dravotec.aglogic.dashboard.applicator.repository;

import com.android.volley.Response;

import com.dravotec.aglogic.dashboard.common.interfaces.MachineAssociationResponseHandler;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.OPsCenterMachineAssociationRepository;
import com.dravotec.aglogic.data.OperatorMachineLogin;
import com.dravotec.aglogic.iot.pojo.OPCMachine;

public final class OpsCenterAssociationCallback implements Response.Listener {
    // Selects which repository callback receives the response
    public final int kind;
    public final MachineAssociationResponseHandler handler;

    public OpsCenterAssociationCallback(MachineAssociationResponseHandler machineAssociationResponseHandler, int i) {
        this.kind = i;
        this.handler = machineAssociationResponseHandler;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 0:
                LegacyMachineAssociationRepository.onOpsCenterMachineLoaded(this.handler, (OPCMachine) obj);
                return;
            // Catches every kind except 0, so callers need not pass exactly 1.
            default:
                OPsCenterMachineAssociationRepository.onAssociateAssetLoggedIn(this.handler, (OperatorMachineLogin) obj);
                return;
        }
    }
}
