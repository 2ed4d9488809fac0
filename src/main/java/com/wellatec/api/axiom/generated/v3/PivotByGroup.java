/*
 * Holds one grouped pivot result: a map of string keys to string values in ids, and the PivotTotal
 * computed for that group. Both fields are plain references with no defaults, so they stay null
 * until set.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pivotByGroup",propOrder = {
    "ids",
    "totals"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PivotByGroup implements Serializable {

    // Field-level @JsonInclude defaults to always, so ids is written to JSON even when null.
    @JsonInclude
    protected Map<String,String> ids;
    protected PivotTotal totals;

    public Map<String, String> getIds() {
        return ids;
    }

    public PivotTotal getTotals() {
        return totals;
    }

    public void setIds(Map<String, String> ids) {
        this.ids = ids;
    }

    public void setTotals(PivotTotal totals) {
        this.totals = totals;
    }
}
