/*
 * Carries the result of an onboarding check: dealer and equipment flags, a skip-equipment flag and
 * a redirect URL.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class OnboardCheck extends Resource implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * All three flags are Boolean wrappers that stay null until set. Unboxing a getter result into
     * a boolean throws NullPointerException when it is null.
     */
    private Boolean dealer;
    private String redirectURL;
    private Boolean equipment;
    private Boolean skipEquipment;; 

    public Boolean getDealer() {
        return dealer;
    }

    public Boolean getEquipment() {
        return equipment;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public Boolean getSkipEquipment() {
        return skipEquipment;
    }

    public void setDealer(Boolean dealer) {
        this.dealer = dealer;
    }

    public void setEquipment(Boolean equipment) {
        this.equipment = equipment;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public void setSkipEquipment(Boolean skipEquipment) {
        this.skipEquipment = skipEquipment;
    }
}
