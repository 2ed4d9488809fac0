/*
 * Holds one product's recorded quantity and application rate, each paired with its own unit string
 * and domain id, plus deleted and addedFromProRun flags. Every field is a boxed type, so any of
 * them may be null until its setter runs, and getters hand back exactly what was stored with no
 * conversion, defaulting or validation.
 */
package com.dravotec.aglogic.data;

public final class ProductActual {
    private String productId;
    /**
     * Boxed Double, so an unset quantity is null and unboxing it without a check throws a
     * NullPointerException.
     */
    private Double quantity;
    private String quantityUom;
    private String quantityVrDomainId;
    private String vrDomainId;
    private Double applicationRate;
    private String applicationRateUom;
    /**
     * Boolean rather than boolean, so this has three states: true, false, and null when never set.
     */
    private Boolean deleted;
    private Boolean addedFromProRun;

    public final Boolean getAddedFromProRun() {
        return this.addedFromProRun;
    }

    public final Double getApplicationRate() {
        return this.applicationRate;
    }

    public final String getApplicationRateUom() {
        return this.applicationRateUom;
    }

    public final Boolean getDeleted() {
        return this.deleted;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final Double getQuantity() {
        return this.quantity;
    }

    public final String getQuantityUom() {
        return this.quantityUom;
    }

    public final String getQuantityVrDomainId() {
        return this.quantityVrDomainId;
    }

    public final String getVrDomainId() {
        return this.vrDomainId;
    }

    public final void setAddedFromProRun(Boolean addedFromProRun) {
        this.addedFromProRun = addedFromProRun;
    }

    public final void setApplicationRate(Double applicationRate) {
        this.applicationRate = applicationRate;
    }

    public final void setApplicationRateUom(String applicationRateUom) {
        this.applicationRateUom = applicationRateUom;
    }

    public final void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public final void setQuantityUom(String quantityUom) {
        this.quantityUom = quantityUom;
    }

    public final void setQuantityVrDomainId(String quantityVrDomainId) {
        this.quantityVrDomainId = quantityVrDomainId;
    }

    public final void setVrDomainId(String vrDomainId) {
        this.vrDomainId = vrDomainId;
    }
}
