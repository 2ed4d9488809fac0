/*
 * Binds a named Resource to its collection of YukonBronzeApplicationParameters for XML marshalling
 * and Java serialization. JAXB reads and writes the two fields directly, in the order name then
 * parameters. The accessors store and return references without copying or validation.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "yukonBronzeApplication", propOrder = {
    "name",
    "yukonBronzeApplicationParameters"
})
public class YukonBronzeApplication
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String name;
    // Stays null until set or unmarshalled; no empty default is created here.
    protected YukonBronzeApplicationParameters yukonBronzeApplicationParameters;

    public String getName() {
        return this.name;
    }

    public YukonBronzeApplicationParameters getYukonBronzeApplicationParameters() {
        return this.yukonBronzeApplicationParameters;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setYukonBronzeApplicationParameters(YukonBronzeApplicationParameters yukonBronzeApplicationParameters) {
        this.yukonBronzeApplicationParameters = yukonBronzeApplicationParameters;
    }

}
