/*
 * Holds four strings of an AWS credential set, filled through setters and read back through
 * getters, with no checks.
 */
package com.dravotec.aglogic.aws.auth;

/**
 * Pojo class for the SNS msg for AWS credentials
 */
public final class SNSCredentialResponse {

    private String accessKeyId;
    private String secretAccessKey;
    private String sessionToken;
    /**
     * Kept as the raw string it was given; nothing here parses it or compares it with the clock.
     */
    private String expiration;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Setters store null or empty values as given; each getter returns null until its setter is
     * called.
     */
    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setSecretAccessKey(String secretAccessKey) {
        this.secretAccessKey = secretAccessKey;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
