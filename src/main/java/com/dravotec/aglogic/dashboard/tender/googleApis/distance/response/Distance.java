/*
 * Gson-mapped pair of a display string and an integer, read from a JSON object with "text" and
 * "value" keys; Elements uses it for both distance and duration.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.distance.response;

import com.google.gson.annotations.SerializedName;

public final class Distance {
    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private int value;

    public final String getText() {
        return this.text;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setText(String str) {
        this.text = str;
    }

    public final void setValue(int i) {
        this.value = i;
    }
}
