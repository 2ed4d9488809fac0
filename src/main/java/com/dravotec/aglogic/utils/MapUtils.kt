/*
 * Map helpers for a GoogleMap: they collect vertices into LatLngBounds builders, move the camera
 * to fit them, build marker icons from drawables (some with a number drawn on them), draw field
 * and drift polygons and a location-history polyline, and test whether a point lies inside a
 * polygon. A caller typically feeds points into a builder through the addLatLngBounds overloads
 * and then calls the public updateMapCamera. That call reads the padding and delegates to the
 * private bounds overload, which falls back to a fixed coordinate at zoom 4 when the bounds update
 * throws. Most helpers read resources through AgLogicApplication.context rather than any passed
 * context, which is often used only for map initialization.
 */
package com.dravotec.aglogic.utils

import app.image.icon.MachineIconKey
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.driftwatch.Coordinate
import com.dravotec.aglogic.data.geo.FieldShape
import kotlin.math.PI
import kotlin.math.sin
import kotlin.math.tan

object MapUtils {

    /**
     * Zoom level used only by the LatLng camera overload, which is reached only through the
     * fallback default view.
     */
    private const val ZOOM_DEFAULT = 4f

    /**
     * Adds extreme ends of field to include min and max lat and lng of field
     * */
    fun addLatLngBounds(builder: LatLngBounds.Builder?, fieldShape: FieldShape?) {
        // A null builder or shape leaves the builder untouched. Only the vertices of each part's
        // primary shape are included; holes are not added.
        if (builder != null && fieldShape != null) {
            fieldShape.fieldParts?.let { fieldParts ->
                for (part in fieldParts) {
                    part.primaryShape?.let { polygon ->
                        polygon.vertices?.let { vertices ->
                            for (vertex in vertices) {
                                builder.include(vertex)
                            }
                        }
                    }
                }
            }
        }
    }

    fun updateMapCamera(builder: LatLngBounds.Builder?, map: GoogleMap?, animate: Boolean, context: Context?) {
        // With a null context nothing happens and the camera stays where it is. The padding comes
        // from R.dimen.google_map_padding as whole pixels.
        context?.let {
            updateMapCamera(
                builder,
                map,
                animate,
                context.resources.getDimensionPixelOffset(R.dimen.google_map_padding),
                context
            )
        }
    }

    private fun updateMapCamera(latlng: LatLng?, map: GoogleMap?, animate: Boolean, context: Context) {
        // Maps are initialized before the null checks, so a null map or coordinate still triggers
        // initialization and then returns.
        initializeMap(context)
        if (map == null || latlng == null) return
        // Bearing and tilt are both 0, so the fallback view is always flat and north-up.
        val cameraPosition = CameraPosition(latlng, ZOOM_DEFAULT, 0f, 0f)
        if (animate) {
            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } else {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    fun addLatLngBounds(builder: LatLngBounds.Builder?, coordinate: LatLng?) {
        // Adds a single point, such as a marker position, to the same builder that field vertices
        // go into.
        if (builder != null && coordinate != null) {
            builder.include(coordinate)
        }
    }

    private fun updateMapCamera(
        builder: LatLngBounds.Builder?,
        map: GoogleMap?,
        animate: Boolean,
        paddingInPx: Int,
        context: Context,
    ) {
        initializeMap(context)
        // Initialization runs even when the map or builder is null.
        if (map == null || builder == null) return

        // builder.build() throws IllegalStateException when no point was ever included, for
        // example when a field had no vertices. Any IllegalStateException raised while building or
        // applying the update lands in the same catch and moves the map to the default view
        // instead.
        try {
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), paddingInPx)
            if (animate) {
                map.animateCamera(cameraUpdate)
            } else {
                map.moveCamera(cameraUpdate)
            }
        } catch (e: IllegalStateException) {
            updateMapCameraDefaultView(map, animate, context)
        }
    }

