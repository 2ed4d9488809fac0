/*
 * JAXB bean for an index range tagged with a signal type; propOrder writes startIndex, endIndex,
 * then signalType, whatever order the fields are declared in.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "signalTypeRange", propOrder = { "startIndex", "endIndex", "signalType" })
public class SignalTypeRange implements Serializable {
    // Primitive ints, so a missing element leaves 0 rather than null. Nothing here checks that
    // startIndex is no greater than endIndex.
    protected int endIndex;
    
    protected String signalType;
    
    protected int startIndex;
    
    public int getEndIndex() {
        return endIndex;
    }
    
    public String getSignalType() {
        return signalType;
    }
    
    public int getStartIndex() {
        return startIndex;
    }
    
    public void setEndIndex(final int value) {
        this.endIndex = value;
    }
    
    public void setSignalType(final String value) {
        this.signalType = value;
    }
    
    public void setStartIndex(final int value) {
        this.startIndex = value;
    }
}
