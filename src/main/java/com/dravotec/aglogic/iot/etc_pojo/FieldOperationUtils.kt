/*
 * Finds the predicted time remaining of an LDAFieldOperation by scanning its event measurements
 * for one fixed variableRepresentation key. The private search does the scan, and the public
 * method supplies the list and the key.
 */
package com.dravotec.aglogic.iot.etc_pojo

class FieldOperationUtils {
    companion object {
        private const val VR_PREDICTED_OPERATION_TIME_REMAINING = "vrPredictedOperationTimeRemaining"

        /**
         * Returns the first match in list order, or null when the list is null, the key is null or
         * nothing matches.
         */
        private fun getEventMeasurement(list: List<EventMeasurement>?, variableRepresentation: String?): EventMeasurement? {
            var measurement: EventMeasurement? = null
            list?.let {
                for (eventMeasurement in it) {
                    if (variableRepresentation == eventMeasurement.variableRepresentation) {
                        measurement = eventMeasurement
                        break
                    }
                }
            }
            return measurement
        }

        /**
         * A null operation gives null.
         */
        fun getEstimatedTimeRemaining(operation: LDAFieldOperation?): EventMeasurement? {
            return getEventMeasurement(operation?.eventMeasurements, VR_PREDICTED_OPERATION_TIME_REMAINING)
        }
    }
}
