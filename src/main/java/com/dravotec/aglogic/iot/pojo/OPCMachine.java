/*
 * Plain mutable holder for a machine's ops-center VIN and organization id strings, both null until
 * set, plus a telematics flag.
 */
package com.dravotec.aglogic.iot.pojo;

public final class OPCMachine {
    private String opsCenterMachineVin;
    private String opsCenterOrgId;
    /**
     * Primitive boolean, so an unset flag reads as false rather than null.
     */
    private boolean telematicsEnabled;

    public final String getOpsCenterMachineVin() {
        return this.opsCenterMachineVin;
    }

    public final String getOpsCenterOrgId() {
        return this.opsCenterOrgId;
    }

    public final boolean getTelematicsEnabled() {
        return this.telematicsEnabled;
    }

    public final void setOpsCenterMachineVin(String opsCenterMachineVin) {
        this.opsCenterMachineVin = opsCenterMachineVin;
    }

    public final void setOpsCenterOrgId(String opsCenterOrgId) {
        this.opsCenterOrgId = opsCenterOrgId;
    }

    public final void setTelematicsEnabled(boolean telematicsEnabled) {
        this.telematicsEnabled = telematicsEnabled;
    }
}
