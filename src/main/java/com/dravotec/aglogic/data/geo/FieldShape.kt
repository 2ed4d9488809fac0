package com.dravotec.aglogic.data.geo

import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.GsonBuilder
import com.dravotec.aglogic.requests.gson.FieldShapeTypeAdapter
import com.dravotec.aglogic.utils.MapUtils

class FieldShape : GeoData() {
    var fieldParts: List<FieldPart>? = null

    private var mInteriorPoint: LatLng? = null // Lazy computation.

    companion object {

        /**
         * Convert a FieldShape object to a JSON-encoded string
         * @param shape The FieldShape object to encode as JSON
         * @return Encoded JSON representation, or null if the shape is null
         */
        fun createStringFromFieldShape(shape: FieldShape?): String? {
            return if (shape == null) {
                null
            } else {
                val gson = GsonBuilder().registerTypeAdapter(
                    FieldShape::class.java,
                    FieldShapeTypeAdapter()
                ).create()
                gson.toJson(shape)
            }
        }

        /**
         * Convert a JSON-encoded FieldShape string to a FieldShape object
         * @param json The JSON to parse
         * @return FieldShape object
         */
        fun createFromString(json: String?): FieldShape? {
            if (TextUtils.isEmpty(json)) {
                return null
            }
            val gson = GsonBuilder().registerTypeAdapter(
                FieldShape::class.java, FieldShapeTypeAdapter()
            ).create()
            return gson.fromJson(json, FieldShape::class.java)
        }

        private fun computeRayCastIntersection(p: LatLng, p0: LatLng, p1: LatLng): LatLng? {

//    Goal is to determine if a horizontal ray rightward direction from the test point
//    (p.x, p.y) intersects the side of the polygon defined by (p0, p1).

//    First discard all cases where the point is clearly outside
//    the extent of the line segment and there is no chance of an intersection.
            if (p0.latitude > p.latitude && p1.latitude > p.latitude
                || p0.latitude < p.latitude && p1.latitude < p.latitude
                || p0.longitude < p.longitude && p1.longitude < p.longitude
            ) {
                return null
            }

//    Now any point with lat greater than both ends of the line can be discarded.
//    Geometrically, the horizontal line will intersect this line segment at a point "to the east"
//    of the test point (extending to infinity), so an intersection will always be possible with
//    respect to the lat value. Also any horizontal line will be colinear in the case of
//    (p.y == p0.y) in which case there is no additional calculation required since
//    the lat value of (p.y) will also be the lat value of the answer point.
            if (p0.longitude == p1.longitude) {
                return LatLng(p.latitude, p0.longitude)
            }

//    The last case is a point somewhere between the lat bounds of the line endpoints.
//.   Now simply find the slope and x intercept from p0 to p1, or p1 to p0 depending on my reference frame,
//    then compute where that line is exactly at y = p.y
            val m = (p1.latitude - p0.latitude) / (p1.longitude - p0.longitude)
            val xInt = -p0.longitude * m + p0.latitude
            val x = (p.latitude - xInt) / m

            return LatLng(p.latitude, x)

//    An additional detail to consider is that once the intersections have been computed for
//    each line segment in the polygon, a point comparison must still be done on x to choose the
//    intersection closest to the test point.
        }

    }

    /**
     * Return a point which lies in the interior of the FieldShape.
     * @return LatLng coordinates or null for a degenerate FieldShape
     */
    fun getRepresentativePoint(): LatLng? {
        if (mInteriorPoint == null) {
            val parts = fieldParts
            if (parts.isNullOrEmpty()) return null
            mInteriorPoint = getPolygonCenterPoint(parts)
        }

        return mInteriorPoint
    }

    /**
     * Determine if the complex shape has more than one primary boundary.
     * @return True if this FieldShape is a MultiPolygon
     */
    fun hasMultipleParts(): Boolean {
        return fieldParts != null && 1 < fieldParts!!.size
    }

    /**
     * Compute point which lies in the center of a complex Polygon. Returns null if
     * the input set is invalid.
     * @param fieldParts Represents one or more polygons which comprise the FieldShape
     * @return Point in the center of the polygon or null if the input set is invalid
     */
    private fun getPolygonCenterPoint(fieldParts: List<FieldPart>): LatLng? {
        val vertices: MutableList<LatLng> = ArrayList()
        var fpShape: GeoPolygon
        var fpHoles: List<GeoPolygon>?

        // Iterate through all the shapes and their holes, consolidating their vertices.
        for (fp in fieldParts) {
            fpShape = fp.primaryShape ?: return null
            vertices.addAll(fpShape.vertices ?: return null)

            fpHoles = fp.holes
            if (fpHoles != null && fpHoles.isNotEmpty()) {
                for (shape in fpHoles) {
                    vertices.addAll(shape.vertices!!)
                }
            }
        }

        return MapUtils.findCenter(vertices)
    }

    override fun getType(): GeoDataType {
        return if (hasMultipleParts()) GeoDataType.MultiPolygon else GeoDataType.Polygon
    }

}
