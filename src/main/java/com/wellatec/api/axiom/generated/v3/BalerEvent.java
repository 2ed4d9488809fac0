/*
 * OperationEvent subtype that adds the baler's serial number. The static getter only exposes the
 * class's serialVersionUID constant, which is 1.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class BalerEvent extends OperationEvent implements Serializable {
    private static final long    serialVersionUID = 1L;

    private String balerSerialNumber;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getBalerSerialNumber() {
        return balerSerialNumber;
    }

    public void setBalerSerialNumber(String balerSerialNumber) {
        this.balerSerialNumber = balerSerialNumber;
    }
}
