package com.wellatec.api.axiom.generated.v3;

/**
 * The data needed to update a product.
 */
public class ProductUpdate {

    protected String guid;

    /**
     * The value of the GUID property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getGuid() {
        return guid;
    }

    /**
     * The value of the GUID property.
     *
     * @param guid
     * A valid GUID
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

}
