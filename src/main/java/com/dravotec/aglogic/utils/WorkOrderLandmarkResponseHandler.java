/*
 * Volley response listener that forwards a response, with the stored WorkOrderManager and context,
 * to one of two static WorkOrderManager handlers chosen by selector.
 */
package com.dravotec.aglogic.utils;

import android.content.Context;

import com.android.volley.Response;
import com.dravotec.aglogic.data.Landmark;

public final class WorkOrderLandmarkResponseHandler implements Response.Listener {
  // Chooses which WorkOrderManager handler receives the response
  public final int selector;
  public final WorkOrderManager manager;
  public final Context context;

  public WorkOrderLandmarkResponseHandler(WorkOrderManager workOrderManager, Context context, int selector) {
    this.selector = selector;
    this.manager = workOrderManager;
    this.context = context;
  }

  @Override
  public final void onResponse(Object object) {
    // Selector 0 passes the response through uncast; any other value casts it to Landmark[], so
    // the request must deliver that array type.
    switch (this.selector) {
      default: {
        WorkOrderManager.handleLandmarksResponse(this.manager, this.context, (Landmark[])object);
        break;
      }
      case 0: {
        WorkOrderManager.handleWorkOrderResponse(this.manager, this.context, object);
      }
    }
  }
}
