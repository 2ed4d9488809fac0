/*
 * Binds the awsIoTAccessTokenTopic XML type to one string property, topic, which JAXB reads and
 * writes directly on the field.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "awsIoTAccessTokenTopic", propOrder = { "topic" })
public class AwsIoTAccessTokenTopic implements Serializable {

    private static final long serialVersionUID = 1L;
    // Stays null until set or unmarshalled; getTopic then returns null, and setTopic accepts null
    // to clear it.
    protected String topic;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String value) {
        this.topic = value;
    }

}
