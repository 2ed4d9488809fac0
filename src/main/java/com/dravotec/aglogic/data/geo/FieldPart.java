/*
 * Describes one part of a field as an outer polygon plus an optional list of polygon holes. It
 * offers checks for whether a usable boundary is present and whether any holes are present.
 */
package com.dravotec.aglogic.data.geo;

import java.util.List;

public final class FieldPart {
    private List<GeoPolygon> holes;
    private GeoPolygon primaryShape;

    public FieldPart(final GeoPolygon primaryShape) {
        this.primaryShape = primaryShape;
    }

    public final List<GeoPolygon> getHoles() {
        return holes;
    }

    public final GeoPolygon getPrimaryShape() {
        return primaryShape;
    }

    /**
     * True only when the outer shape exists and has at least one vertex. A polygon with an empty
     * vertex list counts as having no boundary.
     */
    public final boolean hasBoundary() {
        return primaryShape != null && primaryShape.hasVertices();
    }

    public final boolean hasHoles() {
        return holes != null && !holes.isEmpty();
    }

    /**
     * Returns this part so the call can be chained straight off the constructor. The holes list
     * starts null until this is called.
     */
    public final FieldPart setHoles(final List<GeoPolygon> holes) {
        this.holes = holes;

        return this;
    }

    public final void setPrimaryShape(final GeoPolygon primaryShape) {
        this.primaryShape = primaryShape;
    }
}
