/*
 * Contract for types that expose an embedded AlertDefinition through getDefinition.
 */
package com.wellatec.api.axiom.v3;

import com.wellatec.api.axiom.generated.v3.AlertDefinition;

public interface EmbedsAlertDefinition {
    public AlertDefinition getDefinition();
}
