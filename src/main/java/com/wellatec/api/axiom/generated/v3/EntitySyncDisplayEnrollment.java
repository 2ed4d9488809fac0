package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.joda.time.DateTime;

public class EntitySyncDisplayEnrollment extends Resource implements Serializable {

    private static final long serialVersionUID = 1L;

    private String displaySerial;
    private boolean enrolled = false;
    private String syncStatus;
    private DateTime syncTimestamp;

    public EntitySyncDisplayEnrollment() {
        super();
    }

    /**
     * @return the displaySerial
     */
    public String getDisplaySerial() {
        return this.displaySerial;
    }

    /**
     * @return the syncStatus
     */
    public String getSyncStatus() {
        return this.syncStatus;
    }

    /**
     * @return the syncTimestamp
     */
    public DateTime getSyncTimestamp() {
        return this.syncTimestamp;
    }

    /**
     * @return the enrolled
     */
    public boolean isEnrolled() {
        return this.enrolled;
    }

    /**
     * @param displaySerial
     *            the displaySerial to set
     */
    public void setDisplaySerial(final String displaySerial) {
        this.displaySerial = displaySerial;
    }

    /**
     * @param enrolled
     *            the enrolled to set
     */
    public void setEnrolled(final boolean enrolled) {
        this.enrolled = enrolled;
    }

    /**
     * @param syncStatus
     *            the syncStatus to set
     */
    public void setSyncStatus(final String syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * @param syncTimestamp
     *            the syncTimestamp to set
     */
    public void setSyncTimestamp(final DateTime syncTimestamp) {
        this.syncTimestamp = syncTimestamp;
    }

}
