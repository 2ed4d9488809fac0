/*
 * Groups a machine's monitored metrics, each an optional reading that stays null when omitted;
 * MonitorMeasurements reads measurements and uom from two of them.
 */
package com.dravotec.aglogic.iot.pojo

/**
 * Only the predicted-time-until-empty reading is a var, so it alone can be replaced after
 * construction.
 */
data class MonitorMachineMeasurements(var vrProductPredictedTimeUntilEmpty : MonitorMachineMeasurement? = null,
                                      val vrTimeInCurrentState: MonitorMachineMeasurement? = null,
                                      val vrLatitude: MonitorMachineMeasurement? = null,
                                      val vrLongitude: MonitorMachineMeasurement? = null,
                                      val vrElevation: MonitorMachineMeasurement? = null,
                                      val vrHeading: MonitorMachineMeasurement? = null,
                                      val vrGPSSpeed: MonitorMachineMeasurement? = null,
                                      val vrEngineSpeed: MonitorMachineMeasurement? = null)
