/*
 * Volley response listener whose Object-typed fields hold different types for each selector, so
 * each branch casts them back before calling a static manager handler. The constructor used
 * decides both the selector and the types held in manager, payload and extra.
 */
package com.dravotec.aglogic.utils;

import android.content.Context;

import com.android.volley.Response;
import com.dravotec.aglogic.data.AttachmentMetadata;
import com.dravotec.aglogic.data.JobUpdate;
import com.dravotec.aglogic.data.WorkOrderPostResponse;
import com.dravotec.aglogic.data.WorkRecord;

public final class WorkOrderResponseHandler implements Response.Listener {
  // Chooses which manager handler receives the response
  public final int selector;
  public final Object manager;
  public final Object extra;
  public final Context context;
  public final Object payload;

  /**
   * Sets selector 3, which only the default branch handles, pairing a JobSummaryPostManager with a
   * JobUpdate payload.
   */
  public WorkOrderResponseHandler(JobSummaryPostManager jobSummaryPostManager, Object object, Context context, JobUpdate jobUpdate) {
    this.selector = 3;
    this.manager = jobSummaryPostManager;
    this.extra = object;
    this.context = context;
    this.payload = jobUpdate;
  }

  /**
   * Sets selector 2 for WorkRecord[] responses; the string comes before the context here, unlike
   * in the next constructor.
   */
  public WorkOrderResponseHandler(WorkOrderManager workOrderManager, String string, Context context, Object object) {
    this.selector = 2;
    this.manager = workOrderManager;
    this.payload = string;
    this.context = context;
    this.extra = object;
  }

  /**
   * Selector must be 0, 1 or 2 here, because any other value reaches the default branch, which
   * expects a JobSummaryPostManager and a JobUpdate.
   */
  public WorkOrderResponseHandler(WorkOrderManager workOrderManager, Context context, String string, Object object, int selector) {
    this.selector = selector;
    this.manager = workOrderManager;
    this.context = context;
    this.payload = string;
    this.extra = object;
  }

  @Override
  public final void onResponse(Object object) {
    switch (this.selector) {
      default: {
        JobSummaryPostManager.handleJobUpdateResponse((JobSummaryPostManager)this.manager, this.extra, this.context, (JobUpdate)this.payload, (String)object);
        break;
      }
      case 2: {
        WorkOrderManager.handleWorkRecordsResponse((WorkOrderManager)this.manager, (String)this.payload, this.context, this.extra, (WorkRecord[])object);
        break;
      }
      case 1: {
        WorkOrderManager.handleWorkOrderPostResponses((WorkOrderManager)this.manager, this.context, (String)this.payload, this.extra, (WorkOrderPostResponse[])object);
        break;
      }
      case 0: {
        WorkOrderManager.handleAttachmentMetadataResponse((WorkOrderManager)this.manager, this.context, (String)this.payload, this.extra, (AttachmentMetadata)object);
      }
    }
  }
}
