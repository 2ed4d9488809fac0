/*
 * Holds the XML-bound data of a TelematicsGateway subtype: its IMEI, a nested set of four
 * credential strings, and its application parameters collection. JAXB fills and reads the fields
 * directly, while the accessors give plain get/set access with no copying or checks. The nested
 * Credentials type belongs to this class and is a different type from the one declared in
 * YukonCopper.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB binds the protected fields themselves. propOrder, not declaration order,
 * fixes the element sequence: imei, then credentials, then the parameters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "yukonBronze", propOrder = {
    "imei",
    "credentials",
    "yukonBronzeApplicationParameters"
})
public class YukonBronze
    extends TelematicsGateway
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected Credentials credentials;
    protected String imei;
    protected YukonBronzeApplicationParameters yukonBronzeApplicationParameters;

    public Credentials getCredentials() {
        return this.credentials;
    }

    public String getImei() {
        return this.imei;
    }

    // Returns the held collection itself, so changes made through it show up in this object.
    public YukonBronzeApplicationParameters getYukonBronzeApplicationParameters() {
        return this.yukonBronzeApplicationParameters;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setYukonBronzeApplicationParameters(YukonBronzeApplicationParameters yukonBronzeApplicationParameters) {
        this.yukonBronzeApplicationParameters = yukonBronzeApplicationParameters;
    }

    // The empty type name makes Credentials an anonymous schema type, marshalled inline inside the
    // yukonBronze element in the listed order.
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
