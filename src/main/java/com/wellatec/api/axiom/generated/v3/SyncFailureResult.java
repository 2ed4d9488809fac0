/*
 * Describes one failed sync as JAXB-bound data: the HTTP status, hookup type, payload details,
 * creation time, message and organisation id. Each value is stored and returned unchanged. Two
 * fields cross the XML boundary as strings through adapters: the creation time through Adapter1
 * and the status through Adapter2.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * SyncFailureResult.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "syncFailureResult", propOrder = {
    "httpStatus",
    "hookupType",
    "payloadDetails",
    "createdOn",
    "message",
    "orgId"
})
public class SyncFailureResult
    extends Resource implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime createdOn;
    protected String hookupType;
    // The status is an Integer in Java but a String element in XML, converted by Adapter2. A null
    // status leaves the element out.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected Integer httpStatus;
    protected String message;
    // Boxed Long, so an absent orgId stays null rather than becoming zero.
    protected Long orgId;
    protected String payloadDetails;

    public DateTime getCreatedOn() {
        return createdOn;
    }

    public String getHookupType() {
        return hookupType;
    }

    // Returns null when no status was set, and unboxing that result to int would throw.
    public Integer getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getPayloadDetails() {
        return payloadDetails;
    }

    public void setCreatedOn(DateTime createdOn) {
        this.createdOn = createdOn;
    }

    public void setHookupType(String hookupType) {
        this.hookupType = hookupType;
    }

    public void setHttpStatus(Integer httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setPayloadDetails(String payloadDetails) {
        this.payloadDetails = payloadDetails;
    }

}
