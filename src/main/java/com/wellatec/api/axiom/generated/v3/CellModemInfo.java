/*
 * Holds three cell modem status codes as plain get/set pairs with no checks. Each field is a boxed
 * Byte, so a status that was never set reads back as null rather than zero.
 */
package com.wellatec.api.axiom.generated.v3;

public class CellModemInfo {

    /**
     * Byte values run from -128 to 127. The meaning of each code is not defined in this class.
     */
    protected Byte cellModemRegistrationStatus;

    protected Byte networkEnabledStatus;

    protected Byte simStatus;

    public Byte getCellModemRegistrationStatus() {
        return cellModemRegistrationStatus;
    }

    public Byte getNetworkEnabledStatus() {
        return networkEnabledStatus;
    }

    public Byte getSimStatus() {
        return simStatus;
    }

    public void setCellModemRegistrationStatus(Byte value) {
        this.cellModemRegistrationStatus = value;
    }

    public void setNetworkEnabledStatus(Byte value) {
        this.networkEnabledStatus = value;
    }

    public void setSimStatus(Byte value) {
        this.simStatus = value;
    }

}
