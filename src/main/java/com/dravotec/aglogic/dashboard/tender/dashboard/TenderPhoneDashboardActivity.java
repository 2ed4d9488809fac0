/*
 * Phone variant of the dashboard activity; it adds nothing and relies entirely on
 * DashboardActivity's setup in onCreate.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard;

import android.os.Bundle;

public final class TenderPhoneDashboardActivity extends DashboardActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
