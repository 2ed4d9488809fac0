/*
 * Abstract JAXB base for the ways a headland can be created. It adds no elements of its own, and
 * @XmlSeeAlso brings the three listed subclasses into the JAXB context so they are known when this
 * type is bound.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
    DrivenHeadland.class,
    ConstantOffsetHeadland.class,
    TopBottomOffsetHeadland.class
})
@XmlType(name = "headlandCreationMethod", propOrder = {

})
public abstract class HeadlandCreationMethod
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
