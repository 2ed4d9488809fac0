/*
 * Wraps a list of Subscription objects under the root element subscriptions, and each entry is
 * written as a child element named subscription. The list is the only state, and it is reached
 * only through its lazy getter.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "subscriptions")
@XmlType(name = "subscriptions", propOrder = {
    "subscriptions"
})
public class Subscriptions
    extends TypedCollection
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "subscription")
    protected List<Subscription> subscriptions;
	
	
    // Creates an empty list on the first call and returns that same stored list, not a copy. There
    // is no setter, so callers add or remove entries on the returned list.
    public List<Subscription> getSubscriptions() {
        if (subscriptions == null) {
            subscriptions = new ArrayList<Subscription>();
        }
        return this.subscriptions;
    }

}
