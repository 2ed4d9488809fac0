/*
 * Routes clicks from several views of a support activity to one of five static activity handlers,
 * chosen by a kind code fixed at construction.
 */
package com.dravotec.aglogic.dashboard.tender.support;

import android.view.View;

public final class SupportClickListener implements View.OnClickListener {
    /**
     * 0 to 3 select distinct handlers, and any other value reaches the default, so exactly one
     * handler runs per click.
     */
    public final int kind;
    public final SupportActivity activity;

    public SupportClickListener(SupportActivity supportActivity, int kind) {
        this.kind = kind;
        this.activity = supportActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SupportActivity.f(this.activity, view);
                return;
            case 1:
                SupportActivity.g(this.activity, view);
                return;
            case 2:
                SupportActivity.i(this.activity, view);
                return;
            case 3:
                SupportActivity.h(this.activity, view);
                return;
            default:
                SupportActivity.e(this.activity, view);
                return;
        }
    }
}
