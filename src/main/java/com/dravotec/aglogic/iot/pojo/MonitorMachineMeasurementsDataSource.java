/*
 * Keeps two independent LiveData channels, one for MonitorMeasurements snapshots and one for
 * LDAFieldOperation values, which observers reach through the getters. Both update methods use
 * postValue, so they can be called from any thread. The value reaches observers on the main
 * thread, and if several posts arrive before it runs, only the latest is delivered.
 */
package com.dravotec.aglogic.iot.pojo;

import androidx.lifecycle.MutableLiveData;

import com.dravotec.aglogic.iot.etc_pojo.LDAFieldOperation;

public final class MonitorMachineMeasurementsDataSource {
    private final MutableLiveData<LDAFieldOperation> estimatedTimeRemainingLiveData;
    private final MutableLiveData<MonitorMeasurements> monitorMachineMeasurementsLiveData;

    public MonitorMachineMeasurementsDataSource() {
        this.monitorMachineMeasurementsLiveData = new MutableLiveData<>();
        this.estimatedTimeRemainingLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<LDAFieldOperation> getEstimatedTimeRemainingLiveData() {
        return this.estimatedTimeRemainingLiveData;
    }

    public final MutableLiveData<MonitorMeasurements> getMonitorMachineMeasurementsLiveData() {
        return this.monitorMachineMeasurementsLiveData;
    }

    public final void updateEstimatedTimeRemaining(LDAFieldOperation operation) {
        this.estimatedTimeRemainingLiveData.postValue(operation);
    }

    public final void updateMonitorMachineMeasurement(MonitorMeasurements measurements) {
        this.monitorMachineMeasurementsLiveData.postValue(measurements);
    }
}
