/*
 * Defines the view handles and factory methods for the cleaning-process section of the job
 * summary. Its constructor receives the section's views and keeps each one in a final field. A
 * subclass supplies setJobCompletionViewModel and decides what the view model changes on screen.
 * The static inflate and bind methods create or attach a binding for one fixed layout resource
 * through ViewDataBinding, using the default DataBindingComponent unless a component is given.
 */
package com.dravotec.aglogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;


import com.dravotec.aglogic.ui.AgLogicDatePicker;
import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class JobSummaryCleaningProcessSectionBinding extends ViewDataBinding {
  /**
   * Holds the last view model passed to the subclass setter. It is null until one is set, and
   * getJobCompletionViewModel returns it as is.
   */
  protected JobCompletionViewModel mJobCompletionViewModel;

  public final TextView cleaningProcessLabel;

  public final TextView cleaningProcessMissingRequiredField;

  public final LinearLayout cleaningProcessSection;

  public final Spinner disposalMethodSpinner;

  public final LinearLayout disposalMethodSpinnerContainer;

  public final TextView disposalMethodSpinnerLabel;

  public final AgLogicDatePicker postCleanoutDate;

  public final LinearLayout postCleanoutDateContainer;

  public final TextView postCleanoutDateLabel;

  public final LinearLayout postCleanoutMethodContainer;

  public final Spinner postCleanoutMethodSpinner;

  public final TextView postCleanoutMethodSpinnerLabel;

  public final AgLogicDatePicker preCleanoutDate;

  public final LinearLayout preCleanoutDateContainer;

  public final TextView preCleanoutDateLabel;

  public final LinearLayout preCleanoutMethodContainer;

  public final Spinner preCleanoutMethodSpinner;

  public final TextView preCleanoutMethodSpinnerLabel;

  /**
   * The view arguments arrive in alphabetical order by field name, and each is stored in the field
   * of the same name. A subclass must pass its views in exactly this order, or fields of the same
   * type would silently swap.
   */
  public JobSummaryCleaningProcessSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cleaningProcessLabel, TextView cleaningProcessMissingRequiredField,
      LinearLayout cleaningProcessSection, Spinner disposalMethodSpinner,
      LinearLayout disposalMethodSpinnerContainer, TextView disposalMethodSpinnerLabel,
      AgLogicDatePicker postCleanoutDate, LinearLayout postCleanoutDateContainer,
      TextView postCleanoutDateLabel, LinearLayout postCleanoutMethodContainer,
      Spinner postCleanoutMethodSpinner, TextView postCleanoutMethodSpinnerLabel,
      AgLogicDatePicker preCleanoutDate, LinearLayout preCleanoutDateContainer,
      TextView preCleanoutDateLabel, LinearLayout preCleanoutMethodContainer,
      Spinner preCleanoutMethodSpinner, TextView preCleanoutMethodSpinnerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleaningProcessLabel = cleaningProcessLabel;
    this.cleaningProcessMissingRequiredField = cleaningProcessMissingRequiredField;
    this.cleaningProcessSection = cleaningProcessSection;
    this.disposalMethodSpinner = disposalMethodSpinner;
    this.disposalMethodSpinnerContainer = disposalMethodSpinnerContainer;
    this.disposalMethodSpinnerLabel = disposalMethodSpinnerLabel;
    this.postCleanoutDate = postCleanoutDate;
    this.postCleanoutDateContainer = postCleanoutDateContainer;
    this.postCleanoutDateLabel = postCleanoutDateLabel;
    this.postCleanoutMethodContainer = postCleanoutMethodContainer;
    this.postCleanoutMethodSpinner = postCleanoutMethodSpinner;
    this.postCleanoutMethodSpinnerLabel = postCleanoutMethodSpinnerLabel;
    this.preCleanoutDate = preCleanoutDate;
    this.preCleanoutDateContainer = preCleanoutDateContainer;
    this.preCleanoutDateLabel = preCleanoutDateLabel;
    this.preCleanoutMethodContainer = preCleanoutMethodContainer;
    this.preCleanoutMethodSpinner = preCleanoutMethodSpinner;
    this.preCleanoutMethodSpinnerLabel = preCleanoutMethodSpinnerLabel;
  }

  /**
   * An implementation is expected to store the model in mJobCompletionViewModel, since the getter
   * below reads only that field.
   */
  public abstract void setJobCompletionViewModel(JobCompletionViewModel jobCompletionViewModel);

  public JobCompletionViewModel getJobCompletionViewModel() {
    return mJobCompletionViewModel;
  }

  /**
   * Uses the default component. If attachToRoot is true, the inflated view is added to root.
   */
  public static JobSummaryCleaningProcessSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All four inflate paths end at inflateInternal with the same layout resource id. The cast
   * assumes that layout yields a binding of this class.
   */
  @Deprecated
  public static JobSummaryCleaningProcessSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((JobSummaryCleaningProcessSectionBinding)ViewDataBinding.inflateInternal(inflater, 2131493021, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  public static JobSummaryCleaningProcessSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobSummaryCleaningProcessSectionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((JobSummaryCleaningProcessSectionBinding)ViewDataBinding.inflateInternal(inflater, 2131493021, null, false, component));
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static JobSummaryCleaningProcessSectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link com.dravotec.aglogic.databinding.JobSummaryCleaningProcessSectionBinding#bind(View)}
   */
  @Deprecated
  public static JobSummaryCleaningProcessSectionBinding bind(View view,
      Object component) {
    // The view must come from the same layout resource used by inflate, or the returned binding
    // will not fit this class and the cast fails.
    return (JobSummaryCleaningProcessSectionBinding)ViewDataBinding.bind(component, view, 2131493021);
  }
}
