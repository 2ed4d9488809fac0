/*
 * Wraps a list of CropSystem entries as a TypedCollection, which JAXB writes as repeated
 * cropSystem elements.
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
@XmlType(name = "cropSystems", propOrder = {
        "cropSystems"
})
public class CropSystems
extends TypedCollection
implements Serializable
{
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "cropSystem")
    protected List<CropSystem> cropSystems;

    // Creates and stores the list on first call, so it never returns null, and changes to the
    // returned list, such as add, stay in this object; there is no setter.
    public List<CropSystem> getCropSystems() {
        if (cropSystems == null) {
            cropSystems = new ArrayList<CropSystem>();
        }
        return this.cropSystems;
    }

}
