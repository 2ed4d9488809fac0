/*
 * A HeadlandCreationMethod subtype that adds no fields; its empty propOrder declares no XML
 * elements of its own, so only the type itself distinguishes it.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "drivenHeadland", propOrder = {

})
public class DrivenHeadland
    extends HeadlandCreationMethod
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
