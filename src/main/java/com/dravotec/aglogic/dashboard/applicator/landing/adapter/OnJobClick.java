/*
 * Callback contract that hands the WorkRecord of a clicked job row to its listener.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.adapter;

import com.dravotec.aglogic.data.WorkRecord;

public interface OnJobClick {

    void onJobRowClick(WorkRecord workRecords);
}
