package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Organization Mergers.
 * </p>
 * 
 * <p>
 * Organization Merger model.
 * </p>
 * 
 * 
 *  
 * <p>
 * Geçerli organizasyonlarda mevcut organizasyonları birleştirmek için kullanılan Organization Merger.
 * </p> 
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "organizationMergers", propOrder = {
		"organizationMergers"
})
public class OrganizationMergers
    extends TypedCollection
    implements Serializable
{

	private final static long serialVersionUID = 1L;

    @XmlElement(name = "organizationMerger")
    protected List<OrganizationMerge> organizationMergers;

    /**
     * Gets the value of the organizationMergers property.
     * 
     * @return
     *     possible object is
     *     {@link List<OrganizationMerge> }
     *     
     */
    public List<OrganizationMerge> getOrganizationMergers() {
        if (organizationMergers == null) {
        	organizationMergers = new ArrayList<OrganizationMerge>();
        }
        return this.organizationMergers;
    }

}