    /**
     * Rasterizes a drawable resource at its intrinsic size into an ARGB_8888 bitmap so it can be
     * used as a marker icon.
     */
    private fun bitmapDescriptorFromVector(@DrawableRes vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(AgLogicApplication.context, vectorResId)
        return if (vectorDrawable == null) {
            // Fallback to the regular bitmap if there is an error with the vector asset
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    AgLogicApplication.context.resources,
                    R.drawable.ic_marker_fallback
                )
            )
        } else {
            // Without bounds the drawable has an empty rectangle and draw() would leave the bitmap
            // blank.
            vectorDrawable.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )

            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)

            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    private fun updateMapCameraDefaultView(map: GoogleMap, animate: Boolean, context: Context) {
        // Fixed coordinate used whenever fitting the bounds fails; it is shown at ZOOM_DEFAULT
        // through the LatLng overload.
        val coordinate = LatLng("37.6".toDouble(), "-95.665".toDouble())
        updateMapCamera(coordinate, map, animate, context)
    }

    private fun drawMarker(
        drawable: Drawable,
        number: Int
    ): BitmapDescriptor {

        // The bitmap is copied as mutable ARGB_8888 because Canvas can only draw into a mutable
        // bitmap.
        val bitmap = drawable.toBitmap().copy(Bitmap.Config.ARGB_8888, true)

        // Initialize a new Paint instance to draw the text
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = AgLogicApplication.context.resources.getDimensionPixelSize(R.dimen.text_size_frequently_used_small)
            .toFloat()
        textPaint.color = ContextCompat.getColor(AgLogicApplication.context, R.color.white)
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.textAlign = Paint.Align.CENTER

        val canvas = Canvas(bitmap)
        // With CENTER alignment, x is the horizontal centre of the text, and y is its baseline. On
        // a 90×120 bitmap the digits are centred at x 45 and sit on y 60, so they appear just
        // above the midpoint.
        canvas.drawText(
            number.toString(),
            bitmap.width / 2f,
            bitmap.height / 2f,
            textPaint
        )

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun createDriftMapMarkerIcon(context: Context): BitmapDescriptor {
        // BitmapDescriptorFactory needs the maps library to be initialized before it can create
        // descriptors, so each icon factory taking a context initializes first.
        initializeMap(context)
        val options = BitmapFactory.Options()
        options.inMutable = true
        return BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.baseline_oil_drum_red_24
            )
        )
    }

    fun createLandmarkMapMarkerIcon(context: Context): BitmapDescriptor {
        initializeMap(context)
        val options = BitmapFactory.Options()
        options.inMutable = true
        return BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.landmark_icon
            )
        )
    }

    fun createMachineMarker(asset: Asset, callback: Target) {
        // Nothing is requested when the asset has no machine icon name, and the callback is then
        // never invoked.
        asset.machineIcon?.name?.let { resource ->
            val machineKey = MachineIconKey(
                name = resource,
                primaryColor = asset.machineIcon?.primaryColor,
                secondaryColor = asset.machineIcon?.secondaryColor
            )

            // The request is asynchronous and decodes to 90 pixels. The result or failure is
            // delivered to the caller's Target, not returned.
            val request = ImageRequest.Builder(AgLogicApplication.context)
                .data(machineKey)
                .size(90)
                .target(callback)
                .build()

            val imageLoader = Coil.imageLoader(AgLogicApplication.context)
            imageLoader.enqueue(request)
        }
    }

    fun createMapMarkerIcon(number: Int, isActive: Boolean, context: Context?): BitmapDescriptor {
        // A null context skips initialization but still decodes through
        // AgLogicApplication.context.
        initializeMap(context)
        // inMutable is passed to decodeResource here so the decoded bitmap can be wrapped by the
        // Canvas below without copying.
        val options = BitmapFactory.Options()
        options.inMutable = true
        val bitmap = BitmapFactory.decodeResource(
            AgLogicApplication.context.resources,
            if (isActive) R.drawable.ic_marker_empty_field_work_site_active else R.drawable.ic_marker_empty_field_work_site,
            options
        )
        // Initialize a new Paint instance to draw the text
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = AgLogicApplication.context.resources.getDimensionPixelSize(R.dimen.text_size_frequently_used_small)
            .toFloat()
        textPaint.color = ContextCompat.getColor(AgLogicApplication.context, R.color.white)
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.textAlign = Paint.Align.CENTER

        val canvas = Canvas(bitmap)
        // The number is drawn as given, unlike createMarkerFromJobStatus, which adds one.
        canvas.drawText(
            number.toString(),
            bitmap.width / 2f,
            bitmap.height / 2f,
            textPaint
        )

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun createMarkerForJobSelectedTender(
        number: Int,
        isActive: Boolean,
        status: WorkRecord.Status?
    ): BitmapDescriptor {
        // Completed and automatically completed jobs get a vector icon with no number. Every other
        // status, including null, gets the tender pin with the number drawn by drawMarker.
        val icon = when (status) {
            WorkRecord.Status.COMPLETED, WorkRecord.Status.AUTOMATED_COMPLETED -> {
                bitmapDescriptorFromVector(if (isActive) R.drawable.ic_marker_completed else R.drawable.ic_marker_completed_disabled)
            }
            else -> {
                drawMarker(
                    (if (isActive) ContextCompat.getDrawable(AgLogicApplication.context, R.drawable.ic_tender_marker_active)
                    else ContextCompat.getDrawable(AgLogicApplication.context, R.drawable.ic_tender_marker))!!,
                    number
                )
            }
        }
        return icon

    }

    fun createMarkerFromJobStatus(
        number: Int,
        status: WorkRecord.Status?,
        isActive: Boolean,
    ): BitmapDescriptor {
        // In-process and completed statuses map to fixed vector icons with no number. Any other
        // status, including null, falls to the numbered branch.
        val icon = when (status) {
            WorkRecord.Status.IN_PROCESS -> {
                bitmapDescriptorFromVector(if (isActive) R.drawable.ic_marker_in_progress else R.drawable.ic_marker_in_progress_disabled)
            }
            WorkRecord.Status.COMPLETED, WorkRecord.Status.AUTOMATED_COMPLETED -> {
                bitmapDescriptorFromVector(if (isActive) R.drawable.ic_marker_completed_selected else R.drawable.ic_marker_completed_disabled)
            }
            else -> {
                // The !! throws NullPointerException if the not-planned drawable is missing. The
                // copy makes the bitmap mutable for drawing.
                val bitmap = (
                    if (isActive) {
                        ContextCompat.getDrawable(
                            AgLogicApplication.context,
                            R.drawable.ic_marker_selected_not_planned
                        )
                    } else {
                        ContextCompat.getDrawable(
                            AgLogicApplication.context, R.drawable.ic_marker_not_planned
                        )
                    }
                )!!.toBitmap().copy(Bitmap.Config.ARGB_8888, true)
                // Initialize a new Paint instance to draw the text
                val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
                textPaint.textSize = AgLogicApplication.context.resources.getDimensionPixelSize(R.dimen.text_size_frequently_used_small)
                    .toFloat()
                textPaint.color = ContextCompat.getColor(AgLogicApplication.context, R.color.white)
                textPaint.typeface = Typeface.DEFAULT_BOLD
                textPaint.textAlign = Paint.Align.CENTER

                val canvas = Canvas(bitmap)
                // Draw the text on the bitmap canvas
                canvas.drawText(
                    number.plus(1).toString(),
                    bitmap.width / 2f,
                    bitmap.height / 2f,
                    textPaint
                )
                BitmapDescriptorFactory.fromBitmap(bitmap)
            }
        }
        return icon
    }

    /**
     * Creates a start point marker.
     */
    fun createStartPointMarker(map: GoogleMap, markerPosition: LatLng): Marker? {
        // The returned marker is whatever addMarker returns, and the caller owns removing it.
        val markerOptions = MarkerOptions()
        markerOptions.icon(
            bitmapDescriptorFromVector(R.drawable.ic_reorder_start_point_marker)
        )
        markerOptions.position(markerPosition)
        return map.addMarker(markerOptions)
    }

    fun createTenderMapMarkerIcon(context: Context): BitmapDescriptor {
        initializeMap(context)
        val options = BitmapFactory.Options()
        options.inMutable = true
        // The drawable resource is decoded without the options built just above.
        return BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_marker_tender_pin
            )
        )
    }

    fun createWorkSiteMapMarkerIcon(isActive: Boolean): BitmapDescriptor {
        // Vector icon with no number; isActive only chooses between the two drawables.
        return bitmapDescriptorFromVector(if (isActive) R.drawable.ic_marker_field_work_site_active else R.drawable.ic_marker_field_work_site_active_disabled)
    }

    fun drawDriftField(
        coordinates: List<Coordinate>?,
        map: GoogleMap?,
        context: Context
    ): List<Polygon> {
        // A null map or a null or empty coordinate list returns an empty list without touching the
        // map.
        if (coordinates == null || map == null || coordinates.isEmpty()) return mutableListOf()
        val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.map_polygon_width)
        val polygons = mutableListOf<Polygon>()
        val latLng = mutableListOf<LatLng>()

        // All coordinates form one outline without holes, so the returned list holds at most one
        // polygon.
        for (coordinate in coordinates) {
            latLng.add(LatLng(coordinate.latitude, coordinate.longitude))
        }
        val polygonOptions = PolygonOptions()
        for (point in latLng) {
            polygonOptions.add(point)
        }
        polygonOptions.fillColor(ContextCompat.getColor(AgLogicApplication.context, R.color.drift_field_fill))
        // The stroke is opaque red in ARGB. Only the fill comes from a color resource.
        polygonOptions.strokeColor(0xffff0000.toInt())
        polygonOptions.strokeWidth(strokeWidth.toFloat())
            polygons.add(map.addPolygon(polygonOptions))
        return polygons
    }

    fun drawField(fieldShape: FieldShape?, map: GoogleMap?, context: Context): List<Polygon> {
        // A null shape or map returns an empty list without drawing anything.
        if (fieldShape == null || map == null) return mutableListOf()
        val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.map_polygon_width)
        val fillColor = ContextCompat.getColor(AgLogicApplication.context, R.color.base_transparent_0)
        val strokeColor = ContextCompat.getColor(AgLogicApplication.context, R.color.secondary_300)
        val fieldParts = fieldShape.fieldParts
        val polygons = mutableListOf<Polygon>()
        if (fieldParts != null) {
            // Each part with primary vertices becomes its own polygon. Parts without a primary
            // shape or without vertices are skipped, so the list can be shorter than fieldParts.
            for (part in fieldParts) {
                part.primaryShape?.let { polygon ->
                    polygon.vertices?.let { vertices ->
                        val polygonOptions = PolygonOptions()
                        for (point in vertices) {
                            polygonOptions.add(point)
                        }
                        polygonOptions.fillColor(fillColor)
                        polygonOptions.strokeColor(strokeColor)
                        polygonOptions.strokeWidth(strokeWidth.toFloat())
                        // Holes are added only when hasHoles() is true. Within that, holes with
                        // null vertices are skipped individually.
                        if (part.hasHoles()) {
                            part.holes?.let { holes ->
                                for (hole in holes) {
                                    hole.vertices?.let {
                                        val holeVertices = mutableListOf<LatLng>()
                                        for (point in it) {
                                            holeVertices.add(point)
                                        }
                                        polygonOptions.addHole(holeVertices)
                                    }
                                }
                            }
                        }
                        // The returned polygons are the caller's handles for later removal or
                        // restyling.
                        polygons.add(map.addPolygon(polygonOptions))
                    }
                }
            }
        }
        return polygons
    }

    fun drawLocationHistory(map: GoogleMap?, locationHistoryVertices: List<LatLng>?): Polyline? {
        val strokeWidth =
            AgLogicApplication.context.resources.getDimensionPixelSize(R.dimen.map_polygon_width)
        val strokeColor = ContextCompat.getColor(AgLogicApplication.context, R.color.green_primary)
        // A null history yields no options, so the method returns null and nothing is drawn; a
        // null map also returns null.
        val polylineOptions = locationHistoryVertices?.let {
            PolylineOptions().apply {
                addAll(it)
                color(strokeColor)
                width(strokeWidth.toFloat())
                // Geodesic segments follow great circles, matching the edge model used by
                // isLocationWithinBoundary.
                geodesic(true)
            }
        }
        return polylineOptions?.let { map?.addPolyline(it) }
    }

    fun findCenter(latLng: List<LatLng>): LatLng {
        val builder = LatLngBounds.Builder()
        // The null check guards against nulls arriving in a list from platform-typed sources.
        latLng.forEach {
            if (it != null) {
                builder.include(it)
            }
        }
        // Returns the centre of the bounding box, not the centroid of the points. An empty list,
        // or one holding only nulls, makes build() throw IllegalStateException, which is not
        // caught here.
        return builder.build().center
    }

    fun initializeMap(context: Context?): Boolean {
        // A null context skips initialization. The result is always true either way.
        context?.let { MapsInitializer.initialize(it) }
        return true
    }

    fun isLocationForegroundPermissionGranted(): Boolean {
        // Both fine and coarse location must be granted; either one alone yields false.
        return ContextCompat.checkSelfPermission(
            AgLogicApplication.context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    AgLogicApplication.context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Ray-casting test along great-circle edges; a point lying on a vertex counts as inside.
     */
    fun isLocationWithinBoundary(
        polygon: List<LatLng>,
        testPoint: LatLng
    ): Boolean {
        val testLatitude = testPoint.latitude
        val polySides = polygon.size
        // An empty polygon has no edges and is reported as outside.
        if (polySides != 0) {
            val lat3 = Math.toRadians(testLatitude)
            val lng3 = Math.toRadians(testPoint.longitude)
            // The walk starts from the last vertex, so the closing edge from last to first is
            // tested first. After that, each edge runs from (lat1, lng1) to the current point.
            val previous = polygon[polySides - 1]
            var lat1 = Math.toRadians(previous.latitude)
            var lng1 = Math.toRadians(previous.longitude)
            var intersectCount = 0
            for (point in polygon) {
                // Longitudes are taken relative to the edge start and wrapped into [-π, π). For
                // example, 1.5π becomes ((2.5π % 2π) + 2π) % 2π − π = −0.5π.
                var dLng3 = lng3 - lng1
                if (!(dLng3 >= -PI) || !(dLng3 < PI)) {
                    dLng3 = ((dLng3 - -PI) % (2 * PI) + 2 * PI) % (2 * PI) + -PI
                }
                // A test point equal to an edge's start vertex counts as inside immediately.
                if (lat3 == lat1 && dLng3 == 0.0) {
                    return true
                }
                val lat2 = Math.toRadians(point.latitude)
                val lng2 = Math.toRadians(point.longitude)
                var dLng2 = lng2 - lng1
                if (!(dLng2 >= -PI) || !(dLng2 < PI)) {
                    dLng2 = ((dLng2 - -PI) % (2 * PI) + 2 * PI) % (2 * PI) + -PI
                }
                // An edge is considered only when the test longitude falls within its longitude
                // span. That means 0 ≤ dLng3 < dLng2 for eastward edges, or dLng2 ≤ dLng3 < 0 for
                // westward ones. A test point at the south pole, edges touching either pole, and
                // edges spanning exactly −π are all skipped.
                if ((!(dLng3 >= 0.0) || !(dLng3 >= dLng2)) && (!(dLng3 < 0.0) || !(dLng3 < dLng2)) &&
                    !(lat3 <= -PI / 2) && !(lat1 <= -PI / 2) && !(lat2 <= -PI / 2) &&
                    !(lat1 >= PI / 2) && !(lat2 >= PI / 2) && !(dLng2 <= -PI)
                ) {
                    val lngDifference = dLng2 - dLng3
                    // Linear interpolation of the edge's latitude at the test longitude. With lat1
                    // 0, lat2 0.2, dLng2 0.4 and dLng3 0.1, it gives (0.02 + 0) / 0.4 = 0.05.
                    val linearLatitude = (lat2 * dLng3 + lat1 * lngDifference) / dLng2
                    // If both ends are in the northern hemisphere and the point lies below the
                    // chord, it is also below the great-circle arc there. No crossing is counted
                    // in that case.
                    if (!(lat1 >= 0.0) || !(lat2 >= 0.0) || !(lat3 < linearLatitude)) {
                        // If both ends are in the southern hemisphere and the point is at or above
                        // the chord, it is above the arc and counts directly. A point at the north
                        // pole also counts directly.
                        if ((!(lat1 <= 0.0) || !(lat2 <= 0.0) || !(lat3 >= linearLatitude)) &&
                            !(lat3 >= PI / 2)
                        ) {
                            val tanTest = tan(lat3)
                            val tan1 = tan(lat1)
                            val weightedTan1 = sin(lngDifference) * tan1
                            val tan2 = tan(lat2)
                            // Otherwise the exact great-circle latitude at dLng3 is compared
                            // through tangents, interpolated with sine weights. A crossing counts
                            // when the point lies on or north of the arc.
                            if (tanTest >= (sin(dLng3) * tan2 + weightedTan1) / sin(dLng2)) {
                                intersectCount++
                            }
                        } else {
                            intersectCount++
                        }
                    }
                }
                // The current vertex becomes the start of the next edge.
                lng1 = lng2
                lat1 = lat2
            }
            // An odd number of counted crossings means inside, and an even number means outside.
            if (intersectCount and 1 != 0) {
                return true
            }
        }
        return false
    }
}
