// Replacement for the AWS Android SDK's SNS PublishRequest: the served aws-android-sdk-sns (2.15.0, the newest
// that resolves) has no MessageGroupId, which the app sets for its FIFO topic. Called members only.
package com.amazonaws.services.sns.model;

import com.amazonaws.AmazonWebServiceRequest;

public class PublishRequest extends AmazonWebServiceRequest {
    private String topicArn;
    private String message;
    private String messageGroupId;

    public PublishRequest() {
    }

    public PublishRequest(String topicArn, String message) {
        this.topicArn = topicArn;
        this.message = message;
    }

    public String getTopicArn() {
        return topicArn;
    }

    public void setTopicArn(String topicArn) {
        this.topicArn = topicArn;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageGroupId() {
        return messageGroupId;
    }

    public void setMessageGroupId(String messageGroupId) {
        this.messageGroupId = messageGroupId;
    }

    @Override
    public String toString() {
        return "{TopicArn: " + topicArn + ",Message: " + message + ",MessageGroupId: " + messageGroupId + "}";
    }
}
