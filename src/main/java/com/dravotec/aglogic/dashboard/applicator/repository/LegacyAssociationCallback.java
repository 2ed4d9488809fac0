/*
 * Serves as one Volley listener for six unrelated follow-ups, ranging from machine association to
 * schedules, distance lookups and work order posts. The kind number picks the target static
 * method, and the three untyped slots are cast to whatever that target expects. Each creator must
 * therefore put its arguments into the slots in the order the matching case reads them. A wrong
 * slot order or kind shows up only as a ClassCastException when the response arrives.
 */
package com.dravotec.aglogic.dashboard.applicator.repository;

import com.android.volley.Response;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.dravotec.aglogic.dashboard.common.interfaces.MachineAssociationResponseHandler;
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleService;
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.WorkSiteRequestAttributes;
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MachineDataRepository;
import com.dravotec.aglogic.dashboard.tender.googleApis.distance.response.DistanceResponse;
import com.dravotec.aglogic.data.Asset;
import com.dravotec.aglogic.data.JobUpdate;
import com.dravotec.aglogic.data.LineItemUom;
import com.dravotec.aglogic.data.WorkSites;
import com.dravotec.aglogic.data.WorkerPosition;
import com.dravotec.aglogic.utils.WorkOrderManager;

import java.util.ArrayList;
import java.util.HashSet;

import kotlinx.coroutines.b0_2;

public final class LegacyAssociationCallback implements Response.Listener {
    // Selects which callback receives the response
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * General constructor; the kind comes second, between the first and second slots. For kind 4,
     * for example, first must be a Context, second the JobUpdate and third a Response.Listener.
     */
    public LegacyAssociationCallback(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 0:
                LegacyMachineAssociationRepository.onLineItemUomsLoaded((MachineAssociationResponseHandler) this.first, (LegacyMachineAssociationRepository) this.second, (String) this.third, (LineItemUom[]) obj);
                return;
            case 1:
                LegacyMachineAssociationRepository.fetchProductsAfterAssociation((LegacyMachineAssociationRepository) this.second, (Asset) this.third, (MachineAssociationResponseHandler) this.first, (String) obj);
                return;
            case 2:
                ScheduleService.onWorkSiteJobsRetrieved((ScheduleService) this.first, (WorkSiteRequestAttributes) this.second, (Function1) this.third, (WorkSites) obj);
                return;
            case 3:
                MachineDataRepository.handleDistanceResponse((b0_2) this.first, (ArrayList) this.second, (Function1) this.third, (DistanceResponse) obj);
                return;
            case 4:
                WorkOrderManager.onJobStatusUpdatePosted((Context) this.first, (JobUpdate) this.second, (Response.Listener) this.third, (String) obj);
                return;
            default:
                // Every kind above 4 or below 0 lands here and treats first as a HashSet.
                WorkOrderManager.onAssetLocationPosted((HashSet) this.first, (WorkerPosition) this.second, (Context) this.third, (String) obj);
                return;
        }
    }

    /**
     * Fixed to kind 1, and it fills the slots in the order case 1 reads them: repository into
     * second, asset into third and handler into first.
     */
    public LegacyAssociationCallback(LegacyMachineAssociationRepository legacyMachineAssociationRepository, Asset asset, MachineAssociationResponseHandler machineAssociationResponseHandler) {
        this.kind = 1;
        this.second = legacyMachineAssociationRepository;
        this.third = asset;
        this.first = machineAssociationResponseHandler;
    }
}
