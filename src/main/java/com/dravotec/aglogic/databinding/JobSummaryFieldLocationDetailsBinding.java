/*
 * Holds typed references to the views of the job_summary_field_location_details layout, plus the
 * job-completion view model variable that drives them. One of the static inflate methods or bind
 * produces an instance through ViewDataBinding, which builds the concrete subclass for this
 * layout. That subclass reads the view model to show or hide the per-direction buffer rows.
 * Callers set the view model after obtaining the binding. Every view field is final, so the
 * references stay fixed for the binding's lifetime.
 */
package com.dravotec.aglogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotec.aglogic.R;
import com.dravotec.aglogic.ui.EditTextCustomView;
import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;

public abstract class JobSummaryFieldLocationDetailsBinding extends ViewDataBinding {
  /**
   * Buffer distances come in four direction groups: east, north, south and west. Each group has a
   * text input, a label, and the LinearLayout container that
   * JobSummaryFieldLocationDetailsBindingImpl shows or hides as a whole.
   */
  @NonNull
  public final EditTextCustomView bufferDistanceEast;

  @NonNull
  public final LinearLayout bufferDistanceEastContainer;

  @NonNull
  public final TextView bufferDistanceEastLabel;

  @NonNull
  public final EditTextCustomView bufferDistanceNorth;

  @NonNull
  public final LinearLayout bufferDistanceNorthContainer;

  @NonNull
  public final TextView bufferDistanceNorthLabel;

  @NonNull
  public final EditTextCustomView bufferDistanceSouth;

  @NonNull
  public final LinearLayout bufferDistanceSouthContainer;

  @NonNull
  public final TextView bufferDistanceSouthLabel;

  @NonNull
  public final EditTextCustomView bufferDistanceWest;

  @NonNull
  public final LinearLayout bufferDistanceWestContainer;

  @NonNull
  public final TextView bufferDistanceWestLabel;

  /**
   * The buffer location groups repeat that pattern with a Spinner in place of the text input. Each
   * direction again has its own container, so one direction can be hidden without touching the
   * others.
   */
  @NonNull
  public final Spinner bufferLocationEastSpinner;

  @NonNull
  public final LinearLayout bufferLocationEastSpinnerContainer;

  @NonNull
  public final TextView bufferLocationEastSpinnerLabel;

  @NonNull
  public final Spinner bufferLocationNorthSpinner;

  @NonNull
  public final LinearLayout bufferLocationNorthSpinnerContainer;

  @NonNull
  public final TextView bufferLocationNorthSpinnerLabel;

  @NonNull
  public final Spinner bufferLocationSouthSpinner;

  @NonNull
  public final LinearLayout bufferLocationSouthSpinnerContainer;

  @NonNull
  public final TextView bufferLocationSouthSpinnerLabel;

  @NonNull
  public final Spinner bufferLocationWestSpinner;

  @NonNull
  public final LinearLayout bufferLocationWestSpinnerContainer;

  @NonNull
  public final TextView bufferLocationWestSpinnerLabel;

  /**
   * Shown or hidden as one unit, from the neighbouring-field visibility that the Impl computes.
   */
  @NonNull
  public final LinearLayout distanceFromNeighbouringFieldContainer;

  /**
   * Despite its name this is typed as an EditTextCustomView, so callers must treat it as a text
   * input rather than a Spinner.
   */
  @NonNull
  public final EditTextCustomView distanceFromNeighbouringFieldSpinner;

  @NonNull
  public final TextView distanceFromNeighbouringFieldSpinnerLabel;

  @NonNull
  public final TextView fieldLocationId;

  @NonNull
  public final TextView fieldLocationMissingRequiredField;

  /**
   * Root view of the layout; the Impl takes it from slot 0 of the mapped bindings.
   */
  @NonNull
  public final LinearLayout fieldLocationSection;

  /**
   * Toggled by the view model's overall buffer distance visibility, separately from the four
   * per-direction containers. The right panel below plays the same role for buffer location.
   */
  @NonNull
  public final LinearLayout leftPannelBufferDistance;

  @NonNull
  public final LinearLayout rightPannelBufferLocation;

  @Bindable
  protected JobCompletionViewModel mJobCompletionViewModel;

