package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.List;

/**
 * List of features matching the search parameters for Field Document Search request.
 * <p>
 * Java class for fieldGuidSearches complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="fieldGuidSearches">
 * &lt;complexContent>
 * &lt;extension base="resource">
 * &lt;sequence>
 * &lt;element ref="clientName" minOccurs="0"/>
 * &lt;element ref="farmName" minOccurs="0"/>
 * &lt;element ref="fieldName" minOccurs="0"/>
 * &lt;element ref="embeds"/>
 * &lt;element ref="fieldIds"/>
 * &lt;element ref="status"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
public class FieldGuidSearches extends Resource implements Serializable {

    private String clientName;
    private List<String> embeds;
    private String farmName;
    private List<String> fieldIds;
    private String fieldName;
    private String status;

    /**
     * Client name
     *
     * @return possible object is {@link String }
     */
    public String getClientName() {
        return clientName;
    }

    /**
     * Embeds objects in the main objects
     *
     * @return possible object is {@link List }
     */
    public List<String> getEmbeds() {
        return embeds;
    }

    /**
     * Farm name
     *
     * @return possible object is {@link String }
     */
    public String getFarmName() {
        return farmName;
    }

    /**
     * Guids of the fields requested for match
     *
     * @return possible object is {@link List }
     */
    public List<String> getFieldIds() {
        return fieldIds;
    }

    /**
     * Field name
     *
     * @return possible object is {@link String }
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Matching status
     *
     * @return possible object is {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the clientName property.
     *
     * @param clientName allowed object is {@link String }
     */
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * Sets the value of the embeds property.
     *
     * @param embeds allowed object is {@link List }
     */
    public void setEmbeds(List<String> embeds) {
        this.embeds = embeds;
    }

    /**
     * Sets the value of the farmName property.
     *
     * @param farmName allowed object is {@link String }
     */
    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    /**
     * Sets the value of the fieldIds property.
     *
     * @param fieldIds allowed object is {@link List }
     */
    public void setFieldIds(List<String> fieldIds) {
        this.fieldIds = fieldIds;
    }

    /**
     * Sets the value of the fieldName property.
     *
     * @param fieldName allowed object is {@link String }
     */
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Sets the value of the status property.
     *
     * @param status allowed object is {@link String }
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
