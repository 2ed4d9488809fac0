/*
 * Final activity that adds no behaviour of its own to TenderLoginContainerActivity; onCreate only
 * delegates to the superclass.
 */
package com.dravotec.aglogic.login.tender;

import android.os.Bundle;

import com.dravotec.aglogic.dashboard.tender.login.TenderLoginContainerActivity;

public final class LoginPortraitActivity extends TenderLoginContainerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
