/*
 * Represents a time zone by a full name, an Olson ID and a numeric offset. Equality and hashing
 * use the two names only, and the Olson ID is also what toString returns and what toZone passes to
 * java.util.TimeZone.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Objects;

public class TimeZone
    extends Resource
    implements Serializable
{

    private String fullName;
    private String olsonName;
    private Double offset;

    public TimeZone() {
    }

    public TimeZone(String fullName, String olsonName, Double offset) {
        this.fullName = fullName;
        this.olsonName = olsonName;
        this.offset = offset;
    }

    /**
     * The offset plays no part in equality: two zones with the same full name and Olson name are
     * equal even when their offsets differ. getClass is compared, so a subclass instance never
     * equals a TimeZone.
     */
    @Override
    public boolean equals(Object t) {
        if (this == t) {
            return true;
        }
        if ((t == null) || (getClass()!= t.getClass())) {
            return false;
        }
        TimeZone obj = ((TimeZone) t);
        return (Objects.equals(this.fullName, obj.fullName)&&Objects.equals(this.olsonName, obj.olsonName));
    }

    public String getFullName() {
        return fullName;
    }

    public Double getOffset() {
        return offset;
    }

    public String getOlsonName() {
        return olsonName;
    }

    /**
     * This uses the same two fields as equals, which keeps equal objects' hash codes the same as
     * the contract for hash-based sets and maps requires.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { fullName, olsonName });
    }

    public void setFullName(String value) {
        this.fullName = value;
    }

    public void setOffset(Double value) {
        this.offset = value;
    }

    public void setOlsonName(String value) {
        this.olsonName = value;
    }

    /**
     * Returns the Olson ID as it is stored, which can be null when the no-argument constructor was
     * used and no ID was set afterwards.
     */
    public String toString() {
        return this.olsonName;
    }

    @JsonIgnore
    public java.util.TimeZone toZone() {
        return java.util.TimeZone.getTimeZone(this.olsonName);
    }

}
