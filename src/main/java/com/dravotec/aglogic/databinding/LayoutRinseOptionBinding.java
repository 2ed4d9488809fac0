/*
 * Declares the view fields and the JobCompletionViewModel slot for a rinse-option layout, leaves
 * setJobCompletionViewModel to a subclass, and offers static inflate and bind helpers. Each helper
 * without a component argument forwards to its deprecated overload, passing
 * DataBindingUtil.getDefaultComponent(). All three paths use the same layout resource id and cast
 * the result to this type.
 */
package com.dravotec.aglogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;

/**
 * The six view fields are final and assigned once in the constructor, so a binding keeps the same
 * views for its whole life.
 */
public abstract class LayoutRinseOptionBinding extends ViewDataBinding {

    public final EditText edtTextOtherRinseOption;
    public final LinearLayout fieldMoistureSpinnerContainer;
    public final LinearLayout masterRinseOptionConatiner;
    public final LinearLayout rinseOptionConatiner;
    public final Spinner spinnerRinseOptions;
    public final TextView spinnerRinseOptionsLabel;
    /**
     * Holds the current model, which the subclass setter writes and getJobCompletionViewModel
     * reads back.
     */
    protected JobCompletionViewModel mJobCompletionViewModel;

    /**
     * Stores the views in the order given. Several parameters share a type, so swapping them
     * compiles but leaves fields holding the wrong views.
     */
    public LayoutRinseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtTextOtherRinseOption, LinearLayout fieldMoistureSpinnerContainer, LinearLayout masterRinseOptionConatiner, LinearLayout rinseOptionConatiner, Spinner spinnerRinseOptions, TextView spinnerRinseOptionsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtTextOtherRinseOption = edtTextOtherRinseOption;
        this.fieldMoistureSpinnerContainer = fieldMoistureSpinnerContainer;
        this.masterRinseOptionConatiner = masterRinseOptionConatiner;
        this.rinseOptionConatiner = rinseOptionConatiner;
        this.spinnerRinseOptions = spinnerRinseOptions;
        this.spinnerRinseOptionsLabel = spinnerRinseOptionsLabel;
    }

    public abstract void setJobCompletionViewModel(JobCompletionViewModel jobCompletionViewModel);

    public JobCompletionViewModel getJobCompletionViewModel() {
        return mJobCompletionViewModel;
    }

    public static LayoutRinseOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRinseOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutRinseOptionBinding)ViewDataBinding.inflateInternal(inflater, 2131493046, root, attachToRoot, component);
    }

    /**
     * With no parent given, the layout is inflated unattached, because the overload below passes
     * null as the root and false for attachToRoot.
     */
    public static LayoutRinseOptionBinding inflate(LayoutInflater inflater) {
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRinseOptionBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutRinseOptionBinding)ViewDataBinding.inflateInternal(inflater, 2131493046, null, false, component);
    }

    public static LayoutRinseOptionBinding bind(View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRinseOptionBinding bind(View view, Object component) {
        return (LayoutRinseOptionBinding)ViewDataBinding.bind(component, view, 2131493046);
    }
}
