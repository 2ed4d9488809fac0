package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class AgDataEvent extends Auditable implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected String eventCreatedBy;
    protected AgDataEventContext eventRequest;
    protected String eventResourceURL;
    protected String eventStatusCode;
    protected String eventType;

    /**
     * Gets the value of the eventCreatedBy property.
     *
     * @return possible object is {@link String }
     */
    public String getEventCreatedBy()
    {
        return this.eventCreatedBy;
    }

    /**
     * Gets the value of the eventRequest property.
     *
     * @return possible object is {@link AgDataEventContext }
     */
    public AgDataEventContext getEventRequest()
    {
        return this.eventRequest;
    }

    /**
     * Gets the value of the eventResourceURL property.
     *
     * @return possible object is {@link String }
     */
    public String getEventResourceURL()
    {
        return this.eventResourceURL;
    }

    /**
     * Gets the value of the eventStatusCode property.
     *
     * @return possible object is {@link String }
     */
    public String getEventStatusCode()
    {
        return this.eventStatusCode;
    }

    /**
     * Gets the value of the eventType property.
     *
     * @return possible object is {@link String }
     */
    public String getEventType()
    {
        return this.eventType;
    }

    public void setEventCreatedBy(String value) {
        this.eventCreatedBy = value;
    }

    public void setEventRequest(AgDataEventContext value) {
        this.eventRequest = value;
    }

    public void setEventResourceURL(String value) {
        this.eventResourceURL = value;
    }

    public void setEventStatusCode(String value) {
        this.eventStatusCode = value;
    }

    /**
     * Sets the value of the eventType property.
     *
     * @param value possible object is {@link String }
     */
    public void setEventType(String value) {
        this.eventType = value;
    }

}
