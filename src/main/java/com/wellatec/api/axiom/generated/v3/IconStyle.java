/*
 * JAXB-bound holder for the three colours of an icon style: primary, secondary and stripe. Each
 * colour is a free-form string stored without checks, and propOrder writes them in that order.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "iconStyle", propOrder = {
    "primaryColor",
    "secondaryColor",
    "stripeColor"
})
public class IconStyle
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // No colour format is enforced; any string, including an empty one or null, is accepted.
    protected String primaryColor;
    protected String secondaryColor;
    protected String stripeColor;

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public String getStripeColor() {
        return stripeColor;
    }

    public void setPrimaryColor(String value) {
        this.primaryColor = value;
    }

    public void setSecondaryColor(String value) {
        this.secondaryColor = value;
    }

    public void setStripeColor(String value) {
        this.stripeColor = value;
    }

}
