/*
 * Declares the views and factory methods for the dry-application section of the job-completion
 * form and leaves setJobCompletionViewModel abstract. Callers get an instance either from inflate,
 * which inflates one fixed layout resource, or from bind, which attaches to a view already
 * inflated from it. Both paths go through ViewDataBinding and return this abstract type.
 */
package com.dravotec.aglogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;

public abstract class JobCompletionFormDrySectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applicatorDrySection;

  @NonNull
  public final TextView dryApplicationLabelId;

  @NonNull
  public final TextView dryApplicationMissingRequiredField;

  @NonNull
  public final EditText fanFrameSettingText;

  @NonNull
  public final LinearLayout fanFrameSettingTextContainer;

  @NonNull
  public final TextView fanFrameSettingTextLabel;

  @NonNull
  public final EditText gateOpeningText;

  @NonNull
  public final LinearLayout gateOpeningTextContainer;

  @NonNull
  public final TextView gateOpeningTextLabel;

  @NonNull
  public final EditText spinnerSpeedText;

  @NonNull
  public final LinearLayout spinnerSpeedTextContainer;

  @NonNull
  public final TextView spinnerSpeedTextLabel;

  /**
   * Holds the last model handed to the setter and is read back by getJobCompletionViewModel. It is
   * null until a model is set.
   */
  protected JobCompletionViewModel mJobCompletionViewModel;

  /**
   * Receives views that the subclass has already located and cast. Because the fields are final,
   * they cannot be swapped after construction.
   */
  public JobCompletionFormDrySectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout applicatorDrySection, TextView dryApplicationLabelId,
      TextView dryApplicationMissingRequiredField, EditText fanFrameSettingText,
      LinearLayout fanFrameSettingTextContainer, TextView fanFrameSettingTextLabel,
      EditText gateOpeningText, LinearLayout gateOpeningTextContainer, TextView gateOpeningTextLabel,
      EditText spinnerSpeedText, LinearLayout spinnerSpeedTextContainer,
      TextView spinnerSpeedTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicatorDrySection = applicatorDrySection;
    this.dryApplicationLabelId = dryApplicationLabelId;
    this.dryApplicationMissingRequiredField = dryApplicationMissingRequiredField;
    this.fanFrameSettingText = fanFrameSettingText;
    this.fanFrameSettingTextContainer = fanFrameSettingTextContainer;
    this.fanFrameSettingTextLabel = fanFrameSettingTextLabel;
    this.gateOpeningText = gateOpeningText;
    this.gateOpeningTextContainer = gateOpeningTextContainer;
    this.gateOpeningTextLabel = gateOpeningTextLabel;
    this.spinnerSpeedText = spinnerSpeedText;
    this.spinnerSpeedTextContainer = spinnerSpeedTextContainer;
    this.spinnerSpeedTextLabel = spinnerSpeedTextLabel;
  }

  public abstract void setJobCompletionViewModel(@Nullable JobCompletionViewModel jobCompletionViewModel);

  @Nullable
  public JobCompletionViewModel getJobCompletionViewModel() {
    return mJobCompletionViewModel;
  }

  /**
   * Uses the library's default component. When attachToRoot is false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static JobCompletionFormDrySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads carry out the actual inflation, so the non-deprecated convenience
   * versions depend on them.
   */
  @NonNull
  @Deprecated
  public static JobCompletionFormDrySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobCompletionFormDrySectionBinding>inflateInternal(inflater, 2131493010, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static JobCompletionFormDrySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobCompletionFormDrySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobCompletionFormDrySectionBinding>inflateInternal(inflater, 2131493010, null, false, component);
  }

  /**
   * Expects a view inflated from this section's layout, because the result of the component
   * overload is cast to this type.
   */
  public static JobCompletionFormDrySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobCompletionFormDrySectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (JobCompletionFormDrySectionBinding)bind(component, view, 2131493010);
  }
}
