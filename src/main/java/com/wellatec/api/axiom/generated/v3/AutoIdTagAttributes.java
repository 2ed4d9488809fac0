/*
 * Abstract root for tag attributes that Jackson reads and writes polymorphically. An @type
 * property holding IBeaconAttributes or JDBeaconAttributes selects which subclass is created.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "@type")
@JsonSubTypes({ @Type(value = IBeaconAttributes.class, name = "IBeaconAttributes"),
                @Type(value = JDBeaconAttributes.class, name = "JDBeaconAttributes") })
public abstract class AutoIdTagAttributes implements Serializable {
    private static final long serialVersionUID = 1L;
}
