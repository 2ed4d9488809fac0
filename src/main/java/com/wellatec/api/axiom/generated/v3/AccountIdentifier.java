/*
 * Maps the XML type accountIdentifier onto a class that adds nothing to what it inherits from
 * Resource, apart from a fixed serialization version.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountIdentifier")
public class AccountIdentifier extends Resource implements Serializable {

    private static final long serialVersionUID = 1L;

}
