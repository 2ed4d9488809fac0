/*
 * Describes one kind of field observation: its id, category, units of measure, allowed standard
 * and metric values, whether it is required, and the last value chosen for it. The id must name a
 * FieldConditionLayout constant, which the constructor looks up to bind the observation to its
 * screen views and input kind. Objects come from JSON through the SerializedName fields or from a
 * database row through createFromCursor, and toContentValues writes the same ot_ columns back, so
 * the two must stay in step. getTranslatedStandardUom and getTranslatedMetricUom swap known unit
 * codes for localized strings from the application context.
 */
package com.dravotec.aglogic.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.data.db.DatabaseStorable;

import java.util.Date;
import java.util.List;

public class ObservationType implements DatabaseStorable, Cloneable {

    /**
     * Input kind codes 1 to 6; the last argument of each FieldConditionLayout constant uses the
     * same range, e.g. PEST passes 6, the value of MULTI_SELECT_SPINNER, and each checkbox entry
     * passes 4, the value of CHECKBOX.
     */
    public static final int SPINNER = 1;
    public static final int TEXTVIEW = 2;
    public static final int EDIT_TEXT = 3;
    public static final int CHECKBOX = 4;
    public static final int CUSTOM_VIEW = 5;
    public static final int MULTI_SELECT_SPINNER = 6;
    /**
     * Stored in the database as the Category ordinal, not the name.
     */
    @SerializedName("category")
    private Category typeCategory;
    @SerializedName("standardUom")
    private String standardUom;
    @SerializedName("metricUom")
    private String metricUom;
    @SerializedName("id")
    private String id;
    /**
     * Allowed values in standard units; hasObservationValues looks only at this list.
     */
    @SerializedName("standardValues")
    private List<ObservationTypeValue> standardValues;
    @SerializedName("metricValues")
    private List<ObservationTypeValue> metricValues;
    @SerializedName("required")
    private boolean isRequired;
    /**
     * Starts as a single space rather than null, so toContentValues writes ot_last_selected even
     * when no value was ever chosen; createFromCursor replaces it only when that column holds a
     * non-null value.
     */
    private String cachedValue = " ";
    /**
     * Set once from the id in the constructor; setId changes id only and leaves this layout as it
     * was.
     */
    public FieldConditionLayout fieldConditionLayout;
    private Date updatedAt;
    /**
     * Persisted as 1 or 0 in ot_custom_last_selected and read back as true only for 1.
     */
    public boolean isCachedValueCustom;

    /**
     * FieldConditionLayout.valueOf throws IllegalArgumentException when id is not exactly a
     * constant name such as BOOM_HEIGHT and NullPointerException when id is null, so only matching
     * ids can build an object.
     */
    public ObservationType(final String id) {
        this.id = id;
        this.fieldConditionLayout = FieldConditionLayout.valueOf(id);
    }
    /**
     * Builds an object from the current cursor row, the reverse of toContentValues. ot_id is
     * always read and feeds the constructor; every other column is applied only when the cursor
     * has it (index not -1) and the value is not SQL NULL, so missing columns leave the field
     * defaults: cachedValue a space, booleans false, the rest null. The standard and metric value
     * lists are not among these columns and stay null.
     */
    public static ObservationType createFromCursor(final Cursor cursor) {
        ObservationType element;

        final String columnId = "ot_id";
        final int elementIdColumnIndex = cursor.getColumnIndex(columnId);
        // The id read here goes through the constructor's valueOf lookup, so a row whose ot_id is
        // not a FieldConditionLayout name makes this method throw.
        element = new ObservationType(cursor.getString(elementIdColumnIndex));

        final int categoryColumnIndex = cursor.getColumnIndex("ot_category");
        // Maps the stored ordinal back to a Category, e.g. 1 gives STRING; a value outside 0 to 1
        // throws ArrayIndexOutOfBoundsException.
        if(categoryColumnIndex >= 0 && !cursor.isNull(categoryColumnIndex))
            element.setTypeCategory(Category.values()[cursor.getInt(categoryColumnIndex)]);

        final int standardUomColumnIndex = cursor.getColumnIndex("ot_standard_uom");
        if(standardUomColumnIndex >= 0 && !cursor.isNull(standardUomColumnIndex))
            element.setStandardUom(cursor.getString(standardUomColumnIndex));

        final int metricUomColumnIndex = cursor.getColumnIndex("ot_metric_uom");
        if(metricUomColumnIndex >= 0 && !cursor.isNull(metricUomColumnIndex))
            element.setMetricUom(cursor.getString(metricUomColumnIndex));

        final int lastSelectedColumnIndex = cursor.getColumnIndex("ot_last_selected");
        if(lastSelectedColumnIndex >= 0 && !cursor.isNull(lastSelectedColumnIndex)) {
            final String cachedValue = cursor.getString(lastSelectedColumnIndex);
            element.setCachedValue(cachedValue);
        }

        final int lastUpdatedColumnIndex = cursor.getColumnIndex("ot_last_updated");
        // The column holds epoch milliseconds, as written by toContentValues from Date.getTime.
        if(lastUpdatedColumnIndex >= 0 && !cursor.isNull(lastUpdatedColumnIndex))
            element.setUpdatedAt(new Date(cursor.getLong(lastUpdatedColumnIndex)));

        final int customLastSelectedColumnIndex = cursor.getColumnIndex("ot_custom_last_selected");
        // Only 1 means true; 0 or any other integer gives false.
        if(customLastSelectedColumnIndex >= 0 && !cursor.isNull(customLastSelectedColumnIndex))
            element.isCachedValueCustom = 1 == cursor.getInt(customLastSelectedColumnIndex);

        final int isRequiredColumnIndex = cursor.getColumnIndex("ot_is_required");
        // Writes the field directly, with the same 1-is-true rule as the custom flag above.
        if(isRequiredColumnIndex >= 0 && !cursor.isNull(isRequiredColumnIndex))
            element.isRequired = 1 == cursor.getInt(isRequiredColumnIndex);

        return element;
    }

