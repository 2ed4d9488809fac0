/*
 * Gathers the inputs of a pivot list query: organization ids, operation type strings, a start and
 * an end timestamp, attribute names, PivotFilter trees, and the paging values pageSize and
 * nextPage. Every field is a nullable reference with no defaults or checks. The class only stores
 * what callers set, and unknown JSON properties are skipped on reading.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pivotsFilterListRequest",propOrder = {
        "requestedOrgs",
        "operationTypes",
        "startTimestamp",
        "endTimestamp",
        "attributes",
        "filters",
        "pageSize",
        "nextPage"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PivotsFilterListRequest implements Serializable {
    protected List<String> attributes;
    // Both timestamps appear as string elements in XML through Adapter1, and this class does not
    // compare start with end.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime endTimestamp;
    protected List<PivotFilter> filters;
    // Held as a plain string with no parsing. Together with pageSize it carries the paging state
    // of the request.
    protected String nextPage;
    protected List<String> operationTypes;
    // Boxed Integer, so leaving it unset sends null rather than 0, and no range is enforced here.
    protected Integer pageSize;
    // Organization ids as Long values. The list is stored by reference, so a caller that changes
    // it after setRequestedOrgs also changes this request.
    protected List<Long> requestedOrgs;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime startTimestamp;

    public List<String> getAttributes() {
        return attributes;
    }

    public DateTime getEndTimestamp() {
        return endTimestamp;
    }

    public List<PivotFilter> getFilters() {
        return filters;
    }

    public String getNextPage() {
        return nextPage;
    }

    public List<String> getOperationTypes() {
        return operationTypes;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<Long> getRequestedOrgs() {
        return requestedOrgs;
    }

    public DateTime getStartTimestamp() {
        return startTimestamp;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public void setEndTimestamp(DateTime endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setFilters(List<PivotFilter> filters) {
        this.filters = filters;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void setOperationTypes(List<String> operationTypes) {
        this.operationTypes = operationTypes;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestedOrgs(List<Long> requestedOrgs) {
        this.requestedOrgs = requestedOrgs;
    }

    public void setStartTimestamp(DateTime startTimestamp) {
        this.startTimestamp = startTimestamp;
    }
}
