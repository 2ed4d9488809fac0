/*
 * Holds the result of a harvest operation for binding to and from XML with JAXB, at two levels:
 * crop-wide totals and averages on the outer class, and one nested HarvestVarieties entry per
 * variety with the same measures plus an area. Every value is a plain field read and written
 * through a getter and setter with no checks, so any of them may be null. Averages and maxima are
 * stored as given and never worked out from the per-variety entries. The variety list is created
 * lazily and is changed in place through its getter, since it has no setter.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access means JAXB reads and writes the fields directly, not the getters, and propOrder
 * fixes the order of the XML elements. Because this propOrder is not empty, it must name every
 * bound field; a new field left out of it makes the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "harvestOperationResult", propOrder = {
    "cropName",
    "cropId",
    "varietyType",
    "yield",
    "averageYield",
    "averageMoisture",
    "wetMass",
    "averageWetMass",
    "harvestLabAccumulatedWetMass",
    "averageSpeed",
    "averageAcidDetergentFiber",
    "averageNeutralDetergentFiber",
    "averageStarch",
    "averageCrudeProtein",
    "averageSugar",
    "maxAcidDetergentFiber",
    "maxNeutralDetergentFiber",
    "maxStarch",
    "maxCrudeProtein",
    "maxSugar",
    "harvestVarieties"
})
public class HarvestOperationResult
    extends OperationResult
    implements Serializable
{

    // Fixed at 1 so Java serialization accepts streams written by earlier builds; changing it
    // makes those streams fail to deserialize.
    private final static long serialVersionUID = 1L;
    // Nutrient values come in average and max pairs (acid detergent fiber, neutral detergent
    // fiber, starch, crude protein, sugar); each is an independent Quantity and nothing keeps a
    // max at or above its average.
    protected Quantity averageAcidDetergentFiber;
    protected Quantity averageCrudeProtein;
    protected Quantity averageMoisture;
    protected Quantity averageNeutralDetergentFiber;
    protected Quantity averageSpeed;
    protected Quantity averageStarch;
    protected Quantity averageSugar;
    protected Quantity averageWetMass;
    protected Quantity averageYield;
    // Written as a string element in XML and turned back into an Integer on reading through
    // Adapter2, as the type attribute and adapter together declare. The field is an Integer, not
    // an int, so an absent element leaves it null instead of 0.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected Integer cropId;
    // Free text set alongside cropId; nothing checks that the name and the id agree.
    protected String cropName;
    protected Quantity harvestLabAccumulatedWetMass;
    // Starts null and is bound directly by JAXB; a null or empty list writes no elements at all.
    protected List<HarvestVarieties> harvestVarieties;
    protected Quantity maxAcidDetergentFiber;
    protected Quantity maxCrudeProtein;
    protected Quantity maxNeutralDetergentFiber;
    protected Quantity maxStarch;
    protected Quantity maxSugar;
    protected String varietyType;
    protected Quantity wetMass;
    protected Quantity yield;

    public Quantity getAverageAcidDetergentFiber() {
        return averageAcidDetergentFiber;
    }

    public Quantity getAverageCrudeProtein() {
        return averageCrudeProtein;
    }

    public Quantity getAverageMoisture() {
        return averageMoisture;
    }

    public Quantity getAverageNeutralDetergentFiber() {
        return averageNeutralDetergentFiber;
    }

    public Quantity getAverageSpeed() {
        return averageSpeed;
    }

    public Quantity getAverageStarch() {
        return averageStarch;
    }

    public Quantity getAverageSugar() {
        return averageSugar;
    }

    public Quantity getAverageWetMass() {
        return averageWetMass;
    }

    public Quantity getAverageYield() {
        return averageYield;
    }

    public Integer getCropId() {
        return cropId;
    }

    public String getCropName() {
        return cropName;
    }

    public Quantity getHarvestLabAccumulatedWetMass() {
        return harvestLabAccumulatedWetMass;
    }

    // Creates and stores an empty list the first time it is called, so it never returns null, and
    // it returns the live field instead of a copy. To add a variety, call
    // getHarvestVarieties().add(v); repeated calls return the same list until something reassigns
    // the field.
    public List<HarvestVarieties> getHarvestVarieties() {
        if (harvestVarieties == null) {
            harvestVarieties = new ArrayList<HarvestVarieties>();
        }
        return harvestVarieties;
    }

    public Quantity getMaxAcidDetergentFiber() {
        return maxAcidDetergentFiber;
    }

    public Quantity getMaxCrudeProtein() {
        return maxCrudeProtein;
    }

    public Quantity getMaxNeutralDetergentFiber() {
        return maxNeutralDetergentFiber;
    }

    public Quantity getMaxStarch() {
        return maxStarch;
    }

    public Quantity getMaxSugar() {
        return maxSugar;
    }

    public String getVarietyType() {
        return varietyType;
    }

    public Quantity getWetMass() {
        return wetMass;
    }

    public Quantity getYield() {
        return yield;
    }

    public void setAverageAcidDetergentFiber(Quantity value) {
        this.averageAcidDetergentFiber = value;
    }

    public void setAverageCrudeProtein(Quantity value) {
        this.averageCrudeProtein = value;
    }

    public void setAverageMoisture(Quantity value) {
        this.averageMoisture = value;
    }

    public void setAverageNeutralDetergentFiber(Quantity value) {
        this.averageNeutralDetergentFiber = value;
    }

    public void setAverageSpeed(Quantity value) {
        this.averageSpeed = value;
    }

    public void setAverageStarch(Quantity value) {
        this.averageStarch = value;
    }

    public void setAverageSugar(Quantity value) {
        this.averageSugar = value;
    }

    public void setAverageWetMass(Quantity value) {
        this.averageWetMass = value;
    }

    public void setAverageYield(Quantity value) {
        this.averageYield = value;
    }

    // Takes a boxed Integer, so null clears the id and marshals as no element.
    public void setCropId(Integer value) {
        this.cropId = value;
    }

    public void setCropName(String value) {
        this.cropName = value;
    }

    // Replaces the crop-level lab total only; entries in the variety list keep their own values.
    public void setHarvestLabAccumulatedWetMass(Quantity value) {
        this.harvestLabAccumulatedWetMass = value;
    }

    public void setMaxAcidDetergentFiber(Quantity value) {
        this.maxAcidDetergentFiber = value;
    }

    public void setMaxCrudeProtein(Quantity value) {
        this.maxCrudeProtein = value;
    }

    public void setMaxNeutralDetergentFiber(Quantity value) {
        this.maxNeutralDetergentFiber = value;
    }

    public void setMaxStarch(Quantity value) {
        this.maxStarch = value;
    }

    public void setMaxSugar(Quantity value) {
        this.maxSugar = value;
    }

    public void setVarietyType(String value) {
        this.varietyType = value;
    }

    public void setWetMass(Quantity value) {
        this.wetMass = value;
    }

    public void setYield(Quantity value) {
        this.yield = value;
    }

    

    // Per-variety breakdown, written inside the parent's harvestVarieties elements. The empty type
    // name makes it an anonymous XML type, and being static it keeps no link to the
    // HarvestOperationResult that lists it. It holds the parent's measures plus area, without a
    // crop name or id.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "varietyType",
        "area",
        "yield",
        "averageYield",
        "averageMoisture",
        "wetMass",
        "averageWetMass",
        "harvestLabAccumulatedWetMass",
        "averageSpeed",
        "averageAcidDetergentFiber",
        "averageNeutralDetergentFiber",
        "averageStarch",
        "averageCrudeProtein",
        "averageSugar",
        "maxAcidDetergentFiber",
        "maxNeutralDetergentFiber",
        "maxStarch",
        "maxCrudeProtein",
        "maxSugar"
    })
    public static class HarvestVarieties
        extends Resource
        implements Serializable
    {

        // Kept separate from the outer class's value because each serializable class is checked
        // against its own serialVersionUID.
        private final static long serialVersionUID = 1L;
        // Present only at variety level; the outer class has no area, so a crop-wide area must be
        // found by summing these, which this code does not do.
        protected Quantity area;
        protected Quantity averageAcidDetergentFiber;
        protected Quantity averageCrudeProtein;
        protected Quantity averageMoisture;
        protected Quantity averageNeutralDetergentFiber;
        protected Quantity averageSpeed;
        protected Quantity averageStarch;
        protected Quantity averageSugar;
        protected Quantity averageWetMass;
        protected Quantity averageYield;
        protected Quantity harvestLabAccumulatedWetMass;
        protected Quantity maxAcidDetergentFiber;
        protected Quantity maxCrudeProtein;
        protected Quantity maxNeutralDetergentFiber;
        protected Quantity maxStarch;
        protected Quantity maxSugar;
        // Repeats the outer varietyType field at entry level; the two are set on their own and are
        // not kept in step.
        protected String varietyType;
        protected Quantity wetMass;
        protected Quantity yield;

        public Quantity getArea() {
            return area;
        }

        public Quantity getAverageAcidDetergentFiber() {
            return averageAcidDetergentFiber;
        }

        public Quantity getAverageCrudeProtein() {
            return averageCrudeProtein;
        }

        public Quantity getAverageMoisture() {
            return averageMoisture;
        }

        public Quantity getAverageNeutralDetergentFiber() {
            return averageNeutralDetergentFiber;
        }

        public Quantity getAverageSpeed() {
            return averageSpeed;
        }

        public Quantity getAverageStarch() {
            return averageStarch;
        }

        public Quantity getAverageSugar() {
            return averageSugar;
        }

        public Quantity getAverageWetMass() {
            return averageWetMass;
        }

        public Quantity getAverageYield() {
            return averageYield;
        }

        public Quantity getHarvestLabAccumulatedWetMass() {
            return harvestLabAccumulatedWetMass;
        }

        public Quantity getMaxAcidDetergentFiber() {
            return maxAcidDetergentFiber;
        }

        public Quantity getMaxCrudeProtein() {
            return maxCrudeProtein;
        }

        public Quantity getMaxNeutralDetergentFiber() {
            return maxNeutralDetergentFiber;
        }

        public Quantity getMaxStarch() {
            return maxStarch;
        }

        public Quantity getMaxSugar() {
            return maxSugar;
        }

        public String getVarietyType() {
            return varietyType;
        }

        public Quantity getWetMass() {
            return wetMass;
        }

        public Quantity getYield() {
            return yield;
        }

        // Plain assignment with no unit or sign check; null clears the area.
        public void setArea(Quantity value) {
            this.area = value;
        }

        public void setAverageAcidDetergentFiber(Quantity value) {
            this.averageAcidDetergentFiber = value;
        }

        public void setAverageCrudeProtein(Quantity value) {
            this.averageCrudeProtein = value;
        }

        public void setAverageMoisture(Quantity value) {
            this.averageMoisture = value;
        }

        public void setAverageNeutralDetergentFiber(Quantity value) {
            this.averageNeutralDetergentFiber = value;
        }

        public void setAverageSpeed(Quantity value) {
            this.averageSpeed = value;
        }

        public void setAverageStarch(Quantity value) {
            this.averageStarch = value;
        }

        public void setAverageSugar(Quantity value) {
            this.averageSugar = value;
        }

        public void setAverageWetMass(Quantity value) {
            this.averageWetMass = value;
        }

        public void setAverageYield(Quantity value) {
            this.averageYield = value;
        }

        public void setHarvestLabAccumulatedWetMass(Quantity value) {
            this.harvestLabAccumulatedWetMass = value;
        }

        public void setMaxAcidDetergentFiber(Quantity value) {
            this.maxAcidDetergentFiber = value;
        }

        public void setMaxCrudeProtein(Quantity value) {
            this.maxCrudeProtein = value;
        }

        public void setMaxNeutralDetergentFiber(Quantity value) {
            this.maxNeutralDetergentFiber = value;
        }

        public void setMaxStarch(Quantity value) {
            this.maxStarch = value;
        }

        public void setMaxSugar(Quantity value) {
            this.maxSugar = value;
        }

        public void setVarietyType(String value) {
            this.varietyType = value;
        }

        public void setWetMass(Quantity value) {
            this.wetMass = value;
        }

        // Last setter of the nested type; like the others it stores the reference it is given.
        public void setYield(Quantity value) {
            this.yield = value;
        }

    }

}
