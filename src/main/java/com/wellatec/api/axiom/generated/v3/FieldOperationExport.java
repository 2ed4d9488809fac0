package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

/**
 * Java class for fieldOperationExport complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="fieldOperationExport">
 * &lt;complexContent>
 * &lt;extension base="auditable">
 * &lt;sequence>
 * &lt;element name="fileType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * &lt;element name="exportFileDestination" type="fieldOperationExportFileDestination"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
public class FieldOperationExport
        extends Auditable
        implements Serializable {


    protected FieldOperationExportFileDestination exportFileDestination;
    protected String fileType;

    /**
     * Gets the value of the exportFileDestination property.
     *
     * @return possible object is {@link FieldOperationExportFileDestination }
     */
    public FieldOperationExportFileDestination getExportFileDestination() {
        return exportFileDestination;
    }

    /**
     * Gets the value of the fileType property.
     *
     * @return possible object is {@link String }
     */
    public String getFileType() {
        return fileType;
    }

    /**
     * Sets the value of the exportFileDestination property.
     *
     * @param value allowed object is {@link FieldOperationExportFileDestination }
     */
    public void setExportFileDestination(FieldOperationExportFileDestination value) {
        this.exportFileDestination = value;
    }

    /**
     * Sets the value of the fileType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFileType(String value) {
        this.fileType = value;
    }

}
