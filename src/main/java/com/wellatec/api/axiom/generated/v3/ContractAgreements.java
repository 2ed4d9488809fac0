/*
 * Wraps a list of Agreement objects on top of Resource. The getter creates an empty list on first
 * use, and the setter stores the given list by reference, so a null set here is later replaced
 * with an empty list.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContractAgreements
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    private List<Agreement> agreements;

    /**
     * Gets the value of the agreements property.
     * 
     */
    public List<Agreement> getAgreements() {
        if (agreements == null) {
            agreements = new ArrayList<Agreement>();
        }
        return agreements;
    }

    /**
     * Sets the value of the agreements property.
     * 
     */
    public void setAgreements(List<Agreement> value) {
        this.agreements = value;
    }

}
