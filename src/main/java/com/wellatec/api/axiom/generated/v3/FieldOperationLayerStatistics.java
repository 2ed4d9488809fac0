package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.Objects;

/**
 * The statistics of a field operation layer
 */
public class FieldOperationLayerStatistics
        extends Resource
        implements Serializable {

    private String layerName;
    private LayerStatistics statistics;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FieldOperationLayerStatistics that = (FieldOperationLayerStatistics) o;
        return Objects.equals(getLayerName(), that.getLayerName()) && Objects.equals(getStatistics(), that.getStatistics());
    }

    /**
     * The name of the layer
     *
     * @return layerName
     */
    public String getLayerName() {
        return layerName;
    }

    /**
     * Layer statistics
     *
     * @return statistics
     */
    public LayerStatistics getStatistics() {
        return statistics;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getLayerName(), getStatistics());
    }

    /**
     * set the layerName for the field operation layer
     *
     * @param layerName the layer name
     */
    public void setLayerName(String layerName) {
        this.layerName = layerName;
    }

    /**
     * The statistics of the field operation layer
     *
     * @param statistics LayerStatistics
     */
    public void setStatistics(LayerStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public String toString() {
        return ("FieldOperationLayerStatistics{" + ("layerName=\'" + layerName + '\'' + ", statistics=" + statistics) + '}');
    }

}
