// Replacement for the AWS Android SDK's SNS PublishResult (see PublishRequest): the message id and the
// sequence number that a FIFO topic gives the published message.
package com.amazonaws.services.sns.model;

public class PublishResult {
    private String messageId;
    private String sequenceNumber;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
