/*
 * Binds the fragment_job_completion layout to typed view fields and a JobCompletionViewModel
 * through Android data binding. The inflate methods build the view tree from the layout, while the
 * bind methods wrap a view that is already inflated. Each method with no component argument passes
 * DataBindingUtil's default component and delegates to the fuller form. The constructor stores
 * each view and nested section binding once in final fields. A concrete subclass supplies
 * setJobCompletionViewModel.
 */
package com.dravotec.aglogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravotec.aglogic.R;
import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;

/**
 * Abstract, so instances come only from the static factories, which obtain the concrete class for
 * this layout id from the data binding runtime.
 */
public abstract class FragmentJobCompletionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout asAppliedSection;
    @NonNull
    public final Button attachButton;
    @NonNull
    public final ScrollView completionForm;
    @NonNull
    public final Button editButton;
    @NonNull
    public final TextView filesAttached;
    /**
     * Nested bindings for included section layouts, one per form or summary section. Each gives
     * typed access to that section's own views.
     */
    @NonNull
    public final JobCompletionFormApplicationSectionBinding jobCompletionFormApplicationSectionLayout;
    @NonNull
    public final JobCompletionFormDrySectionBinding jobCompletionFormDrySectionLayout;
    @NonNull
    public final JobCompletionFormLiquidSectionBinding jobCompletionFormLiquidSectionLayout;
    @NonNull
    public final JobCompletionFormPestSectionBinding jobCompletionFormPestSectionLayout;
    @NonNull
    public final JobCompletionFormSummarySectionBinding jobCompletionFormSummarySectionLayout;
    @NonNull
    public final JobSummaryCleaningProcessSectionBinding jobSummaryCleaningProcessSectionLayout;
    @NonNull
    public final JobSummaryFieldLocationDetailsBinding jobSummaryFieldLocationDetailsLayout;
    @NonNull
    public final JobSummaryWeatherDetailsBinding jobSummaryWeatherDetailsLayout;
    /**
     * Typed as a plain View, unlike the section fields above, so its child views are not reached
     * through a nested binding here.
     */
    @NonNull
    public final View layoutDataAdjustItemLayout;
    @NonNull
    public final LinearLayout resubmissionPanel;
    @NonNull
    public final Button resubmitButton;
    @NonNull
    public final View separator;
    @NonNull
    public final View statusProgress;
    /**
     * Annotated with Bindable so that layout expressions can read it. It stays null until
     * setJobCompletionViewModel is called, and until then the getter returns null.
     */
    @Bindable
    protected JobCompletionViewModel mJobCompletionViewModel;

    /**
     * dataBindings, root and index go to ViewDataBinding, where index is the count of local
     * observable fields the layout watches. Every other argument is stored once.
     */
    public FragmentJobCompletionBinding(Object dataBindings, View root, int index,
            LinearLayout asAppliedSection, Button attachButton, ScrollView completionForm,
            Button editButton, TextView filesAttached,
            JobCompletionFormApplicationSectionBinding jobCompletionFormApplicationSectionLayout,
            JobCompletionFormDrySectionBinding jobCompletionFormDrySectionLayout,
            JobCompletionFormLiquidSectionBinding jobCompletionFormLiquidSectionLayout,
            JobCompletionFormPestSectionBinding jobCompletionFormPestSectionLayout,
            JobCompletionFormSummarySectionBinding jobCompletionFormSummarySectionLayout,
            JobSummaryCleaningProcessSectionBinding jobSummaryCleaningProcessSectionLayout,
            JobSummaryFieldLocationDetailsBinding jobSummaryFieldLocationDetailsLayout,
            JobSummaryWeatherDetailsBinding jobSummaryWeatherDetailsLayout,
            View layoutDataAdjustItemLayout, LinearLayout resubmissionPanel, Button resubmitButton,
            View separator, View statusProgress) {
        super(dataBindings, root, index);
        this.asAppliedSection = asAppliedSection;
        this.attachButton = attachButton;
        this.completionForm = completionForm;
        this.editButton = editButton;
        this.filesAttached = filesAttached;
        this.jobCompletionFormApplicationSectionLayout = jobCompletionFormApplicationSectionLayout;
        this.jobCompletionFormDrySectionLayout = jobCompletionFormDrySectionLayout;
        this.jobCompletionFormLiquidSectionLayout = jobCompletionFormLiquidSectionLayout;
        this.jobCompletionFormPestSectionLayout = jobCompletionFormPestSectionLayout;
        this.jobCompletionFormSummarySectionLayout = jobCompletionFormSummarySectionLayout;
        this.jobSummaryCleaningProcessSectionLayout = jobSummaryCleaningProcessSectionLayout;
        this.jobSummaryFieldLocationDetailsLayout = jobSummaryFieldLocationDetailsLayout;
        this.jobSummaryWeatherDetailsLayout = jobSummaryWeatherDetailsLayout;
        this.layoutDataAdjustItemLayout = layoutDataAdjustItemLayout;
        this.resubmissionPanel = resubmissionPanel;
        this.resubmitButton = resubmitButton;
        this.separator = separator;
        this.statusProgress = statusProgress;
    }

    /**
     * Implemented by the concrete binding. The Nullable annotation allows null to be passed as the
     * model.
     */
    public abstract void setJobCompletionViewModel(
            @Nullable JobCompletionViewModel jobCompletionViewModel);

    @Nullable
    public JobCompletionViewModel getJobCompletionViewModel() {
        return mJobCompletionViewModel;
    }

    @NonNull
    public static FragmentJobCompletionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJobCompletionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJobCompletionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBinding) {
        // Passes this layout id to inflateInternal, which inflates it and returns the binding.
        // root and attachToRoot act as they do in LayoutInflater.inflate.
        return ViewDataBinding.<FragmentJobCompletionBinding>inflateInternal(inflater, R.layout.fragment_job_completion, root, attachToRoot, dataBinding);
    }

    @NonNull
    @Deprecated
    public static FragmentJobCompletionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBinding) {
        // Behaves like the four-argument form called with a null root and attachToRoot set to
        // false.
        return ViewDataBinding.<FragmentJobCompletionBinding>inflateInternal(inflater, R.layout.fragment_job_completion, null, false, dataBinding);
    }

    /**
     * Wraps a view already inflated from fragment_job_completion instead of inflating a new one.
     */
    public static FragmentJobCompletionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJobCompletionBinding bind(@NonNull View view,
            @Nullable Object dataBinding) {
        // Calls ViewDataBinding.bind with this layout id so the matching binding class is built
        // for the given view, then casts the result to this type.
        return (FragmentJobCompletionBinding) bind(dataBinding, view, R.layout.fragment_job_completion);
    }
}
