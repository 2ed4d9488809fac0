/*
 * Holds an access-token response: credential strings, an expiry timestamp, client connection
 * details, a status and two topic lists, on top of the generated Resource base type. Scalar fields
 * are plain nullable values, while both list fields are created empty on first read so callers can
 * iterate them without null checks.
 */
package com.dravotec.aglogic.iot;

import com.wellatec.api.axiom.generated.v3.AwsIoTAccessTokenControlTopic;
import com.wellatec.api.axiom.generated.v3.AwsIoTAccessTokenSubscribeTopic;
import com.wellatec.api.axiom.generated.v3.Resource;

import java.util.ArrayList;
import java.util.List;

public final class AwsIoTAccessTokenResponse extends Resource
{
    private String accessKeyId;
    /**
     * Declared with a wildcard so the setter accepts a list of any subtype of the topic type; the
     * getter presents it as a list of the base type.
     */
    private List<? extends AwsIoTAccessTokenControlTopic> controlTopics;
    private Long expiryTimeStamp;
    private String iotClientEndPoint;
    private String iotClientId;
    private String secretKey;
    private String sessionToken;
    private String status;
    private List<? extends AwsIoTAccessTokenSubscribeTopic> subscribeTopics;

    public final String getAccessKeyId() {
        return this.accessKeyId;
    }

    /**
     * Creates and stores an empty list when none is set, so repeated calls return the same list
     * and additions made through it persist.
     */
    public final List<AwsIoTAccessTokenControlTopic> getControlTopics() {
        if (this.controlTopics == null) {
            this.controlTopics = new ArrayList();
        }
        // The raw cast re-types the same list object to the base element type; no copy is made.
        return (List) this.controlTopics;
    }

    public final Long getExpiryTimeStamp() {
        return this.expiryTimeStamp;
    }

    public final String getIotClientEndPoint() {
        return this.iotClientEndPoint;
    }

    public final String getIotClientId() {
        return this.iotClientId;
    }

    public final String getSecretKey() {
        return this.secretKey;
    }

    public final String getSessionToken() {
        return this.sessionToken;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Same lazy creation and raw-cast re-typing as getControlTopics, applied to the
     * subscribe-topic list.
     */
    public final List<AwsIoTAccessTokenSubscribeTopic> getSubscribeTopics() {
        if (this.subscribeTopics == null) {
            this.subscribeTopics = new ArrayList();
        }
        return (List) this.subscribeTopics;
    }

    public final void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    /**
     * Keeps the given list by reference; a null here is replaced by a new empty list on the next
     * get.
     */
    public final void setControlTopics(List<? extends AwsIoTAccessTokenControlTopic> controlTopics) {
        this.controlTopics = controlTopics;
    }

    public final void setExpiryTimeStamp(Long expiryTimeStamp) {
        this.expiryTimeStamp = expiryTimeStamp;
    }

    public final void setIotClientEndPoint(String iotClientEndPoint) {
        this.iotClientEndPoint = iotClientEndPoint;
    }

    public final void setIotClientId(String iotClientId) {
        this.iotClientId = iotClientId;
    }

    public final void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public final void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setSubscribeTopics(List<? extends AwsIoTAccessTokenSubscribeTopic> subscribeTopics) {
        this.subscribeTopics = subscribeTopics;
    }
}