    /**
     * Because rows store ordinal(), adding or reordering constants here changes what existing
     * stored values mean.
     */
    public enum Category {
        MIXED, STRING
    }

    /**
     * Ties each observation id, taken as the constant name, to three view resource ids and an
     * input kind code. The arguments are passed in the order layoutId, layoutLabel, layoutParent,
     * viewType, matching the constructor.
     */
    public enum FieldConditionLayout {

        APPLICATION_METHOD(R.id.application_method_value_skip, R.id.application_method_label, R.id.application_method_value_layout, 1),
        BOOM_HEIGHT(R.id.boom_height_value_skip, R.id.boom_height_label, R.id.boom_height_value_layout, 1),
        BOOM_WIDTH(R.id.boom_width_value_skip, R.id.boom_width_label, R.id.boom_width_value_layout, 1),
        GROUND_SPEED(R.id.ground_speed_value_skip, R.id.ground_speed_label, R.id.ground_speed_value_layout, 1),
        PEST(R.id.multi_pest_value_skip, R.id.multi_pest_label, R.id.multi_pest_value_layout, 6),
        PEST_PRESSURE(R.id.pest_pressure_value_skip, R.id.pest_pressure_label, R.id.pest_pressure_value_layout,1),
        PEST_STAGE(R.id.pest_stage_value_skip, R.id.pest_stage_label, R.id.pest_stage_value_layout, 3),
        DCM_TIP_PRESSURE(R.id.dcm_tip_pressure_value_skip, R.id.dcm_tip_pressure_label, R.id.dcm_tip_pressure_value_layout, 1),
        DCM_TIP_SIZE(R.id.dcm_tip_size_value_skip, R.id.dcm_tip_size_label, R.id.dcm_tip_size_value_layout, 1),
        DCM_TIP_SPACING(R.id.dcm_tip_spacing_value_skip, R.id.dcm_tip_spacing_label, R.id.dcm_tip_spacing_value_layout, 1),
        DCM_TIP_TYPE(R.id.dcm_tip_type_value_skip, R.id.dcm_tip_type_label, R.id.dcm_tip_type_value_layout, 1),
        CROP_CONDITIONS(R.id.crop_conditions_value_skip, R.id.crop_conditions_label, R.id.crop_conditions_value_layout, 1),
        CROP_STAGE(R.id.crop_stage_value_skip, R.id.crop_stage_label, R.id.crop_stage_value_layout, 3),
        FIELD_CONDITIONS(R.id.field_conditions_value_skip, R.id.field_conditions_label, R.id.field_conditions_value_layout, 1),
        FIELD_SURFACE_CONDITIONS(R.id.field_surface_conditions_skip, R.id.field_surface_conditions_label, R.id.field_surface_conditions_layout, 6),
        CROP_REGISTRY_CONSULTANT(R.id.crop_registry_consultant_spinner_skip_view, R.id.crop_registry_consultant_spinner_label, R.id.crop_registry_consultant_value_layout, 1),
        CROP_REGISTRY_CONSULTATION_DATE(R.id.crop_registry_consultation_date_label, R.id.consultation_date_text_view, R.id.crop_registry_consultation_date_value_layout, 5),
        APPLICATION_TIMING(R.id.application_timing_value_skip, R.id.application_timing_label, R.id.application_timing_value_layout, 1),
        PLANTING_DATE(R.id.planting_date_label, R.id.planting_date_text_view, R.id.planting_date_value_skip, 5),
        TILLAGE_PRACTICE(R.id.tillage_practice_skip_spinner, R.id.tillage_practice_label, R.id.tillage_practice_value_layout, 1),
        ENDANGERED_SPECIES_IN_AREA(R.id.endangered_species_in_area_spinner_skip, R.id.endangered_species_in_area_label, R.id.endangered_species_in_area_value_layout, 1),
        DISTANCE_FROM_NEIGHBORING_FIELD(R.id.distance_from_neighboring_field_value, R.id.distance_from_neighboring_field_label, R.id.distance_from_neighboring_field_layout, 5),
        BUFFER_DISTANCE_NORTH(R.id.buffer_distance_north_label, R.id.buffer_distance_north_date_field, R.id.buffer_distance_north_value_skip, 5),
        BUFFER_DISTANCE_SOUTH(R.id.buffer_distance_south_label, R.id.buffer_distance_south_date_field, R.id.buffer_distance_south_value_skip, 5),
        BUFFER_DISTANCE_EAST(R.id.buffer_distance_east_label, R.id.buffer_distance_east_date_field, R.id.buffer_distance_east_value_skip, 5),
        BUFFER_DISTANCE_WEST(R.id.buffer_distance_west_label, R.id.buffer_distance_west_date_field, R.id.buffer_distance_west_value_skip, 5),
        BUFFER_LOCATION_NORTH(R.id.buffer_location_north_skip_spinner, R.id.buffer_location_north_label, R.id.buffer_location_north_spinner_layout, 1),
        BUFFER_LOCATION_SOUTH(R.id.buffer_location_south_label, R.id.buffer_location_south_skip_spinner,R.id. buffer_location_south_spinner_layout, 1),
        BUFFER_LOCATION_EAST(R.id.buffer_location_east_label, R.id.buffer_location_east_skip_spinner, R.id.buffer_location_east_spinner_layout, 1),
        BUFFER_LOCATION_WEST(R.id.buffer_location_west_label, R.id.buffer_location_west_skip_spinner, R.id.buffer_location_west_spinner_layout, 1),
        TEMPERATURE(R.id.temperature_spinner_skip_view, R.id.temperature_spinner_label, R.id.temperature_spinner_layout, 1),
        WIND_DIRECTION(R.id.wind_direction_spinner_skip_view, R.id.wind_direction_spinner_label, R.id.wind_direction_spinner_layout, 1),
        WIND_SPEED(R.id.wind_speed_spinner_skip_view, R.id.wind_speed_spinner_label, R.id.wind_speed_spinner_layout, 1),
        STARTTIME_TEMPERATURE(R.id.start_time_temperature_spinner_skip_view, R.id.start_time_temperature_spinner_label, R.id.start_time_temperature_spinner_layout, 1),
        STARTTIME_WIND_DIRECTION(R.id.start_time_wind_direction_spinner_skip_view, R.id.start_time_wind_direction_spinner_label, R.id.start_time_wind_direction_spinner_layout, 1),
        START_TIME_HUMIDITY(R.id.start_time_humidity_edittext_skip_view, R.id.humidity_label, R.id.start_time_humidity_edittext_layout, 1),
        END_TIME_HUMIDITY(R.id.end_time_humidity_edittext_skip_view, R.id.end_time_humidity_label, R.id.end_time_humidity_edittext_layout, 1),
        STARTTIME_WIND_SPEED(R.id.start_time_wind_speed_spinner_skip_view, R.id.start_time_wind_speed_label, R.id.start_time_wind_speed_spinner_layout, 1),
        WEATHER_CAPTURE_METHOD(R.id.weather_capture_method_spinner_skip_view, R.id.weather_capture_method_spinner_label, R.id.weather_capture_method_spinner_layout, 1),
        /**
         * The four checkbox entries pass the checkbox view id for both layoutId and layoutLabel,
         * the skip view as layoutParent, and code 4.
         */
        IS_START_TEMP_AT_BOOM_HEIGHT(R.id.is_start_time_temp_at_boom_height_checkbox, R.id.is_start_time_temp_at_boom_height_checkbox, R.id.is_start_time_temp_at_boom_height_checkbox_skip_view, 4),
        IS_START_WIND_SPEED_AT_BOOM_HEIGHT(R.id.is_start_time_wind_speed_at_boom_height_checkbox, R.id.is_start_time_wind_speed_at_boom_height_checkbox, R.id.is_start_time_wind_speed_at_boom_height_checkbox_skip_view, 4),
        IS_END_TEMP_AT_BOOM_HEIGHT(R.id.is_end_time_temp_at_boom_height_checkbox, R.id.is_end_time_temp_at_boom_height_checkbox, R.id.is_end_time_temp_at_boom_height_checkbox_skip_view, 4),
        IS_END_WIND_SPEED_AT_BOOM_HEIGHT(R.id.is_end_time_wind_speed_at_boom_height_checkbox, R.id.is_end_time_wind_speed_at_boom_height_checkbox, R.id.is_end_time_wind_speed_at_boom_height_checkbox_skip_view, 4),
        PRECIPITATION_NEXT_DAY(R.id.precipitation_next_day_skip_view, R.id.precipitation_next_day_label, R.id.precipitation_next_day_value_layout, 3),
        TEMPERATURE_NEXT_DAY(R.id.temperature_next_day_label, R.id.temperature_next_day_edittext, R.id.temperature_next_day_value_skip, 3),
        WIND_SPEED_NEXT_DAY(R.id.wind_speed_next_day_skip_spinner, R.id.wind_speed_next_day_label, R.id.wind_speed_next_day_spinner_layout, 1),
        WIND_DIRECTION_NEXT_DAY(R.id.wind_direction_next_day_skip_spinner, R.id.wind_direction_next_day_label, R.id.wind_direction_next_day_spinner_layout, 1),
        PRE_APPLICATION_CLEANOUT_METHOD(R.id.pre_application_cleanout_method_skip_spinner, R.id.pre_application_cleanout_method_label, R.id.pre_application_cleanout_method_value_layout, 1),
        PRE_APPLICATION_CLEANOUT_DATE(R.id.pre_application_cleanout_date_label, R.id.pre_application_cleanout_date_field, R.id.pre_application_cleanout_date_value_skip, 5),
        POST_APPLICATION_CLEANOUT_METHOD(R.id.post_application_cleanout_method_skip_spinner, R.id.post_application_cleanout_method_label, R.id.post_application_cleanout_method_value_layout, 1),
        POST_APPLICATION_CLEANOUT_DATE(R.id.post_application_cleanout_date_label, R.id.post_application_cleanout_date_field, R.id.post_application_cleanout_date_value_skip, 5),
        DISPOSAL_METHOD(R.id.disposal_method_skip_spinner, R.id.disposal_method_label, R.id.disposal_method_value_layout, 1),
        SPINNER_SPEED(R.id.spinner_speed_value_skip, R.id.set_speed_label, R.id.spinner_speed_value_layout, 3),
        FAN_FRAME_SETTING(R.id.fan_frame_setting_value_skip, R.id.set_fan_frame_label, R.id.fan_frame_setting_value_layout,  3),
        GATE_OPENING(R.id.gate_opening_value_skip, R.id.set_gate_opening_label, R.id.gate_opening_value_layout, 3),
        COMMENT(R.id.label_selection, R.id.label_selection, R.id.value_layout_comment, 3),
        /**
         * ACRES_DONE and SIGNATURE pass the same view id for all three layout slots and code 2,
         * the TEXTVIEW value.
         */
        ACRES_DONE(R.id.acres_done_value_input, R.id.acres_done_value_input, R.id.acres_done_value_input, 2),
        CHEMICAL_DISPOSAL(R.id.chemical_disposal_method_skip_spinner, R.id.chemical_disposal_method_label, R.id.field_conditions_value_layout, 1),
        SIGNATURE(R.id.signature_on_screen, R.id.signature_on_screen, R.id.signature_on_screen, 2);

