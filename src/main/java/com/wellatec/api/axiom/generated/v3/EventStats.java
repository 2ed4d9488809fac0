/*
 * Plain serializable holder pairing EventMeasurementStats with EventObservationStats, with no JAXB
 * annotations; both references start null and the setters store them without copying.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class EventStats implements Serializable {

	private EventMeasurementStats measurementStats;
	private EventObservationStats observationStats;

	public EventMeasurementStats getMeasurementStats() {
		return measurementStats;
	}

	public EventObservationStats getObservationStats() {
		return observationStats;
	}

	public void setMeasurementStats(final EventMeasurementStats aMeasurementStats) {
		this.measurementStats = aMeasurementStats;
	}

	public void setObservationStats(final EventObservationStats anObservationStats) {
		this.observationStats = anObservationStats;
	}

}
