/*
 * Holds two app-wide observable values for the tender location screens: the worker's latest
 * position and a map coordinate to move to. The position holder is seeded from the newest stored
 * worker position when the object is first accessed, so the database is read at that moment. Later
 * fixes arrive through updateLiveLocation, which LocationService calls. The move-to holder starts
 * empty and receives coordinates through onMachineSelected.
 */
package com.dravotec.aglogic.dashboard.tender.location

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.db.WorkTrackerDatabase

/**
 * LocationData is a singleton object that manages location data for the application.
 * It provides LiveData objects for observing location changes.
 */
object LocationData {

    /**
     * LiveData object that holds the current location of the worker.
     * It is initialized with the latest worker position from the database.
     */
    val locationLiveData = MutableLiveData(
        WorkTrackerDatabase.getInstance(AgLogicApplication.context).retrieveLatestWorkerPosition()
    )

    /**
     * LiveData object that holds the location to move to.
     * It is updated when a machine is selected.
     */
    val moveToMachine = MutableLiveData<LatLng?>()

    /**
     * Callback method to update the location when a machine is selected.
     */
    fun onMachineSelected(newPosition: LatLng) {
        moveToMachine.postValue(newPosition)
    }

    /**
     * Updates the live location data with the new position.
     */
    fun updateLiveLocation(newPosition: WorkerPosition) = locationLiveData.postValue(newPosition)

}
