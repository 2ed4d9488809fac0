package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A field
 * <p>
 * Java class for FieldItem complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="FieldItem">
 * &lt;complexContent>
 * &lt;extension base="TemplateItem">
 * &lt;sequence>
 * &lt;element name="guidanceIncluded" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 * &lt;element name="boundary" type="TemplateItem" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@SuppressWarnings("java:S2160")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FieldItem", propOrder = {"guidanceIncluded", "boundary"})
public class FieldItem extends TemplateItem implements Serializable {

    private static final long serialVersionUID = 1L;

    protected TemplateItem boundary;
    protected boolean guidanceIncluded;

    /**
     * Gets the value of the boundary property.
     *
     * @return possible object is {@link TemplateItem }
     */
    public TemplateItem getBoundary() {
        return boundary;
    }

    /**
     * Gets the value of the guidanceIncluded property.
     */
    public boolean isGuidanceIncluded() {
        return guidanceIncluded;
    }

    /**
     * Sets the value of the boundary property.
     *
     * @param value allowed object is {@link TemplateItem }
     */
    public void setBoundary(TemplateItem value) {
        this.boundary = value;
    }

    /**
     * Sets the value of the guidanceIncluded property.
     */
    public void setGuidanceIncluded(boolean value) {
        this.guidanceIncluded = value;
    }


}
