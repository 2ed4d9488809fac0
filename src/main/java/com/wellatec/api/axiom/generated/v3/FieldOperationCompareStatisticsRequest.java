package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.geojson.Polygon;

/**
 * Java class for FieldOperationCompareStatisticsRequest complex type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FieldOperationCompareStatisticsRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    private String baseLayer;
    private Polygon boundary;
    private String compareLayer;
    private List<String> compareOperationIds;

    /**
     * Description: The base layer variable representation
     *
     * @return baseLayer
     */
    public String getBaseLayer() {
        return baseLayer;
    }

    /**
     * Description: GeoJSON polygon representation. Defines the boundary to compare.
     */
    public Polygon getBoundary() {
        return boundary;
    }

    /**
     * the compare layer variable representation
     *
     * @return compareLayer
     */
    public String getCompareLayer() {
        return compareLayer;
    }

    /**
     * Gets the value of the compareOperationIds property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCompareOperationIds().add(newItem);
     * </pre>
     * Objects of the following type(s) are allowed in the
     * list {@link String }
     */
    public List<String> getCompareOperationIds() {
        if (compareOperationIds == null) {
            compareOperationIds = new ArrayList<>();
        }
        return compareOperationIds;
    }

    /**
     * Sets the value of the baseLayer property.
     */
    public void setBaseLayer(String baseLayer) {
        this.baseLayer = baseLayer;
    }

    /**
     * Sets the value of the boundary property.
     */
    public void setBoundary(Polygon boundary) {
        this.boundary = boundary;
    }

    /**
     * Sets the value of the compareLayer property.
     *
     * @param compareLayer allowed object is {@link String }
     */
    public void setCompareLayer(String compareLayer) {
        this.compareLayer = compareLayer;
    }

    /**
     * Sets the value of the compareOperationIds property.
     *
     * @param compareOperationIds allowed object is {@link String }
     */
    public void setCompareOperationIds(List<String> compareOperationIds) {
        this.compareOperationIds = compareOperationIds;
    }

}
