/*
 * Shows a map screen with switchable layers for jobs, landmarks, tenders and weather, plus the
 * worker's live position. Jobs are drawn and cleared through the MapViewManager singleton, while
 * landmark and tender markers are created here and kept in maps from marker to record so that
 * marker taps can find their data. After the map reports ready, a camera-idle listener compares
 * the visible bounds with currentCameraBounds and refetches weather and radar when they change.
 * The layersVisible flags are shared by the layer menu, its adapter and the show methods, and they
 * are indexed by menu position. The hosting activity must implement Callbacks, which receives job
 * selections.
 */
package com.dravotec.aglogic.ui.map

import viewutils.ViewUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.android.volley.DefaultRetryPolicy
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.map.MapViewManager
import com.dravotec.aglogic.data.Landmark
import com.dravotec.aglogic.data.TenderLocation
import com.dravotec.aglogic.data.WeatherInfo
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.networking.NetworkRequestManager
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.requests.RadarLayerRequest
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.Logger
import com.dravotec.aglogic.utils.MapUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.UIUtils
import com.dravotec.aglogic.utils.WorkOrderManager
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import rum.RumLoggerProvider

/**
 * Registers itself as the worker-position listener, the map click, marker and info-window
 * listener, the map-ready callback, and the checked-change listener of the radar play button; map
 * listeners are attached only once onMapReady supplies the map.
 */
