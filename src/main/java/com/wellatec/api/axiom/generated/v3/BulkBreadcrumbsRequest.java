package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * 
 *       Bulk Breadcrumbs Request resource.
 *      
 *
 * <p>Java class for bulkBreadcrumbsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bulkBreadcrumbsRequest", propOrder = {
    "equipmentIds"
})
public class BulkBreadcrumbsRequest
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected List<Long> equipmentIds;

    /**
     * Gets the value of the equipmentIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEquipmentIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * @return
     *     Live  list of {@link Long }
     */
    public List<Long> getEquipmentIds() {
        if (equipmentIds == null) {
            equipmentIds = new ArrayList<Long>();
        }
        return equipmentIds;
    }

    public void setEquipmentIds(List<Long> equipmentIds) {
		this.equipmentIds = equipmentIds;
	}

}
