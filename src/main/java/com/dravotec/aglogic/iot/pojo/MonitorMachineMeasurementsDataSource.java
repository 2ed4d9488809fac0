package com.dravotec.aglogic.iot.pojo;

import androidx.lifecycle.Q_2;

import com.dravotec.aglogic.iot.etc_pojo.LDAFieldOperation;

public final class MonitorMachineMeasurementsDataSource {
    private final Q_2 estimatedTimeRemainingLiveData;
    private final Q_2 monitorMachineMeasurementsLiveData;

    public MonitorMachineMeasurementsDataSource() {
        this.monitorMachineMeasurementsLiveData = new Q_2();
        this.estimatedTimeRemainingLiveData = new Q_2();
    }

    public final Q_2 getEstimatedTimeRemainingLiveData() {
        return this.estimatedTimeRemainingLiveData;
    }

    public final Q_2 getMonitorMachineMeasurementsLiveData() {
        return this.monitorMachineMeasurementsLiveData;
    }

    public final void updateEstimatedTimeRemaining(LDAFieldOperation operation) {
        this.estimatedTimeRemainingLiveData.l(operation);
    }

    public final void updateMonitorMachineMeasurement(MonitorMeasurements measurements) {
        this.monitorMachineMeasurementsLiveData.l(measurements);
    }
}
