/*
 * Draws work-site entry-point markers, field boundary polygons and a work order's recorded
 * location history on a GoogleMap, and keeps track of which marker belongs to which work site.
 * Every drawing step adds its coordinates to one shared LatLngBounds.Builder. drawEntryPointsOnMap
 * replaces that builder with a fresh one, so it must run before drawBoundary and
 * renderLocationHistory, and setZoomLevelToCenter must run last. updateData runs this whole
 * sequence on a cleared map and then re-highlights the marker that was selected before. One lazily
 * created instance is shared through getInstance.
 */
package com.dravotec.aglogic.ui

import android.content.Context

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.ui.FieldViewUtils
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.utils.MapUtils
import com.dravotec.aglogic.utils.WorkOrderManager

import java.util.HashMap
import java.util.Locale

class GetDirectionDialogFragmentManager
private constructor()
/**
 * This class acts as a manager for GetDirectionDialogFragment and contains methods/services used
 * to show map used to set workSite direction.
 */
{


  // Collects every point drawn since the last drawEntryPointsOnMap call, and setZoomLevelToCenter
  // turns it into the camera bounds. LatLngBounds.Builder.build throws IllegalStateException when
  // no point was included, so something must be drawn before zooming.
  private var builder = LatLngBounds.Builder()


  // Draws each work site's field shape and skips sites whose fieldShape is null. Only a polygon
  // not already in the local list (compared with equals) is kept, and its corner points are added
  // to the shared bounds.
  fun drawBoundary(
    workSitesList: List<WorkSite>,
    context: Context,
    googleMap: GoogleMap
  ) {
    val fieldPolygonList =
      arrayListOf<Polygon>()
    for (workSite in workSitesList) {
      workSite.fieldShape?.let {
        val drawFieldPolygonList: List<Polygon> =
          MapUtils.drawField(it, googleMap, context)
        for (fieldPolygon in drawFieldPolygonList) {
          if (!fieldPolygonList.contains(fieldPolygon)) {
            fieldPolygonList.add(fieldPolygon)
            for (point in fieldPolygon.points) {
              builder.include(point)
            }
          }
        }
      }
    }
  }


  /**
   * Display the field entry points on map and collect their coordinates into the map bounds.
   */
  fun drawEntryPointsOnMap(
    workSitesList: List<WorkSite>?,
    context: Context?,
    googleMap: GoogleMap
  ): MutableMap<Marker, WorkSite> {
    val workSiteMarker: MutableMap<Marker, WorkSite> =
      HashMap()
    // A fresh builder drops the bounds from any earlier draw, which is why this method starts each
    // redraw.
    builder = LatLngBounds.Builder()
    if (workSitesList != null && !workSitesList.isEmpty()) {
      for (i in 1 until workSitesList.size) {
        val workSite = workSitesList[i]
        if (workSite.fieldEntryPoint != null) {
          val displayArea: String
          // A missing area shows the localized not-available text before areaUOM. A present area,
          // for example 12.5 with unit ac, gives the snippet "12.5 ac".
          displayArea = if (workSite.area == null && context != null) {
            context.getString(R.string.na)
          } else {
            workSite.area.toString()
          }

          val latLng = workSite.fieldEntryPoint?.coordinates
          val markerOptions =
            if (latLng != null) {
              builder.include(latLng)
              val markerOptions = MarkerOptions()
              markerOptions.position(latLng)
              markerOptions.icon(MapUtils.createWorkSiteMapMarkerIcon(false))
              markerOptions.title(WorkOrderManager.getLowestEntity(workSite))
              markerOptions.snippet("$displayArea ${workSite.areaUOM}")
              markerOptions
            } else {
              null
            }
          if (markerOptions != null) {
            val marker = googleMap.addMarker(markerOptions)
            // addMarker may return null, and then the site gets no map entry and cannot be looked
            // up by marker later.
            if (marker != null) {
              workSiteMarker[marker] = workSite
            }
          }
        }
      }
    }
    return workSiteMarker
  }


  /**
   * Gets the applicator name stored in the shared preferences, with only its first letter in upper case.
   */
  val assignedApplicator: String
    get() {
      // The stored name is recapitalized, so aBC becomes Abc, and a missing preference yields an
      // empty string.
      val applicator = (AgLogicApplication.sharedPreference.getString("assignApplicatorToUser", null))
      var user: String = applicator?.let {
        val first = it.substring(0, 1).uppercase(Locale.getDefault())
        first + it.substring(1).lowercase(Locale.getDefault())
      } ?: ""
      return user
    }


  /**
   * Creates the placeholder workSite object used as the destination until user selects another object.
   */
  fun getWorkSiteSelectDestination(context: Context): WorkSite {
    // A guid and fieldId of 0 together with the NOT_SELECTED filter type mark this object as the
    // placeholder rather than a real site.
    val workSite = WorkSite("")
    workSite.guid = ("0")
    workSite.fieldId = ("0")
    workSite.fieldName = (context.getString(R.string.work_site_filter_tvdesti))
    workSite.filterType = WorkSite.FilterType.NOT_SELECTED
    return workSite
  }


  // -----------------------------------------------------------------------------------------------------------------
  //                          Map + Direction initialization
  // -----------------------------------------------------------------------------------------------------------------


  /**
   * To plot history on the map view.
   *
   * @param map current map
   * @param orderId workOrderId
   */
  fun renderLocationHistory(map: GoogleMap, orderId: String?) {
    val positions: List<LatLng>? =
      WorkTrackerDatabase.getInstance(AgLogicApplication.context)
        .retrievePositionsForOrder(orderId)
    // Only a non-empty history is drawn. Its first position gets the start marker, and every
    // position widens the bounds.
    if (positions != null && positions.size > 0) {
      FieldViewUtils.drawLocationHistory(map, positions)
      MapUtils.createStartPointMarker(map, positions[0])
      for (latLng in positions) {
        builder.include(latLng)
      }
    }
  }


  fun setGoogleSettings(googleMap: GoogleMap) {
    /** Set the default map type */
    googleMap.setMapType(2)
    googleMap.getUiSettings().setZoomControlsEnabled(true)
    googleMap.getUiSettings().setZoomGesturesEnabled(true)
    googleMap.getUiSettings().setScrollGesturesEnabled(true)
    googleMap.getUiSettings().setCompassEnabled(true)
    googleMap.getUiSettings().setRotateGesturesEnabled(true)
    // The my-location layer and its button are turned on only with foreground location permission,
    // because enabling that layer requires the permission.
    if (MapUtils.isLocationForegroundPermissionGranted()) {
      googleMap.getUiSettings().setMyLocationButtonEnabled(true)
      googleMap.setMyLocationEnabled(true)
    }
  }


  /**
   * Moves the camera of google maps so that it fits the bounds collected from the drawn
   * work sites and history.
   */
  fun setZoomLevelToCenter(googleMap: GoogleMap) {
    val bounds = builder.build()
    googleMap.animateCamera(
      CameraUpdateFactory.newLatLngBounds(
        bounds,
        AgLogicApplication.context.getResources().getInteger(R.integer.google_map_boundary_padding)
      ),
      AgLogicApplication.context.getResources().getInteger(R.integer.google_map_animation_time),
      null
    )
  }


  // Redraws the whole map for the given work record and returns the new marker-to-site map. When
  // the map or the record is null, nothing is drawn and markerWorkSite is returned unchanged.
  fun updateData(
    workSitesListForSelectedWorkorder: List<WorkSite>?,
    markerWorkSite: MutableMap<Marker, WorkSite>,
    googleMapFragment: GoogleMap?,
    workRecord: WorkRecord?,
    selectedMarker: Marker?
  ):
    MutableMap<Marker, WorkSite> {
    if (googleMapFragment != null && workRecord != null) {
      // clear removes every marker and polygon, so the old Marker objects, including
      // selectedMarker, are gone from the map. The selection is found again below by matching
      // positions.
      googleMapFragment.clear()
      var markerWorkSiteMap =
        getInstance().drawEntryPointsOnMap(
          workSitesListForSelectedWorkorder,
          AgLogicApplication.context,
          googleMapFragment
        )
      drawBoundary(
        workRecord.workOrder.workSites,
        AgLogicApplication.context,
        googleMapFragment
      )
      /** Display the entire history on map */
      renderLocationHistory(googleMapFragment, workRecord.workOrderId)
      selectedMarker?.let { old ->
        markerWorkSiteMap.keys.firstOrNull { it.getPosition() == old.getPosition() }?.let {
          getInstance().updateMarkerIcon(markerWorkSiteMap, it, true)
          it.showInfoWindow()
        }
      }
      return markerWorkSiteMap
    }
    return markerWorkSite
  }


  // When deselecting, every key whose latitude and longitude equal the marker's gets the
  // unselected icon, so a Marker from an earlier draw still resets its redrawn twin. When
  // selecting, only a marker that is itself a key of the map gets the selected icon.
  fun updateMarkerIcon(
    markerWorkSiteMap: Map<Marker, WorkSite>,
    marker: Marker?,
    isSelected: Boolean
  ) {
    marker ?: return
    if (!isSelected) {
      for ((key, _) in markerWorkSiteMap) {
        if (key.getPosition().latitude == marker.getPosition().latitude &&
          key.getPosition().longitude == marker.getPosition().longitude
        ) {
          key.setIcon(MapUtils.createWorkSiteMapMarkerIcon(isSelected))
        }
      }
    } else {
      if (markerWorkSiteMap[marker] != null) {
        marker.setIcon(MapUtils.createWorkSiteMapMarkerIcon(isSelected))
      }
    }
  }


  companion object {
    private var mGetDirectionDialogFragmentManager: GetDirectionDialogFragmentManager? = null


    /**
     * Returns the shared instance of GetDirectionDialogFragmentManager, creating it on first use
     *
     * @return GetDirectionDialogFragmentManager
     */
    @JvmStatic
    fun getInstance(): GetDirectionDialogFragmentManager {
      // The instance is created on the first call, and later calls return the same object together
      // with its builder state.
      if (mGetDirectionDialogFragmentManager == null) {
        mGetDirectionDialogFragmentManager = GetDirectionDialogFragmentManager()
      }
      return mGetDirectionDialogFragmentManager as GetDirectionDialogFragmentManager
    }
  }
}
