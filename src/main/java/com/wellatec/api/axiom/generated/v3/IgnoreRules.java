/*
 * JAXB-bound collection of alert ignore rules, built on TypedCollection. Each rule is written as
 * its own alertIgnoreRule element.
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
@XmlType(name = "ignoreRules", propOrder = {
    "alertIgnoreRules"
})
public class IgnoreRules
    extends TypedCollection
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "alertIgnoreRule")
    protected List<AlertIgnoreRule> alertIgnoreRules;

    // Lazily creates and stores an empty list, so it never returns null; with no setter, callers
    // change the returned live list.
    public List<AlertIgnoreRule> getAlertIgnoreRules() {
        if (alertIgnoreRules == null) {
            alertIgnoreRules = new ArrayList<AlertIgnoreRule>();
        }
        return alertIgnoreRules;
    }

}
