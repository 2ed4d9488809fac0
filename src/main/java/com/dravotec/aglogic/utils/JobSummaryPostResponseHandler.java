/*
 * Volley response listener that captures a context, a job summary, a manager, an extra value and a
 * flag when a request is built. It then hands them, with the String response, to one of six static
 * JobSummaryPostManager handlers. The selector field alone decides which handler runs.
 */
package com.dravotec.aglogic.utils;

import android.content.Context;

import com.android.volley.Response;
import com.dravotec.aglogic.data.JobSummary;

public final class JobSummaryPostResponseHandler implements Response.Listener {
  // Chooses which JobSummaryPostManager handler receives the response
  public final int selector;
  public final Context context;
  public final JobSummary summary;
  public final JobSummaryPostManager manager;
  public final Object value;
  public final boolean flag;

  public JobSummaryPostResponseHandler(Context context, JobSummary jobSummary, JobSummaryPostManager jobSummaryPostManager, Object object, boolean flag, int selector) {
    this.selector = selector;
    this.context = context;
    this.summary = jobSummary;
    this.manager = jobSummaryPostManager;
    this.value = object;
    this.flag = flag;
  }

  /**
   * Fixes selector to 4, the same as calling the six-argument constructor with 4; its parameter
   * order differs, so arguments must be matched by type.
   */
  public JobSummaryPostResponseHandler(JobSummaryPostManager jobSummaryPostManager, Object object, boolean flag, Context context, JobSummary jobSummary) {
    this.selector = 4;
    this.summary = jobSummary;
    this.context = context;
    this.manager = jobSummaryPostManager;
    this.value = object;
    this.flag = flag;
  }

  @Override
  public final void onResponse(Object object) {
    // Selectors 0 to 4 reach the first through fifth handlers, and any other value, such as 5,
    // falls to the default case and handleSixthSummaryResponse. Every branch casts the response to
    // String, so the paired request must deliver a String.
    switch (this.selector) {
      default: {
        JobSummaryPostManager.handleSixthSummaryResponse(this.context, this.summary, this.manager, this.value, this.flag, (String)object);
        break;
      }
      case 4: {
        JobSummaryPostManager.handleFifthSummaryResponse(this.context, this.summary, this.manager, this.value, this.flag, (String)object);
        break;
      }
      case 3: {
        JobSummaryPostManager.handleFourthSummaryResponse(this.context, this.summary, this.manager, this.value, this.flag, (String)object);
        break;
      }
      case 2: {
        JobSummaryPostManager.handleThirdSummaryResponse(this.context, this.summary, this.manager, this.value, this.flag, (String)object);
        break;
      }
      case 1: {
        JobSummaryPostManager.handleSecondSummaryResponse(this.context, this.summary, this.manager, this.value, this.flag, (String)object);
        break;
      }
      case 0: {
        JobSummaryPostManager.handleFirstSummaryResponse(this.context, this.summary, this.manager, this.value, this.flag, (String)object);
      }
    }
  }
}
