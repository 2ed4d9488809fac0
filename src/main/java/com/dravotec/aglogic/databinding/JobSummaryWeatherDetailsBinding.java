/*
 * Binds the layout job_summary_weather_details to typed view references and one
 * JobCompletionViewModel variable, on top of AndroidX ViewDataBinding. Callers get an instance
 * from the inflate overloads, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. Every overload ends in a ViewDataBinding call that carries
 * R.layout.job_summary_weather_details. The constructor takes the root view plus one view per
 * field and stores each in a public final field, so the references stay fixed for the life of the
 * binding. The view model sits in the bindable field mJobCompletionViewModel, which the abstract
 * setter assigns and the getter reads.
 */
package com.dravotec.aglogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravotec.aglogic.R;
import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;

/**
 * Abstract because setJobCompletionViewModel has no body here, so any instance the static
 * factories return must be of a concrete subclass, handed back typed as this class.
 */
public abstract class JobSummaryWeatherDetailsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Most inputs follow a naming pattern of three fields: a LinearLayout container, the input
   * control and a TextView label, as with the end-of-job humidity fields here; the layout decides
   * how these views actually nest.
   */
  @NonNull
  public final LinearLayout jobEndHumidityContainer;

  @NonNull
  public final Spinner jobEndHumiditySpinner;

  @NonNull
  public final TextView jobEndHumiditySpinnerLabel;

  /**
   * Held only as a plain View, unlike its neighbours, so code using this field gets only
   * View-level calls such as visibility, not widget-specific ones.
   */
  @NonNull
  public final View jobRetrieveStatus;

  @NonNull
  public final LinearLayout jobStartHumidityContainer;

  @NonNull
  public final Spinner jobStartHumiditySpinner;

  @NonNull
  public final TextView jobStartHumiditySpinnerLabel;

  @NonNull
  public final Spinner jobStartTemperatureSpinner;

  @NonNull
  public final LinearLayout jobStartTemperatureSpinnerContainer;

  @NonNull
  public final TextView jobStartTemperatureSpinnerLabel;

  @NonNull
  public final Spinner jobStartWindDirectionSpinner;

  @NonNull
  public final LinearLayout jobStartWindDirectionSpinnerContainer;

  @NonNull
  public final TextView jobStartWindDirectionSpinnerLabel;

  @NonNull
  public final Spinner jobStartWindSpeedSpinner;

  @NonNull
  public final LinearLayout jobStartWindSpeedSpinnerContainer;

  @NonNull
  public final TextView jobStartWindSpeedSpinnerLabel;

  /**
   * Field names follow the view ids in the layout, so leftPannel keeps that spelling; renaming the
   * field means renaming the id as well.
   */
  @NonNull
  public final LinearLayout leftPannel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rightPannel;

  /**
   * A CheckBox exposes its checked state directly; each of these checkboxes has a container field
   * with the same stem, here temperatureEndAtBoomHeightContainer.
   */
  @NonNull
  public final CheckBox temperatureEndAtBoomHeight;

  @NonNull
  public final LinearLayout temperatureEndAtBoomHeightContainer;

  @NonNull
  public final Spinner temperatureSpinner;

  @NonNull
  public final LinearLayout temperatureSpinnerContainer;

  @NonNull
  public final TextView temperatureSpinnerLabel;

  @NonNull
  public final CheckBox temperatureStartAtBoomHeight;

  @NonNull
  public final LinearLayout temperatureStartAtBoomHeightContainer;

  @NonNull
  public final LinearLayout tomorrowsForecastContainer;

  @NonNull
  public final LinearLayout tomorrowsForecastEditTextContainer;

  /**
   * The forecast high temperature and precipitation inputs are EditText, not Spinner, so their
   * values arrive as free text and any parsing is left to whoever reads them.
   */
  @NonNull
  public final EditText tomorrowsForecastHighTemperatureEditText;

  @NonNull
  public final LinearLayout tomorrowsForecastHighTemperatureEditTextContainer;

  @NonNull
  public final TextView tomorrowsForecastHighTemperatureEditTextLabel;

  @NonNull
  public final EditText tomorrowsForecastPrecipitationEditText;

  @NonNull
  public final TextView tomorrowsForecastPrecipitationEditTextLabel;

  @NonNull
  public final Spinner tomorrowsForecastWindDirectionSpinner;

  @NonNull
  public final LinearLayout tomorrowsForecastWindDirectionSpinnerContainer;

  @NonNull
  public final TextView tomorrowsForecastWindDirectionSpinnerLabel;

  @NonNull
  public final Spinner tomorrowsForecastWindSpeedSpinner;

  @NonNull
  public final LinearLayout tomorrowsForecastWindSpeedSpinnerContainer;

  @NonNull
  public final TextView tomorrowsForecastWindSpeedSpinnerLabel;

  @NonNull
  public final LinearLayout weatherCaptureMethodContainer;

  @NonNull
  public final Spinner weatherCaptureMethodSpinner;

  @NonNull
  public final TextView weatherCaptureMethodSpinnerLabel;

  @NonNull
  public final TextView weatherLabel;

  @NonNull
  public final TextView weatherMissingRequiredField;

  @NonNull
  public final LinearLayout weatherSection;

  @NonNull
  public final Spinner windDirectionSpinner;

  @NonNull
  public final LinearLayout windDirectionSpinnerContainer;

  @NonNull
  public final TextView windDirectionSpinnerLabel;

  @NonNull
  public final CheckBox windSpeedEndAtBoomHeight;

  @NonNull
  public final LinearLayout windSpeedEndAtBoomHeightContainer;

  @NonNull
  public final Spinner windSpeedSpinner;

  @NonNull
  public final LinearLayout windSpeedSpinnerContainer;

  @NonNull
  public final TextView windSpeedSpinnerLabel;

  @NonNull
  public final CheckBox windSpeedStartAtBoomHeight;

  @NonNull
  public final LinearLayout windSpeedStartAtBoomHeightContainer;

  @Bindable
  protected JobCompletionViewModel mJobCompletionViewModel;

  /**
   * Parameters follow the fields in alphabetical order of name. Many neighbours share a type, for
   * example several LinearLayout or Spinner arguments in a row, so two swapped arguments still
   * compile and would leave fields pointing at the wrong views.
   */
  public JobSummaryWeatherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout jobEndHumidityContainer, Spinner jobEndHumiditySpinner,
      TextView jobEndHumiditySpinnerLabel, View jobRetrieveStatus,
      LinearLayout jobStartHumidityContainer, Spinner jobStartHumiditySpinner,
      TextView jobStartHumiditySpinnerLabel, Spinner jobStartTemperatureSpinner,
      LinearLayout jobStartTemperatureSpinnerContainer, TextView jobStartTemperatureSpinnerLabel,
      Spinner jobStartWindDirectionSpinner, LinearLayout jobStartWindDirectionSpinnerContainer,
      TextView jobStartWindDirectionSpinnerLabel, Spinner jobStartWindSpeedSpinner,
      LinearLayout jobStartWindSpeedSpinnerContainer, TextView jobStartWindSpeedSpinnerLabel,
      LinearLayout leftPannel, ProgressBar progressBar, LinearLayout rightPannel,
      CheckBox temperatureEndAtBoomHeight, LinearLayout temperatureEndAtBoomHeightContainer,
      Spinner temperatureSpinner, LinearLayout temperatureSpinnerContainer,
      TextView temperatureSpinnerLabel, CheckBox temperatureStartAtBoomHeight,
      LinearLayout temperatureStartAtBoomHeightContainer,
      LinearLayout tomorrowsForecastContainer,
      LinearLayout tomorrowsForecastEditTextContainer,
      EditText tomorrowsForecastHighTemperatureEditText,
      LinearLayout tomorrowsForecastHighTemperatureEditTextContainer,
      TextView tomorrowsForecastHighTemperatureEditTextLabel,
      EditText tomorrowsForecastPrecipitationEditText,
      TextView tomorrowsForecastPrecipitationEditTextLabel, Spinner tomorrowsForecastWindDirectionSpinner,
      LinearLayout tomorrowsForecastWindDirectionSpinnerContainer,
      TextView tomorrowsForecastWindDirectionSpinnerLabel,
      Spinner tomorrowsForecastWindSpeedSpinner,
      LinearLayout tomorrowsForecastWindSpeedSpinnerContainer,
      TextView tomorrowsForecastWindSpeedSpinnerLabel,
      LinearLayout weatherCaptureMethodContainer, Spinner weatherCaptureMethodSpinner,
      TextView weatherCaptureMethodSpinnerLabel, TextView weatherLabel,
      TextView weatherMissingRequiredField, LinearLayout weatherSection,
      Spinner windDirectionSpinner, LinearLayout windDirectionSpinnerContainer,
      TextView windDirectionSpinnerLabel, CheckBox windSpeedEndAtBoomHeight,
      LinearLayout windSpeedEndAtBoomHeightContainer, Spinner windSpeedSpinner,
      LinearLayout windSpeedSpinnerContainer, TextView windSpeedSpinnerLabel,
      CheckBox windSpeedStartAtBoomHeight,
      LinearLayout windSpeedStartAtBoomHeightContainer) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
    // fields; _bindingComponent and _root are passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments, one per view, with no lookup or null check here, so the @NonNull promise
    // on each field depends on the caller passing every view.
    this.jobEndHumidityContainer = jobEndHumidityContainer;
    this.jobEndHumiditySpinner = jobEndHumiditySpinner;
    this.jobEndHumiditySpinnerLabel = jobEndHumiditySpinnerLabel;
    this.jobRetrieveStatus = jobRetrieveStatus;
    this.jobStartHumidityContainer = jobStartHumidityContainer;
    this.jobStartHumiditySpinner = jobStartHumiditySpinner;
    this.jobStartHumiditySpinnerLabel = jobStartHumiditySpinnerLabel;
    this.jobStartTemperatureSpinner = jobStartTemperatureSpinner;
    this.jobStartTemperatureSpinnerContainer = jobStartTemperatureSpinnerContainer;
    this.jobStartTemperatureSpinnerLabel = jobStartTemperatureSpinnerLabel;
    this.jobStartWindDirectionSpinner = jobStartWindDirectionSpinner;
    this.jobStartWindDirectionSpinnerContainer = jobStartWindDirectionSpinnerContainer;
    this.jobStartWindDirectionSpinnerLabel = jobStartWindDirectionSpinnerLabel;
    this.jobStartWindSpeedSpinner = jobStartWindSpeedSpinner;
    this.jobStartWindSpeedSpinnerContainer = jobStartWindSpeedSpinnerContainer;
    this.jobStartWindSpeedSpinnerLabel = jobStartWindSpeedSpinnerLabel;
    this.leftPannel = leftPannel;
    this.progressBar = progressBar;
    this.rightPannel = rightPannel;
    this.temperatureEndAtBoomHeight = temperatureEndAtBoomHeight;
    this.temperatureEndAtBoomHeightContainer = temperatureEndAtBoomHeightContainer;
    this.temperatureSpinner = temperatureSpinner;
    this.temperatureSpinnerContainer = temperatureSpinnerContainer;
    this.temperatureSpinnerLabel = temperatureSpinnerLabel;
    this.temperatureStartAtBoomHeight = temperatureStartAtBoomHeight;
    this.temperatureStartAtBoomHeightContainer = temperatureStartAtBoomHeightContainer;
    this.tomorrowsForecastContainer = tomorrowsForecastContainer;
    this.tomorrowsForecastEditTextContainer = tomorrowsForecastEditTextContainer;
    this.tomorrowsForecastHighTemperatureEditText = tomorrowsForecastHighTemperatureEditText;
    this.tomorrowsForecastHighTemperatureEditTextContainer = tomorrowsForecastHighTemperatureEditTextContainer;
    this.tomorrowsForecastHighTemperatureEditTextLabel = tomorrowsForecastHighTemperatureEditTextLabel;
    this.tomorrowsForecastPrecipitationEditText = tomorrowsForecastPrecipitationEditText;
    this.tomorrowsForecastPrecipitationEditTextLabel = tomorrowsForecastPrecipitationEditTextLabel;
    this.tomorrowsForecastWindDirectionSpinner = tomorrowsForecastWindDirectionSpinner;
    this.tomorrowsForecastWindDirectionSpinnerContainer = tomorrowsForecastWindDirectionSpinnerContainer;
    this.tomorrowsForecastWindDirectionSpinnerLabel = tomorrowsForecastWindDirectionSpinnerLabel;
    this.tomorrowsForecastWindSpeedSpinner = tomorrowsForecastWindSpeedSpinner;
    this.tomorrowsForecastWindSpeedSpinnerContainer = tomorrowsForecastWindSpeedSpinnerContainer;
    this.tomorrowsForecastWindSpeedSpinnerLabel = tomorrowsForecastWindSpeedSpinnerLabel;
    this.weatherCaptureMethodContainer = weatherCaptureMethodContainer;
    this.weatherCaptureMethodSpinner = weatherCaptureMethodSpinner;
    this.weatherCaptureMethodSpinnerLabel = weatherCaptureMethodSpinnerLabel;
    this.weatherLabel = weatherLabel;
    this.weatherMissingRequiredField = weatherMissingRequiredField;
    this.weatherSection = weatherSection;
    this.windDirectionSpinner = windDirectionSpinner;
    this.windDirectionSpinnerContainer = windDirectionSpinnerContainer;
    this.windDirectionSpinnerLabel = windDirectionSpinnerLabel;
    this.windSpeedEndAtBoomHeight = windSpeedEndAtBoomHeight;
    this.windSpeedEndAtBoomHeightContainer = windSpeedEndAtBoomHeightContainer;
    this.windSpeedSpinner = windSpeedSpinner;
    this.windSpeedSpinnerContainer = windSpeedSpinnerContainer;
    this.windSpeedSpinnerLabel = windSpeedSpinnerLabel;
    this.windSpeedStartAtBoomHeight = windSpeedStartAtBoomHeight;
    this.windSpeedStartAtBoomHeightContainer = windSpeedStartAtBoomHeightContainer;
  }

  public abstract void setJobCompletionViewModel(@Nullable JobCompletionViewModel jobCompletionViewModel);

  @Nullable
  public JobCompletionViewModel getJobCompletionViewModel() {
    // Reads the protected field directly, so this returns null until a view model has been
    // assigned.
    return mJobCompletionViewModel;
  }

  @NonNull
  public static JobSummaryWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null component, which ends in inflateInternal
    // with this layout's id; with attachToRoot true and a non-null root, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static JobSummaryWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater, null) resolves to the (LayoutInflater, Object) overload, the only
    // two-argument inflate, so the layout is inflated with no parent and is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static JobSummaryWeatherDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating one; bind(view, null) picks the
    // two-argument overload with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static JobSummaryWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet still the path the three-argument inflate takes; the explicit type argument
    // lets inflateInternal's generic result return as this type without a cast.
    return ViewDataBinding.<JobSummaryWeatherDetailsBinding>inflateInternal(inflater, R.layout.job_summary_weather_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JobSummaryWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload but fixes root to null and attachToRoot to false, so
    // LayoutInflater applies no parent-supplied layout params to the root view.
    return ViewDataBinding.<JobSummaryWeatherDetailsBinding>inflateInternal(inflater, R.layout.job_summary_weather_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static JobSummaryWeatherDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout's id and casts the result, which assumes the
    // binding produced for that id is of this type.
    return (JobSummaryWeatherDetailsBinding)bind(component, view, R.layout.job_summary_weather_details);
  }
}
