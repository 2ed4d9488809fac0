/*
 * Click listener for AuthActivity that dispatches by handlerId: 0 runs the session-expiry click
 * handler, any other id runs the debug sign-out handler, each given the activity and the clicked
 * view.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth;

import android.view.View;

public final class AuthClickListener implements View.OnClickListener {
    public final int handlerId;
    public final AuthActivity activity;

    public AuthClickListener(AuthActivity authActivity, int i) {
        this.handlerId = i;
        this.activity = authActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                AuthActivity.onSessionExpiryClick(this.activity, view);
                return;
            default:
                AuthActivity.onDebugSignOutClick(this.activity, view);
                return;
        }
    }
}
