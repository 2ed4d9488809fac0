package com.dravotec.aglogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.C_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;

public abstract class LayoutRinseOptionBinding extends C_2 {

    public final EditText edtTextOtherRinseOption;
    public final LinearLayout fieldMoistureSpinnerContainer;
    public final LinearLayout masterRinseOptionConatiner;
    public final LinearLayout rinseOptionConatiner;
    public final Spinner spinnerRinseOptions;
    public final TextView spinnerRinseOptionsLabel;
    protected JobCompletionViewModel mJobCompletionViewModel;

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
        DataBinderMapperImpl mapper = i_2
            .a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutRinseOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutRinseOptionBinding)C_2.inflateInternal(inflater, 2131493046, root, attachToRoot, component);
    }

    public static LayoutRinseOptionBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = i_2
            .a;
        return inflate(inflater, null);
    }

    @Deprecated
    public static LayoutRinseOptionBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutRinseOptionBinding)C_2.inflateInternal(inflater, 2131493046, null, false, component);
    }

    public static LayoutRinseOptionBinding bind(View view) {
        DataBinderMapperImpl mapper = i_2
            .a;
        return bind(view, null);
    }

    @Deprecated
    public static LayoutRinseOptionBinding bind(View view, Object component) {
        return (LayoutRinseOptionBinding)C_2.bind(component, view, 2131493046);
    }
}
