/*
 * Stores when a theft was recorded and when the item was recovered, as two Joda DateTime values
 * bound by JAXB. On the XML side both values are strings, and Adapter1 converts between a string
 * and a DateTime. The theft time is written before the recovery time.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "theftRecord", propOrder = { "theftTimestamp", "recoveryTimestamp" })
public class TheftRecord
    extends Resource
    implements Serializable {

    private final static long serialVersionUID = 1L;
    // type = String.class together with the adapter makes the element a string in XML, which
    // Adapter1 maps to and from a DateTime. A null value here means no recovery has been recorded.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime recoveryTimestamp;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime theftTimestamp;

    public DateTime getRecoveryTimestamp() {
        return recoveryTimestamp;
    }

    public DateTime getTheftTimestamp() {
        return theftTimestamp;
    }

    public void setRecoveryTimestamp(DateTime value) {
        this.recoveryTimestamp = value;
    }

    public void setTheftTimestamp(DateTime value) {
        this.theftTimestamp = value;
    }

}
