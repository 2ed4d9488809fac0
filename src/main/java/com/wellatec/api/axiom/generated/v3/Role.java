package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlType(
        name = "role",
        propOrder = {
                "name",
                "roleGroup",
                "mjdAdmin"
        })
@XmlAccessorType(XmlAccessType.FIELD)
public class Role
        extends Resource
        implements Serializable {

    private static final long serialVersionUID = 1L;
    protected Boolean mjdAdmin;
    protected String name;
    protected RoleGroup roleGroup;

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
     * Gets the value of the roleGroup property.
     *
     * @return possible object is
     * {@link RoleGroup }
     */
    public RoleGroup getRoleGroup() {
        return roleGroup;
    }

    /**
     * Gets the value of the mjdAdmin property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isMjdAdmin() {
        return mjdAdmin;
    }

    /**
     * Sets the value of the mjdAdmin property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setMjdAdmin(Boolean value) {
        this.mjdAdmin = value;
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
     * Sets the value of the roleGroup property.
     *
     * @param value allowed object is
     *              {@link RoleGroup }
     */
    public void setRoleGroup(RoleGroup value) {
        this.roleGroup = value;
    }

}
