/*
 * Holds temporary credentials and the messaging settings used to obtain asset locations. These are
 * the access key pair with its session token and expiration, the MQTT topics to publish to and
 * subscribe on, and the endpoint, region and client ID used for connecting. JAXB binds the fields
 * directly and writes them in the propOrder sequence. The class only stores values; it does not
 * check expiry, validate topics or connect to anything.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

/**
 * 
 * AWS credentials for obtaining asset locations
 *                  
 * 
 * <p>Java class for awsAssetLocationsAccessToken complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "awsAssetLocationsAccessToken", propOrder = {
    "accessKeyId",
    "secretKey",
    "sessionToken",
    "expiration",
    "machineIoTTopicToPublish",
    "clientId",
    "orgMachineTopicToSubscribe",
    "iotEndpoint",
    "awsRegion",
    "orgCommTopic"
})
public class AwsAssetLocationsAccessToken
    extends Resource
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The key ID, secret key and session token form one credential set, yet each has its own
    // setter. A caller replacing credentials must set all three, because setting one does not
    // clear or change the others.
    protected String accessKeyId;
    protected String secretKey;
    protected String sessionToken;
    // Written as a string through Adapter1, which converts it to and from DateTime. A null
    // expiration is left out of the XML.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime expiration;
    
    /**
     * 
     * MQTT topic to publish to
     *                    
     * 
     */
    protected String machineIoTTopicToPublish;
    // Because JAXB uses field access here, this field maps to a clientId element even though its
    // accessors are named getclientId and setclientId.
    protected String clientId;
    protected String orgMachineTopicToSubscribe;
    // Endpoint and region are kept as separate strings, and nothing here checks that the endpoint
    // belongs to the region.
    protected String iotEndpoint;
    protected String awsRegion;
    // Like every field in this class, this stays null until set, and JAXB then omits the element.
    // Readers must treat a missing topic as null.
    protected String orgCommTopic;

    /**
     * 
     * API key identifier
     *                        
     * 
     * @return
     *     The accessKeyId
     */
    public String getAccessKeyId() {
        return accessKeyId;
    }

    /**
     * 
     * AWS Region
     *                        
     * 
     * @return
     *     The awsRegion
     */
    public String getAwsRegion() {
        return awsRegion;
    }

    /**
     * Access token expiration date
     *           
     * 
     * @return
     *     The expiration
     */
    public DateTime getExpiration() {
        // Returns the stored value unchanged and rejects nothing. Callers must compare it with the
        // current time themselves before using the credentials.
        return expiration;
    }

    /**
     * 
     * IoT Endpoint
     *                        
     * 
     * @return
     *     The iotEndpoint
     */
    public String getIotEndpoint() {
        return iotEndpoint;
    }

    /**
     * 
     * MQTT topic to publish to
     *                        
     * 
     * @return
     *     The machineIoTTopicToPublish
     */    
    public String getMachineIoTTopicToPublish() {
        return machineIoTTopicToPublish;
    }

    /**
     * 
     * Organization communication topic
     *                        
     * 
     * @return
     *     The orgCommTopic
     */
    public String getOrgCommTopic() {
        return orgCommTopic;
    }

    /**
     * 
     * Organization machine topic to subscribe to
     *                        
     * 
     * @return
     *     The orgMachineTopicToSubscribe
     */    
    public String getOrgMachineTopicToSubscribe() {
        return orgMachineTopicToSubscribe;
    }

    /**
     * 
     * API key
     *                        
     * 
     * @return
     *     The secretKey
     */
    public String getSecretKey() {
        return secretKey;
    }

    /**
     * 
     * Session identifier for access token
     *                        
     * 
     * @return
     *     The sessionToken
     */
    public String getSessionToken() {
        return sessionToken;
    }
    
    /**
     * 
     * Uniquely identifies the client
     *                        
     * 
     * @return
     *     The clientId 
     */
    public String getclientId() {
        // Returns null until setclientId or unmarshalling fills the field.
        return clientId;
    }


    /**
     * 
     * API key identifier
     *                     
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessKeyId(String value) {
        this.accessKeyId = value;
    }

    /**
     * 
     * AWS Region
     *                     
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAwsRegion(String value) {
        this.awsRegion = value;
    }

    /**
     * Access token expiration date
     *          
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setExpiration(DateTime value) {
        // Null is accepted and leaves the token with no known expiry.
        this.expiration = value;
    }

    /**
     * 
     * IoT Endpoint
     *                     
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIotEndpoint(String value) {
        this.iotEndpoint = value;
    }

    /**
     * 
     * MQTT topic to publish to
     *                     
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMachineIoTTopicToPublish(String value) {
        // Replaces only the publish topic; the subscribe topic and the organization communication
        // topic are set separately.
        this.machineIoTTopicToPublish = value;
    }
    
    /**
     * 
     * Organization communication topic
     *                     
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgCommTopic(String value) {
        this.orgCommTopic = value;
    }

    /**
     * 
     * Organization machine topic to subscribe to
     *                     
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgMachineTopicToSubscribe(String value) {
        this.orgMachineTopicToSubscribe = value;
    }
    
    /**
     * 
     * API key
     *                     
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecretKey(String value) {
        this.secretKey = value;
    }

    /**
     * 
     * Session identifier for access token
     *                     
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

    /**
     * 
     * Uniquely identify the client
     *                        
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setclientId(String value) {
        this.clientId = value;
    }
}
