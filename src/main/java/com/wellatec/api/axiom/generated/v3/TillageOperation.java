/*
 * Adds a tillage type, a depth and a list of prescription assignments to the Operation base, bound
 * to the XML type tillageOperation. The depth is a MeasurementAsString. The assignment list is
 * created lazily and has no setter.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tillageOperation", propOrder = { "tillageType", "depth", "prescriptionAssignments" })
public class TillageOperation
    extends Operation
    implements Serializable {

    private final static long serialVersionUID = 1L;
    // The depth is held as a MeasurementAsString rather than a number, so it is stored and read
    // back exactly as given.
    protected MeasurementAsString depth;
    @SuppressWarnings("unchecked")
    protected List<PrescriptionAssignment> prescriptionAssignments;
    protected TillageType tillageType;

    public MeasurementAsString getDepth() {
        return depth;
    }

    // Returns the live list and creates it on the first call, so it is never null. Callers change
    // the assignments through this list.
    @SuppressWarnings("unchecked")
    public List<PrescriptionAssignment> getPrescriptionAssignments() {
        if (prescriptionAssignments == null) {
            prescriptionAssignments = new ArrayList<PrescriptionAssignment>();
        }
        return prescriptionAssignments;
    }

    public TillageType getTillageType() {
        return tillageType;
    }

    public void setDepth(MeasurementAsString value) {
        this.depth = value;
    }

    public void setTillageType(TillageType value) {
        this.tillageType = value;
    }

}
