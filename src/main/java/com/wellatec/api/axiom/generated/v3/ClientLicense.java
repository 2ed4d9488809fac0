/*
 * Describes a license by name and description, plus four scope strings, as a JAXB-mapped Resource.
 * The fields are written in propOrder sequence, and the getters and setters pass values through
 * unchanged. No method relates the general scope to the read, write and delete scopes.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Representation of a client license.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clientLicense", propOrder = {
        "name",
        "description",
        "scope",
        "readScope",
        "writeScope",
        "deleteScope"
})
public class ClientLicense extends Resource implements Serializable {
    // Fixed at 1L for Java serialization compatibility.
    private static final long serialVersionUID = 1L;

    // required = true marks name and description as mandatory in the generated schema. The setters
    // here still accept null.
    @XmlElement(required = true)
    protected String name;

    @XmlElement(required = true)
    protected String description;

    // A plain string, not parsed or checked against the three scopes that follow.
    protected String scope;

    protected String readScope;

    protected String writeScope;

    protected String deleteScope;

    public String getDeleteScope() {
        return deleteScope;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getReadScope() {
        return readScope;
    }

    public String getScope() {
        return scope;
    }

    public String getWriteScope() {
        return writeScope;
    }

    public void setDeleteScope(String value) {
        deleteScope = value;
    }

    public void setDescription(String value) {
        description = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setReadScope(String value) {
        readScope = value;
    }

    public void setScope(String value) {
        scope = value;
    }

    public void setWriteScope(String value) {
        writeScope = value;
    }
}
