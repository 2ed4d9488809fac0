/*
 * Holds a machine icon's name with primary and secondary color strings as a plain mutable value
 * with getters and setters.
 */
package com.dravotec.aglogic.data;

/**
 * Fields start null, and the setters accept any string, including null, without validation.
 */
public final class MachineIcon {
    private String primaryColor;
    private String secondaryColor;
    private String name;

    public final String getName() {
        return this.name;
    }

    public final String getPrimaryColor() {
        return this.primaryColor;
    }

    public final String getSecondaryColor() {
        return this.secondaryColor;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public final void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }
}
