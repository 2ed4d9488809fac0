/*
 * JAXB-bound task resource with a name and three Boolean flags, written as elements in the order
 * name, active, default, inUse. FIELD access means JAXB reads and writes the fields directly
 * rather than through these accessors.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setupTask", propOrder = { "name", "active", "_default", "inUse" })
public class SetupTask extends Resource implements Serializable {
    private static final long serialVersionUID = 1L;
    
    protected String name;
    
    protected Boolean active;
    
    // Because default is a Java keyword, the field is named _default and this annotation maps it
    // back to the element name default; propOrder refers to it by the field name.
    @XmlElement(name = "default")
    protected Boolean _default;
    
    @XmlElement(name = "inUse")
    protected Boolean inUse;
    
    public String getName() {
        return name;
    }
    
    // Unlike SetupServiceRequest, these getters apply no default, so an element missing from the
    // input reads back as null.
    public Boolean isActive() {
        return active;
    }
    
    public Boolean isDefault() {
        return _default;
    }
    
    public Boolean isInUse() {
        return inUse;
    }
    
    public void setActive(final Boolean active) {
        this.active = active;
    }
    
    public void setDefault(final Boolean value) {
        this._default = value;
    }
    
    public void setInUse(final Boolean inUse) {
        this.inUse = inUse;
    }
    
    public void setName(final String name) {
        this.name = name;
    }
}
