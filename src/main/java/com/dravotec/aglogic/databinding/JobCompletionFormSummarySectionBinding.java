/*
 * An abstract binding for the summary section of the job completion form. It holds final
 * references to 33 views plus two bindable variables: a JobCompletionFormFragment callback and the
 * view model. A concrete subclass receives the views through the constructor in a fixed order and
 * implements both setters. Every static inflate and bind overload resolves to one shared layout
 * constant and returns this type.
 */
package com.dravotec.aglogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotec.aglogic.ui.AgLogicDatePicker;
import com.dravotec.aglogic.ui.JobCompletionFormFragment;
import com.dravotec.aglogic.ui.view.multiselectdropdown.MultiSelectSpinner;
import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;

/**
 * Field types differ from plain widgets in a few places: the two date fields are AgLogicDatePicker
 * and fieldSurfaceSpinner is a MultiSelectSpinner. A subclass must cast its mapped views to
 * exactly these types.
 */
public abstract class JobCompletionFormSummarySectionBinding extends ViewDataBinding {
    @NonNull
    public final Spinner applicationTimeSpinner;
    @NonNull
    public final TextView applicationTimeSpinnerLabel;
    @NonNull
    public final LinearLayout applicationTimingContainer;
    @NonNull
    public final Spinner cropConditionsSpinner;
    @NonNull
    public final LinearLayout cropConditionsSpinnerContainer;
    @NonNull
    public final TextView cropConditionsSpinnerLabel;
    @NonNull
    public final AgLogicDatePicker cropRegisteryDate;
    @NonNull
    public final TextView cropRegisteryDateLabel;
    @NonNull
    public final EditText cropStageText;
    @NonNull
    public final LinearLayout cropStageTextContainer;
    @NonNull
    public final TextView cropStageTextLabel;
    @NonNull
    public final Spinner endangeredSpeciesSpinner;
    @NonNull
    public final LinearLayout endangeredSpeciesSpinnerContainer;
    @NonNull
    public final TextView endangeredSpeciesSpinnerLabel;
    @NonNull
    public final Spinner fieldMoistureSpinner;
    @NonNull
    public final LinearLayout fieldMoistureSpinnerContainer;
    @NonNull
    public final TextView fieldMoistureSpinnerLabel;
    @NonNull
    public final MultiSelectSpinner fieldSurfaceSpinner;
    @NonNull
    public final LinearLayout fieldSurfaceSpinnerContainer;
    @NonNull
    public final TextView fieldSurfaceSpinnerLabel;
    @NonNull
    public final AgLogicDatePicker planeDate;
    @NonNull
    public final TextView planeDateLabel;
    @NonNull
    public final LinearLayout plantingDateContainer;
    @NonNull
    public final LinearLayout sensitiveCropSurveyDateContainer;
    @NonNull
    public final Spinner sensitiveCropSurveyType;
    @NonNull
    public final LinearLayout sensitiveCropSurveyTypeContainer;
    @NonNull
    public final TextView sensitiveCropSurveyTypeLabel;
    @NonNull
    public final TextView summaryLabelId;
    @NonNull
    public final TextView summaryMissingRequiredField;
    @NonNull
    public final LinearLayout summarySection;
    @NonNull
    public final LinearLayout tillagePracticeContainer;
    @NonNull
    public final Spinner tillagePracticeSpinner;
    @NonNull
    public final TextView tillagePracticeSpinnerLabel;
    /**
     * Holds the fragment set through setCallback. getCallback returns it as last stored, which may
     * be null.
     */
    @Bindable
    protected JobCompletionFormFragment mCallback;
    /**
     * Holds the view model set through setJobCompletionViewModel. getJobCompletionViewModel
     * returns it as last stored, which may be null.
     */
    @Bindable
    protected JobCompletionViewModel mJobCompletionViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The 33 views are stored in the order
     * given, so a subclass passing them in a different order would leave fields pointing at the
     * wrong widgets without any error, as long as the types still match.
     */
    public JobCompletionFormSummarySectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Spinner applicationTimeSpinner, TextView applicationTimeSpinnerLabel,
        LinearLayout applicationTimingContainer, Spinner cropConditionsSpinner,
        LinearLayout cropConditionsSpinnerContainer, TextView cropConditionsSpinnerLabel,
        AgLogicDatePicker cropRegisteryDate, TextView cropRegisteryDateLabel, EditText cropStageText,
        LinearLayout cropStageTextContainer, TextView cropStageTextLabel,
        Spinner endangeredSpeciesSpinner, LinearLayout endangeredSpeciesSpinnerContainer,
        TextView endangeredSpeciesSpinnerLabel, Spinner fieldMoistureSpinner,
        LinearLayout fieldMoistureSpinnerContainer, TextView fieldMoistureSpinnerLabel,
        MultiSelectSpinner fieldSurfaceSpinner, LinearLayout fieldSurfaceSpinnerContainer,
        TextView fieldSurfaceSpinnerLabel, AgLogicDatePicker planeDate, TextView planeDateLabel,
        LinearLayout plantingDateContainer, LinearLayout sensitiveCropSurveyDateContainer,
        Spinner sensitiveCropSurveyType, LinearLayout sensitiveCropSurveyTypeContainer,
        TextView sensitiveCropSurveyTypeLabel, TextView summaryLabelId,
        TextView summaryMissingRequiredField, LinearLayout summarySection,
        LinearLayout tillagePracticeContainer, Spinner tillagePracticeSpinner,
        TextView tillagePracticeSpinnerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into its final field; none of them is checked for
        // null here, despite the @NonNull annotations on the fields.
        this.applicationTimeSpinner = applicationTimeSpinner;
        this.applicationTimeSpinnerLabel = applicationTimeSpinnerLabel;
        this.applicationTimingContainer = applicationTimingContainer;
        this.cropConditionsSpinner = cropConditionsSpinner;
        this.cropConditionsSpinnerContainer = cropConditionsSpinnerContainer;
        this.cropConditionsSpinnerLabel = cropConditionsSpinnerLabel;
        this.cropRegisteryDate = cropRegisteryDate;
        this.cropRegisteryDateLabel = cropRegisteryDateLabel;
        this.cropStageText = cropStageText;
        this.cropStageTextContainer = cropStageTextContainer;
        this.cropStageTextLabel = cropStageTextLabel;
        this.endangeredSpeciesSpinner = endangeredSpeciesSpinner;
        this.endangeredSpeciesSpinnerContainer = endangeredSpeciesSpinnerContainer;
        this.endangeredSpeciesSpinnerLabel = endangeredSpeciesSpinnerLabel;
        this.fieldMoistureSpinner = fieldMoistureSpinner;
        this.fieldMoistureSpinnerContainer = fieldMoistureSpinnerContainer;
        this.fieldMoistureSpinnerLabel = fieldMoistureSpinnerLabel;
        this.fieldSurfaceSpinner = fieldSurfaceSpinner;
        this.fieldSurfaceSpinnerContainer = fieldSurfaceSpinnerContainer;
        this.fieldSurfaceSpinnerLabel = fieldSurfaceSpinnerLabel;
        this.planeDate = planeDate;
        this.planeDateLabel = planeDateLabel;
        this.plantingDateContainer = plantingDateContainer;
        this.sensitiveCropSurveyDateContainer = sensitiveCropSurveyDateContainer;
        this.sensitiveCropSurveyType = sensitiveCropSurveyType;
        this.sensitiveCropSurveyTypeContainer = sensitiveCropSurveyTypeContainer;
        this.sensitiveCropSurveyTypeLabel = sensitiveCropSurveyTypeLabel;
        this.summaryLabelId = summaryLabelId;
        this.summaryMissingRequiredField = summaryMissingRequiredField;
        this.summarySection = summarySection;
        this.tillagePracticeContainer = tillagePracticeContainer;
        this.tillagePracticeSpinner = tillagePracticeSpinner;
        this.tillagePracticeSpinnerLabel = tillagePracticeSpinnerLabel;
    }

    /**
     * An implementation stores the fragment in mCallback and is expected to request a rebind so
     * bound expressions see the new callback.
     */
    public abstract void setCallback(@Nullable JobCompletionFormFragment callback);

    @Nullable
    public JobCompletionFormFragment getCallback() {
        return mCallback;
    }

    /**
     * An implementation stores the view model in mJobCompletionViewModel and schedules a rebind,
     * as the other section bindings do.
     */
    public abstract void setJobCompletionViewModel(@Nullable JobCompletionViewModel jobCompletionViewModel);

    @Nullable
    public JobCompletionViewModel getJobCompletionViewModel() {
        return mJobCompletionViewModel;
    }

    @NonNull
    public static JobCompletionFormSummarySectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JobCompletionFormSummarySectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JobCompletionFormSummarySectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false for attach. The cast assumes the shared layout constant
        // maps to this binding type.
        return (JobCompletionFormSummarySectionBinding) ViewDataBinding.inflateInternal(inflater, 2131493014, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static JobCompletionFormSummarySectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the same layout constant as every other overload here; changing it in only one
        // overload would make them return bindings for different layouts.
        return (JobCompletionFormSummarySectionBinding) ViewDataBinding.inflateInternal(inflater, 2131493014, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JobCompletionFormSummarySectionBinding bind(@NonNull View view) {
        // Binds an already-inflated view instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JobCompletionFormSummarySectionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of the layout named by the shared constant, or the returned
        // binding will not be of this type and the cast fails.
        return (JobCompletionFormSummarySectionBinding) ViewDataBinding.bind(bindingComponent, view, 2131493014);
    }
}
