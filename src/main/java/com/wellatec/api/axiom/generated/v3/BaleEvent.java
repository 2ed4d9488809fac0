/*
 * Baler event for one bale. It carries the HayOrStrawBale and its number, on top of the baler
 * serial number inherited from BalerEvent.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class BaleEvent extends BalerEvent implements Serializable {
    private static final long    serialVersionUID = 1L;

    private HayOrStrawBale bale;

    /**
     * Primitive, so an unset bale number reads as 0.
     */
    private long baleNumber;

    public HayOrStrawBale getBale() {
        return bale;
    }

    public long getBaleNumber() {
        return baleNumber;
    }

    public void setBale(HayOrStrawBale bale) {
        this.bale = bale;
    }

    public void setBaleNumber(long baleNumber) {
        this.baleNumber = baleNumber;
    }
}
