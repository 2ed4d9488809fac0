/*
 * Plain resource for a bale: its archived flag, harvested area, an erid, last known location
 * point, owning organization, record metadata and varieties. It has no binding annotations and
 * only stores what it is given.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.List;

public class Bale extends Resource implements Serializable {
    private static final long          serialVersionUID = 1L;

    /**
     * Primitive, so an unset flag reads as false and is never null.
     */
    protected boolean                  archived;

    protected MeasurementAsDouble      baleAreaHarvested;

    protected String                   erid;

    protected Point                    lastKnownLocation;

    protected Organization             organization;

    protected RecordMetadata           recordMetadata;

    /**
     * Unlike the lazy lists in the other classes here, this list is never created by the class.
     * getVarieties returns null until setVarieties is called.
     */
    protected List<Variety>            varieties;

    public MeasurementAsDouble getBaleAreaHarvested() {
        return baleAreaHarvested;
    }

    public String getErid() {
        return erid;
    }

    public Point getLastKnownLocation() {
        return lastKnownLocation;
    }

    public Organization getOrganization() {
        return organization;
    }

    public RecordMetadata getRecordMetadata() {
        return recordMetadata;
    }

    public List<Variety> getVarieties() {
        return varieties;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean value) {
        this.archived = value;
    }

    public void setBaleAreaHarvested(MeasurementAsDouble value) {
        this.baleAreaHarvested = value;
    }

    public void setErid(String value) {
        this.erid = value;
    }

    public void setLastKnownLocation(Point value) {
        this.lastKnownLocation = value;
    }

    /**
     * Holds a reference to the full Organization object rather than its ID, so changes to that
     * object show through the bale.
     */
    public void setOrganization(Organization value) {
        this.organization = value;
    }

    public void setRecordMetadata(RecordMetadata value) {
        this.recordMetadata = value;
    }

    public void setVarieties(List<Variety> value) {
        this.varieties = value;
    }

}
