package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class Document
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String description;
    protected String docType;
    protected String erid;
    protected String expires;
    protected String fileName;
    protected String pdfFile;
    protected String productErid;

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the value of the docType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocType() {
        return docType;
    }

    /**
     * Gets the value of the erid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErid() {
        return erid;
    }

    /**
     * Gets the value of the expires property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpires() {
        return expires;
    }

    /**
     * Gets the value of the fileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Gets the value of the pdfFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPdfFile() {
        return pdfFile;
    }

    /**
     * Gets the value of the productErid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductErid() {
        return productErid;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Sets the value of the docType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocType(String value) {
        this.docType = value;
    }

    /**
     * Sets the value of the erid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErid(String value) {
        this.erid = value;
    }

    /**
     * Sets the value of the expires property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpires(String value) {
        this.expires = value;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Sets the value of the pdfFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPdfFile(String value) {
        this.pdfFile = value;
    }

    /**
     * Sets the value of the productErid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductErid(String value) {
        this.productErid = value;
    }

}
