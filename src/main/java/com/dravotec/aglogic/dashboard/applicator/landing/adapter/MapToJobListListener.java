/*
 * Callback contract that passes a WorkRecord to a listener when a map info window or a map marker
 * is selected.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.adapter;

import com.dravotec.aglogic.data.WorkRecord;

public interface MapToJobListListener {

    void onInfoWindowSelected(WorkRecord workRecord);

    void onMarkerSelected(WorkRecord workRecord);
}
