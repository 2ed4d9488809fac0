/*
 * Holds a page of ContributedAssetLocation entries, called breadcrumbs, together with a pageKey
 * string, extending Resource. Neither field has a JAXB annotation here. The breadcrumbs list has
 * no setter, so it is filled only through its getter.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContributedAssetLocationPage
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected List<ContributedAssetLocation> breadcrumbs;
    protected String pageKey;

    /**
     * Gets the value of the breadcrumbs property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the breadcrumbs property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getBreadcrumbs().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ContributedAssetLocation }
     * 
     * 
     */
    public List<ContributedAssetLocation> getBreadcrumbs() {
        // Creates the list on first access, so a page with no breadcrumbs returns an empty list
        // instead of null, and entries added to it stay with this page.
        if (breadcrumbs == null) {
            breadcrumbs = new ArrayList<ContributedAssetLocation>();
        }
        return this.breadcrumbs;
    }

    /**
     * Gets the value of the pageKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPageKey() {
        return pageKey;
    }

    /**
     * Sets the value of the pageKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPageKey(String value) {
        this.pageKey = value;
    }

}
