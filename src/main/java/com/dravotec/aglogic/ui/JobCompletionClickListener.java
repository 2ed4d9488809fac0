/*
 * Click handler for JobCompletionFormFragment's buttons that passes each click to a static
 * fragment method chosen by the kind given at construction.
 */
package com.dravotec.aglogic.ui;

import android.view.View;

public final class JobCompletionClickListener implements View.OnClickListener {

    public final int kind;
    public final JobCompletionFormFragment fragment;

    public JobCompletionClickListener(JobCompletionFormFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds: 0 submit, 1 cancel, 2 add line item, 3 start time, 4 end time. Kind 5 and any
        // other value open the signature action.
        switch (kind) {
            case 0:
                JobCompletionFormFragment.onSubmitClick(fragment, view);
                break;
            case 1:
                JobCompletionFormFragment.onCancelClick(fragment, view);
                break;
            case 2:
                JobCompletionFormFragment.onAddLineItemClick(fragment, view);
                break;
            case 3:
                JobCompletionFormFragment.onStartTimeClick(fragment, view);
                break;
            case 4:
                JobCompletionFormFragment.onEndTimeClick(fragment, view);
                break;
            default:
                JobCompletionFormFragment.onSignatureClick(fragment, view);
        }
    }
}
