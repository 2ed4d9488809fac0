/*
 * Gson wrapper for one JSON row, holding its list of Elements under the "elements" key; the list
 * is null if the key is missing.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.distance.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Rows {
    @SerializedName("elements")
    private List<Elements> elements;

    public final List<Elements> getElements() {
        return this.elements;
    }

    public final void setElements(List<Elements> list) {
        this.elements = list;
    }
}
