/*
 * Click listener that toggles, expands or collapses a work order detail section, passing the
 * stored view and TextView along with the clicked view.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class WorkOrderDetailClickListener implements View.OnClickListener{

    /**
     * 0 toggles, 1 expands, and any other value collapses.
     */
    public final int action;
    public final View view;
    public final TextView textView;

    public WorkOrderDetailClickListener(@NonNull View view, @NonNull TextView textView, int action) {
        this.action = action;
        this.view = view;
        this.textView = textView;

    }

    @Override
    public final void onClick(View view) {
       switch (action) {

           case 0: {
                // this.view is the stored view, while the parameter view is the one that was
                // clicked, and the two can differ.
                WorkOderDetailFragment.toggleSectionVisibility(this.view, textView, view);
                break;
           }

           case 1: {
               WorkOderDetailFragment.expandSection(this.view, textView, view);
               break;
           }

           default:{
               WorkOderDetailFragment.collapseSection(this.view, textView, view);
               break;
           }
       }
    }
}
