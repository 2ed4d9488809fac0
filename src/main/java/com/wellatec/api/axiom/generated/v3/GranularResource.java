package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "granularResource", propOrder = {
    "creator",
    "resourceType",
    "resourceId",
    "sharedTime",
    "shareType",
    "fromOrg",
    "toOrg"
})
public class GranularResource
    extends Resource
    implements Serializable
{

   

    private static final long serialVersionUID = 1L;
    protected String creator;
    protected Organization fromOrg;
    @XmlElement(required = true)
    protected String resourceId;
    @XmlElement(required = true)
    protected String resourceType;
    protected String shareType;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime sharedTime;
    protected Organization toOrg;

    public String getCreator() {
        return creator;
    }

    /**
     * The {@link Organization} by which this resource was created. 
     * 
     * @return
     *     possible object is
     *     {@link Organization }
     *     
     */
    public Organization getFromOrg() {
        return fromOrg;
    }

    /**
     * The identifier of the shared resource. Together with the resourceType it identifies the resource.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceId() {
        return resourceId;
    }

    /**
     * The type of the shared resource, for example Organization, Farm or Field.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * The permission given to another party, for example ADMIN, WRITE, READ or NONE.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareType() {
        return shareType;
    }

    /**
     * The date/time associated with sharing or revoking a resource with or from an {@link Organization}.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getSharedTime() {
        return sharedTime;
    }

    /**
     * The {@link Organization} being shared with 
     * 
     * @return
     *     possible object is
     *     {@link Organization }
     *     
     */
    public Organization getToOrg() {
        return toOrg;
    }

    public void setCreator(String value) {
        this.creator = value;
    }

    /**
     * The {@link Organization} by which this resource was created. 
     * 
     * @param value
     *     allowed object is
     *     {@link Organization }
     *     
     */
    public void setFromOrg(Organization value) {
        this.fromOrg = value;
    }

    /**
     * The identifier of the shared resource. Together with the resourceType it identifies the resource.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceId(String value) {
        this.resourceId = value;
    }

    /**
     * The type of the shared resource, for example Organization, Farm or Field.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceType(String value) {
        this.resourceType = value;
    }

    /**
     * The permission given to another party, for example ADMIN, WRITE, READ or NONE.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareType(String value) {
        this.shareType = value;
    }

    /**
     * The date/time associated with sharing or revoking a resource with or from an {@link Organization}.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setSharedTime(DateTime value) {
        this.sharedTime = value;
    }

    /**
     * The {@link Organization} being shared with 
     * 
     * @param value
     *     allowed object is
     *     {@link Organization }
     *     
     */
    public void setToOrg(Organization value) {
        this.toOrg = value;
    }

}
