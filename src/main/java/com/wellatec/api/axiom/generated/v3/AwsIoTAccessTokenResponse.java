/*
 * Holds an IoT access token result: temporary credentials, client identifiers and endpoint, the
 * device, machine and organization they apply to, a status string, and the control, publish and
 * subscribe topics with their configurations. The four list getters create empty lists on demand,
 * so they never return null. Every scalar field stays null until set.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

public class AwsIoTAccessTokenResponse extends Resource {
    private String accessKeyId;

    private String clientId;

    private List<AwsIoTAccessTokenControlTopic> controlTopics;

    private String deviceUniqueId;

    /**
     * Boxed Long with no unit fixed here. Null means no expiry was supplied, and the class never
     * compares the value with the clock.
     */
    private Long expiryTimeStamp;

    private String iotClientEndPoint;

    /**
     * Kept apart from clientId. This class never sets one from the other, so the two may differ,
     * or one may be null.
     */
    private String iotClientId;

    /**
     * Integer here while organizationId is Long, which matches the types of machineId and orgId in
     * AwsIoTAccessTokenRequest, so those IDs can be copied across without conversion.
     */
    private Integer machineId;

    private Long organizationId;

    private List<AwsIoTAccessTokenPublishTopic> publishTopics;

    private String secretKey;

    private String sessionToken;

    /**
     * Free-form status string. Nothing here restricts it to known values, so callers must compare
     * it themselves.
     */
    private String status;

    private List<AwsIoTAccessTokenSubscribeTopic> subscribeTopics;

    private List<TopicConfiguration> topicConfigurations;

    private String userName;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getClientId() {
        return clientId;
    }

    public List<AwsIoTAccessTokenControlTopic> getControlTopics() {
        // Because of lazy creation, an empty list comes back even when the source had no control
        // topics. An empty result and an absent one therefore look the same here.
        if (controlTopics == null) {
            controlTopics = new ArrayList<>();
        }
        return controlTopics;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public Long getExpiryTimeStamp() {
        return expiryTimeStamp;
    }

    public String getIotClientEndPoint() {
        return iotClientEndPoint;
    }

    public String getIotClientId() {
        return iotClientId;
    }

    public Integer getMachineId() {
        return machineId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public List<AwsIoTAccessTokenPublishTopic> getPublishTopics() {
        if (publishTopics == null) {
            publishTopics = new ArrayList<>();
        }
        return publishTopics;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getStatus() {
        return status;
    }

    public List<AwsIoTAccessTokenSubscribeTopic> getSubscribeTopics() {
        if (subscribeTopics == null) {
            subscribeTopics = new ArrayList<>();
        }
        return subscribeTopics;
    }

    public List<TopicConfiguration> getTopicConfigurations() {
        if (topicConfigurations == null) {
            topicConfigurations = new ArrayList<>();
        }
        return topicConfigurations;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Stores the given list reference itself. Passing null clears it, and the next
     * getControlTopics call replaces it with a new empty list.
     */
    public void setControlTopics(List<AwsIoTAccessTokenControlTopic> controlTopics) {
        this.controlTopics = controlTopics;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public void setExpiryTimeStamp(Long expiryTimeStamp) {
        this.expiryTimeStamp = expiryTimeStamp;
    }

    public void setIotClientEndPoint(String iotClientEndPoint) {
        this.iotClientEndPoint = iotClientEndPoint;
    }

    public void setIotClientId(String iotClientId) {
        this.iotClientId = iotClientId;
    }

    public void setMachineId(Integer machineId) {
        this.machineId = machineId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPublishTopics(List<AwsIoTAccessTokenPublishTopic> publishTopics) {
        this.publishTopics = publishTopics;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscribeTopics(List<AwsIoTAccessTokenSubscribeTopic> subscribeTopics) {
        this.subscribeTopics = subscribeTopics;
    }

    public void setTopicConfigurations(List<TopicConfiguration> topicConfigurations) {
        this.topicConfigurations = topicConfigurations;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