class MapFragment : Fragment(), WorkTrackerDatabase.WorkerPositionChangeListener,
    GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback,
    MapLayerButton.OnCheckedChangeListener {
    /**
     * Returns empty creation extras, so any view model created through this fragment's default
     * factory gets no arguments or saved-state handle from it.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    private lateinit var mLocationButton: ImageButton

    /**
     * Links each landmark marker on the map to its record; onInfoWindowClick looks a marker up
     * here, and hiding the layer removes every key from the map and then clears it.
     */
    private var mLandmarkMarkerRecordMap: MutableMap<Marker, Landmark>? = null

    private var mLandmarks: List<Landmark>? = null

    /**
     * Links tender markers to their tender records; it is handed to MapViewManager's adapter and
     * to retainLastState, and it is emptied when the tenders layer is hidden.
     */
    private var mTenderMarkerRecordMap: MutableMap<Marker, TenderLocation>? = null

    /**
     * Circle drawn around the position marker; updateLocation always removes and recreates it
     * together with mPositionMarker.
     */
    private var mAccuracyCircle: Circle? = null

    private var mPositionMarker: Marker? = null

    private var googleMap: GoogleMap? = null

    private var mMapView: MapView? = null

    /**
     * Tenders read from the stored "TenderData" object; it stays null when that read fails, and
     * the tenders menu item then refuses to turn on.
     */
    var mTenders: Array<TenderLocation>? = null

    /**
     * Menu labels in display order; with isConnectedWithOpsCenter() the list is only jobs and
     * weather, otherwise it is jobs, landmarks, tenders and weather.
     */
    private val layersOptions: ArrayList<String> = ArrayList()

    /**
     * Visibility per layer, indexed by menu position, with four entries even when the menu shows
     * two; onCreate builds it and item clicks, the show methods and the adapter read or write it.
     */
    var layersVisible: BooleanArray? = null

    var lvMapLayers: ListView? = null

    /**
     * Last visible bounds used for the weather and radar requests; it is seeded in onMapReady, and
     * the camera-idle listener replaces it only when the bounds change.
     */
    private var currentCameraBounds: LatLngBounds? = null

    private lateinit var weatherInfoView: View

    private lateinit var weatherComps: WeatherComponents

    /**
     * Set when a weather response arrives or the play button toggles, and cleared on weather
     * errors or when a pending weather request is replaced.
     */
    private var isWeatherFound = false

    /**
     * Pending weather request; fetchWeatherInfo cancels it before building a new one, and both
     * callbacks clear it once they finish.
     */
    private var weatherInfoRequest: AgLogicNetworkRequest<WeatherInfo>? = null

    private var rbMapLayers: MapLayerButton? = null

    private var mJobLayerButton: MapLayerButton? = null

    private var mLandmarkLayerButton: MapLayerButton? = null

    private var ivRadar: GifImageView? = null

    /**
     * Current radar request, replaced on every fetchRadarInfo; its tag lets cancelRadarRequest
     * also cancel it through NetworkRequestManager.
     */
    private var request: RadarLayerRequest? = null

    /**
     * Two-slot array of nullable positions created in onMapReady.
     */
    var latLng: Array<LatLng?>? = null

    /**
     * Cancels the radar request only if one exists and is still live, both on the request object
     * and by the "RadarLayerRequest" tag in the shared queue.
     */
    private fun cancelRadarRequest() {
        val request = request
        if (request != null && !request.isCanceled) {
            request.cancel()
            NetworkRequestManager.getInstance().cancelRequest("RadarLayerRequest")
        }
    }

    /**
     * Cancels any running radar request and blanks the radar image before building a new request,
     * so an old overlay never stays up for a new view.
     */
    private fun fetchRadarInfo() {
        cancelRadarRequest()
        ivRadar?.let {
            it.setImageBitmap(null)
            it.setImageDrawable(null)
        }

        // With no bounds yet there is nothing to request, so the image stays blank.
        val bounds = currentCameraBounds ?: return

        val context = AgLogicApplication.getContext()
        val mapRadarBaseUrl = if (PreferencesUtils.isConnectedWithOpsCenter()) {
            AppUtils.getOpCenterCallingUrlBasedOnOrganization("https://work-dispatcher-mobile.example/radar")

        } else {
            AppUtils.getCallingUrlBasedOnOrganization("https://pro-dispatch.example/nulog/v3/radar")
        }
        val rWidth = "" + mMapView?.width.toString()
        val rHeight = "" + mMapView?.height.toString()
        val swapL = "" + bounds.northeast?.latitude.toString()
        val swapY = "" + bounds.northeast?.longitude.toString()
        val jdRL = "" + bounds.southwest?.latitude.toString()
        val jdRR = "" + bounds.southwest?.longitude.toString()
        // The play button state picks an animated or a still radar layer; the success callback
        // reads it back through request.animated.
        val isAnimate = weatherComps.ibPlay?.isChecked.toString()

        // The callbacks read the request field when the response arrives, so they see the most
        // recent request and not always the one that started this call.
        request = RadarLayerRequest(
            context,
            mapRadarBaseUrl,
            { response ->
                // The radar layer comes either as an animated GIF or as a still image
                if (request?.animated.equals("true", ignoreCase = true)) {
                    cancelRadarRequest()
                    ivRadar?.visibility = View.VISIBLE
                    try {
                        // A response that cannot be decoded as a GIF is only printed, and the
                        // image stays blank.
                        val gifDrawable = GifDrawable(response)
                        ivRadar?.setImageDrawable(gifDrawable)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    cancelRadarRequest()
                    ivRadar?.visibility = View.VISIBLE
                    val bitmap = BitmapFactory.decodeByteArray(response, 0, response.size)
                    ivRadar?.setImageBitmap(bitmap)
                }
            },
            { _ ->
                ViewUtils.setVisible(true, weatherComps.errorMessageContainer)
                ViewUtils.setVisibility(8, weatherComps.pbWeatherInfo)
                ViewUtils.setVisibility(8, weatherComps.temperatureContainer)
                weatherComps.temperatureContainer?.requestLayout()
                ViewUtils.setVisibility(8, weatherComps.pbWeatherInfo)
            },
            rWidth, rHeight, swapL, swapY, jdRL, jdRR, isAnimate
        )

        // The tag set below must match the one used in cancelRadarRequest, or a queued radar
        // request would not be cancelled by tag.
        request?.setRetryPolicy(DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))

        request?.setShouldCache(true)

        request?.setTag("RadarLayerRequest")

        NetworkRequestManager.getInstance().addRequest(request)

    }

    /**
     * Without an attached activity nothing is requested. Any live request is cancelled first, and
     * a new one is built only when currentCameraBounds exists, using the centre of the bounds.
     */
    private fun fetchWeatherInfo() {
        val fragmentActivity = activity ?: return

        // True only when a request exists and has not been cancelled.
        if (weatherInfoRequest?.let { !it.isCanceled } == true) {
            weatherInfoRequest?.cancel()
            isWeatherFound = false
            weatherInfoRequest = null
        }

        weatherInfoRequest = currentCameraBounds?.let { bounds ->
            ApiRequestFactory.createWeatherInfoRequest(
                fragmentActivity,
                AppUtils.getDeviceId(fragmentActivity),
                bounds.center,
                { response ->
                    if (response?.javaClass.toString()
                            .equals(WeatherInfo::class.java.toString(), ignoreCase = true)
                    ) {
                        // The runtime class name is compared with WeatherInfo, so a response of
                        // any other type skips the update but the panel is still switched to the
                        // loaded state.
                        updateWeatherInfo(response as WeatherInfo)
                    }
                    // Records success, then swaps the progress view for the temperature container
                    // and drops the finished request.
                    isWeatherFound = true
                    weatherComps.temperatureContainer?.postInvalidate()
                    ViewUtils.setVisible(true, weatherComps.temperatureContainer)
                    ViewUtils.setVisibility(8, weatherComps.pbWeatherInfo)
                    ViewUtils.setVisibility(8, weatherComps.errorMessageContainer)
                    if (weatherInfoRequest != null) {
                        weatherInfoRequest?.cancel()
                        weatherInfoRequest = null
                    }
                },
                { error ->
                    if (weatherInfoRequest != null) {
                        weatherInfoRequest?.cancel()
                        weatherInfoRequest = null
                    }
                    isWeatherFound = false
                    ViewUtils.setVisible(true, weatherComps.errorMessageContainer)
                    ViewUtils.setVisibility(8, weatherComps.pbWeatherInfo)
                    ViewUtils.setVisibility(8, weatherComps.temperatureContainer)
                    Logger.log(Log.ERROR, "Weather Info ", "Error : $error")
                    UIUtils.showToastMessage(AgLogicApplication.getContext().getString(2131887399))
                }
            )
        }

        weatherInfoRequest?.executeRequest(fragmentActivity)
    }


    /**
     * Maps a weather icon name to a drawable with case-insensitive exact matches, so the order of
     * checks does not matter. For example, "ICON-RAIN" returns icon_rain, and an unknown name
     * returns 0, which updateWeatherInfo treats as no image.
     */
    private fun getWeatherConditionImage(icon: String): Int {
        if (icon.equals("icon-blizzard", ignoreCase = true)) {
            return R.mipmap.icon_blizzard
        }
        if (icon.equals("icon-blowing-snow", ignoreCase = true)) {
            return R.mipmap.icon_blowing_snow
        }
        if (icon.equals("icon-clear", ignoreCase = true)) {
            return R.mipmap.icon_clear
        }
        if (icon.equals("icon-cloud.colors-white", ignoreCase = true)) {
            return R.mipmap.icon_cloud_colors_white
        }
        if (icon.equals("icon-cloudy", ignoreCase = true)) {
            return R.mipmap.icon_cloudy
        }
        if (icon.equals("icon-drizzle", ignoreCase = true)) {
            return R.mipmap.icon_drizzle
        }
        if (icon.equals("icon-dry", ignoreCase = true)) {
            return R.mipmap.icon_dry
        }
        if (icon.equals("icon-dust", ignoreCase = true)) {
            return R.mipmap.icon_dust
        }
        if (icon.equals("icon-fair", ignoreCase = true)) {
            return R.mipmap.icon_fair
        }
        if (icon.equals("icon-flurries", ignoreCase = true)) {
            return R.mipmap.icon_flurries
        }
        if (icon.equals("icon-fog", ignoreCase = true)) {
            return R.mipmap.icon_fog
        }
        if (icon.equals("icon-freezing-drizzle", ignoreCase = true)) {
            return R.mipmap.icon_freezing_drizzle
        }
        if (icon.equals("icon-freezing-rain", ignoreCase = true)) {
            return R.mipmap.icon_freezing_rain
        }
        if (icon.equals("icon-haze", ignoreCase = true)) {
            return R.mipmap.icon_haze
        }
        if (icon.equals("icon-mostly-sunny", ignoreCase = true)) {
            return R.mipmap.icon_mostly_sunny
        }
        if (icon.equals("icon-partly_cloudy", ignoreCase = true)) {
            return R.mipmap.icon_partly_cloudy
        }
        if (icon.equals("icon-rain-showers", ignoreCase = true)) {
            return R.mipmap.icon_rain_showers
        }
        if (icon.equals("icon-rain-snow-mix", ignoreCase = true)) {
            return R.mipmap.icon_rain_snow_mix
        }
        if (icon.equals("icon-rain", ignoreCase = true)) {
            return R.mipmap.icon_rain
        }
        if (icon.equals("icon-sleet", ignoreCase = true)) {
            return R.mipmap.icon_sleet
        }
        if (icon.equals("icon-smoke", ignoreCase = true)) {
            return R.mipmap.icon_smoke
        }
        if (icon.equals("icon-snow-showers", ignoreCase = true)) {
            return R.mipmap.icon_snow_showers
        }
        if (icon.equals("icon-snow", ignoreCase = true)) {
            return R.mipmap.icon_snow
        }
        if (icon.equals("icon-sun", ignoreCase = true)) {
            return R.mipmap.icon_sun
        }
        if (icon.equals("icon-sunny", ignoreCase = true)) {
            return R.mipmap.icon_sunny
        }
        if (icon.equals("icon-thunderstorms", ignoreCase = true)) {
            return R.mipmap.icon_thunderstorms
        }
        if (icon.equals("icon-very-cold", ignoreCase = true)) {
            return R.mipmap.icon_very_cold
        }
        if (icon.equals("icon-very-hot-and-humid", ignoreCase = true)) {
            return R.mipmap.icon_very_hot_and_humid
        }
        if (icon.equals("icon-weather.colors-white", ignoreCase = true)) {
            return R.mipmap.icon_weather_colors_white
        }
        if (icon.equals("icon-wet", ignoreCase = true)) {
            return R.mipmap.icon_wet
        }
        if (icon.equals("icon-wind-direction", ignoreCase = true)) {
            return R.mipmap.icon_wind_direction
        }
        if (icon.equals("icon-wind.colors-white", ignoreCase = true)) {
            return R.mipmap.icon_wind_colors_white
        }
        return if (icon.equals("icon-windy", ignoreCase = true)) {
            R.mipmap.icon_windy
        } else 0
    }

    /**
     * Maps a compass direction to an arrow drawable, ignoring case. "E" and any unknown text both
     * give steer_index, so the result is never 0.
     */
    private fun getWindDirectionImage(direction: String): Int {
        if (direction.equals("E", ignoreCase = true)) {
            return R.mipmap.steer_index
        }
        if (direction.equals("NE", ignoreCase = true)) {
            return R.mipmap.steer_index_ne
        }
        if (direction.equals("SE", ignoreCase = true)) {
            return R.mipmap.steer_index_se
        }
        if (direction.equals("W", ignoreCase = true)) {
            return R.mipmap.steer_index_w
        }
        if (direction.equals("SW", ignoreCase = true)) {
            return R.mipmap.steer_index_sw
        }
        if (direction.equals("NW", ignoreCase = true)) {
            return R.mipmap.steer_index_nw
        }
        if (direction.equals("S", ignoreCase = true)) {
            return R.mipmap.steer_index_s
        }
        return if (direction.equals("N", ignoreCase = true)) {
            R.mipmap.steer_index_n
        } else R.mipmap.steer_index

    }

    /**
     * Checks at attach time that the host implements Callbacks and throws IllegalArgumentException
     * otherwise; later code casts activity to Callbacks on the strength of this check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (!Callbacks::class.java.isAssignableFrom(context.javaClass)) {
            throw IllegalArgumentException(
                String.format(
                    "%s must implement interface %s",
                    context.javaClass.name,
                    Callbacks::class.java.name
                )
            )
        }
    }

    /**
     * Builds the marker maps, menu labels and visibility flags, then loads tenders and landmarks
     * before any view exists, so that the layers can be drawn once the map is ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mLandmarkMarkerRecordMap = HashMap()
        mTenderMarkerRecordMap = HashMap()

        // Labels are rebuilt from scratch on every creation, so a recreated fragment never shows
        // duplicate entries.
        layersOptions.clear()
        layersOptions.add(getString(R.string.fm_layer_jobs_label))
        if (!PreferencesUtils.isConnectedWithOpsCenter()) {
            layersOptions.add(getString(R.string.fm_layer_landmark_label))
            layersOptions.add(getString(R.string.fm_layer_tenders_label))
        }
        layersOptions.add(getString(R.string.common_weather))

        // The weather flag sits where weather appears in the menu: index 1 for the two-item list
        // and index 3 for the four-item list. For example, the four-item case with weather
        // unselected gives [true, true, true, false].
        layersVisible = if (PreferencesUtils.isConnectedWithOpsCenter()) {
            booleanArrayOf(true, isWeatherOptionSelected, true, true)
        } else {
            booleanArrayOf(true, true, true, isWeatherOptionSelected)
        }

        getTenderData()
        getLandmarks()
    }

    /**
     * Inflates the layout, caches the weather panel views in weatherComps, and wires the locate,
     * zoom-out and layer-menu buttons; the weather panel starts hidden.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_map, container, false)

        mMapView = view.findViewById(R.id.fm_mapview)
        mJobLayerButton = view.findViewById(R.id.fm_job_layer_button)

        weatherInfoView = view.findViewById(R.id.fm_weather_info_container)
        weatherInfoView.visibility = View.GONE

        weatherComps = WeatherComponents()
        weatherComps.run {
            ibDTN = weatherInfoView.findViewById(R.id.fm_weather_dtn)
            ibPlay = weatherInfoView.findViewById(R.id.fm_weather_play)
            // The play button reports to this fragment's onCheckedChanged, which refetches the
            // radar in animated or still form.
            ibPlay?.setOnCheckedChangeListener(this@MapFragment)
            ibWeatherCondition = weatherInfoView.findViewById(R.id.fm_weather_condition)
            tvTemperature = weatherInfoView.findViewById(R.id.fm_weather_temperature)
            tvWindStrength = weatherInfoView.findViewById(R.id.fm_weather_wind_strength)
            pbWeatherInfo = weatherInfoView.findViewById(R.id.pb_weather_info)
            temperatureContainer = weatherInfoView.findViewById(R.id.temperature_container)
            errorMessageContainer = weatherInfoView.findViewById(R.id.error_message_container)
        }
        // Keeps the components holder on the panel view so that code holding only the view can
        // reach them.
        weatherInfoView.tag = weatherComps

        ivRadar = view.findViewById(R.id.image_view)

        mLandmarkLayerButton = view.findViewById(R.id.fm_landmark_layer_button)

        mLocationButton = view.findViewById(R.id.ibLocateMe)
        mLocationButton.setOnClickListener {
            // Centers the camera on the worker's current position
            if (MapUtils.initializeMap(activity) && googleMap != null) {
                // Moves the camera to the current position marker at zoom 16, and does nothing
                // when no marker has been placed yet.
                try {
                    mPositionMarker?.position?.let { position ->
                        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16.0f))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Zoom out delegates to MapViewManager, which resets the camera on the current map.
        val buttonZoomOut = view.findViewById<ImageButton>(R.id.ibZoomOut)
        buttonZoomOut.setOnClickListener {
            MapViewManager.getInstance().resetCameraPosition(googleMap)
        }
        rbMapLayers = view.findViewById(R.id.fm_menu_layers)
        lvMapLayers = view.findViewById(R.id.fm_layers_options_items_list)
        setUpListenersForLayerMenu()

        return view
    }

    /**
     * Restores the map view from the bundle saved under "mapViewSaveState" and marks the job layer
     * button as checked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mapViewBundle = savedInstanceState?.getBundle("mapViewSaveState")
        mMapView?.onCreate(mapViewBundle)

        mJobLayerButton?.isChecked = true
        mMapView?.getMapAsync(this)
    }

    override fun onResume() {
        val tag = TAG
        RumLoggerProvider.logger.startView(tag, tag, emptyMap())
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        val tag = TAG
        RumLoggerProvider.logger.stopView(emptyMap(), tag)
        super.onPause()
        mMapView?.onPause()
    }

    /**
     * Registers for worker positions again when the map already exists, since onMapReady does not
     * run again after a stop.
     */
    override fun onStart() {
        super.onStart()
        if (googleMap != null) {
            WorkTrackerDatabase.getInstance(activity).registerWorkerPositionChangeListener(this)
        }
    }

    /**
     * Clears job markers and stops listening for worker positions; onMapReady and onStart are
     * where the listener is registered.
     */
    override fun onStop() {
        super.onStop()
        MapViewManager.getInstance().removeAllJobs()
        WorkTrackerDatabase.getInstance(activity).unregisterWorkerPositionChangeListener(this)
    }

    /**
     * Releases the map view and the radar image, then destroys the MapViewManager singleton, so
     * that later users of getInstance need it set up again.
     */
    override fun onDestroy() {
        super.onDestroy()

        mMapView?.onDestroy()

        ivRadar?.let {
            it.setImageBitmap(null)
            it.setImageDrawable(null)
        }
        MapViewManager.getInstance().destroyInstance()
    }

    /**
     * Gives the map view its own bundle and nests it under "mapViewSaveState", the key that
     * onViewCreated reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // The Bundle copy constructor starts the nested bundle with a copy of outState's current
        // entries.
        val mapViewBundle = Bundle(outState)
        mMapView?.onSaveInstanceState(mapViewBundle)
        outState.putBundle("mapViewSaveState", mapViewBundle)
        super.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView?.onLowMemory()
    }

    /**
     * Runs once the map exists, and everything that needs the map starts from here: listeners, the
     * initial bounds, position updates, the marker adapter, job rendering and the landmark and
     * tender layers.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // Posting defers the camera-idle listener until the map view's queued work has run.
        mMapView?.post {
            setUpMapListeners()
        }

        // Seeding the bounds here lets the camera-idle listener compare against them; until this
        // runs that listener returns early.
        currentCameraBounds = googleMap.projection.visibleRegion.latLngBounds

        latLng = arrayOfNulls<LatLng>(2)

        // From now on every position change redraws the location marker through updateLocation.
        WorkTrackerDatabase.getInstance(activity)
            .registerWorkerPositionChangeListener(this)

        val workOrderManager = WorkOrderManager.getInstance()
        initialiseAdapter()
        // Jobs are rendered only when the work schedule has already been loaded; otherwise the map
        // starts with no jobs.
        if (workOrderManager.isWorkScheduleRetrievalComplete) {
            loadData()
        }

        initializeClickListeners()

        // Landmark and tender layers exist only without the ops-center connection, and they are
        // drawn according to the flags set in onCreate.
        if (!PreferencesUtils.isConnectedWithOpsCenter()) {
            layersVisible?.let {
                showTendersLayers(it[TENDERS_INDEX])
                showLandmarksLayer(it[LANDMARK_INDEX])
            }
        }
    }

    override fun onWorkerPositionChanged(position: WorkerPosition) {
        updateLocation(position)
    }

    /**
     * A tap on empty map clears the job marker selection and tells the host that no job is
     * selected.
     */
    override fun onMapClick(latLng: LatLng) {
        MapViewManager.getInstance().resetJobsMarker(true)
        selectJobOnJobList(null)
    }

    /**
     * Lets MapViewManager highlight the tapped marker, then passes the record it selected to the
     * host.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        googleMap?.let {
            MapViewManager.getInstance().onMarkerSelected(it, marker)
            selectJobOnJobList(MapViewManager.getInstance().lastSelectedWorkRecord)
        }
        // Returning false reports the click as not consumed.
        return false
    }

    /**
     * Acts on the marker's tag. A job site is sent to the host as the matching record, a landmark
     * starts navigation from the latest worker position to its coordinates, and any other tag,
     * such as a tender, does nothing.
     */
    override fun onInfoWindowClick(marker: Marker) {
        val data = marker.tag
        if (data is WorkSite) {
            (activity as Callbacks?)?.onJobInfoWindowSelected(
                MapViewManager.getInstance().getRecord(marker)!!
            )
        } else if (data is Landmark) {
            // Navigation is skipped when the landmark, its location, its coordinates or the
            // activity is missing; the worker position may be null.
            mLandmarkMarkerRecordMap?.let {
                val landmark = it[marker]
                val currentWorkerPosition: WorkerPosition? =
                    WorkTrackerDatabase.getInstance(activity).retrieveLatestWorkerPosition()
                if (landmark != null) {
                    landmark.location?.let { location ->
                        val destination: LatLng? = location.coordinates
                        destination?.let { destinationLatLng ->
                            activity?.let { fragmentActivity ->
                                AppUtils.launchNavigation(
                                    currentWorkerPosition?.latLng,
                                    destinationLatLng,
                                    fragmentActivity
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tells the host about the selection 20 ms later on the main thread. The activity is read when
     * the runnable runs, so a fragment detached by then sends nothing.
     */
    fun selectJobOnJobList(workRecord: WorkRecord?) {
        val mainHandler = Handler(Looper.getMainLooper())
        val myRunnable = Runnable {
            activity?.let { fragmentActivity ->
                (fragmentActivity as Callbacks).onJobMarkerSelected(workRecord)
            }
        }
        mainHandler.postDelayed(myRunnable, 20)
    }

    private fun initializeClickListeners() {
        googleMap?.let {
            it.setOnMapClickListener(this)
            it.setOnMarkerClickListener(this)
            it.setOnInfoWindowClickListener(this)
        }
    }

    /**
     * On each camera stop the target and zoom are saved to MapConfiguration, and weather and radar
     * are refetched when the weather layer is on and the visible bounds changed.
     */
    private fun setUpMapListeners() {
        googleMap?.setOnCameraIdleListener {
            val map = googleMap ?: return@setOnCameraIdleListener
            // The camera position is saved even when the weather layer is off, because the layer
            // check comes after it.
            MapConfiguration.getInstance().setLatLng(map.cameraPosition.target)
            val zoom = map.cameraPosition.zoom
            MapConfiguration.getInstance().setZoomLevel(zoom)

            // With Ops Center only jobs and weather are offered, so weather is the second layer
            val visible = layersVisible
            if (visible == null || !visible[if (PreferencesUtils.isConnectedWithOpsCenter()) 1 else WEATHER_INDEX]) {
                return@setOnCameraIdleListener
            }
            // When the weather panel is hidden it is shown in its loading state with play
            // unchecked, as in onClickWeatherLayer.
            if (weatherInfoView.visibility != View.VISIBLE) {
                weatherComps.ibPlay?.isChecked = false
                ViewUtils.setVisibility(0, weatherComps.pbWeatherInfo)
                ViewUtils.setVisibility(8, weatherComps.temperatureContainer)
                ViewUtils.setVisibility(8, weatherComps.errorMessageContainer)
                weatherInfoView.visibility = View.VISIBLE
            }
            val currentMap = googleMap ?: return@setOnCameraIdleListener
            val bounds = currentMap.projection.visibleRegion?.latLngBounds ?: return@setOnCameraIdleListener
            // Returns when onMapReady has not yet seeded the bounds.
            if (currentCameraBounds == null) {
                return@setOnCameraIdleListener
            }
            // Nothing to refresh while the visible area is unchanged
            if (currentCameraBounds?.northeast?.latitude == bounds.northeast.latitude &&
                currentCameraBounds?.northeast?.longitude == bounds.northeast.longitude &&
                currentCameraBounds?.southwest?.latitude == bounds.southwest.latitude &&
                currentCameraBounds?.southwest?.longitude == bounds.southwest.longitude
            ) {
                return@setOnCameraIdleListener
            }
            if (Long.MIN_VALUE + 500 > System.currentTimeMillis()) {
                return@setOnCameraIdleListener
            }
            // The new bounds are stored before the fetches, since both requests read
            // currentCameraBounds.
            currentCameraBounds = bounds
            fetchWeatherInfo()
            fetchRadarInfo()
        }
    }

    /**
     * Passes the map and both marker maps to MapViewManager, and does nothing if any of them is
     * missing.
     */
    private fun retainLastState() {
        val map = googleMap ?: return
        val landmarkMap = mLandmarkMarkerRecordMap ?: return
        val tenderMap = mTenderMarkerRecordMap ?: return
        MapViewManager.getInstance().retainLastState(map, landmarkMap, tenderMap)
    }

    /**
     * Hiding and then showing removes every job marker before rendering them again from
     * MapViewManager.
     */
    private fun refreshJobs() {
        showJobsLayer(false)
        showJobsLayer(true)
    }

    /**
     * Reloads tender data and redraws the layer when it is visible; with the ops-center connection
     * there is no tenders layer, so it returns at once.
     */
    fun refreshTenders() {
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            return
        }
        getTenderData()
        if (layersVisible != null && layersVisible!![TENDERS_INDEX]) {
            showTendersLayers(false)
            showTendersLayers(true)
        }
    }

    fun refreshLandmarks() {
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            return
        }
        getLandmarks()
        if (layersVisible != null && layersVisible!![LANDMARK_INDEX]) {
            showLandmarksLayer(false)
            showLandmarksLayer(true)
        }
    }

    /**
     * Loads landmarks from the local database; onCreate and refreshLandmarks call it before any
     * drawing.
     */
    private fun getLandmarks() {
        mLandmarks = AgLogicDatabase.getInstance(activity).retrieveLandmarks()
    }

    /**
     * The cast inside the try means that a missing or wrongly typed stored object is printed and
     * leaves mTenders as it was.
     */
    private fun getTenderData() {
        try {
            mTenders = AppUtils.readObject(
                AgLogicApplication.getContext(),
                "TenderData"
            ) as Array<TenderLocation>
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders jobs on the current map through MapViewManager.
     */
    private fun loadData() {
        MapViewManager.getInstance().renderJobs(googleMap)
    }

    /**
     * Reads the saved weather button state from MapConfiguration, so a new fragment can start with
     * the weather flag set.
     */
    private val isWeatherOptionSelected: Boolean
        get() = MapConfiguration.getInstance().getWeatherButtonState() == MapConfiguration.ButtonState.SELECTED

    /**
     * Saves the weather button state to MapConfiguration, then either starts loading or hides the
     * panel and clears and hides the radar image.
     */
    fun onWeatherLayerClicked(visible: Boolean) {
        // Cancels any pending weather request and drops the reference to it.
        weatherInfoRequest?.cancel()
        weatherInfoRequest = null
        if (visible) {
            MapConfiguration.getInstance().setWeatherButtonState(MapConfiguration.ButtonState.SELECTED)
            onClickWeatherLayer()
        } else {
            MapConfiguration.getInstance().setWeatherButtonState(MapConfiguration.ButtonState.UNSELECTED)
            weatherInfoView.visibility = View.GONE
            ivRadar?.setImageBitmap(null)
            ivRadar?.setImageDrawable(null)
            ivRadar?.visibility = View.GONE
        }
    }

    fun onLandmarkLayerClicked(visible: Boolean) {
        showLandmarksLayer(visible)
    }

    /**
     * Shows the weather panel in its loading state with play unchecked, so the radar request asks
     * for a still image, then starts both fetches.
     */
    private fun onClickWeatherLayer() {
        weatherComps.ibPlay?.isChecked = false
        ViewUtils.setVisibility(0, weatherComps.pbWeatherInfo)
        ViewUtils.setVisibility(8, weatherComps.temperatureContainer)
        ViewUtils.setVisibility(8, weatherComps.errorMessageContainer)
        weatherInfoView.visibility = View.VISIBLE
        fetchWeatherInfo()
        fetchRadarInfo()
    }

    /**
     * Gives MapViewManager's adapter the tender and landmark marker maps, so that it can find the
     * record behind those markers.
     */
    private fun initialiseAdapter() {
        googleMap?.let { googleMap ->
            val mapViewManager = MapViewManager.getInstance()
            val adapter = mapViewManager.initialiseAdapter(activity, googleMap)
            adapter?.let {
                it.setMarkerTenderLocationMap(mTenderMarkerRecordMap)
                it.setLandmarkMap(mLandmarkMarkerRecordMap)
            }
        }
    }

    /**
     * Replaces the position marker and its accuracy circle. Position updates that arrive while the
     * fragment is detached are logged and ignored.
     */
    private fun updateLocation(position: WorkerPosition?) {
        if (!isAdded || context == null) {
            Log.w(
                TAG,
                "Fragment is not attached to a context. Skipping updateLocation."
            )
            return
        }

        // The old circle is removed only when a marker exists, since the two are always created
        // and cleared together.
        mPositionMarker?.let { marker ->
            mAccuracyCircle?.remove()
            marker.remove()
            mAccuracyCircle = null
            mPositionMarker = null
        }

        // A null position leaves no marker and calls ViewUtils.setVisibility on the locate button.
        if (position == null) {
            ViewUtils.setVisibility(8, mLocationButton)
            return
        }

        ViewUtils.setVisible(true, mLocationButton)
        // The new marker and circle are drawn only when MapUtils.initializeMap succeeds and the
        // map is ready.
        if (MapUtils.initializeMap(activity) && googleMap != null) {
            mPositionMarker =
                AppUtils.addWorkerLocationMarker(position, googleMap!!)

            mAccuracyCircle =
                AppUtils.addWorkerLocationAccuracyCircle(
                    position,
                    googleMap!!,
                    AgLogicApplication.getContext().resources
                )
        }
    }

    /**
     * Fills the weather panel from a response, and a null info leaves the panel unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun updateWeatherInfo(weatherInfo: WeatherInfo?) {
        weatherInfoView.let {
            weatherInfo?.let { info ->
                val weatherConditionImage: Int? =
                    info.conditionsIcon?.let { icon -> getWeatherConditionImage(icon) }

                // A zero from the condition lookup means an unknown icon, so the current image is
                // kept.
                if (weatherConditionImage != null && weatherConditionImage != 0) {
                    weatherComps.ibWeatherCondition?.setImageResource(weatherConditionImage)
                }

                val windDirectionImage: Int? =
                    info.windDirection?.let { direction -> getWindDirectionImage(direction) }

                // The wind arrow is drawn as the background of the wind speed text.
                if (windDirectionImage != null && windDirectionImage != 0) {
                    weatherComps.tvWindStrength?.setBackgroundResource(windDirectionImage)
                }

                weatherComps.apply {
                    tvWindStrength?.text = "" + info.windSpeed
                    tvTemperature?.text = "" + info.temperature.toString() + "\u00b0"
                }
            }
        }
    }

    /**
     * Handles only the play button: it updates the checked state and background, then refetches
     * the radar so the request follows the new animated setting.
     */
    override fun onCheckedChanged(view: MapLayerButton?, isChecked: Boolean) {
        when (view) {
            weatherComps.ibPlay -> {
                if (isChecked) {
                    weatherComps.ibPlay?.isChecked = true
                    weatherComps.ibPlay?.setBackgroundResource(R.drawable.ic_play)
                } else {
                    weatherComps.ibPlay?.isChecked = false
                    weatherComps.ibPlay?.setBackgroundResource(R.drawable.ic_play_normal)
                }
                //execute radar layer request
                isWeatherFound = true
                fetchRadarInfo()
            }
        }
    }

    /**
     * Shows the jobs layer if it is hidden, then selects the given job on the map. For example,
     * with layersVisible[0] false and the menu open, the simulated tap on row 0 flips the flag to
     * true and calls showJobsLayer(true), so the menu row repaints as well.
     */
    fun setJobSelection(workSite: WorkRecord?) {
        val visibilityArray = layersVisible ?: return

        // Returns early when the visibility flags are not yet built.
        if (!visibilityArray[JOBS_INDEX]) {
            MapViewManager.getInstance().resetJobsMarker(true)
            val listView = lvMapLayers
            if (listView != null) {
                // When the menu is closed no row can be clicked, so the layer is shown directly.
                if (listView.isShown) {
                    val menuAdapter = listView.adapter
                    val firstItemView = menuAdapter.getView(0, null, null)
                    listView.performItemClick(
                        firstItemView, 0, menuAdapter.getItemId(0)
                    )
                } else {
                    showJobsLayer(true)
                }
            }
        }

        // The job is selected only when the map exists and a record was given.
        val map = googleMap
        if (map != null && workSite != null) {
            MapViewManager.getInstance().onJobSelected(map, workSite)
        }
    }

    /**
     * Saves the flag, then clears all jobs or renders them again through MapViewManager.
     */
    fun showJobsLayer(isVisisble: Boolean) {
        layersVisible?.set(JOBS_INDEX, isVisisble)
        if (!isVisisble) {
            MapViewManager.getInstance().removeAllJobs()
            return
        }
        MapViewManager.getInstance().renderJobs(googleMap)
    }

    /**
     * Saves the flag. Hiding removes each marker from the map and empties the record map; showing
     * draws one marker per landmark that has coordinates.
     */
    private fun showLandmarksLayer(isVisible: Boolean) {
        layersVisible?.set(LANDMARK_INDEX, isVisible)

        if (!isVisible) {
            mLandmarkMarkerRecordMap?.let { markerMap ->
                markerMap.keys.forEach { it.remove() }
                markerMap.clear()
            }
            return
        }

        // Drawing needs both the map and at least one landmark; otherwise only the flag changes.
        if (googleMap != null && !mLandmarks.isNullOrEmpty()) {
            mLandmarkMarkerRecordMap?.clear()

            mLandmarks?.let { landmarksList ->
                googleMap?.let { map ->
                    mLandmarkMarkerRecordMap?.let { markerMap ->
                        for (landmark in landmarksList) {

                            // Landmarks without coordinates get no marker.
                            if (landmark.location?.coordinates != null) {
                                val coordinates = landmark.location?.coordinates
                                val landmarkPosition: LatLng? = coordinates
                                val markerOptions = MarkerOptions()
                                markerOptions.position(landmarkPosition!!)
                                markerOptions.icon(createLandmarkMapMarkerIcon(landmark))

                                // The tag set here is how onInfoWindowClick knows that a tapped
                                // marker is a landmark.
                                map.addMarker(markerOptions)?.let { marker ->
                                    markerMap[marker] = landmark
                                    marker.tag = landmark
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like showLandmarksLayer but for tenders, and uses each tender's current position as
     * the marker position.
     */
    fun showTendersLayers(isVisible: Boolean) {
        layersVisible?.set(TENDERS_INDEX, isVisible)

        if (!isVisible) {
            mTenderMarkerRecordMap?.let { markerMap ->
                markerMap.keys.forEach { it.remove() }
                markerMap.clear()
            }
            return
        }

        if (googleMap != null && !mTenders.isNullOrEmpty()) {
            mTenderMarkerRecordMap?.clear()


            mTenders?.let { tendersList ->
                googleMap?.let { map ->
                    mTenderMarkerRecordMap?.let { markerMap ->
                        for (tender in tendersList) {
                            // A tender missing a position, latitude or longitude is skipped
                            // instead of failing the whole layer.
                            val currentPosition = tender.currentPosition ?: continue
                            val latitude = currentPosition.lat?.toDouble() ?: continue
                            val longitude = currentPosition.lon?.toDouble() ?: continue
                            val position = LatLng(latitude, longitude)
                            val markerOptions = MarkerOptions()
                            markerOptions.position(position)
                            markerOptions.icon(createTenderMapMarkerIcon())
                            map.addMarker(markerOptions)?.let { marker ->
                                markerMap[marker] = tender
                                marker.tag = tender
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns null for a landmark that is not in mLandmarks, or when there is no activity;
     * otherwise the icon comes from MapUtils.
     */
    private fun createLandmarkMapMarkerIcon(landmark: Landmark): BitmapDescriptor? {
        val landmarkIndex: Int = mLandmarks?.indexOf(landmark) ?: 0
        if (landmarkIndex < 0 || activity == null) {
            return null
        }
        return activity?.let { MapUtils.createLandmarkMapMarkerIcon(it) }
    }

    /**
     * Gives a null icon when the fragment has no activity.
     */
    private fun createTenderMapMarkerIcon(): BitmapDescriptor? {
        return activity?.let { MapUtils.createTenderMapMarkerIcon(it) }
    }

    /**
     * When the jobs layer is visible, sets the refresh state and redraws jobs, then always passes
     * the map and marker maps to retainLastState.
     */
    fun refreshMapFragment() {
        layersVisible?.let {
            if (it[JOBS_INDEX]) {
                MapViewManager.getInstance().setRefreshState(true)
                refreshJobs()
            }
            retainLastState()
        }
    }

    /**
     * The layer button opens and closes the menu list with 200 ms animations. The item listener
     * toggles the flag at the tapped row, runs the matching layer action and then repaints the
     * rows.
     */
    private fun setUpListenersForLayerMenu() {
        rbMapLayers?.setOnCheckedChangeListener(object:MapLayerButton.OnCheckedChangeListener{
            override fun onCheckedChanged(view: MapLayerButton?, isChecked: Boolean) {
                val listView = lvMapLayers
                // The list is shown or hidden at once, before any animation starts.
                listView?.visibility = if (isChecked) View.VISIBLE else View.GONE
                if (isChecked) {
                    view?.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.ic_drop_up, 0, 0
                    )
                    view?.setBackgroundResource(R.drawable.button_selector_up)
                    lvMapLayers?.apply {
                        // A new adapter is set each time the menu opens, so the rows reflect the
                        // current labels and flags.
                        adapter = MapLayersAdapter(layersOptions)
                    }
                    val popAnimation = AnimationUtils.loadAnimation(activity, R.anim.pop_layer_in)
                    popAnimation.duration = 200
                    lvMapLayers?.startAnimation(popAnimation)
                } else {
                    view?.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.ic_drop_down, 0, 0
                    )
                    view?.setBackgroundResource(R.drawable.button_selector)
                    val popAnimation = AnimationUtils.loadAnimation(activity, R.anim.pop_layer_out)
                    popAnimation.duration = 200
                    lvMapLayers?.startAnimation(popAnimation)
                    // The listener is attached after the animation has started, and it hides the
                    // list again when the animation ends.
                    popAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            lvMapLayers?.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }
                    })
                }
            }

        })

        // Flips the flag for the tapped row before dispatching, so that each branch sees the new
        // state.
        lvMapLayers?.setOnItemClickListener { _, _, position, _ ->
            layersVisible?.let { visible ->
                val isLayerVisible = !visible[position]
                // For example, in the two-item menu a tap on row 1 sets visible[1] and goes to the
                // LANDMARK_INDEX branch, which then acts on weather.
                visible[position] = isLayerVisible
                // With Ops Center the second entry is the weather layer
                when (position) {
                    // Because the flag was just flipped, this branch shows jobs when the flag is
                    // now true, and otherwise hides them, tells the host that no job is selected
                    // and resets the job marker.
                    JOBS_INDEX -> if (visible[JOBS_INDEX]) {
                        showJobsLayer(isLayerVisible)
                    } else {
                        showJobsLayer(false)
                        selectJobOnJobList(null)
                        MapViewManager.getInstance().resetJobsMarker(true)
                    }
                    LANDMARK_INDEX -> if (PreferencesUtils.isConnectedWithOpsCenter()) {
                        onWeatherLayerClicked(isLayerVisible)
                    } else {
                        onLandmarkLayerClicked(isLayerVisible)
                    }
                    // Without tender data a toast is shown and the flag is set back to false, so
                    // the row does not appear selected.
                    TENDERS_INDEX -> if (mTenders == null) {
                        Toast.makeText(activity, 2131887384, Toast.LENGTH_SHORT).show()
                        visible[TENDERS_INDEX] = false
                    } else {
                        showTendersLayers(isLayerVisible)
                    }
                    WEATHER_INDEX -> onWeatherLayerClicked(isLayerVisible)
                }
                (lvMapLayers?.adapter as MapLayersAdapter).notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the layer menu rows: each label gets a selected or unselected background from
     * layersVisible and an icon chosen by its text.
     */
    inner class MapLayersAdapter(options: ArrayList<String>) : BaseAdapter() {

        private var options = ArrayList<String>()

        override fun getCount(): Int {
            return options.size
        }

        override fun getItem(position: Int): String {
            return options[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Inflates a row only when the activity is present and keeps its holder in the view tag;
         * if neither a view nor an activity exists, it returns null.
         */
        override fun getView(position: Int, view: View?, parent: ViewGroup?): View? {
            var view = view
            var holder: ViewHolder? = null;
            if (view == null && activity != null) {
                view = activity!!.layoutInflater.inflate(
                    R.layout.raw_fm_map_layers, parent,
                    false
                )?.also {
                    holder = ViewHolder().apply {
                        mapLayerButton = it.findViewById(R.id.fm_map_layer)
                    }
                    it.tag = holder
                }
            } else if (view != null) {
                holder = view.tag as ViewHolder
            }
            val m = holder?.mapLayerButton
            m?.text = getItem(position)
            try {
                layersVisible?.let {
                    // Taking the index modulo count keeps the lookup within the labels' range, and
                    // an out-of-range index falls back to the unselected background.
                    val visibility = it[position % count]
                    if (visibility) {
                        holder?.mapLayerButton?.setBackgroundResource(
                            R.drawable.button_selector_weather_selected
                        )
                    } else {
                        holder?.mapLayerButton?.setBackgroundResource(
                            R.drawable.button_selector_weather_unselected
                        )
                    }
                }
            } catch (ex: ArrayIndexOutOfBoundsException) {
                ex.printStackTrace()
                holder?.mapLayerButton?.setBackgroundResource(R.drawable.button_selector_weather_unselected)
            }

            // Icons are chosen by comparing the label with the string resources, so a row keeps
            // its icon however the list is built.
            if (holder?.mapLayerButton?.text.toString()
                    .equals(getString(R.string.fm_layer_landmark_label), ignoreCase = true)
            ) {
                holder?.mapLayerButton?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_pin_sketch,
                    0,
                    0
                )
            }

            if (holder?.mapLayerButton?.text.toString()
                    .equals(getString(R.string.fm_layer_tenders_label), ignoreCase = true)
            ) {
                holder?.mapLayerButton?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_sketch_tender,
                    0,
                    0
                )
            }

            if (holder?.mapLayerButton?.text.toString()
                    .equals(getString(R.string.fm_layer_jobs_label), ignoreCase = true)
            ) {
                holder?.mapLayerButton?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_sketch_job,
                    0,
                    0
                )
            }
            if (getItem(position).equals(getString(R.string.common_weather), ignoreCase = true)) {
                holder?.mapLayerButton?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_sketch_weather,
                    0,
                    0
                )
            }

            // The row button is made non-focusable and non-clickable, so taps reach the list's
            // item click listener.
            holder?.mapLayerButton?.isFocusable = false
            holder?.mapLayerButton?.isFocusableInTouchMode = false
            holder?.mapLayerButton?.isClickable = false
            return view
        }

        init {
            this.options = options
        }

        inner class ViewHolder {
            var mapLayerButton: MapLayerButton? = null
        }
    }

    /**
     * The indexes follow the four-item menu; with the two-item menu, LANDMARK_INDEX is the weather
     * row and the item listener routes it there.
     */
    companion object {
        private val TAG: String = MapFragment::class.java.simpleName
        const val JOBS_INDEX = 0
        const val LANDMARK_INDEX = 1
        const val TENDERS_INDEX = 2
        const val WEATHER_INDEX = 3
    }

    /**
     * Holds the weather panel views found in onCreateView; the fields stay null until then.
     */
    class WeatherComponents {
        var ibDTN: ImageButton? = null
        var ibPlay: MapLayerButton? = null
        var ibWeatherCondition: ImageButton? = null
        var tvTemperature: TextView? = null
        var tvWindStrength: TextView? = null
        var pbWeatherInfo: ProgressBar? = null
        var temperatureContainer: LinearLayout? = null
        var errorMessageContainer: LinearLayout? = null
    }

    /**
     * The host activity must implement this, as onAttach enforces. Info-window taps send a full
     * job record, and marker or map taps send the selected record or null.
     */
    interface Callbacks {
        fun onJobInfoWindowSelected(workRecord: WorkRecord)
        fun onJobMarkerSelected(workRecord: WorkRecord?)
    }
}
