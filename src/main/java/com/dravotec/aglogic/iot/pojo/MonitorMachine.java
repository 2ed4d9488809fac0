/*
 * Extends the generated Machine type with the operator currently assigned, which stays null until
 * the setter is called.
 */
package com.dravotec.aglogic.iot.pojo;

import com.wellatec.api.axiom.generated.v3.Machine;
import com.wellatec.api.axiom.generated.v3.Operator;

public final class MonitorMachine extends Machine {
    private Operator currentOperator;

    public final Operator getCurrentOperator() {
        return this.currentOperator;
    }

    public final void setCurrentOperator(Operator operator) {
        this.currentOperator = operator;
    }
}
