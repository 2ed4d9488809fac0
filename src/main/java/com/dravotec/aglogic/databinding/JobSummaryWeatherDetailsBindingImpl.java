/*
 * Binds a weather-details layout of the job summary to a JobCompletionViewModel, showing or hiding
 * each weather container by whether the view model reports the matching observation, forecast or
 * section as present. The constructor maps the inflated views into a 57-slot array, hands most of
 * them to the superclass and calls invalidateAll, so the first pass of executeBindings works out
 * every visibility. setVariable and setJobCompletionViewModel store the model, set dirty bit 0x1
 * and request a rebind. Later, executeBindings takes and clears mDirtyFlags and, when either low
 * bit is set, queries the model and writes each visibility. mDirtyFlags is the state these calls
 * share, and each read or write of it in these methods happens inside synchronized(this).
 */
package com.dravotec.aglogic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;

/**
 * Each container's visibility depends only on the current view model, so setting a new model
 * recomputes the whole section in one pass.
 */
public class JobSummaryWeatherDetailsBindingImpl extends JobSummaryWeatherDetailsBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each id key with a slot in the bindings array; the slots listed run from 22 to 56,
        // so the views in slots 0 to 21 are not located through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296936, 22);
        sViewsWithIds.put(2131297758, 23);
        sViewsWithIds.put(2131297759, 24);
        sViewsWithIds.put(2131297313, 25);
        sViewsWithIds.put(2131297757, 26);
        sViewsWithIds.put(2131297756, 27);
        sViewsWithIds.put(2131296946, 28);
        sViewsWithIds.put(2131296944, 29);
        sViewsWithIds.put(2131296949, 30);
        sViewsWithIds.put(2131296947, 31);
        sViewsWithIds.put(2131297778, 32);
        sViewsWithIds.put(2131296943, 33);
        sViewsWithIds.put(2131296941, 34);
        sViewsWithIds.put(2131297552, 35);
        sViewsWithIds.put(2131296940, 36);
        sViewsWithIds.put(2131296939, 37);
        sViewsWithIds.put(2131297771, 38);
        sViewsWithIds.put(2131297769, 39);
        sViewsWithIds.put(2131297777, 40);
        sViewsWithIds.put(2131297775, 41);
        sViewsWithIds.put(2131297772, 42);
        sViewsWithIds.put(2131297551, 43);
        sViewsWithIds.put(2131297549, 44);
        sViewsWithIds.put(2131297547, 45);
        sViewsWithIds.put(2131296931, 46);
        sViewsWithIds.put(2131296930, 47);
        sViewsWithIds.put(2131297623, 48);
        sViewsWithIds.put(2131297629, 49);
        sViewsWithIds.put(2131297628, 50);
        sViewsWithIds.put(2131297632, 51);
        sViewsWithIds.put(2131297630, 52);
        sViewsWithIds.put(2131297635, 53);
        sViewsWithIds.put(2131297633, 54);
        sViewsWithIds.put(2131297627, 55);
        sViewsWithIds.put(2131297625, 56);
    }
    // views
    private final RelativeLayout mboundView16;
    /**
     * The views in slots 16 and 21 are held by this class and are not passed to the superclass
     * constructor; executeBindings sets mboundView16 from the forecast visibility.
     */
    private final RelativeLayout mboundView21;

    /**
     * mapBindings walks the root and fills an array of 57 slots, indices 0 to 56, which covers the
     * highest slot used in sViewsWithIds and in the casts below.
     */
    public JobSummaryWeatherDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private JobSummaryWeatherDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked. Each slot is
        // cast to the type of the matching superclass parameter, so this argument order must match
        // that constructor, or a cast fails or a field receives the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (Spinner) bindings[47]
            , (TextView) bindings[46]
            , (View) bindings[22]
            , (LinearLayout) bindings[8]
            , (Spinner) bindings[37]
            , (TextView) bindings[36]
            , (Spinner) bindings[34]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[33]
            , (Spinner) bindings[29]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[28]
            , (Spinner) bindings[31]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[25]
            , (LinearLayout) bindings[9]
            , (CheckBox) bindings[45]
            , (LinearLayout) bindings[14]
            , (Spinner) bindings[44]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[43]
            , (CheckBox) bindings[35]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[17]
            , (EditText) bindings[56]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[55]
            , (EditText) bindings[50]
            , (TextView) bindings[49]
            , (Spinner) bindings[52]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[51]
            , (Spinner) bindings[54]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[53]
            , (LinearLayout) bindings[1]
            , (Spinner) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[0]
            , (Spinner) bindings[39]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[38]
            , (CheckBox) bindings[42]
            , (LinearLayout) bindings[12]
            , (Spinner) bindings[41]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[40]
            , (CheckBox) bindings[32]
            , (LinearLayout) bindings[5]
            );
        // Clears the tag to null on each container and panel this binding holds, one view at a
        // time, before the root view is tagged with the binding.
        this.jobEndHumidityContainer.setTag(null);
        this.jobStartHumidityContainer.setTag(null);
        this.jobStartTemperatureSpinnerContainer.setTag(null);
        this.jobStartWindDirectionSpinnerContainer.setTag(null);
        this.jobStartWindSpeedSpinnerContainer.setTag(null);
        this.leftPannel.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView21 = (RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.rightPannel.setTag(null);
        this.temperatureEndAtBoomHeightContainer.setTag(null);
        this.temperatureSpinnerContainer.setTag(null);
        this.temperatureStartAtBoomHeightContainer.setTag(null);
        this.tomorrowsForecastEditTextContainer.setTag(null);
        this.tomorrowsForecastHighTemperatureEditTextContainer.setTag(null);
        this.tomorrowsForecastWindDirectionSpinnerContainer.setTag(null);
        this.tomorrowsForecastWindSpeedSpinnerContainer.setTag(null);
        this.weatherCaptureMethodContainer.setTag(null);
        this.weatherSection.setTag(null);
        this.windDirectionSpinnerContainer.setTag(null);
        this.windSpeedEndAtBoomHeightContainer.setTag(null);
        this.windSpeedSpinnerContainer.setTag(null);
        this.windSpeedStartAtBoomHeightContainer.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then requests the
        // first rebind. That way the visibilities are applied even if no view model is ever set,
        // in which case every container ends up View.GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, which also overwrites the
                // all-ones start value. Bit 0x2 falls inside the 0x3 mask that executeBindings
                // tests, so the next pass recomputes every visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. After executeBindings clears mDirtyFlags, this returns
        // false until the setter or invalidateAll sets a bit again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and a non-null value of another type makes the cast
        // throw ClassCastException. Any other id leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setJobCompletionViewModel((JobCompletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobCompletionViewModel(JobCompletionViewModel JobCompletionViewModel) {
        // The model is stored before bit 0x1 is set, so the rebind requested below reads the new
        // model. A null model is accepted and hides every container.
        this.mJobCompletionViewModel = JobCompletionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable accepts for this model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields registered, no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // jobCompletionViewModel
        JobCompletionViewModel jobCompletionViewModel = mJobCompletionViewModel;
        // visibilities of the weather containers (View.VISIBLE or View.GONE)
        int temperatureStartAtBoomHeightVisibility = 0;
        // Each of these starts at 0, the value of View.VISIBLE. All of them are reassigned
        // whenever the 0x3 test below passes, and they are written to views only under that same
        // test.
        int windSpeedVisibility = 0;
        int precipitationNextDayVisibility = 0;
        int startWeatherVisibility = 0;
        int startWindDirectionVisibility = 0;
        int windDirectionNextDayVisibility = 0;
        int temperatureNextDayVisibility = 0;
        int startTemperatureVisibility = 0;
        int temperatureVisibility = 0;
        int windSpeedNextDayVisibility = 0;
        int windDirectionVisibility = 0;
        int temperatureEndAtBoomHeightVisibility = 0;
        int weatherCaptureMethodVisibility = 0;
        int endWeatherVisibility = 0;
        int windSpeedEndAtBoomHeightVisibility = 0;
        int startHumidityVisibility = 0;
        int windSpeedStartAtBoomHeightVisibility = 0;
        int forecastVisibility = 0;
        int startWindSpeedVisibility = 0;
        int endHumidityVisibility = 0;

        // Bit 0x1 (model set) and bit 0x2 (invalidateAll) are the triggers. With neither set, for
        // example dirtyFlags equal to 0x0, the pass touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            // Every presence flag defaults to false, so with a null model each container below is
            // set to View.GONE.
            boolean startTempAtBoomHeightPresent = false;
            boolean windSpeedPresent = false;
            boolean precipitationNextDayPresent = false;
            boolean startWeatherVisible = false;
            boolean startWindDirectionPresent = false;
            boolean windDirectionNextDayPresent = false;
            boolean temperatureNextDayPresent = false;
            boolean startTemperaturePresent = false;
            boolean temperaturePresent = false;
            boolean windSpeedNextDayPresent = false;
            boolean windDirectionPresent = false;
            boolean endTempAtBoomHeightPresent = false;
            boolean weatherCaptureMethodPresent = false;
            boolean endWeatherVisible = false;
            boolean endWindSpeedAtBoomHeightPresent = false;
            boolean startHumidityPresent = false;
            boolean startWindSpeedAtBoomHeightPresent = false;
            boolean forecastVisible = false;
            boolean startWindSpeedPresent = false;
            boolean endHumidityPresent = false;

            if (jobCompletionViewModel != null) {
                // The model is called 20 times per pass, once per flag. Current-weather keys go to
                // isObservationPresent, next-day keys go to is24HourForecastObservationPresent,
                // and the three section flags come from their own methods.
                startTempAtBoomHeightPresent = jobCompletionViewModel.isObservationPresent("IS_START_TEMP_AT_BOOM_HEIGHT");
                windSpeedPresent = jobCompletionViewModel.isObservationPresent("WIND_SPEED");
                precipitationNextDayPresent = jobCompletionViewModel.is24HourForecastObservationPresent("PRECIPITATION_NEXT_DAY");
                startWeatherVisible = jobCompletionViewModel.isStartWeatherVisible();
                startWindDirectionPresent = jobCompletionViewModel.isObservationPresent("STARTTIME_WIND_DIRECTION");
                windDirectionNextDayPresent = jobCompletionViewModel.is24HourForecastObservationPresent("WIND_DIRECTION_NEXT_DAY");
                temperatureNextDayPresent = jobCompletionViewModel.is24HourForecastObservationPresent("TEMPERATURE_NEXT_DAY");
                startTemperaturePresent = jobCompletionViewModel.isObservationPresent("STARTTIME_TEMPERATURE");
                temperaturePresent = jobCompletionViewModel.isObservationPresent("TEMPERATURE");
                windSpeedNextDayPresent = jobCompletionViewModel.is24HourForecastObservationPresent("WIND_SPEED_NEXT_DAY");
                windDirectionPresent = jobCompletionViewModel.isObservationPresent("WIND_DIRECTION");
                endTempAtBoomHeightPresent = jobCompletionViewModel.isObservationPresent("IS_END_TEMP_AT_BOOM_HEIGHT");
                weatherCaptureMethodPresent = jobCompletionViewModel.isObservationPresent("WEATHER_CAPTURE_METHOD");
                endWeatherVisible = jobCompletionViewModel.isEndWeatherVisible();
                endWindSpeedAtBoomHeightPresent = jobCompletionViewModel.isObservationPresent("IS_END_WIND_SPEED_AT_BOOM_HEIGHT");
                startHumidityPresent = jobCompletionViewModel.isObservationPresent("START_TIME_HUMIDITY");
                startWindSpeedAtBoomHeightPresent = jobCompletionViewModel.isObservationPresent("IS_START_WIND_SPEED_AT_BOOM_HEIGHT");
                forecastVisible = jobCompletionViewModel.is24HoursForecastVisible();
                startWindSpeedPresent = jobCompletionViewModel.isObservationPresent("STARTTIME_WIND_SPEED");
                endHumidityPresent = jobCompletionViewModel.isObservationPresent("END_TIME_HUMIDITY");
            }
            // Each block records its outcome as one bit of a pair above 0x3 in the local copy. For
            // example, startTempAtBoomHeightPresent true adds 0x800000 and false adds 0x400000.
            // Because these bits lie outside the 0x3 mask, later tests are unaffected, and
            // mDirtyFlags itself does not change.
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= startTempAtBoomHeightPresent ? 0x800000L : 0x400000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= windSpeedPresent ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= precipitationNextDayPresent ? 0x200000000L : 0x100000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= startWeatherVisible ? 0x8000L : 0x4000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= startWindDirectionPresent ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= windDirectionNextDayPresent ? 0x20000000L : 0x10000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= temperatureNextDayPresent ? 0x200000L : 0x100000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= startTemperaturePresent ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= temperaturePresent ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= windSpeedNextDayPresent ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= windDirectionPresent ? 0x8000000000L : 0x4000000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= endTempAtBoomHeightPresent ? 0x800000000L : 0x400000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= weatherCaptureMethodPresent ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= endWeatherVisible ? 0x2000000L : 0x1000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= endWindSpeedAtBoomHeightPresent ? 0x2000000000L : 0x1000000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= startHumidityPresent ? 0x80000000L : 0x40000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= startWindSpeedAtBoomHeightPresent ? 0x20000000000L : 0x10000000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= forecastVisible ? 0x80000L : 0x40000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= startWindSpeedPresent ? 0x8000000L : 0x4000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= endHumidityPresent ? 0x20000L : 0x10000L;
            }
            // Each flag maps to View.VISIBLE or View.GONE, never View.INVISIBLE, so a hidden
            // container takes no layout space.
            temperatureStartAtBoomHeightVisibility = startTempAtBoomHeightPresent ? View.VISIBLE : View.GONE;
            windSpeedVisibility = windSpeedPresent ? View.VISIBLE : View.GONE;
            precipitationNextDayVisibility = precipitationNextDayPresent ? View.VISIBLE : View.GONE;
            startWeatherVisibility = startWeatherVisible ? View.VISIBLE : View.GONE;
            startWindDirectionVisibility = startWindDirectionPresent ? View.VISIBLE : View.GONE;
            windDirectionNextDayVisibility = windDirectionNextDayPresent ? View.VISIBLE : View.GONE;
            temperatureNextDayVisibility = temperatureNextDayPresent ? View.VISIBLE : View.GONE;
            startTemperatureVisibility = startTemperaturePresent ? View.VISIBLE : View.GONE;
            temperatureVisibility = temperaturePresent ? View.VISIBLE : View.GONE;
            temperatureEndAtBoomHeightVisibility = endTempAtBoomHeightPresent ? View.VISIBLE : View.GONE;
            weatherCaptureMethodVisibility = weatherCaptureMethodPresent ? View.VISIBLE : View.GONE;
            endWeatherVisibility = endWeatherVisible ? View.VISIBLE : View.GONE;
            windSpeedEndAtBoomHeightVisibility = endWindSpeedAtBoomHeightPresent ? View.VISIBLE : View.GONE;
            startHumidityVisibility = startHumidityPresent ? View.VISIBLE : View.GONE;
            windSpeedStartAtBoomHeightVisibility = startWindSpeedAtBoomHeightPresent ? View.VISIBLE : View.GONE;
            forecastVisibility = forecastVisible ? View.VISIBLE : View.GONE;
            startWindSpeedVisibility = startWindSpeedPresent ? View.VISIBLE : View.GONE;
            endHumidityVisibility = endHumidityPresent ? View.VISIBLE : View.GONE;
            windSpeedNextDayVisibility = windSpeedNextDayPresent ? View.VISIBLE : View.GONE;
            windDirectionVisibility = windDirectionPresent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All 20 visibilities are written together. leftPannel follows isStartWeatherVisible,
            // rightPannel follows isEndWeatherVisible, and mboundView16 follows
            // is24HoursForecastVisible, while each other container follows its own observation
            // key.
            this.jobEndHumidityContainer.setVisibility(endHumidityVisibility);
            this.jobStartHumidityContainer.setVisibility(startHumidityVisibility);
            this.jobStartTemperatureSpinnerContainer.setVisibility(startTemperatureVisibility);
            this.jobStartWindDirectionSpinnerContainer.setVisibility(startWindDirectionVisibility);
            this.jobStartWindSpeedSpinnerContainer.setVisibility(startWindSpeedVisibility);
            this.leftPannel.setVisibility(startWeatherVisibility);
            this.mboundView16.setVisibility(forecastVisibility);
            this.rightPannel.setVisibility(endWeatherVisibility);
            this.temperatureEndAtBoomHeightContainer.setVisibility(temperatureEndAtBoomHeightVisibility);
            this.temperatureSpinnerContainer.setVisibility(temperatureVisibility);
            this.temperatureStartAtBoomHeightContainer.setVisibility(temperatureStartAtBoomHeightVisibility);
            this.tomorrowsForecastEditTextContainer.setVisibility(precipitationNextDayVisibility);
            this.tomorrowsForecastHighTemperatureEditTextContainer.setVisibility(temperatureNextDayVisibility);
            this.tomorrowsForecastWindDirectionSpinnerContainer.setVisibility(windDirectionNextDayVisibility);
            this.tomorrowsForecastWindSpeedSpinnerContainer.setVisibility(windSpeedNextDayVisibility);
            this.weatherCaptureMethodContainer.setVisibility(weatherCaptureMethodVisibility);
            this.windDirectionSpinnerContainer.setVisibility(windDirectionVisibility);
            this.windSpeedEndAtBoomHeightContainer.setVisibility(windSpeedEndAtBoomHeightVisibility);
            this.windSpeedSpinnerContainer.setVisibility(windSpeedVisibility);
            this.windSpeedStartAtBoomHeightContainer.setVisibility(windSpeedStartAtBoomHeightVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobCompletionViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
