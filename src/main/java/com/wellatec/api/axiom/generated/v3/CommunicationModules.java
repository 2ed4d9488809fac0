/*
 * Wraps a device's communication modules in a TypedCollection for JAXB. The only list is created
 * on first access, and items are read and written through that one list.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Communication Modules for a device
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "communicationModules", propOrder = {
        "communicationModules"
})
public class CommunicationModules extends TypedCollection implements Serializable {

    private static final long serialVersionUID = 1L;

    // Gives each list item the singular element name communicationModule, while the wrapper
    // element stays communicationModules.
    @XmlElement(name = "communicationModule")
    protected List<CommunicationModule> communicationModules;

    /*
     * A list of communication modules.
     *
     * @return  Communication modules.
     */
    public List<CommunicationModule> getCommunicationModules() {
        // Created lazily and stored, so the getter never returns null, and items added to the
        // returned list remain in this object.
        if (communicationModules == null) {
            communicationModules = new ArrayList<>();
        }
        return communicationModules;
    }
}
