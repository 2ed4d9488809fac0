/*
 * An abstract binding for the pest section of the job completion form, holding final references to
 * its twelve views and a bindable view model field. Every static inflate and bind overload
 * resolves to one shared layout constant and returns this type. The concrete subclass supplies
 * setJobCompletionViewModel and the rebinding logic.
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

import com.dravotec.aglogic.ui.view.multiselectdropdown.MultiSelectSpinner;
import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;

public abstract class JobCompletionFormPestSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView pestLabel;
    @NonNull
    public final TextView pestLabelMissingRequiredField;
    @NonNull
    public final Spinner pestPressureSpinner;
    @NonNull
    public final LinearLayout pestPressureSpinnerContainer;
    @NonNull
    public final TextView pestPressureSpinnerLabel;
    @NonNull
    public final LinearLayout pestSection;
    @NonNull
    public final MultiSelectSpinner pestSpinner;
    @NonNull
    public final LinearLayout pestSpinnerContainer;
    @NonNull
    public final TextView pestSpinnerLabel;
    @NonNull
    public final EditText pestStageText;
    @NonNull
    public final LinearLayout pestStageTextContainer;
    @NonNull
    public final TextView pestStageTextLabel;
    /**
     * getJobCompletionViewModel returns this field exactly as last stored; the shown subclass
     * writes it only from setJobCompletionViewModel.
     */
    @Bindable
    protected JobCompletionViewModel mJobCompletionViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. Each view is stored as given, so
     * callers must pass views in this exact parameter order, or fields will point at the wrong
     * widgets.
     */
    public JobCompletionFormPestSectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView pestLabel, TextView pestLabelMissingRequiredField,
        Spinner pestPressureSpinner, LinearLayout pestPressureSpinnerContainer,
        TextView pestPressureSpinnerLabel, LinearLayout pestSection, MultiSelectSpinner pestSpinner,
        LinearLayout pestSpinnerContainer, TextView pestSpinnerLabel, EditText pestStageText,
        LinearLayout pestStageTextContainer, TextView pestStageTextLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pestLabel = pestLabel;
        this.pestLabelMissingRequiredField = pestLabelMissingRequiredField;
        this.pestPressureSpinner = pestPressureSpinner;
        this.pestPressureSpinnerContainer = pestPressureSpinnerContainer;
        this.pestPressureSpinnerLabel = pestPressureSpinnerLabel;
        this.pestSection = pestSection;
        this.pestSpinner = pestSpinner;
        this.pestSpinnerContainer = pestSpinnerContainer;
        this.pestSpinnerLabel = pestSpinnerLabel;
        this.pestStageText = pestStageText;
        this.pestStageTextContainer = pestStageTextContainer;
        this.pestStageTextLabel = pestStageTextLabel;
    }

    /**
     * An implementation stores the value, marks it dirty and requests a rebind. The getter below
     * then reads back whatever was stored, null included.
     */
    public abstract void setJobCompletionViewModel(@Nullable JobCompletionViewModel jobCompletionViewModel);

    @Nullable
    public JobCompletionViewModel getJobCompletionViewModel() {
        return mJobCompletionViewModel;
    }

    @NonNull
    public static JobCompletionFormPestSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, then delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JobCompletionFormPestSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static JobCompletionFormPestSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes the shared layout constant maps to this binding type; if it mapped to
        // another binding class, the cast would fail at runtime.
        return (JobCompletionFormPestSectionBinding) ViewDataBinding.inflateInternal(inflater, 2131493012, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static JobCompletionFormPestSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate and bind overloads use this same layout constant, so changing it in one
        // place only would make the overloads disagree.
        return (JobCompletionFormPestSectionBinding) ViewDataBinding.inflateInternal(inflater, 2131493012, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JobCompletionFormPestSectionBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static JobCompletionFormPestSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of the layout named by the shared constant for the returned
        // binding to match this type.
        return (JobCompletionFormPestSectionBinding) ViewDataBinding.bind(bindingComponent, view, 2131493012);
    }
}
