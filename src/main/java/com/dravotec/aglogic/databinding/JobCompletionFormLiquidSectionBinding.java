/*
 * Holds the views of the liquid-application section of the job-completion form. These are four
 * spinner rows for tip pressure, size, spacing and type, each with a container and label, plus a
 * section label and a missing-required-field text. Static inflate and bind factories resolve one
 * fixed layout resource through ViewDataBinding and return this abstract type.
 * setJobCompletionViewModel is left for the concrete binding to implement.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;

public abstract class JobCompletionFormLiquidSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applicatorLiquidSection;

  @NonNull
  public final TextView applicatorLiquidSectionLabel;

  @NonNull
  public final TextView liquidSectionMissingRequiredField;

  @NonNull
  public final Spinner tipPressureSpinner;

  @NonNull
  public final LinearLayout tipPressureSpinnerContainer;

  @NonNull
  public final TextView tipPressureSpinnerLabel;

  @NonNull
  public final Spinner tipSizeSpinner;

  @NonNull
  public final LinearLayout tipSizeSpinnerContainer;

  @NonNull
  public final TextView tipSizeSpinnerLabel;

  @NonNull
  public final Spinner tipSpacingSpinner;

  @NonNull
  public final LinearLayout tipSpacingSpinnerContainer;

  @NonNull
  public final TextView tipSpacingSpinnerLabel;

  @NonNull
  public final Spinner tipTypeSpinner;

  @NonNull
  public final LinearLayout tipTypeSpinnerContainer;

  @NonNull
  public final TextView tipTypeSpinnerLabel;

  /**
   * Last model given to the setter, returned by getJobCompletionViewModel, and null until one is
   * set.
   */
  protected JobCompletionViewModel mJobCompletionViewModel;

  /**
   * Takes views already located and cast by the concrete binding. Argument position, not layout
   * order, decides which field each view lands in, so callers must pass them in exactly this
   * sequence.
   */
  public JobCompletionFormLiquidSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout applicatorLiquidSection, TextView applicatorLiquidSectionLabel,
      TextView liquidSectionMissingRequiredField, Spinner tipPressureSpinner,
      LinearLayout tipPressureSpinnerContainer, TextView tipPressureSpinnerLabel,
      Spinner tipSizeSpinner, LinearLayout tipSizeSpinnerContainer, TextView tipSizeSpinnerLabel,
      Spinner tipSpacingSpinner, LinearLayout tipSpacingSpinnerContainer,
      TextView tipSpacingSpinnerLabel, Spinner tipTypeSpinner, LinearLayout tipTypeSpinnerContainer,
      TextView tipTypeSpinnerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicatorLiquidSection = applicatorLiquidSection;
    this.applicatorLiquidSectionLabel = applicatorLiquidSectionLabel;
    this.liquidSectionMissingRequiredField = liquidSectionMissingRequiredField;
    this.tipPressureSpinner = tipPressureSpinner;
    this.tipPressureSpinnerContainer = tipPressureSpinnerContainer;
    this.tipPressureSpinnerLabel = tipPressureSpinnerLabel;
    this.tipSizeSpinner = tipSizeSpinner;
    this.tipSizeSpinnerContainer = tipSizeSpinnerContainer;
    this.tipSizeSpinnerLabel = tipSizeSpinnerLabel;
    this.tipSpacingSpinner = tipSpacingSpinner;
    this.tipSpacingSpinnerContainer = tipSpacingSpinnerContainer;
    this.tipSpacingSpinnerLabel = tipSpacingSpinnerLabel;
    this.tipTypeSpinner = tipTypeSpinner;
    this.tipTypeSpinnerContainer = tipTypeSpinnerContainer;
    this.tipTypeSpinnerLabel = tipTypeSpinnerLabel;
  }

  public abstract void setJobCompletionViewModel(@Nullable JobCompletionViewModel jobCompletionViewModel);

  @Nullable
  public JobCompletionViewModel getJobCompletionViewModel() {
    return mJobCompletionViewModel;
  }

  /**
   * Delegates to the four-argument overload with the library's default component. With
   * attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static JobCompletionFormLiquidSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads do the real inflation, so the convenience versions depend on them.
   */
  @NonNull
  @Deprecated
  public static JobCompletionFormLiquidSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobCompletionFormLiquidSectionBinding>inflateInternal(inflater, 2131493011, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static JobCompletionFormLiquidSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobCompletionFormLiquidSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobCompletionFormLiquidSectionBinding>inflateInternal(inflater, 2131493011, null, false, component);
  }

  /**
   * Expects a view inflated from this section's layout, since the result of the component overload
   * is cast to this type.
   */
  public static JobCompletionFormLiquidSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobCompletionFormLiquidSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (JobCompletionFormLiquidSectionBinding)bind(component, view, 2131493011);
  }
}
