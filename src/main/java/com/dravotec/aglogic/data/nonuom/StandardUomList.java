/*
 * Pairs the standard unit of measure for quantity with the one for rate, which Gson reads from the
 * keys quantityUOM and rateUOM.
 */
package com.dravotec.aglogic.data.nonuom;

import com.google.gson.annotations.SerializedName;

public final class StandardUomList {
    /**
     * Either field stays null when its key is missing from the JSON, so callers of the getters
     * should expect null.
     */
    @SerializedName("quantityUOM")
    private StandardUom quantityUoM;
    @SerializedName("rateUOM")
    private StandardUom rateUoM;

    public final StandardUom getQuantityUoM() {
        return quantityUoM;
    }

    public final StandardUom getRateUoM() {
        return rateUoM;
    }

    public final void setQuantityUoM(StandardUom quantityUoM) {
        this.quantityUoM = quantityUoM;
    }

    public final void setRateUoM(StandardUom rateUoM) {
        this.rateUoM = rateUoM;
    }
}
