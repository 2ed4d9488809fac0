/*
 * Serializable bean with the iBeacon-specific tag attributes (region UUID, major, minor and
 * initial signal power) on top of AutoIdTagAttributes. All numeric values are boxed Integers, so
 * each may be null when unset.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class IBeaconAttributes
    extends AutoIdTagAttributes
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected Integer initialSignalPower;
    protected Integer major;
    protected Integer minor;
    /**
     * Kept as a plain String; nothing checks that it is a well-formed UUID.
     */
    protected String regionUuid;

    public Integer getInitialSignalPower() {
        return initialSignalPower;
    }

    public Integer getMajor() {
        return major;
    }

    public Integer getMinor() {
        return minor;
    }

    public String getRegionUuid() {
        return regionUuid;
    }

    public void setInitialSignalPower(Integer value) {
        this.initialSignalPower = value;
    }

    public void setMajor(Integer value) {
        this.major = value;
    }

    public void setMinor(Integer value) {
        this.minor = value;
    }

    public void setRegionUuid(String value) {
        this.regionUuid = value;
    }

}
