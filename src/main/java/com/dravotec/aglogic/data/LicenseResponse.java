/*
 * Gson target for a license reply, holding an active flag plus the linked machine and organization
 * ids.
 */
package com.dravotec.aglogic.data;

import com.google.gson.annotations.SerializedName;

public final class LicenseResponse {

    /**
     * A primitive boolean, so a reply that omits active leaves it false rather than null.
     */
    @SerializedName("active")
    private boolean active;

    @SerializedName("opsCenterMachineId")
    private String opsCenterMachineId;

    /**
     * The organization id is a boxed Integer while the machine id is a string, so an absent
     * organization id reads back as null.
     */
    @SerializedName("opsCenterOrgId")
    private Integer opsCenterOrgId;

    public final boolean getActive() {
        return this.active;
    }

    public final String getOpsCenterMachineId() {
        return this.opsCenterMachineId;
    }

    public final Integer getOpsCenterOrgId() {
        return this.opsCenterOrgId;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setOpsCenterMachineId(String opsCenterMachineId) {
        this.opsCenterMachineId = opsCenterMachineId;
    }

    public final void setOpsCenterOrgId(Integer opsCenterOrgId) {
        this.opsCenterOrgId = opsCenterOrgId;
    }
}
