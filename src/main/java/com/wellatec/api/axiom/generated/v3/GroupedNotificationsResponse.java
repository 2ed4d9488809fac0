package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "groupedNotificationsResponse", propOrder = {
    "beforeId",
    "afterId",
    "groupedNotifications"
})
public class GroupedNotificationsResponse
    extends Resource
    implements Serializable
{


    private static final long serialVersionUID = 1L;
    protected String afterId;
    protected String beforeId;
    protected List<GroupedNotifications> groupedNotifications;

    /**
     * The id of a notification group representing the smallest grouped notification identifier in the response.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAfterId() {
        return afterId;
    }

    /**
     * The id of a notification group representing the largest grouped notification identifier in the response.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeforeId() {
        return beforeId;
    }

    /**
     * Gets the value of the groupedNotifications property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the groupedNotifications property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGroupedNotifications().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GroupedNotifications }
     * 
     * 
     */
    public List<GroupedNotifications> getGroupedNotifications() {
        if (groupedNotifications == null) {
            groupedNotifications = new ArrayList<GroupedNotifications>();
        }
        return this.groupedNotifications;
    }

    /**
     * The id of a notification group representing the smallest grouped notification identifier in the response.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAfterId(String value) {
        this.afterId = value;
    }

    /**
     * The id of a notification group representing the largest grouped notification identifier in the response.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeforeId(String value) {
        this.beforeId = value;
    }

}
