package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java class for FieldOperationCalibration complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FieldOperationCalibration">
 * &lt;complexContent>
 * &lt;extension base="resource">
 * &lt;sequence>
 * &lt;element name="fieldOperationMachines" type="updateFieldOperationMachine" maxOccurs="unbounded"/>
 * &lt;element name="fieldOperationStatistics" type="fieldOperationLayerStatistics" maxOccurs="unbounded"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
public class FieldOperationCalibration
    extends Resource
    implements Serializable
{
    
    private List<UpdateFieldOperationMachine> fieldOperationMachines;
    private List<FieldOperationLayerStatistics> fieldOperationStatistics;

    /**
     * Gets the fieldOperationMachines property.
     * Returns a new empty list, not stored in this object, when the property is not set.
     *
     * Objects of the following type(s) are allowed in the list {@link UpdateFieldOperationMachine }
     *
     */
    public List<UpdateFieldOperationMachine> getFieldOperationMachines() {
        return fieldOperationMachines == null ? new ArrayList<>() : fieldOperationMachines;
    }

    /**
     * Gets the fieldOperationStatistics property.
     * Returns a new empty list, not stored in this object, when the property is not set.
     */
    public List<FieldOperationLayerStatistics> getFieldOperationStatistics() {
        return fieldOperationStatistics == null ? new ArrayList<>() : fieldOperationStatistics;
    }

    /**
     * Sets the value of the fieldOperationMachines property.
     */
    public void setFieldOperationMachines(List<UpdateFieldOperationMachine> fieldOperationMachines) {
        this.fieldOperationMachines = fieldOperationMachines;
    }

    /**
     * Sets the value of the fieldOperationStatistics property.
     */
    public void setFieldOperationStatistics(List<FieldOperationLayerStatistics> fieldOperationStatistics) {
        this.fieldOperationStatistics = fieldOperationStatistics;
    }

}
