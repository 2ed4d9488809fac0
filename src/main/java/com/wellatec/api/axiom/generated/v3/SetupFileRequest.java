/*
 * Binds the setupFileRequest XML type, a Resource subtype naming a setup-file request with its
 * numeric id and creation time, written as name, requestId, creationDate.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setupFileRequest", propOrder = {
        "name",
        "requestId",
        "creationDate"
})
public class SetupFileRequest
        extends Resource
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Marked required and carried in XML as a string that Adapter1 turns into a Joda DateTime and
    // back.
    @XmlJavaTypeAdapter(Adapter1 .class) @XmlElement(required = true, type = String.class) protected DateTime creationDate;
    @XmlElement(required = true)
    protected String name;
    // A primitive long, so it is never null and is written even when unset, defaulting to 0; input
    // that lacks this element also leaves 0.
    protected long requestId;

    
    public DateTime getCreationDate() {
        return this.creationDate;
    }

    
    public String getName() {
        return this.name;
    }

    
    public long getRequestId() {
        return this.requestId;
    }

    
    public void setCreationDate(DateTime value) {
        this.creationDate = value;
    }

    
    public void setName(String value) {
        this.name = value;
    }

    
    public void setRequestId(long value) {
        this.requestId = value;
    }

}
