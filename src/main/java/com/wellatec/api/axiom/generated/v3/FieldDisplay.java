package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.joda.time.DateTime;

/**
 * Field display resource minimum required to show a field in a view
 * <p>
 * Java class for FieldDisplay complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="FieldDisplay">
 * &lt;complexContent>
 * &lt;extension base="resource">
 * &lt;sequence>
 * &lt;element name="fieldId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="farmName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="clientName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="merged" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 * &lt;element name="mergedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@SuppressWarnings("java:S2160")
@JsonPropertyOrder({"fieldId", "name", "farmName", "clientName", "merged", "mergedDate"})
public class FieldDisplay extends Resource {

    @JsonProperty("clientName")
    private String clientName;
    @JsonProperty("farmName")
    private String farmName;
    @JsonProperty("fieldId")
    private String fieldId;
    @JsonProperty("merged")
    private boolean merged;
    @JsonProperty("mergedDate")
    private DateTime mergedDate;
    @JsonProperty("name")
    private String name;

    /**
     * Client name
     */
    public String getClientName() {
        return this.clientName;
    }

    /**
     * Farm name
     */
    public String getFarmName() {
        return this.farmName;
    }

    /**
     * Field id
     */
    public String getFieldId() {
        return this.fieldId;
    }

    /**
     * Field merged date
     */
    public DateTime getMergedDate() {
        return this.mergedDate;
    }

    /**
     * Field name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Field merged or not
     */
    public boolean isMerged() {
        return this.merged;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setMerged(boolean merged) {
        this.merged = merged;
    }

    public void setMergedDate(DateTime mergedDate) {
        this.mergedDate = mergedDate;
    }

    public void setName(String name) {
        this.name = name;
    }


}
