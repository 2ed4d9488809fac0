/*
 * A screen-state holder for completing a job. Its constructor loads a work record and the
 * organization preferences from the repository and copies direction and unit data from the shared
 * JobCompletionData singleton. It then loads the observation types for the work order's
 * application type and derives two filtered lists from them. Getters return these cached values,
 * and setters replace them without recomputing anything. The is...Visible checks scan the current
 * lists when they are called, so a setter or the fetch method changes their answers from then on.
 */
package com.dravotec.aglogic.viewmodel.jobcompletion

import androidx.lifecycle.ViewModel
import com.dravotec.aglogic.data.ApplicationType
import com.dravotec.aglogic.data.JobCompletionData
import com.dravotec.aglogic.data.ObservationType
import com.dravotec.aglogic.data.OrganizationPreferences
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.nonuom.StandardUom
import com.dravotec.aglogic.data.repository.WorkRecordRepository

/**
 * Construction does all loading at once, on the calling thread. If the repository returns null for
 * workRecordId or for the preferences, the `!!` operators throw and no instance is created.
 */
class JobCompletionViewModel(
    private val workRecordRepository: WorkRecordRepository,
    workRecordId: String
) : ViewModel() {
    /**
     * Has no initializer, so the init block must assign it before use. It holds the record that
     * the application-type lookups and the liquid and dry checks read.
     */
    private var workRecord: WorkRecord
    private var organizationPreferences: OrganizationPreferences
    /**
     * The empty HashMap is only a placeholder. The init block always overwrites it with the
     * singleton's map.
     */
    private var dirMapKey:Map<String,Int> = HashMap()
    /**
     * Stays null when the singleton holds no StandardUom, so callers of getStandardUom must handle
     * null.
     */
    private var standardUom: StandardUom? = null
    private var uomMap: Map<*,*>? = null
    /**
     * Feeds is24HoursForecastVisible, is24HourForecastObservationPresent and, through it,
     * isWeatherVisible. It can be reloaded with fetchObservationTypes24HoursForecastRelatedFields.
     */
    private var observationTypes24HoursForecastRelatedFields: List<ObservationType>
    private var observationTypesByApplicationType: List<ObservationType> = ArrayList()
    /**
     * Derived once in init from observationTypesByApplicationType. Replacing that list through its
     * setter leaves this one as it was.
     */
    private var observationTypesWithoutSpinnerData: List<ObservationType> = ArrayList()
    /**
     * Also derived once in init, so it keeps the entries from the list loaded at construction.
     */
    private var weatherEndObservationList: List<ObservationType> = ArrayList()

    init {
        // The `!!` turns a missing record into a NullPointerException at construction instead of a
        // later failure in a visibility check.
        workRecord = workRecordRepository.retrieveWorkRecord(workRecordId)!!
        organizationPreferences = workRecordRepository.fetchOrganizationPreferences()!!
        // Each getInstance() call reads the singleton's current state. Values are taken as they
        // stand when the constructor runs.
        dirMapKey = JobCompletionData.getInstance().dirMapKey
        // When the singleton has no StandardUom, the field keeps its null default.
        if (JobCompletionData.getInstance().standardUom != null) {
            standardUom = JobCompletionData.getInstance().standardUom
        }
        // The singleton's keyUomMap is stored as is, so uomMap may be null.
        uomMap = JobCompletionData.getInstance().keyUomMap
        observationTypes24HoursForecastRelatedFields = workRecordRepository.observationTypes24HoursForecastRelatedFields
        // Depends on workRecord, which is why this runs after the record is loaded. The result
        // holds only the observation types that the repository returns for this work order's
        // application type.
        observationTypesByApplicationType =
            workRecordRepository.observationTypesByApplicationType(workRecord.workOrder.applicationType)
        // Drops every entry whose layout viewType is 1 or 6, both marked as spinner widgets. For
        // example, entries with viewTypes 1, 3 and 6 leave only the viewType 3 entry. The source
        // order of the remaining entries is kept.
        observationTypesWithoutSpinnerData = observationTypesByApplicationType.filter {
            it.fieldConditionLayout.viewType != 1 /* spinner widget */ && it.fieldConditionLayout.viewType != 6 /* spinner widget */
        }
        // Keeps the entries for the end-of-job wind speed, wind direction, temperature and
        // humidity fields, in source order. The match is on ObservationType.id, whereas the
        // visibility checks below compare fieldConditionLayout.observationId.
        weatherEndObservationList = observationTypesByApplicationType.filter {
            it.id == ObservationType.FieldConditionLayout.WIND_SPEED.observationId ||
                    it.id == ObservationType.FieldConditionLayout.WIND_DIRECTION.observationId ||
                    it.id == ObservationType.FieldConditionLayout.TEMPERATURE.observationId ||
                    it.id == ObservationType.FieldConditionLayout.END_TIME_HUMIDITY.observationId
        }
    }

    fun getDirMapKey(): Map<String,Int> {
        return dirMapKey
    }

    fun getStandardUom(): StandardUom? {
        return standardUom
    }

    fun getUomMap(): Map<*, *>? {
        return uomMap
    }

    fun getOrganizationPreferences(): OrganizationPreferences {
        return organizationPreferences
    }

    fun getWorkRecord(): WorkRecord {
        return workRecord
    }

    fun getObservationTypesByApplicationType(): List<ObservationType> {
        return observationTypesByApplicationType
    }

    fun getObservationTypes24HoursForecastRelatedFields(): List<ObservationType> {
        return observationTypes24HoursForecastRelatedFields
    }

    fun getWeatherEndObservationList(): List<ObservationType> {
        return weatherEndObservationList
    }

    /**
     * Re-queries the repository and replaces the cached list. Later forecast and weather
     * visibility checks see the new contents, while the returned list is the one just stored.
     */
    fun fetchObservationTypes24HoursForecastRelatedFields(): List<ObservationType> {
        observationTypes24HoursForecastRelatedFields =
            workRecordRepository.observationTypes24HoursForecastRelatedFields
        return observationTypes24HoursForecastRelatedFields
    }

    /**
     * Replaces the map wholesale. It is not written back to the JobCompletionData singleton.
     */
    fun setDirMapKey(dirMapKey: Map<String,Int>) {
        this.dirMapKey = dirMapKey
    }

    fun setStandardUom(standardUom: StandardUom?) {
        this.standardUom = standardUom
    }

    fun setUomMap(uomMap: Map<*, *>?) {
        this.uomMap = uomMap
    }

    /**
     * Swaps the preferences for this instance only. The repository is not updated.
     */
    fun setOrganizationPreferences(organizationPreferences: OrganizationPreferences) {
        this.organizationPreferences = organizationPreferences
    }

    /**
     * The visibility checks and isObservationPresent use the new list right away.
     * observationTypesWithoutSpinnerData and weatherEndObservationList are not rebuilt from it.
     */
    fun setObservationTypesByApplicationType(observationTypesByApplicationType: List<ObservationType>) {
        this.observationTypesByApplicationType = observationTypesByApplicationType
    }

    /**
     * Replaces the list that the forecast checks read. The same list is reloaded by
     * fetchObservationTypes24HoursForecastRelatedFields.
     */
    fun setObservationTypes24HoursForecastRelatedFields(observationTypes24HoursForecastRelatedFields: List<ObservationType>) {
        this.observationTypes24HoursForecastRelatedFields = observationTypes24HoursForecastRelatedFields
    }

    /**
     * Overrides the list derived in init. Nothing here recomputes it afterwards.
     */
    fun setWeatherEndObservationList(weatherEndObservationList: List<ObservationType>) {
        this.weatherEndObservationList = weatherEndObservationList
    }

    /**
     * Returns the constant false, so callers that branch on it never take the true path.
     */
    fun canShowAsAppliedAttachmentSection(): Boolean {
        return false
    }

    /**
     * Returns true if any entry's layout observationId equals id exactly. An empty list, or an id
     * that no entry carries, gives false.
     */
    fun isObservationPresent(id: String): Boolean {
        return this.observationTypesByApplicationType.any{
            it.fieldConditionLayout.observationId == id
        }
    }

    /**
     * Scans only the forecast-related list, not the application-type list. It returns true when
     * any of the four next-day fields is present, for example when the list holds just
     * TEMPERATURE_NEXT_DAY.
     */
    fun is24HoursForecastVisible(): Boolean {
        return this.observationTypes24HoursForecastRelatedFields.any{
            it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.WIND_SPEED_NEXT_DAY.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.TEMPERATURE_NEXT_DAY.observationId ||
                it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.PRECIPITATION_NEXT_DAY.observationId ||
                it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.WIND_DIRECTION_NEXT_DAY.observationId
        }
    }

    /**
     * Same membership test as isObservationPresent, but against the forecast-related list. An id
     * present only in the application-type list therefore returns false here.
     */
    fun is24HourForecastObservationPresent(id: String): Boolean {
        return this.observationTypes24HoursForecastRelatedFields.any{
            it.fieldConditionLayout.observationId == id
        }
    }

    /**
     * Its id set covers both the four buffer distances and the four buffer locations, plus
     * DISTANCE_FROM_NEIGHBORING_FIELD. So it is true whenever isBufferDistanceVisible or
     * isBufferLocationVisible is true.
     */
    fun isFieldLocationVisible(): Boolean {
        return this.observationTypesByApplicationType.any{
            it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.DISTANCE_FROM_NEIGHBORING_FIELD.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_DISTANCE_NORTH.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_DISTANCE_SOUTH.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_DISTANCE_EAST.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_DISTANCE_WEST.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_LOCATION_NORTH.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_LOCATION_SOUTH.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_LOCATION_EAST.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_LOCATION_WEST.observationId
        }
    }

    /**
     * True when any pre- or post-application cleanout method or date, or the disposal method, is
     * among the application type's observations.
     */
    fun isCleaningProcessVisible(): Boolean {
        return this.observationTypesByApplicationType.any{
            it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.PRE_APPLICATION_CLEANOUT_METHOD.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.PRE_APPLICATION_CLEANOUT_DATE.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.POST_APPLICATION_CLEANOUT_METHOD.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.POST_APPLICATION_CLEANOUT_DATE.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.DISPOSAL_METHOD.observationId
        }
    }

    /**
     * Checks only the four directional buffer distances. A list holding just BUFFER_LOCATION_NORTH
     * gives false here but true in isBufferLocationVisible.
     */
    fun isBufferDistanceVisible(): Boolean {
        return this.observationTypesByApplicationType.any{
            it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_DISTANCE_NORTH.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_DISTANCE_SOUTH.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_DISTANCE_EAST.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_DISTANCE_WEST.observationId
        }
    }

    /**
     * The location counterpart of isBufferDistanceVisible, covering the four directional buffer
     * locations.
     */
    fun isBufferLocationVisible(): Boolean {
        return this.observationTypesByApplicationType.any{
            it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_LOCATION_NORTH.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_LOCATION_SOUTH.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_LOCATION_EAST.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BUFFER_LOCATION_WEST.observationId
        }
    }

    /**
     * Covers the end-of-job wind, temperature, humidity and the two end "at boom height" flags.
     * Each of these ids is also in isWeatherVisible's set.
     */
    fun isEndWeatherVisible(): Boolean {
        return this.observationTypesByApplicationType.any{
            it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.WIND_DIRECTION.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.WIND_SPEED.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.IS_END_WIND_SPEED_AT_BOOM_HEIGHT.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.TEMPERATURE.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.IS_END_TEMP_AT_BOOM_HEIGHT.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.END_TIME_HUMIDITY.observationId
        }
    }

    /**
     * True if the application method, ground speed, boom height or boom width is configured for
     * this application type.
     */
    fun isApplicationConditionVisible(): Boolean {
        return this.observationTypesByApplicationType.any{
            it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.APPLICATION_METHOD.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.GROUND_SPEED.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BOOM_HEIGHT.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.BOOM_WIDTH.observationId
        }
    }

    /**
     * Its id set contains every id from isStartWeatherVisible and isEndWeatherVisible, plus
     * WEATHER_CAPTURE_METHOD. If none of these match, `||` falls through to
     * is24HoursForecastVisible. That makes a single next-day forecast field enough to return true
     * even with no current-weather fields, and the forecast list is scanned only when the first
     * test fails.
     */
    fun isWeatherVisible(): Boolean {
        return this.observationTypesByApplicationType.any{
            it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.WEATHER_CAPTURE_METHOD.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.WIND_SPEED.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.WIND_DIRECTION.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.TEMPERATURE.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.STARTTIME_WIND_DIRECTION.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.STARTTIME_WIND_SPEED.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.STARTTIME_TEMPERATURE.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.START_TIME_HUMIDITY.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.IS_START_TEMP_AT_BOOM_HEIGHT.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.IS_START_WIND_SPEED_AT_BOOM_HEIGHT.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.IS_END_TEMP_AT_BOOM_HEIGHT.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.IS_END_WIND_SPEED_AT_BOOM_HEIGHT.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.END_TIME_HUMIDITY.observationId
        } ||
                is24HoursForecastVisible()
    }

    /**
     * Both conditions must hold. A DRY order with DCM_TIP_TYPE configured returns false, and a
     * null application type fails the equality test, so it also returns false.
     */
    fun isLiquidTypeVisible(): Boolean {
        val applicationType: ApplicationType? = workRecord.workOrder.applicationType
        return applicationType == ApplicationType.LIQUID && this.observationTypesByApplicationType.any{
            it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.DCM_TIP_TYPE.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.DCM_TIP_PRESSURE.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.DCM_TIP_SPACING.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.DCM_TIP_SIZE.observationId
        }
    }

    /**
     * Mirrors isLiquidTypeVisible for DRY orders. It needs at least one of the spinner speed, fan
     * frame setting or gate opening fields.
     */
    fun isDryTypeVisible(): Boolean {
        val applicationType: ApplicationType? = workRecord.workOrder.applicationType
        return applicationType == ApplicationType.DRY && this.observationTypesByApplicationType.any{
            it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.SPINNER_SPEED.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.FAN_FRAME_SETTING.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.GATE_OPENING.observationId
        }
    }

    /**
     * True if pest, pest stage or pest pressure is among the application type's observations.
     */
    fun isPestVisible(): Boolean {
        return this.observationTypesByApplicationType.any{
            it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.PEST_STAGE.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.PEST.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.PEST_PRESSURE.observationId
        }
    }

    /**
     * Checks only the start-time weather fields and their two "at boom height" flags. It ignores
     * the 24-hour forecast list, unlike isWeatherVisible.
     */
    fun isStartWeatherVisible(): Boolean {
        return this.observationTypesByApplicationType.any{
            it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.STARTTIME_WIND_DIRECTION.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.STARTTIME_WIND_SPEED.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.IS_START_WIND_SPEED_AT_BOOM_HEIGHT.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.STARTTIME_TEMPERATURE.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.IS_START_TEMP_AT_BOOM_HEIGHT.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.START_TIME_HUMIDITY.observationId
        }
    }

    /**
     * True if any of the ten field, crop, consultant, timing, planting, tillage or
     * endangered-species fields is configured. An empty application-type list returns false.
     */
    fun isSummerySectionVisible(): Boolean {
        return this.observationTypesByApplicationType.any{
            it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.FIELD_CONDITIONS.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.FIELD_SURFACE_CONDITIONS.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.CROP_STAGE.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.CROP_CONDITIONS.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.CROP_REGISTRY_CONSULTANT.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.CROP_REGISTRY_CONSULTATION_DATE.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.APPLICATION_TIMING.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.PLANTING_DATE.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.TILLAGE_PRACTICE.observationId ||
                    it.fieldConditionLayout.observationId == ObservationType.FieldConditionLayout.ENDANGERED_SPECIES_IN_AREA.observationId
        }
    }
}
