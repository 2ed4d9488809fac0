/*
 * Holds a list of Client objects for the clients XML type, alongside anything TypedCollection
 * binds; propOrder puts this list after the inherited content.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clients", propOrder = { "clients" })
public class Clients extends TypedCollection implements Serializable {

    private static final long serialVersionUID = 1L;

    // Each entry maps to a client element; with field access JAXB assigns this list itself when
    // unmarshalling.
    @XmlElement(name = "client")
    protected List<Client> clients;

    // Builds an empty list on the first call if none exists and returns that same instance
    // afterwards, so additions through it change this object directly.
    public List<Client> getClients() {
        if (clients == null) {
            clients = new ArrayList<Client>();
        }
        return this.clients;
    }

}
