package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * User Permission.
 * </p>
 * 
 * <p>
 * User Permission - single permission request grant under the Access Request relation.
 * </p>
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "permission", propOrder = {
    "permissionId",
    "accessLevel",
	"type",
	"status",
    "permissionGroup"
})
public class Permission
    extends Resource
    implements Serializable
{

	private final static long serialVersionUID = 1L;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected Integer accessLevel;
    protected String permissionGroup;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected Integer permissionId;
    @XmlElement(required = true)
    protected String status;
    @XmlElement(required = true)
    protected String type;

    /**
     * Gets the value of the accessLevel property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAccessLevel() {
        return accessLevel;
    }

    /**
     * Gets the value of the permissionGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPermissionGroup() {
        return permissionGroup;
    }

    /**
     * Gets the value of the permissionId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPermissionId() {
        return permissionId;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the accessLevel property.
     * 
     * @param accessLevelId
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAccessLevel(Integer accessLevelId) {
        this.accessLevel = accessLevelId;
    }

    /**
     * Sets the value of the permissionGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPermissionGroup(String value) {
        this.permissionGroup = value;
    }

    /**
     * Sets the value of the permissionId property.
     * 
     * @param permissionId
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPermissionId(Integer permissionId) {
        this.permissionId = permissionId;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }
}
