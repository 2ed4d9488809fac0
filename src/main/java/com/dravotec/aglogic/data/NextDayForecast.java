/*
 * Holds a weather forecast for one location, with coordinates, location name and an array of
 * DayElement entries whose JSON keys come from @SerializedName. Through IWeatherOperation it
 * reports request type 2, and it cannot be saved. getNext24HrsForecastMap exposes only the first
 * day's map.
 */
package com.dravotec.aglogic.data;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class NextDayForecast implements IWeatherOperation {
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("location")
    private String location;
    @SerializedName("days")
    private DayElement[] days;

    /**
     * Takes the first element of days as the next-24-hours forecast. It returns null when days is
     * null or has no elements, so callers must handle a null map.
     */
    public final Map<String, String> getNext24HrsForecastMap() {
        if (this.days != null && !(this.days.length == 0)) {
            return this.days[0].getMap();
        }
        return null;
    }

    @Override
    public void save() {
        // Not supported for this type; every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Method Not Implemented");
    }

    @Override
    public int requestType() {
        // A fixed code 2, the same for every instance.
        return 2;
    }

    public final DayElement[] getDays() {
        return this.days;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final String getLocation() {
        return this.location;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final void setDays(DayElement[] days) {
        this.days = days;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
