/*
 * Routes asynchronous results to static handlers elsewhere in the app, so one listener class
 * serves several call sites. Each instance fixes a selector, a target and an argument when it is
 * built. When a response arrives, onResponse casts all three values to the types that selector
 * expects and passes them to one handler. An instance can instead act as a cancel listener, and
 * then target and argument must be a CancellationSignal and a Runnable.
 */
package com.dravotec.aglogic;

import androidx.core.os.CancellationSignal;

import com.android.volley.Response;

import com.dravotec.aglogic.app.AgLogicLocationTrackerService;
import com.dravotec.aglogic.dashboard.applicator.landing.manager.FieldViewManager;
import com.dravotec.aglogic.dashboard.applicator.viewmodels.DeviceInfoViewModel;
import com.dravotec.aglogic.dashboard.common.interfaces.ResponseHandler;
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleService;
import com.dravotec.aglogic.data.MobileDevice;
import com.dravotec.aglogic.data.WorkRecord;
import com.dravotec.aglogic.data.WorkSites;
import com.dravotec.aglogic.data.WorkerPosition;
import com.dravotec.aglogic.data.db.WorkTrackerDatabase;
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity;
import com.dravotec.aglogic.requests.posts.opcenter.RefreshTokenResponse;
import com.dravotec.aglogic.ui.view.JobTabFieldView;
import com.dravotec.aglogic.utils.WorkOrderManager;

import com.okta.oidc.ResultCallback;

import java.util.List;

public final class ApiCallbackAdapter implements Response.Listener<Object>, CancellationSignal.OnCancelListener {
   // Selects which callback body onResponse runs.
   public final int classId;
   /**
    * The type required here depends on classId. A mismatch is not caught at construction; it only
    * fails with ClassCastException when a callback fires.
    */
   public final Object target;
   public final Object argument;

   public ApiCallbackAdapter(int classId, Object target, Object argument) {
      this.classId = classId;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Cancels the stored signal first, then runs the stored Runnable. Both casts throw if the
    * instance was built for response handling instead.
    */
   @Override
   public void onCancel() {
      ((CancellationSignal)this.target).cancel();
      ((Runnable)this.argument).run();
   }

   @Override
   public void onResponse(Object response) {
      switch (this.classId) {
         case 0:
            BaseActivity.stopClientsAndLogOut((BaseActivity)this.target, (String)this.argument, (String)response);
            break;
         case 1:
            AgLogicLocationTrackerService.onSyncLastSelectionPositionResponse((WorkTrackerDatabase)this.target, (WorkerPosition)this.argument, (String)response);
            break;
         case 2:
            FieldViewManager.onEntryPointsResponse((List)this.target, (JobTabFieldView.Callbacks)this.argument, (String)response);
            break;
         case 3:
            DeviceInfoViewModel.onRegisterDeviceInfoResponse((DeviceInfoViewModel)this.target, (ResponseHandler)this.argument, (MobileDevice)response);
            break;
         case 4:
            ScheduleService.onOrgResourcesUserTypeResponse((ScheduleService)this.target, (ResultCallback)this.argument, (RefreshTokenResponse)response);
            break;
         case 5:
            WorkOrderManager.onEphemeralWorkSiteCreated((WorkOrderManager)this.target, this.argument, (WorkSites)response);
            break;
         // Any selector outside 0 to 5, negatives included, lands here, so a new selector needs
         // its own case above this one.
         default:
            WorkOrderManager.onAppLandingDriftWatchData((WorkOrderManager)this.target, (WorkRecord)this.argument, (DriftWatchDataEntity[])response);
      }

   }
}
