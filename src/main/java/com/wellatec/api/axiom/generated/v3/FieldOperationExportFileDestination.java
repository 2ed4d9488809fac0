package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

/**
 * Java class for fieldOperationExportFileDestination complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="fieldOperationExportFileDestination">
 * &lt;complexContent>
 * &lt;extension base="auditable">
 * &lt;sequence>
 * &lt;element name="destinationOrgId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 * &lt;element name="emailRequest" type="fieldOperationExportEmail" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
public class FieldOperationExportFileDestination
        extends Auditable
        implements Serializable {

    protected Long destinationOrgId;
    protected FieldOperationExportEmail emailRequest;

    /**
     * Gets the value of the destinationOrgId property.
     *
     * @return possible object is {@link Long }
     */
    public Long getDestinationOrgId() {
        return destinationOrgId;
    }

    /**
     * Gets the value of the emailRequest property.
     *
     * @return possible object is {@link FieldOperationExportEmail }
     */
    public FieldOperationExportEmail getEmailRequest() {
        return emailRequest;
    }

    /**
     * Sets the value of the destinationOrgId property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setDestinationOrgId(Long value) {
        this.destinationOrgId = value;
    }

    /**
     * Sets the value of the emailRequest property.
     *
     * @param value allowed object is {@link FieldOperationExportEmail }
     */
    public void setEmailRequest(FieldOperationExportEmail value) {
        this.emailRequest = value;
    }

}
