/*
 * Declares the views of the application section layout as public final fields, along with the
 * JobCompletionViewModel the layout binds to; subclasses supply setJobCompletionViewModel. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. A caller can therefore either inflate the section fresh or wrap a view
 * that already exists. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravotec.aglogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;

public abstract class JobCompletionFormApplicationSectionBinding extends ViewDataBinding {
  public final TextView applicationConditionLabel;

  public final TextView applicationConditionMissingRequiredField;

  public final LinearLayout applicationMethodContainer;

  public final Spinner applicationMethodSpinner;

  public final TextView applicationMethodSpinnerLabel;

  public final LinearLayout applicatorSection;

  public final Spinner boomHeightSpinner;

  public final LinearLayout boomHeightSpinnerContainer;

  public final TextView boomHeightSpinnerLabel;

  public final Spinner boomWidthSpinner;

  public final LinearLayout boomWidthSpinnerContainer;

  public final TextView boomWidthSpinnerLabel;

  public final Spinner groundSpeedSpinner;

  public final LinearLayout groundSpeedSpinnerContainer;

  public final TextView groundSpeedSpinnerLabel;

  /**
   * Holds the model kept by the subclass setter; starts as null, and getJobCompletionViewModel
   * returns it unchanged.
   */
  protected JobCompletionViewModel mJobCompletionViewModel;

  /**
   * Only stores the views; _localFieldCount goes to the superclass as the number of fields this
   * binding observes.
   */
  public JobCompletionFormApplicationSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applicationConditionLabel,
      TextView applicationConditionMissingRequiredField,
      LinearLayout applicationMethodContainer, Spinner applicationMethodSpinner,
      TextView applicationMethodSpinnerLabel, LinearLayout applicatorSection,
      Spinner boomHeightSpinner, LinearLayout boomHeightSpinnerContainer,
      TextView boomHeightSpinnerLabel, Spinner boomWidthSpinner,
      LinearLayout boomWidthSpinnerContainer, TextView boomWidthSpinnerLabel,
      Spinner groundSpeedSpinner, LinearLayout groundSpeedSpinnerContainer,
      TextView groundSpeedSpinnerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationConditionLabel = applicationConditionLabel;
    this.applicationConditionMissingRequiredField = applicationConditionMissingRequiredField;
    this.applicationMethodContainer = applicationMethodContainer;
    this.applicationMethodSpinner = applicationMethodSpinner;
    this.applicationMethodSpinnerLabel = applicationMethodSpinnerLabel;
    this.applicatorSection = applicatorSection;
    this.boomHeightSpinner = boomHeightSpinner;
    this.boomHeightSpinnerContainer = boomHeightSpinnerContainer;
    this.boomHeightSpinnerLabel = boomHeightSpinnerLabel;
    this.boomWidthSpinner = boomWidthSpinner;
    this.boomWidthSpinnerContainer = boomWidthSpinnerContainer;
    this.boomWidthSpinnerLabel = boomWidthSpinnerLabel;
    this.groundSpeedSpinner = groundSpeedSpinner;
    this.groundSpeedSpinnerContainer = groundSpeedSpinnerContainer;
    this.groundSpeedSpinnerLabel = groundSpeedSpinnerLabel;
  }

  /**
   * Subclasses store the model and schedule a rebind of this section.
   */
  public abstract void setJobCompletionViewModel(JobCompletionViewModel jobcompletionviewmodel);

  public JobCompletionViewModel getJobCompletionViewModel() {
    return mJobCompletionViewModel;
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  public static JobCompletionFormApplicationSectionBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  public static JobCompletionFormApplicationSectionBinding inflate(
      LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the fuller deprecated overload with no parent and attachToRoot false.
   */
  @Deprecated
  public static JobCompletionFormApplicationSectionBinding inflate(
      LayoutInflater inflater, Object component) {
    return (JobCompletionFormApplicationSectionBinding) ViewDataBinding.inflateInternal(inflater, 2131493008, null, false, component);
  }

  @Deprecated
  public static JobCompletionFormApplicationSectionBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (JobCompletionFormApplicationSectionBinding) ViewDataBinding.inflateInternal(inflater, 2131493008, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static JobCompletionFormApplicationSectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobCompletionFormApplicationSectionBinding bind(View view,
      Object component) {
    return (JobCompletionFormApplicationSectionBinding) ViewDataBinding.bind(component, view, 2131493008);
  }
}
