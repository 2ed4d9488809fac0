package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.List;

/**
 * FieldOperationLayerLegend
 * <p>
 * Java class for FieldOperationLayerLegend complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FieldOperationLayerLegend">
 * &lt;complexContent>
 * &lt;extension base="resource">
 * &lt;sequence>
 * &lt;element name="image" type="fieldOperationLayerImage" minOccurs="0"/>
 * &lt;element name="layer" type="string" minOccurs="0"/>
 * &lt;element name="legends" type="mapLegendItem" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;element name="unitId" type="string" minOccurs="0"/>
 * &lt;element name="variableRepresentation" type="string" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
public class FieldOperationLayerLegend
        extends Resource
        implements Serializable {

    private static final long serialVersionUID = 1L;
    private FieldOperationLayerImage image;
    private String layer;
    private List<MapLegendItem> legends;
    private String unitId;
    private String variableRepresentation;

    /**
     * FieldOperationLayerImage
     *
     * @return image
     */
    public FieldOperationLayerImage getImage() {
        return image;
    }

    /**
     * string the layerName
     *
     * @return layer
     */
    public String getLayer() {
        return layer;
    }

    /**
     * the map legend density list
     *
     * Objects of the following type(s) are allowed in the list {@link MapLegendItem }
     */
    public List<MapLegendItem> getLegends() {
        return legends;
    }

    /**
     * unit id
     *
     * @return unitId
     */
    public String getUnitId() {
        return unitId;
    }

    /**
     * Gets the value of the variableRepresentation property.
     * The representation rule for the variable and unit.
     * Examples :
     * SI - ##.0 ; SI - #.00 ; ENGLISH - ##.0 ; ENGLISH - #.00
     *
     * @return possible object is {@link String }
     */
    public String getVariableRepresentation() {
        return variableRepresentation;
    }

    /**
     * set value for fieldOperationLayerImage
     *
     * @param image FieldOperationLayerImage
     */
    public void setImage(FieldOperationLayerImage image) {
        this.image = image;
    }

    /**
     * set the value for the layer property
     *
     * @param layer layerName
     */
    public void setLayer(String layer) {
        this.layer = layer;
    }

    /**
     * set the value for tabular legend data
     *
     * @param legends the list of legends
     */
    public void setLegends(List<MapLegendItem> legends) {
        this.legends = legends;
    }

    /**
     * set value for unit id
     *
     * @param unitId unit id
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Sets the value of the variableRepresentation property.
     * The representation rule for the variable and unit.
     * Examples :
     * SI - ##.0 ; SI - #.00 ; ENGLISH - ##.0 ; ENGLISH - #.00
     *
     * @param value allowed object is {@link String }
     */
    public void setVariableRepresentation(String value) {
        this.variableRepresentation = value;
    }

}
