/*
 * Adds a business activity label to the base AwsIoTAccessTokenTopic fields, for topics that a
 * client subscribes to.
 */
package com.wellatec.api.axiom.generated.v3;

public class AwsIoTAccessTokenSubscribeTopic extends AwsIoTAccessTokenTopic {
    private String businessActivity;

    public String getBusinessActivity() {
        return businessActivity;
    }

    public void setBusinessActivity(String businessActivity) {
        this.businessActivity = businessActivity;
    }
}
