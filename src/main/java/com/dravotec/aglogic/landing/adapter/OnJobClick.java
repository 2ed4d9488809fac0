package com.dravotec.aglogic.landing.adapter;

import com.dravotec.aglogic.data.WorkRecord;

/**
 * Callback for clicks on job rows
 */

public interface OnJobClick {
    // function that will be invoked on job row click
    void onJobRowClick(WorkRecord workRecord);
}
