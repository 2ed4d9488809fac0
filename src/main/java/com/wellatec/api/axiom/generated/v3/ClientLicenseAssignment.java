/*
 * Binds one ClientApp to one ClientLicense, with a license type string and three Boolean
 * permission flags (read, modify, delete). It is a JAXB-mapped Resource with pass-through getters
 * and setters, and no code here derives the flags from the license scopes.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * Representation of a client license assignment.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clientLicenseAssignment", propOrder = {
        "clientApp",
        "clientLicense",
        "clientLicenseType",
        "allowedRead",
        "allowedModify",
        "allowedDelete"
})
public class ClientLicenseAssignment extends Resource implements Serializable {
    // Fixed at 1L for Java serialization compatibility.
    private static final long serialVersionUID = 1L;

    // Holds the full ClientApp object, so marshalling an assignment also writes every mapped field
    // of that app.
    protected ClientApp clientApp;

    // Likewise holds the full ClientLicense rather than a reference id.
    protected ClientLicense clientLicense;

    protected String clientLicenseType;

    // Each permission flag is a boxed Boolean. Callers must treat null, meaning the flag was not
    // supplied, separately from false, or unboxing will throw.
    protected Boolean allowedRead;

    protected Boolean allowedModify;

    protected Boolean allowedDelete;

    public Boolean getAllowedDelete() {
        return allowedDelete;
    }

    public Boolean getAllowedModify() {
        return allowedModify;
    }

    public Boolean getAllowedRead() {
        return allowedRead;
    }

    public ClientApp getClientApp() {
        return clientApp;
    }

    public ClientLicense getClientLicense() {
        return clientLicense;
    }

    public String getClientLicenseType() {
        return clientLicenseType;
    }

    public void setAllowedDelete(Boolean value) {
        allowedDelete = value;
    }

    public void setAllowedModify(Boolean value) {
        allowedModify = value;
    }

    public void setAllowedRead(Boolean value) {
        allowedRead = value;
    }

    public void setClientApp(ClientApp value) {
        clientApp = value;
    }

    public void setClientLicense(ClientLicense value) {
        clientLicense = value;
    }

    public void setClientLicenseType(String value) {
        clientLicenseType = value;
    }
}
