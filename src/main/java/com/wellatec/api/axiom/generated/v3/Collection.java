/*
 * Holds a mixed list of resources, each wrapped in a JAXBElement that keeps its XML element name.
 * Through TypedCollection, JAXB can then marshal and unmarshal the different Resource subtypes in
 * one list.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Collection of commonly used resources.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(name = "collection", propOrder = { "resources" })
@XmlSeeAlso({
    // Registers Group with the JAXB context, so Group instances are recognised when this type is
    // bound.
    Group.class
})
public class Collection
    extends TypedCollection
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // With XmlElementRef, the element name in the given namespace chooses the concrete Resource
    // subtype when unmarshalling. That is why the list stores JAXBElement wrappers instead of
    // Resource objects.
    @XmlElementRef( name = "resource", namespace = "http://api.wellatec.com/v3", type = JAXBElement.class )
    protected List<JAXBElement<? extends Resource>> resources;

    /**
     * Gets the resources in this collection.
     *
     * @return
     *   The resources.
     */
    public List<JAXBElement<? extends Resource>> getResources() {
        // Created lazily and then kept, so callers can add to the returned list directly.
        if( resources == null ) {
            resources = new ArrayList<JAXBElement<? extends Resource>>();
        }
        return resources;
    }

}
