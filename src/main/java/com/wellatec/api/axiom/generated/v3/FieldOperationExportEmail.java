package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Java class for fieldOperationExportEmail complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="fieldOperationExportEmail">
 *   &lt;complexContent>
 *     &lt;extension base="auditable">
 *       &lt;sequence>
 *         &lt;element name="emailAddresses" type="string" maxOccurs="unbounded"/>
 *         &lt;element name="subject" type="string"/>
 *         &lt;element name="body" type="string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
public class FieldOperationExportEmail
        extends Auditable
        implements Serializable {

    protected String body;
    protected Set<String> emailAddresses;
    protected String subject;

    /**
     * Gets the value of the body property.
     *
     * @return possible object is {@link String }
     */
    public String getBody() {
        return body;
    }

    /**
     * Gets the emailAddresses property.
     *
     * <p>
     * This accessor method returns a reference to the live set,
     * not a snapshot. Therefore any modification you make to the
     * returned set will be present inside this object.
     *
     * <p>
     *  For example, to add a new item, do as follows:
     * <pre>
     * getEmailAddresses().add(newItem);
     * </pre>
     *
     * Objects of the following type(s) are allowed in the
     * set {@link String }
     */
    public Set<String> getEmailAddresses() {
        if (emailAddresses == null) {
            emailAddresses = new HashSet<>();
        }
        return this.emailAddresses;
    }

    /**
     * Gets the value of the subject property.
     *
     * @return possible object is {@link String }
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Sets the value of the body property.
     *
     * @param value allowed object is {@link String }
     */
    public void setBody(String value) {
        this.body = value;
    }

    /**
     * To set the email addresses
     *
     * @param emails set of emails
     */
    public void setEmailAddresses(Set<String> emails) {
        this.emailAddresses = emails;
    }

    /**
     * Sets the value of the subject property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSubject(String value) {
        this.subject = value;
    }


}
