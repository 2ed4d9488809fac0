/*
 * Extends the generated Product type with a measurements object, which stays null until set
 * through the setter.
 */
package com.dravotec.aglogic.iot.pojo;

import com.wellatec.api.axiom.generated.v3.Product;

public final class MonitorProduct extends Product {
    private MonitorMachineMeasurements measurements;

    public final MonitorMachineMeasurements getMeasurements() {
        return this.measurements;
    }

    public final void setMeasurements(MonitorMachineMeasurements monitorMachineMeasurements) {
        this.measurements = monitorMachineMeasurements;
    }
}
