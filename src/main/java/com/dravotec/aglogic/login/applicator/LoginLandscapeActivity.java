/*
 * Login container that ScreenProvider picks when its layout integer equals 1; onCreate only
 * delegates to the parent.
 */
package com.dravotec.aglogic.login.applicator;

import android.os.Bundle;

import com.dravotec.aglogic.dashboard.tender.login.TenderLoginContainerActivity;

public final class LoginLandscapeActivity extends TenderLoginContainerActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
