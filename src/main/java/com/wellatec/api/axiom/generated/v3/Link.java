/*
 * JAXB binding for the "link" type, a mutable holder of a rel string and a uri string that
 * implements RelLink and is Java-serializable.
 */
package com.wellatec.api.axiom.generated.v3;

import com.wellatec.axiom.core.schema.RelLink;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "link", propOrder = { "rel", "uri" })
public class Link implements RelLink, Serializable {

    private static final long serialVersionUID = 1L;
    // Both fields start null, and the setters store any value, null included, without checks. The
    // propOrder writes rel before uri.
    protected String rel;
    protected String uri;

    public String getRel() {
        return rel;
    }

    public void setRel(String value) {
        this.rel = value;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String value) {
        this.uri = value;
    }

}
