/*
 * Holds the XML-bound data of a Terminal subtype: a communications device ID, a configuration
 * bundle Version, a restricted-telematics-messages flag and a nested set of four credential
 * strings. JAXB binds the fields directly. The two configuration bundle accessors override
 * Terminal's, so code holding a Terminal reference reaches these fields. Accessors store and
 * return references as given, with no copying or validation.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes restrictedTelematicsMessages first and configurationBundleVersion last,
 * independent of the order in which the fields are declared.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "yukonCopper", propOrder = {
    "restrictedTelematicsMessages",
    "credentials",
    "communicationsDeviceId",
    "configurationBundleVersion"
})
public class YukonCopper
    extends Terminal
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String communicationsDeviceId;
    protected Version configurationBundleVersion;
    protected Credentials credentials;
    protected Boolean restrictedTelematicsMessages;

    public String getCommunicationsDeviceId() {
        return this.communicationsDeviceId;
    }

    // Returns this class's own field, in place of Terminal's accessor.
    @Override
    public Version getConfigurationBundleVersion() {
        return this.configurationBundleVersion;
    }

    public Credentials getCredentials() {
        return this.credentials;
    }

    // A null result means the flag was never set; unboxing it into a boolean throws
    // NullPointerException.
    public Boolean isRestrictedTelematicsMessages() {
        return this.restrictedTelematicsMessages;
    }

    public void setCommunicationsDeviceId(String communicationsDeviceId) {
        this.communicationsDeviceId = communicationsDeviceId;
    }

    @Override
    public void setConfigurationBundleVersion(Version configurationBundleVersion) {
        this.configurationBundleVersion = configurationBundleVersion;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public void setRestrictedTelematicsMessages(Boolean restrictedTelematicsMessages) {
        this.restrictedTelematicsMessages = restrictedTelematicsMessages;
    }

    // This Credentials has the same four fields as YukonBronze.Credentials but is a distinct
    // class, so an instance of one cannot be assigned to the other. The empty XmlType name
    // marshals it inline under the yukonCopper element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "securityId",
        "securityKey",
        "rootUserId",
        "rootPassword"
    })
    public static class Credentials
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        protected String rootPassword;
        protected String rootUserId;
        protected String securityId;
        protected String securityKey;

        public String getRootPassword() {
            return this.rootPassword;
        }

        public String getRootUserId() {
            return this.rootUserId;
        }

        public String getSecurityId() {
            return this.securityId;
        }

        public String getSecurityKey() {
            return this.securityKey;
        }

        public void setRootPassword(String rootPassword) {
            this.rootPassword = rootPassword;
        }

        public void setRootUserId(String rootUserId) {
            this.rootUserId = rootUserId;
        }

        public void setSecurityId(String securityId) {
            this.securityId = securityId;
        }

        public void setSecurityKey(String securityKey) {
            this.securityKey = securityKey;
        }

    }

}