        /**
         * Always equal to name(), set in the constructor.
         */
        public String observationId;
        public int layoutLabel;
        public int viewType;
        public int layoutId;
        public int layoutParent;

        /**
         * Stores the arguments as given; observationId comes from the constant name so lookups by
         * id and by name agree.
         */
        private FieldConditionLayout(final int layoutId, final int layoutLabel, final int layoutParent, final int viewType) {
            this.observationId = this.name();
            this.layoutId = layoutId;
            this.layoutLabel = layoutLabel;
            this.layoutParent = layoutParent;
            this.viewType = viewType;
        }

        /**
         * Same as valueOf: throws IllegalArgumentException for an unknown id and
         * NullPointerException for null.
         */
        public static FieldConditionLayout getObservationTypeById (final String id) {
            return FieldConditionLayout.valueOf(id);
        }

        public String getObservationId () {
            return this.observationId;
        }
    }

    /**
     * Returns the same id as getId; this is the value written to ot_id.
     */
    public String getValidIdForDBOperation() {
        return this.id;
    }

    public String getId () {
        return this.id;
    }

    public void setId (final String id) {
        this.id = id;
    }

    public Category getTypeCategory() {
        return typeCategory;
    }

    public void setTypeCategory(final Category typeCategory) {
        this.typeCategory = typeCategory;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(final Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getStandardUom() {
        return standardUom;
    }

    public void setStandardUom(final String standardUom) {
        this.standardUom = standardUom;
    }

    public String getMetricUom() {
        return metricUom;
    }

    public void setMetricUom(final String metricUom) {
        this.metricUom = metricUom;
    }

    /**
     * @return list of valid observation values for an observation type
     */
    public List<ObservationTypeValue> getStandardValues() {
        return standardValues;
    }

    /**
     * @return list of valid observation values for an observation type
     */
    public List<ObservationTypeValue> getMetricValues() {
        return metricValues;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public void setStandardValues(final List<ObservationTypeValue> standardValues) {
        this.standardValues = standardValues;
    }

    public void setMetricValues(final List<ObservationTypeValue> metricValues) {
        this.metricValues = metricValues;
    }

    /**
     * Checks only the standard list; an object with metric values but a null or empty standard
     * list returns false.
     */
    public boolean hasObservationValues() {
        return standardValues != null && !standardValues.isEmpty();
    }

    /**
     * standardUom must not be null here, as equals is called on it. Only the exact, case-sensitive
     * code FEET is replaced by the localized string from the application context; e.g. feet or
     * YARDS come back unchanged.
     */
    public String getTranslatedStandardUom () {
        if (standardUom.equals("FEET"))
            return AgLogicApplication.context.getString(R.string.standard_uom_translation);
        else
            return standardUom;
    }

    /**
     * metricUom must not be null here. Only the exact code METERS is replaced by its localized
     * string; any other code is returned as stored.
     */
    public String getTranslatedMetricUom () {
        if (metricUom.equals("METERS"))
            return AgLogicApplication.context.getString(R.string.metric_uom__translation);
        else
            return metricUom;
    }

    public String getCachedValue() {
        return cachedValue;
    }

    /**
     * No null check; setting null makes toContentValues leave ot_last_selected out.
     */
    public void setCachedValue(String cachedValue) {
        this.cachedValue = cachedValue;
    }

    /**
     * Nullable fields are put only when set, so on an update their existing column values stay,
     * and on insert those columns get their table defaults; the two booleans are always written as
     * 1 or 0. Category goes in as its ordinal and updatedAt as epoch milliseconds, the forms
     * createFromCursor expects. The value lists and fieldConditionLayout are not written.
     */
    @Override
    public ContentValues toContentValues() {
        final ContentValues elementValues = new ContentValues();
        // ot_id is put unconditionally, so a null id from setId is written as null.
        elementValues.put("ot_id", this.id);
        if(null != this.typeCategory)
            elementValues.put("ot_category", this.typeCategory.ordinal());
        if(null != this.metricUom)
            elementValues.put("ot_metric_uom", this.metricUom);
        if(null != this.standardUom)
            elementValues.put("ot_standard_uom", this.standardUom);
        if(null != this.cachedValue)
            elementValues.put("ot_last_selected", this.cachedValue);
        if(null != this.updatedAt)
            elementValues.put("ot_last_updated", this.updatedAt.getTime());

        elementValues.put("ot_custom_last_selected", this.isCachedValueCustom ? 1 : 0);
        elementValues.put("ot_is_required", this.isRequired ? 1 : 0);

        return elementValues;
    }

    /**
     * Object.clone gives a shallow copy: the value lists, the Date and the layout are shared with
     * the original, so changing a list through one object shows in the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
