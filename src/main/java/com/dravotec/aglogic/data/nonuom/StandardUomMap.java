/*
 * Holds one StandardUomList per measurement system, mapping the JSON keys ENGLISH, METRIC and
 * MIXED onto the english, metric and mixed fields.
 */
package com.dravotec.aglogic.data.nonuom;

import com.google.gson.annotations.SerializedName;

public final class StandardUomMap {
    /**
     * The upper-case keys must match the incoming JSON exactly. A missing or differently cased key
     * leaves its field null.
     */
    @SerializedName("ENGLISH")
    private StandardUomList english;
    @SerializedName("METRIC")
    private StandardUomList metric;
    @SerializedName("MIXED")
    private StandardUomList mixed;

    public final StandardUomList getEnglish() {
        return english;
    }

    public final StandardUomList getMetric() {
        return metric;
    }

    public final StandardUomList getMixed() {
        return mixed;
    }

    public final void setEnglish(StandardUomList english) {
        this.english = english;
    }

    public final void setMetric(StandardUomList metric) {
        this.metric = metric;
    }

    public final void setMixed(StandardUomList mixed) {
        this.mixed = mixed;
    }
}
