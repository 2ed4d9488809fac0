package com.dravotec.aglogic.landing.adapter;

import com.dravotec.aglogic.data.WorkRecord;

public interface MapToJobListListener {

    /*
    * Called when a job marker on the map is selected*/
    public void onMarkerSelected(WorkRecord selectedJob);
    /*
     * Called when a job info window on the map is selected*/
    public void onInfoWindowSelected(WorkRecord selectedJob);

}
