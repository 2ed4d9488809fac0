/*
 * Marks an Operation as a baling operation under the XML type name balingOperation. It adds no
 * fields, so everything it carries comes from Operation.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAccessType;

/**
 * 
 *         Baling operation resource
 *         
 * 
 * <p>Java class for balingOperation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "balingOperation")
public class BalingOperation
    extends Operation
    implements Serializable
{

    private static final long serialVersionUID = 1L;

}
