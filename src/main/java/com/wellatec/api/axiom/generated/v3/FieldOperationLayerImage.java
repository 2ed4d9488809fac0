package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

/**
 * FieldOperationLayerImage
 * <p>
 * Java class for FieldOperationLayerImage complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FieldOperationLayerImage">
 * &lt;complexContent>
 * &lt;extension base="resource">
 * &lt;sequence>
 * &lt;element name="data" type="string" minOccurs="0"/>
 * &lt;element name="extent" type="mapExtent" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
public class FieldOperationLayerImage
        extends Resource
        implements Serializable {

    private static final long serialVersionUID = 1L;

    private String data;
    private MapExtent extent;

    /**
     * image data as plain text
     *
     * @return data
     */
    public String getData() {
        return data;
    }

    /**
     * MapExtent
     *
     * @return extent
     */
    public MapExtent getExtent() {
        return extent;
    }

    /**
     * set value for data
     *
     * @param data image data
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * set value for mapExtent
     *
     * @param extent MapExtent
     */
    public void setExtent(MapExtent extent) {
        this.extent = extent;
    }

}
