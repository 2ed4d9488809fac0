/*
 * Records how many days have passed since the last successful cell call and satellite call. Both
 * counts are nullable Byte values with plain accessors.
 */
package com.wellatec.api.axiom.generated.v3;

/**
 * Information about communication errors.
 */
public class CommunicationErrors {

    /**
     * As a Byte, this holds -128 to 127. Null means no value was supplied.
     */
    protected Byte noOfDaysSinceSuccessfulCellCall;

    protected Byte noOfDaysSinceSuccessfulSatCall;

    public Byte getNoOfDaysSinceSuccessfulCellCall() {
        return noOfDaysSinceSuccessfulCellCall;
    }

    public Byte getNoOfDaysSinceSuccessfulSatCall() {
        return noOfDaysSinceSuccessfulSatCall;
    }

    public void setNoOfDaysSinceSuccessfulCellCall(Byte value) {
        this.noOfDaysSinceSuccessfulCellCall = value;
    }

    public void setNoOfDaysSinceSuccessfulSatCall(Byte value) {
        this.noOfDaysSinceSuccessfulSatCall = value;
    }
}
