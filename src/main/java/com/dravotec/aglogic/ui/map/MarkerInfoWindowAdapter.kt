/*
 * Supplies custom info-window views for Google Map markers by looking the tapped marker up in
 * several marker-keyed maps, which callers install through the setters, and inflating a specific
 * layout for the first map that holds it. getInfoWindow checks worker positions, then work
 * records, landmarks, tender locations and drift-watch farm records in that order, so a marker
 * present in two maps is shown as the earlier kind. Work-record markers also read the WorkSite
 * stored in the marker's tag, the work-order-to-drift-data map and the isFromMap flag. That flag
 * chooses between job windows on the map and worksite windows elsewhere. Because getInfoContents
 * returns null, a marker found in no map falls back to the map's default window.
 */
package com.dravotec.aglogic.ui.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.applicator.landing.map.MapViewManager
import com.dravotec.aglogic.data.Landmark
import com.dravotec.aglogic.data.TenderLocation
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity
import com.dravotec.aglogic.utils.AppUtils

class MarkerInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
    private val mInflater: LayoutInflater
    /**
     * Work records by marker; a hit here also needs the marker's tag to hold the WorkSite that the
     * record windows display.
     */
    private var mMarkerRecordMap: Map<Marker, WorkRecord>? = null
    private var mMarkerLandmarkMap: Map<Marker, Landmark>? = null
    /**
     * The only map that can be set through a constructor; its key type allows null markers.
     */
    private var mMarkerWorkerPositionMap: Map<Marker?, WorkerPosition>? = null
    private var mMarkerTenderLocationMap: Map<Marker, TenderLocation>? = null
    private var mDriftWatchMarkerRecordMap: Map<Marker, DriftWatchDataEntity>? = null
    private var mContext: Context? = null
    /**
     * Drift-watch entries keyed by work order id; when a record's id is present, only the first
     * entry of its list is shown.
     */
    private var workOrderIdAssociatedDriftDataMap: Map<String, List<DriftWatchDataEntity>>? = null
    /**
     * Defaults to true; chooses job windows gated by MapViewManager over plain worksite windows.
     */
    private var isFromMap: Boolean = true

    constructor(context: Context) {
        mInflater = LayoutInflater.from(context)
        mContext = context
    }

    constructor(context: Context, markerWorkerPositionMap: Map<Marker?, WorkerPosition>?) {
        mMarkerWorkerPositionMap = markerWorkerPositionMap
        mInflater = LayoutInflater.from(context)
        mContext = context
    }

    /**
     * Returning null here means that when getInfoWindow also returns null, the map draws its
     * default window.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    override fun getInfoWindow(marker: Marker): View? {
        // Worker positions are checked first, so they win over every other marker kind.
        val workerPosition = mMarkerWorkerPositionMap?.get(marker)
        if (workerPosition != null) {
            return getPositionInfoWindow(workerPosition)
        }

        val record = mMarkerRecordMap?.get(marker)
        if (record != null) {
            // The tag must be null or a WorkSite, since a tag of any other type makes this cast
            // throw.
            val site = marker.tag as WorkSite?
            if (site != null) {
                val driftWatchDataEntityMap = workOrderIdAssociatedDriftDataMap
                return when {
                    // A record whose work order id has drift data gets the crop-affect variant.
                    // For example, id "A" mapped to [e1, e2] shows e1's crop. The list must be
                    // non-empty, because element 0 is read.
                    driftWatchDataEntityMap != null && driftWatchDataEntityMap.containsKey(record.workOrderId) -> {
                        val driftWatchDataEntity = driftWatchDataEntityMap[record.workOrderId]!![0]
                        if (isFromMap) {
                            // On the map, the window is built only when MapViewManager allows it;
                            // otherwise null is returned.
                            if (MapViewManager.getInstance().canShowInfoWindow())
                                getAffectCropJobInfoWindow(record, site, driftWatchDataEntity) else null
                        } else {
                            getWorksiteDriftWatchInfoWindow(site, driftWatchDataEntity)
                        }
                    }
                    else -> {
                        if (isFromMap) {
                            if (MapViewManager.getInstance().canShowInfoWindow())
                                getJobInfoWindow(record, site) else null
                        } else {
                            getWorksiteInfoWindow(site)
                        }
                    }
                }
            }
            // A record marker without a WorkSite tag stops here with null and is never checked
            // against landmarks, tenders or drift farms.
            return null
        }

        val landmark = mMarkerLandmarkMap?.get(marker)
        if (landmark != null) {
            return getLandmarkInfoWindow(landmark)
        }

        val position = mMarkerTenderLocationMap?.get(marker)
        if (position != null) {
            return getTenderLocationInfoWindow(position)
        }

        val data = mDriftWatchMarkerRecordMap?.get(marker)
        if (data != null) {
            return getDriftFarmInfoWindow(data)
        }
        return null
    }

    private fun getDriftFarmInfoWindow(data: DriftWatchDataEntity): View? {
        // Inflated without a parent, so the layout's root must be a DriftMarkerInfoWindow for the
        // cast to succeed.
        val driftInfoWindow: DriftMarkerInfoWindow = mInflater.inflate(R.layout.map_marker_drift_farm_info_window, null,
                false) as DriftMarkerInfoWindow
        var crop = data.crop
        crop?.let {
            driftInfoWindow.setDriftCropTypes(it)
        }
        val firstName = data.contact?.first
        val lastName = data.contact?.last
        // A name is set only when both parts exist; otherwise the missing-text string is appended
        // to whatever text the label already has from the layout.
        if (firstName != null && lastName != null) {
            driftInfoWindow.setDriftMarkerFarmNames("$firstName $lastName")
        } else {
            val sdata = driftInfoWindow.driftMarkerFarmName.text
            driftInfoWindow.setDriftMarkerFarmNames(sdata.toString() + mContext!!.getString(R.string.missing_text))
        }

        // The phone follows the same rule: use it when present, else append the missing-text
        // string to the label's current text.
        data.contact?.phone?.let {
            driftInfoWindow.setDriftMarkerFarmContacts(it)
        } ?: kotlin.run {
            val sdata = driftInfoWindow.driftMarkerFarmContact.text
            driftInfoWindow.setDriftMarkerFarmContacts(sdata.toString() + mContext!!.getString(R.string.missing_text))
        }
        return driftInfoWindow
    }

    private fun getTenderLocationInfoWindow(position: TenderLocation): View {
        val info: TenderLocationMarkerInfoWindow = mInflater.inflate(R.layout.map_marker_tender_location_info_window,
                null, false) as TenderLocationMarkerInfoWindow
        info.setMarkerTenderName(position.tenderName)
        // A null result hides the time row instead of leaving an empty line.
        @Suppress("NAME_SHADOWING") val timeStamp = AppUtils.timeStampIntoTimeAmPmforTender(position.timestamp)
        if (timeStamp != null) {
            info.markerTenderTime!!.visibility = View.VISIBLE
            info.setMarkerTenderTime(mContext!!.getString(
                    R.string.requested_detail_heading) + timeStamp)
        } else {
            info.markerTenderTime!!.visibility = View.GONE
        }
        return info
    }

    private fun getAffectCropJobInfoWindow(record: WorkRecord, site: WorkSite?,
                                           driftWatchDataEntity: DriftWatchDataEntity): View {
        val workOrder = record.workOrder
        val jobInfo: CropAffectJobMarkerInfoWindow = mInflater.inflate(R.layout.map_marker_work_crop_affect_job_info_window,
                null, false) as CropAffectJobMarkerInfoWindow
        // Both the site and the record's work order must be non-null here, since both are
        // dereferenced with !!.
        jobInfo.setCustomerName(site!!.customerName)
        jobInfo.setOrderNumber(workOrder!!.orderNumber)
        jobInfo.setFarmInfo(AppUtils.createFarmAndAcreageText(mInflater.context, workOrder, site))
        jobInfo.setFieldName(site.fieldName)
        // The affected-crop label is the entity's crop followed by the affect_crop string.
        jobInfo.setAffectedCropName(driftWatchDataEntity.crop + mContext!!.getString(R.string.affect_crop))
        return jobInfo
    }

    private fun getLandmarkInfoWindow(landmark: Landmark): View {
        val info: LandmarkMarkerInfoWindow = mInflater.inflate(R.layout.map_marker_landmark_info_window, null,
                false) as LandmarkMarkerInfoWindow
        info.setLandmarkName(landmark.name)
        return info
    }

    private fun getPositionInfoWindow(position: WorkerPosition): View {
        // The position's fields are read up front and then written as text into the inflated view.
        val timestamp = position.timestamp
        val lat = position.latLng
        val accuracy = position.accuracy
        val cellStr = position.signalStrength
        val isConnected: Boolean = position.networkAvailable
        val satCount = position.satelliteCount
        val mode = position.mode

        val info: WorkerPositionMarkerInfoWindow = mInflater.inflate(R.layout.map_marker_worker_position_info_window,
                null, false) as WorkerPositionMarkerInfoWindow
        info.timeText = timestamp.toString()
        // Prepending "" turns the numeric values into strings for the text fields.
        info.latText = "" + lat.latitude
        info.lngText = "" + lat.longitude
        info.accuracyText = "" + accuracy
        info.cellStrText = "" + cellStr
        // The connectivity flag is shown as the localized yes or no string.
        info.connectedText = mContext!!.getString(if (isConnected) R.string.yes else R.string.no)
        info.satCount = "" + satCount
        info.modeText = "" + mode.name
        return info
    }

    private fun getJobInfoWindow(record: WorkRecord, site: WorkSite?): View {
        val workOrder = record.workOrder

        val jobInfo: JobMarkerInfoWindow = mInflater.inflate(R.layout.map_marker_work_order_job_info_window, null,
                false) as JobMarkerInfoWindow
        jobInfo.setCustomerName(site!!.customerName)
        jobInfo.setOrderNumber(workOrder!!.orderNumber)
        jobInfo.setFarmInfo(AppUtils.createFarmAndAcreageText(mInflater.context, workOrder, site))
        jobInfo.setFieldName(site.fieldName)
        return jobInfo
    }

    private fun getWorksiteInfoWindow(site: WorkSite?): View {
        val worksiteInfo: WorkSiteInfoWindow = mInflater.inflate(R.layout.map_marker_work_info_window, null,
                false) as WorkSiteInfoWindow
        // The label falls back from field name to farm name to customer name. For example, a site
        // with no field but farm "North" shows "North".
        worksiteInfo.displayText = (if (site!!.hasField())
            site.fieldName
        else
            if (site.hasFarm())
                site.farmName
            else
                site.customerName)
        // When the site has no area, a string resource is shown in its place.
        worksiteInfo.area = site.area ?: mContext!!.getString(2131886683)
        worksiteInfo.areaUOM = site.areaUOM
        return worksiteInfo
    }

    private fun getWorksiteDriftWatchInfoWindow(site: WorkSite?, driftWatchDataEntity: DriftWatchDataEntity): View {
        // Same name fallback and area handling as getWorksiteInfoWindow, plus the affected-crop
        // label from the drift entry.
        val worksiteInfo: CropAffectJobMarkerFieldViewInfoWindow = mInflater.inflate(R.layout.map_marker_work_drift_info_window, null,
                false) as CropAffectJobMarkerFieldViewInfoWindow
        worksiteInfo.setDisplayText(if (site!!.hasField())
            site.fieldName
        else
            if (site.hasFarm())
                site.farmName
            else
                site.customerName)
        worksiteInfo.setArea(site.area ?: mContext!!.getString(2131886683))
        worksiteInfo.setAreaUOM(site.areaUOM)
        worksiteInfo.setAffectedCropName(driftWatchDataEntity.crop + mContext!!.getString(R.string.affect_crop))
        return worksiteInfo
    }

    /**
     * Each setter only stores the given map, which is read on the next getInfoWindow call; passing
     * null turns off that marker kind.
     */
    fun setMarkerRecordMap(markerRecordMap: Map<Marker, WorkRecord>?) {
        mMarkerRecordMap = markerRecordMap
    }

    fun setLandmarkMap(markerLandmarkMap: Map<Marker, Landmark>?) {
        mMarkerLandmarkMap = markerLandmarkMap
    }

    fun setMarkerTenderLocationMap(markerTenderPositionMap: Map<Marker, TenderLocation>?) {
        mMarkerTenderLocationMap = markerTenderPositionMap
    }

    fun setDriftWatchMarkerRecordMap(
            mDriftWatchMarkerRecordMap: Map<Marker, DriftWatchDataEntity>?) {
        this.mDriftWatchMarkerRecordMap = mDriftWatchMarkerRecordMap
    }

    fun setWorkOrderIdAssociatedDriftDataMap(records: Map<String, List<DriftWatchDataEntity>>?) {
        workOrderIdAssociatedDriftDataMap = records
    }

    /**
     * Passing false switches record markers to worksite windows and skips the MapViewManager
     * check.
     */
    fun setIsFromMap(isMap: Boolean) {
        isFromMap = isMap
    }
}
