/*
 * Describes one filter node for pivot requests, with a condition, a filter type and id strings. A
 * node may hold child filters of the same type in values, so filters can nest to any depth. The
 * class-level NON_NULL setting drops null fields from JSON output, and unknown input properties
 * are ignored.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pivotFilter",propOrder = {
    "values",
    "condition",
    "filterType",
    "ids"
})
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PivotFilter implements Serializable {

    protected String condition;
    protected String filterType;
    protected List<String> ids;
    // Child filters of the same type. The getter returns null rather than creating a list, so null
    // and empty stay distinct.
    protected List<PivotFilter> values;

    public String getCondition() {
        return condition;
    }

    public String getFilterType() {
        return filterType;
    }

    public List<String> getIds() {
        return ids;
    }

    public List<PivotFilter> getValues() {
        return values;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    // Stores the caller's list reference as is, so later changes to that list show through this
    // filter.
    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setValues(List<PivotFilter> values) {
        this.values = values;
    }
}
