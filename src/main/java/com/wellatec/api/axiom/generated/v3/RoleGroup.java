package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(
        name = "roleGroup",
        propOrder = {
                "name",
                "translationKey",
                "roles"
        })
@XmlAccessorType(XmlAccessType.FIELD)
public class RoleGroup
        extends Resource
        implements Serializable {

    private static final long serialVersionUID = 1L;
    protected String name;
    @XmlElement(name = "role")
    protected List<Role> roles;
    protected String translationKey;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of the roles property.
     */
    public List<Role> getRoles() {
        if (roles == null) {
            roles = new ArrayList<Role>();
        }
        return this.roles;
    }

    /**
     * Gets the value of the translationKey property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTranslationKey() {
        return translationKey;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Sets the value of the translationKey property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTranslationKey(String value) {
        this.translationKey = value;
    }

}
