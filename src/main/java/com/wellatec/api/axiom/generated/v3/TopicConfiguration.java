/*
 * A mutable pair of strings, a business activity and a topic, with plain accessors and no XML or
 * JSON annotations.
 */
package com.wellatec.api.axiom.generated.v3;

public class TopicConfiguration {

    private String businessActivity;
    private String topic;

    public String getBusinessActivity() {
        return businessActivity;
    }

    public String getTopic() {
        return topic;
    }

    public void setBusinessActivity(String value) {
        this.businessActivity = value;
    }

    public void setTopic(String value) {
        this.topic = value;
    }

}
