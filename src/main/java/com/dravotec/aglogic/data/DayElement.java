/*
 * Holds one day's forecast as Gson parses it from the serialized names shown, and getMap turns
 * four of its values into a string map keyed by next-day observation ids. The conditions text is
 * carried but left out of that map.
 */
package com.dravotec.aglogic.data;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public final class DayElement {

    /**
     * Gson fills these by JSON key. A key missing from the input leaves the field null, which the
     * boxed Integer fields can hold.
     */
    @SerializedName("conditions")
    private String conditions;

    @SerializedName("highTemperature")
    private Integer highTemperature;

    @SerializedName("pctPrecipitation")
    private Integer pctPrecipitation;

    @SerializedName("windDirection")
    private String windDirection;

    @SerializedName("windSpeed")
    private Integer windSpeed;

    public final String getConditions() {
        return this.conditions;
    }

    public final Integer getHighTemperature() {
        return this.highTemperature;
    }

    /**
     * Builds a new HashMap on each call, so edits to the result do not touch this object, and all
     * four keys are present even when their values are null.
     */
    public final Map<String, String> getMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Numbers become decimal strings, so pctPrecipitation 40 becomes "40". A null number stays
        // null instead of the string "null" that String.valueOf would give.
        hashMap.put(ObservationType.FieldConditionLayout.PRECIPITATION_NEXT_DAY.getObservationId(), this.pctPrecipitation == null ? null : String.valueOf(this.pctPrecipitation));
        hashMap.put(ObservationType.FieldConditionLayout.TEMPERATURE_NEXT_DAY.getObservationId(), this.highTemperature == null ? null : String.valueOf(this.highTemperature));
        hashMap.put(ObservationType.FieldConditionLayout.WIND_SPEED_NEXT_DAY.getObservationId(), this.windSpeed == null ? null : String.valueOf(this.windSpeed));
        // The wind direction is already a string and goes in unchanged.
        hashMap.put(ObservationType.FieldConditionLayout.WIND_DIRECTION_NEXT_DAY.getObservationId(), this.windDirection);
        return hashMap;
    }

    public final Integer getPctPrecipitation() {
        return this.pctPrecipitation;
    }

    public final String getWindDirection() {
        return this.windDirection;
    }

    public final Integer getWindSpeed() {
        return this.windSpeed;
    }

    public final void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public final void setHighTemperature(Integer highTemperature) {
        this.highTemperature = highTemperature;
    }

    public final void setPctPrecipitation(Integer pctPrecipitation) {
        this.pctPrecipitation = pctPrecipitation;
    }

    public final void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public final void setWindSpeed(Integer windSpeed) {
        this.windSpeed = windSpeed;
    }
}
