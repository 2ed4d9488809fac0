/*
 * Records one event during a field operation: its id, the FieldOperation it belongs to, where it
 * happened as a Point, its type as both a name and a GUID string, and two times. Unlike the
 * annotated types nearby, it has no JAXB annotations. It uses private fields with a getter and a
 * setter for each.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.joda.time.DateTime;

public class OperationEvent extends Resource implements Serializable {

    private static final long serialVersionUID = 1L;

    private String eventId;
    private FieldOperation fieldOperation;
    /**
     * gpsTimestamp and timestamp are stored separately. Nothing here relates or compares them, so
     * each may be null on its own.
     */
    private DateTime gpsTimestamp;
    private Point location;
    private String operationEventType;
    /**
     * The type name and its GUID string are set independently; setting one does not update the
     * other.
     */
    private String operationEventTypeGUID;
    private DateTime timestamp;

    public String getEventId() {
        return eventId;
    }

    public FieldOperation getFieldOperation() {
        return fieldOperation;
    }

    public DateTime getGpsTimestamp() {
        return gpsTimestamp;
    }

    public Point getLocation() {
        return location;
    }

    public String getOperationEventType() {
        return operationEventType;
    }

    public String getOperationEventTypeGUID() {
        return operationEventTypeGUID;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFieldOperation(FieldOperation fieldOperation) {
        this.fieldOperation = fieldOperation;
    }

    public void setGpsTimestamp(DateTime gpsTimestamp) {
        this.gpsTimestamp = gpsTimestamp;
    }

    public void setLocation(Point location) {
        this.location = location;
    }

    public void setOperationEventType(String operationEventType) {
        this.operationEventType = operationEventType;
    }

    public void setOperationEventTypeGUID(String operationEventTypeGUID) {
        this.operationEventTypeGUID = operationEventTypeGUID;
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }
}
