/*
 * Carries a count for one pivot value, identified by pivot and id, and is bound field by field for
 * JAXB and Jackson. Unknown JSON properties are skipped when reading.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pivotCardinalities",propOrder = {
    "pivot",
    "count",
    "id"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PivotCardinalities implements Serializable {
    // Primitive int, so it reads 0 when absent from the input and is never null on output.
    protected int count;
    // Always written to JSON, even as null.
    @JsonInclude
    protected String id;
    protected String pivot;

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getPivot() {
        return pivot;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPivot(String pivot) {
        this.pivot = pivot;
    }
}