  /**
   * Receives views the subclass has already located and stores them in order. The argument order
   * must match the field order: a swapped pair of same-typed views would still compile but toggle
   * the wrong row. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public JobSummaryFieldLocationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextCustomView bufferDistanceEast,
      LinearLayout bufferDistanceEastContainer, TextView bufferDistanceEastLabel,
      EditTextCustomView bufferDistanceNorth, LinearLayout bufferDistanceNorthContainer,
      TextView bufferDistanceNorthLabel, EditTextCustomView bufferDistanceSouth,
      LinearLayout bufferDistanceSouthContainer, TextView bufferDistanceSouthLabel,
      EditTextCustomView bufferDistanceWest, LinearLayout bufferDistanceWestContainer,
      TextView bufferDistanceWestLabel, Spinner bufferLocationEastSpinner,
      LinearLayout bufferLocationEastSpinnerContainer, TextView bufferLocationEastSpinnerLabel,
      Spinner bufferLocationNorthSpinner, LinearLayout bufferLocationNorthSpinnerContainer,
      TextView bufferLocationNorthSpinnerLabel, Spinner bufferLocationSouthSpinner,
      LinearLayout bufferLocationSouthSpinnerContainer, TextView bufferLocationSouthSpinnerLabel,
      Spinner bufferLocationWestSpinner, LinearLayout bufferLocationWestSpinnerContainer,
      TextView bufferLocationWestSpinnerLabel, LinearLayout distanceFromNeighbouringFieldContainer,
      EditTextCustomView distanceFromNeighbouringFieldSpinner,
      TextView distanceFromNeighbouringFieldSpinnerLabel, TextView fieldLocationId,
      TextView fieldLocationMissingRequiredField, LinearLayout fieldLocationSection,
      LinearLayout leftPannelBufferDistance, LinearLayout rightPannelBufferLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bufferDistanceEast = bufferDistanceEast;
    this.bufferDistanceEastContainer = bufferDistanceEastContainer;
    this.bufferDistanceEastLabel = bufferDistanceEastLabel;
    this.bufferDistanceNorth = bufferDistanceNorth;
    this.bufferDistanceNorthContainer = bufferDistanceNorthContainer;
    this.bufferDistanceNorthLabel = bufferDistanceNorthLabel;
    this.bufferDistanceSouth = bufferDistanceSouth;
    this.bufferDistanceSouthContainer = bufferDistanceSouthContainer;
    this.bufferDistanceSouthLabel = bufferDistanceSouthLabel;
    this.bufferDistanceWest = bufferDistanceWest;
    this.bufferDistanceWestContainer = bufferDistanceWestContainer;
    this.bufferDistanceWestLabel = bufferDistanceWestLabel;
    this.bufferLocationEastSpinner = bufferLocationEastSpinner;
    this.bufferLocationEastSpinnerContainer = bufferLocationEastSpinnerContainer;
    this.bufferLocationEastSpinnerLabel = bufferLocationEastSpinnerLabel;
    this.bufferLocationNorthSpinner = bufferLocationNorthSpinner;
    this.bufferLocationNorthSpinnerContainer = bufferLocationNorthSpinnerContainer;
    this.bufferLocationNorthSpinnerLabel = bufferLocationNorthSpinnerLabel;
    this.bufferLocationSouthSpinner = bufferLocationSouthSpinner;
    this.bufferLocationSouthSpinnerContainer = bufferLocationSouthSpinnerContainer;
    this.bufferLocationSouthSpinnerLabel = bufferLocationSouthSpinnerLabel;
    this.bufferLocationWestSpinner = bufferLocationWestSpinner;
    this.bufferLocationWestSpinnerContainer = bufferLocationWestSpinnerContainer;
    this.bufferLocationWestSpinnerLabel = bufferLocationWestSpinnerLabel;
    this.distanceFromNeighbouringFieldContainer = distanceFromNeighbouringFieldContainer;
    this.distanceFromNeighbouringFieldSpinner = distanceFromNeighbouringFieldSpinner;
    this.distanceFromNeighbouringFieldSpinnerLabel = distanceFromNeighbouringFieldSpinnerLabel;
    this.fieldLocationId = fieldLocationId;
    this.fieldLocationMissingRequiredField = fieldLocationMissingRequiredField;
    this.fieldLocationSection = fieldLocationSection;
    this.leftPannelBufferDistance = leftPannelBufferDistance;
    this.rightPannelBufferLocation = rightPannelBufferLocation;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind so that
   * visibility follows the new view model.
   */
  public abstract void setJobCompletionViewModel(@Nullable JobCompletionViewModel jobCompletionViewModel);

  /**
   * Returns whatever was last set, or null before any set.
   */
  @Nullable
  public JobCompletionViewModel getJobCompletionViewModel() {
    return mJobCompletionViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static JobSummaryFieldLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static JobSummaryFieldLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobSummaryFieldLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<JobSummaryFieldLocationDetailsBinding>inflateInternal(inflater, R.layout.job_summary_field_location_details, null, false, bindingComponent);
  }

  /**
   * The view passed here must be the root of a job_summary_field_location_details layout, because
   * the result is cast to this type.
   */
  @NonNull
  public static JobSummaryFieldLocationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobSummaryFieldLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<JobSummaryFieldLocationDetailsBinding>inflateInternal(inflater, R.layout.job_summary_field_location_details, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static JobSummaryFieldLocationDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (JobSummaryFieldLocationDetailsBinding)bind(bindingComponent, view, R.layout.job_summary_field_location_details);
  }
}
