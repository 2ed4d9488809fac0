/*
 * Builds the start-of-job weather dialog, a Holo-themed AlertDialog with up to four spinners: wind
 * speed, wind direction, temperature and humidity. A spinner is shown only where the weather
 * setting string from WeatherManager has '1' at that slot's index. onCreateDialog fills
 * uiElementsToShow, then reveals and tags each spinner with its observation id. It then binds
 * adapters by finding spinners through that tag, and preselects values cached at the start of the
 * job. Save is wired after the dialog shows, so a failed validation keeps it open; a valid save
 * stores the values and notifies the listener. Picking the exact-value entry opens
 * EnterExactValueDialog, whose answer returns through the Callbacks to the spinner held in
 * customValueSpinner.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Spinner
import rum.RumLoggerProvider
import com.dravotec.aglogic.R
import com.dravotec.aglogic.adapters.ObservationTypeListAdapter
import com.dravotec.aglogic.dashboard.applicator.landing.listners.BaseInterface
import com.dravotec.aglogic.dashboard.applicator.landing.listners.StartJobDialogsListeners
import com.dravotec.aglogic.data.ObservationType
import com.dravotec.aglogic.data.ObservationTypeValue
import com.dravotec.aglogic.data.OrganizationPreferences
import com.dravotec.aglogic.manager.WeatherManager
import com.dravotec.aglogic.ui.BaseDialogFragment
import com.dravotec.aglogic.ui.EnterExactValueDialog
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.UIUtils
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty

class AddWeatherDetailsDialog : BaseDialogFragment(), EnterExactValueDialog.Callbacks {
    /**
     * Spinner view id per slot, where index 0 to 3 are wind speed, wind direction, temperature and
     * humidity; null means the slot is hidden, and every later loop skips nulls.
     */
    private val uiElementsToShow = arrayOfNulls<Int>(4)
    /**
     * Spinner whose exact-value dialog is open; set in handleExactValueField and read when that
     * dialog returns a value or is cancelled.
     */
    private var customValueSpinner: Spinner? = null
    /**
     * Slot i is enabled when the character at index i is '1'; for example "1011" shows every slot
     * except wind direction.
     */
    private var weatherSectionSettingInBinary: String? = null
    /**
     * Set only through setCallback; stays null if the caller passes any other BaseInterface.
     */
    private var startJobDialogsListeners: StartJobDialogsListeners? = null

    override val defaultViewModelCreationExtras: CreationExtras
        get() = Empty

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder =
            AlertDialog.Builder(
                ContextThemeWrapper(
                    activity,
                    android.R.style.Theme_Holo
                )
            )
        val alertLayout = requireActivity().layoutInflater.inflate(R.layout.add_weather_details_dialog, null)
        builder.setNegativeButton(R.string.cancel) { dialogInterface, which ->
            dismissDialog(this, dialogInterface, which)
        }
        // A null listener is used here and the real handler is attached in onDialogShow, so a
        // click does not dismiss the dialog before validation runs.
        builder.setPositiveButton(R.string.generic_save, null)
        builder.setView(alertLayout)
        val materialDialog = builder.create()
        materialDialog.setOnShowListener { dialogInterface ->
            onDialogShow(materialDialog, this, dialogInterface)
        }
        val dialogWindow = materialDialog.window
        if (dialogWindow != null) {
            val layoutParams = dialogWindow.attributes
            layoutParams?.gravity = Gravity.CENTER
        }
        activity?.let {
            val window = materialDialog.window
            if (window != null) {
                val attributes = window.attributes
                if (attributes != null) {
                    // Moves the window's vertical offset by the action bar height.
                    attributes.y = UIUtils.getActionBarHeight(it)
                }
            }
        }
        val window = materialDialog.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        materialDialog.setCanceledOnTouchOutside(false)
        val observationDetails = WeatherManager.getInstance().observationWeatherTypes
        weatherSectionSettingInBinary = WeatherManager.getInstance().getWeatherSetting(observationDetails)
        // Order matters: the setting must be read first because getUIId depends on it; spinners
        // must be tagged before bindAdapter finds them by tag; adapters must exist before
        // setPreviousValues casts them.
        setRequiredUIElementsToShow()
        initWeatherSection(alertLayout)
        bindAdapter(alertLayout, observationDetails)
        setPreviousValues(alertLayout)
        return materialDialog
    }

    override fun onPause() {
        super.onPause()
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)
    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
    }

    private fun setRequiredUIElementsToShow() {
        for (i in uiElementsToShow.indices) {
            uiElementsToShow[i] = getUIId(i)
        }
    }

    /**
     * Reveals the parent row of each enabled spinner; rows for null slots keep the visibility the
     * layout gives them.
     */
    private fun initWeatherSection(rootView: View) {
        for (i in uiElementsToShow) {
            if (i != null) {
                val observationTypeSpinner =
                    rootView.findViewById<View>(i) as Spinner
                // Make the row holding this spinner visible
                (observationTypeSpinner.parent as View).visibility = View.VISIBLE
                // The observation id tag is the lookup key in bindAdapter, the cache key in
                // setPreviousValues and the map key in getData.
                observationTypeSpinner.tag = getObservationTypeFromID(i)
            }
        }
    }

    /**
     * Each observation type in the list must match a tagged spinner, because a null lookup fails
     * the non-null Spinner cast.
     */
    private fun bindAdapter(view: View, observationTypes: List<ObservationType>) {
        for (weatherType in observationTypes) {
            val observationTypeSpinner =
                view.findViewWithTag<View>(weatherType.id) as Spinner
            bindAdapter(observationTypeSpinner, weatherType)
        }
    }

    /**
     * Only a StartJobDialogsListeners is kept; any other value leaves the current listener
     * unchanged.
     */
    fun setCallback(dialog: BaseInterface?) {
        if (dialog is StartJobDialogsListeners) {
            this.startJobDialogsListeners = dialog
        }
    }


    private fun bindAdapter(
        observationTypeSpinner: Spinner,
        observationTypeItem: ObservationType
    ) {
        val organizationPreferences =
            AppUtils.retrieveOrganizationPreferences(activity)
        // A type with no standard values gets no adapter, so its spinner stays empty.
        if (observationTypeItem.standardValues == null || observationTypeItem.standardValues.isEmpty()) {
            return
        }
        
        // The metric measurement system picks metricValues; every other system picks
        // standardValues.
        val values =
            if (organizationPreferences.measurementSystem === OrganizationPreferences.MeasurementSystem.METRIC) observationTypeItem.metricValues else observationTypeItem.standardValues
        val observationTypeListAdapter = ObservationTypeListAdapter(
            activity,
            values,
            observationTypeItem.id,
            -1
        )
        observationTypeSpinner.adapter = observationTypeListAdapter
        observationTypeSpinner.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        // Only wind speed, temperature and humidity get the exact-value entry, and the id
        // comparison ignores case; wind direction never offers it.
        if (ObservationType.FieldConditionLayout.STARTTIME_WIND_SPEED.observationId.equals(observationTypeItem.id, true) || ObservationType.FieldConditionLayout.STARTTIME_TEMPERATURE.observationId.equals(observationTypeItem.id, true) || ObservationType.FieldConditionLayout.START_TIME_HUMIDITY.observationId.equals(observationTypeItem.id, true)
        ) {
            observationTypeListAdapter.addExactOption(getString(R.string.enter_exact_value_option_text))
        }
        observationTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The exact-value option reports id -1 and opens the input dialog
                    if (id == (-1).toLong()) {
                        // Resets to the first item so the exact-value entry does not stay selected
                        // while the input dialog is open or after it is cancelled.
                        observationTypeSpinner.setSelection(0, false)
                        handleExactValueField(observationTypeSpinner)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    /**
     * A missing or empty cache leaves the spinners on their defaults, and any exception is printed
     * and swallowed so the dialog still opens.
     */
    private fun setPreviousValues(rootView: View) {
        try {
            val cachedValues = WeatherManager.getInstance().getCachedWeatherData("WeatherCacheDataAtStartOfJob")
            if (cachedValues == null || cachedValues.isEmpty()) {
                return
            }
            setPreviousValues(rootView, cachedValues)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun setPreviousValues(view: View, cachedValues: Map<String, String>) {
        for (observationType in uiElementsToShow) {
            if (observationType != null) {
                val observationTypeSpinner =
                    view.findViewById<View>(observationType) as Spinner
                val observationTypeValue =
                    cachedValues[observationTypeSpinner.tag.toString()]
                if (!TextUtils.isEmpty(observationTypeValue)) {
                    val observationTypeListAdapter =
                        observationTypeSpinner.adapter as ObservationTypeListAdapter
                    // Every type except wind direction gets its cached value added to the adapter
                    // before the value is selected; wind direction is selected only from the
                    // values already in its list.
                    if (ObservationType.FieldConditionLayout.STARTTIME_WIND_DIRECTION.observationId != getObservationTypeFromID(observationType) && observationTypeValue != null) {
                        observationTypeListAdapter.addWeatherInformation(observationTypeValue, -4)
                    }
                    observationTypeSpinner.setSelection(observationTypeListAdapter.getItemPosition(observationTypeValue.orEmpty()))
                }
            }
        }
    }

    /**
     * Maps each shown spinner's tag to its selected display value, then adds the capture method as
     * manual; for example, with only wind speed shown the map holds two entries.
     */
    private fun getData(): Map<String, String> {
        val capturedValues = HashMap<String, String>()
        for (element in uiElementsToShow) {
            if (element != null) {
                val observationTypeSpinner = dialog?.findViewById<View>(element) as Spinner
                val value =
                    observationTypeSpinner.tag as String
                val capturedValue =
                    observationTypeSpinner.selectedItem as ObservationTypeValue
                capturedValues[value] = capturedValue.displayValue as String
            }
        }
        capturedValues[ObservationType.FieldConditionLayout.WEATHER_CAPTURE_METHOD.observationId] = getString(R.string.observation_source_type_manual)
        return capturedValues
    }

    /**
     * Called only after validate succeeds, so every shown spinner has a non-blank selection.
     */
    private fun saveWeatherDetails() {
        WeatherManager.getInstance().saveWeatherConditionAtStartOfJob(getData())
    }

    /**
     * Returns false on the first shown spinner whose selected display value is null, empty or only
     * characters up to space; hidden slots are never checked.
     */
    private fun validate(): Boolean {
        for (view in uiElementsToShow) {
            if (view != null) {
                val observationTypeSpinner = dialog?.findViewById<View>(view) as Spinner
                val weatherCapturedValue =
                    observationTypeSpinner.selectedItem as ObservationTypeValue
                val weatherValue = weatherCapturedValue.displayValue
                if (TextUtils.isEmpty(weatherValue?.trim { it <= ' ' })) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * A null input is ignored, leaving the spinner on the first item it was reset to.
     */
    override fun onValueInput(input: String?) {
        input?.let { onExactValueInput(it) }
    }

    /**
     * Cancelling the exact-value dialog returns the spinner to its first item.
     */
    override fun onCancel() {
        customValueSpinner?.setSelection(0)
    }

    private fun handleExactValueField(spinner: Spinner) {
        customValueSpinner = spinner
        val exactValueInputDialog =
            EnterExactValueDialog.newInstance(getDialogTitleFromID(spinner.id))
        exactValueInputDialog.show(childFragmentManager, TAG)
    }

    /**
     * Chooses the input dialog title from the spinner id; an unknown id falls back to
     * generic_error.
     */
    private fun getDialogTitleFromID(observationTypeID: Int): Int {
        return when (observationTypeID) {
            R.id.start_time_wind_speed_spinner -> R.string.enter_exact_speed
            R.id.start_time_wind_direction_spinner -> R.string.enter_exact_direction
            R.id.start_time_tempertaure_spinner -> R.string.enter_exact_temperature
            R.id.start_time_humidity_spinner -> R.string.enter_exact_humidity
            else -> R.string.generic_error
        }
    }

    /**
     * Turns a spinner view id into its observation id; any other view id gives null.
     */
    private fun getObservationTypeFromID(observationTypeID: Int): String? {
        return when (observationTypeID) {
            R.id.start_time_wind_speed_spinner -> ObservationType.FieldConditionLayout.STARTTIME_WIND_SPEED.observationId
            R.id.start_time_wind_direction_spinner -> ObservationType.FieldConditionLayout.STARTTIME_WIND_DIRECTION.observationId
            R.id.start_time_tempertaure_spinner -> ObservationType.FieldConditionLayout.STARTTIME_TEMPERATURE.observationId
            R.id.start_time_humidity_spinner -> ObservationType.FieldConditionLayout.START_TIME_HUMIDITY.observationId
            else -> null
        }
    }

    /**
     * Gives the spinner id for slot 0 to 3 only when isObservationPresent allows it; an index
     * outside 0 to 3 gives null.
     */
    private fun getUIId(index: Int): Int? {
        return if (isObservationPresent(index)) {
            when (index) {
                0 -> R.id.start_time_wind_speed_spinner
                1 -> R.id.start_time_wind_direction_spinner
                2 -> R.id.start_time_tempertaure_spinner
                3 -> R.id.start_time_humidity_spinner
                else -> null
            }
        } else {
            null
        }
    }

    /**
     * True only when the setting is non-null, longer than index, and has '1' there; for example
     * "10" with index 2 is false because of the length check.
     */
    private fun isObservationPresent(index: Int): Boolean {
        return (weatherSectionSettingInBinary != null
                && weatherSectionSettingInBinary?.length ?: 0 > index
                && CHAR_1 == weatherSectionSettingInBinary!![index])
    }

    /**
     * Needs customValueSpinner to have been set by handleExactValueField; the typed value is added
     * as a custom option, then selected by its position.
     */
    private fun onExactValueInput(input: String) {
        val observationTypeListAdapter =
            customValueSpinner?.adapter as ObservationTypeListAdapter
        observationTypeListAdapter.addCustomValueOption(input)
        customValueSpinner?.setSelection(observationTypeListAdapter.getItemPosition(input))
    }

    companion object {
        val TAG = "AddWeatherDetailsDialog"
        private const val CHAR_1 = '1'


        /**
         * Hides the soft keyboard before dismissing; dialogInterface and which are not used.
         */
        private fun dismissDialog(addWeatherDetailsDialog: AddWeatherDetailsDialog, dialogInterface: DialogInterface, which: Int) {
            addWeatherDetailsDialog.activity?.let(AppUtils::hideSoftKeyboard)
            addWeatherDetailsDialog.dialog?.dismiss()
        }

        /**
         * If validation fails, the dialog stays open with no message shown; on success it saves,
         * calls the listener with 3 and dismisses.
         */
        private fun onSaveClick(addWeatherDetailsDialog: AddWeatherDetailsDialog, view: View) {
            addWeatherDetailsDialog.activity?.let(AppUtils::hideSoftKeyboard)

            if (addWeatherDetailsDialog.validate()) {
                addWeatherDetailsDialog.saveWeatherDetails()
                addWeatherDetailsDialog.startJobDialogsListeners?.startWeatherDialogCallbacks(3)
                addWeatherDetailsDialog.dialog?.dismiss()
            }
        }

        @JvmStatic
        fun onFocusChanged(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                view.performClick()
            }
        }

        private fun onDialogShow(
            internalDialog: AlertDialog,
            addWeatherDetailsDialog: AddWeatherDetailsDialog,
            dialogInterface: DialogInterface
        ) {
            // The positive button can only be looked up once the dialog is showing, which is why
            // this runs in the show listener.
            val positiveButton = internalDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener { view -> onSaveClick(addWeatherDetailsDialog, view) }
        }
    }
}
