/*
 * Plain holder for one agreement's identifiers and labels: a string id with its description, two
 * numeric keys, an sbu name and a product type, each read and written through an unchecked getter
 * and setter.
 */
package com.wellatec.api.axiom.generated.v3;

public class Agreement extends Resource
{

    private static final long serialVersionUID = 1L;

    private String agreementId;
    private String agreementIdDescription;
    /**
     * Primitive long keys default to 0 when never set, so 0 can mean either unset or a real key of
     * zero; the same holds for agreementSbuKey.
     */
    private long agreementKey;
    private long agreementSbuKey;
    private String agreementSbuName;
    private String productType;

    public String getAgreementId() {
        return this.agreementId;
    }

    public String getAgreementIdDescription() {
        return this.agreementIdDescription;
    }

    public long getAgreementKey() {
        return this.agreementKey;
    }

    public long getAgreementSbuKey() {
        return this.agreementSbuKey;
    }

    public String getAgreementSbuName() {
        return this.agreementSbuName;
    }

    public String getProductType() {
        return this.productType;
    }

    public void setAgreementId(String value) {
        this.agreementId = value;
    }

    public void setAgreementIdDescription(String value) {
        this.agreementIdDescription = value;
    }

    public void setAgreementKey(long value) {
        this.agreementKey = value;
    }

    public void setAgreementSbuKey(long value) {
        this.agreementSbuKey = value;
    }

    public void setAgreementSbuName(String value) {
        this.agreementSbuName = value;
    }

    public void setProductType(String value) {
        this.productType = value;
    }

}
