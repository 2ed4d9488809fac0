/*
 * Binds the job completion fragment's layout to a JobCompletionViewModel and manages eight
 * included form sections inside it. The constructor collects the view tree into a 21-slot array,
 * hands the views and the eight section bindings to the superclass, and then marks everything
 * dirty. All state sits in one bit mask, mDirtyFlags, which is changed only under the lock on
 * this. Bits 0x1 to 0x80 are set when a section reports a change, 0x100 when a view model is set,
 * and 0x200 by invalidateAll. executeBindings takes and clears that mask; when 0x100 or 0x200 is
 * present it reads nine flags from the view model, shows or hides the matching views and passes
 * the model to each section. Every pass then ends by letting each section run its own pending
 * bindings.
 */
package com.dravotec.aglogic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;

public class FragmentJobCompletionBindingImpl extends FragmentJobCompletionBinding  {

    /**
     * Describes the layouts included inside the view held in slot 2; mapBindings uses it to create
     * a binding for each of them in its assigned slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to slot, for views that are reached by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Entry i of this array goes with indexes[2][i] and layoutIds[2][i], so the three arrays
        // must keep the same length and order; the first name lands in slot 6 and the last in slot
        // 13.
        sIncludes.layouts[2] = new String[] {"job_completion_form_summary_section", "job_summary_field_location_details", "job_summary_weather_details", "job_completion_form_application_section", "job_completion_form_dry_section", "job_completion_form_liquid_section", "job_summary_cleaning_process_section", "job_completion_form_pest_section"};
        // Slots 6 to 13 match the casts to section binding types in the private constructor;
        // changing a slot here without changing that cast breaks construction.
        sIncludes.indexes[2] = new int[] {6, 7, 8, 9, 10, 11, 12, 13};
        sIncludes.layoutIds[2] = new int[] {2131493014, 2131493022, 2131493023,
                2131493008, 2131493010, 2131493011,
                2131493021, 2131493012};
        // These entries fill slots 4, 5 and 14 to 20, which together with the tagged slots 0 to 3
        // and the included slots 6 to 13 cover all 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297507, 4);
        sViewsWithIds.put(2131296978, 5);
        sViewsWithIds.put(2131296582, 14);
        sViewsWithIds.put(2131296421, 15);
        sViewsWithIds.put(2131297424, 16);
        sViewsWithIds.put(2131296738, 17);
        sViewsWithIds.put(2131296819, 18);
        sViewsWithIds.put(2131297357, 19);
        sViewsWithIds.put(2131297358, 20);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;

    /**
     * Public entry point: mapBindings walks root once and fills a 21-element array, one slot per
     * indexed view or included binding, before the private constructor casts each slot.
     */
    public FragmentJobCompletionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The cast for each slot must agree with the tables above, or construction fails with a
     * ClassCastException.
     */
    private FragmentJobCompletionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, one per included section, matching
        // localFieldId cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[15]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.dravotec.aglogic.databinding.JobCompletionFormApplicationSectionBinding) bindings[9]
            , (com.dravotec.aglogic.databinding.JobCompletionFormDrySectionBinding) bindings[10]
            , (com.dravotec.aglogic.databinding.JobCompletionFormLiquidSectionBinding) bindings[11]
            , (com.dravotec.aglogic.databinding.JobCompletionFormPestSectionBinding) bindings[13]
            , (com.dravotec.aglogic.databinding.JobCompletionFormSummarySectionBinding) bindings[6]
            , (com.dravotec.aglogic.databinding.JobSummaryCleaningProcessSectionBinding) bindings[12]
            , (com.dravotec.aglogic.databinding.JobSummaryFieldLocationDetailsBinding) bindings[7]
            , (com.dravotec.aglogic.databinding.JobSummaryWeatherDetailsBinding) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[4]
            );
        // Clears the tag used to find this view during mapping so that it carries no leftover
        // binding marker; the containers in slots 0 to 2 are cleared the same way below.
        this.asAppliedSection.setTag(null);
        // Registers each section as a child of this binding, so a change it signals arrives back
        // here through onFieldChange.
        setContainedBinding(this.jobCompletionFormApplicationSectionLayout);
        setContainedBinding(this.jobCompletionFormDrySectionLayout);
        setContainedBinding(this.jobCompletionFormLiquidSectionLayout);
        setContainedBinding(this.jobCompletionFormPestSectionLayout);
        setContainedBinding(this.jobCompletionFormSummarySectionLayout);
        setContainedBinding(this.jobSummaryCleaningProcessSectionLayout);
        setContainedBinding(this.jobSummaryFieldLocationDetailsLayout);
        setContainedBinding(this.jobSummaryWeatherDetailsLayout);
        // Slots 0 to 2 are plain containers kept only to clear their tags; slot 2 is the parent of
        // all eight included sections.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // Runs after every field above is assigned, because it touches each section. It replaces
        // the all-ones initial mask with 0x200, so the first pass sets visibility even if no view
        // model was ever set; in that case every section ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask becomes exactly 0x200, so any pending section bits are dropped; this
                // loses nothing, because each section is invalidated directly below.
                mDirtyFlags = 0x200L;
        }
        jobCompletionFormSummarySectionLayout.invalidateAll();
        jobSummaryFieldLocationDetailsLayout.invalidateAll();
        jobSummaryWeatherDetailsLayout.invalidateAll();
        jobCompletionFormApplicationSectionLayout.invalidateAll();
        jobCompletionFormDrySectionLayout.invalidateAll();
        jobCompletionFormLiquidSectionLayout.invalidateAll();
        jobSummaryCleaningProcessSectionLayout.invalidateAll();
        jobCompletionFormPestSectionLayout.invalidateAll();
        // Schedules a binding pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of this binding's own mask; the sections are asked outside
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (jobCompletionFormSummarySectionLayout.hasPendingBindings()) {
            return true;
        }
        if (jobSummaryFieldLocationDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (jobSummaryWeatherDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (jobCompletionFormApplicationSectionLayout.hasPendingBindings()) {
            return true;
        }
        if (jobCompletionFormDrySectionLayout.hasPendingBindings()) {
            return true;
        }
        if (jobCompletionFormLiquidSectionLayout.hasPendingBindings()) {
            return true;
        }
        if (jobSummaryCleaningProcessSectionLayout.hasPendingBindings()) {
            return true;
        }
        if (jobCompletionFormPestSectionLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when this mask is zero and no section has pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setJobCompletionViewModel((JobCompletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobCompletionViewModel(JobCompletionViewModel JobCompletionViewModel) {
        this.mJobCompletionViewModel = JobCompletionViewModel;
        synchronized(this) {
            // Bit 0x100 lies inside the 0x300 mask tested in executeBindings, so the next pass
            // rereads all nine flags from the new model.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding under id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        jobCompletionFormSummarySectionLayout.setLifecycleOwner(lifecycleOwner);
        jobSummaryFieldLocationDetailsLayout.setLifecycleOwner(lifecycleOwner);
        jobSummaryWeatherDetailsLayout.setLifecycleOwner(lifecycleOwner);
        jobCompletionFormApplicationSectionLayout.setLifecycleOwner(lifecycleOwner);
        jobCompletionFormDrySectionLayout.setLifecycleOwner(lifecycleOwner);
        jobCompletionFormLiquidSectionLayout.setLifecycleOwner(lifecycleOwner);
        jobSummaryCleaningProcessSectionLayout.setLifecycleOwner(lifecycleOwner);
        jobCompletionFormPestSectionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobCompletionFormLiquidSectionLayout((com.dravotec.aglogic.databinding.JobCompletionFormLiquidSectionBinding) object, fieldId);
            case 1 :
                return onChangeJobCompletionFormDrySectionLayout((com.dravotec.aglogic.databinding.JobCompletionFormDrySectionBinding) object, fieldId);
            case 2 :
                return onChangeJobSummaryWeatherDetailsLayout((com.dravotec.aglogic.databinding.JobSummaryWeatherDetailsBinding) object, fieldId);
            case 3 :
                return onChangeJobSummaryCleaningProcessSectionLayout((com.dravotec.aglogic.databinding.JobSummaryCleaningProcessSectionBinding) object, fieldId);
            case 4 :
                return onChangeJobCompletionFormPestSectionLayout((com.dravotec.aglogic.databinding.JobCompletionFormPestSectionBinding) object, fieldId);
            case 5 :
                return onChangeJobCompletionFormSummarySectionLayout((com.dravotec.aglogic.databinding.JobCompletionFormSummarySectionBinding) object, fieldId);
            case 6 :
                return onChangeJobCompletionFormApplicationSectionLayout((com.dravotec.aglogic.databinding.JobCompletionFormApplicationSectionBinding) object, fieldId);
            case 7 :
                return onChangeJobSummaryFieldLocationDetailsLayout((com.dravotec.aglogic.databinding.JobSummaryFieldLocationDetailsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the child as a whole, sets bit 0x1; any other field id returns
     * false. Bit 0x1 lies outside 0x300, so the pass that follows skips the visibility work and
     * only lets the sections rebind themselves.
     */
    private boolean onChangeJobCompletionFormLiquidSectionLayout(com.dravotec.aglogic.databinding.JobCompletionFormLiquidSectionBinding JobCompletionFormLiquidSectionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, using bit 0x2.
     */
    private boolean onChangeJobCompletionFormDrySectionLayout(com.dravotec.aglogic.databinding.JobCompletionFormDrySectionBinding JobCompletionFormDrySectionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeJobSummaryWeatherDetailsLayout(com.dravotec.aglogic.databinding.JobSummaryWeatherDetailsBinding JobSummaryWeatherDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8.
     */
    private boolean onChangeJobSummaryCleaningProcessSectionLayout(com.dravotec.aglogic.databinding.JobSummaryCleaningProcessSectionBinding JobSummaryCleaningProcessSectionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x10.
     */
    private boolean onChangeJobCompletionFormPestSectionLayout(com.dravotec.aglogic.databinding.JobCompletionFormPestSectionBinding JobCompletionFormPestSectionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x20.
     */
    private boolean onChangeJobCompletionFormSummarySectionLayout(com.dravotec.aglogic.databinding.JobCompletionFormSummarySectionBinding JobCompletionFormSummarySectionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x40.
     */
    private boolean onChangeJobCompletionFormApplicationSectionLayout(com.dravotec.aglogic.databinding.JobCompletionFormApplicationSectionBinding JobCompletionFormApplicationSectionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x80, the last of the eight section bits.
     */
    private boolean onChangeJobSummaryFieldLocationDetailsLayout(com.dravotec.aglogic.databinding.JobSummaryFieldLocationDetailsBinding JobSummaryFieldLocationDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single model even if the setter runs at
        // the same time.
        JobCompletionViewModel jobCompletionViewModel = mJobCompletionViewModel;
        // These defaults are used only inside the 0x300 block below, which reassigns every one of
        // them. That matters for the int values, since 0 equals View.VISIBLE.
        boolean jobCompletionViewModelIsApplicationConditionVisible = false;
        boolean jobCompletionViewModelIsFieldLocationVisible = false;
        boolean jobCompletionViewModelIsDryTypeVisible = false;
        boolean jobCompletionViewModelIsCleaningProcessVisible = false;
        boolean jobCompletionViewModelIsWeatherVisible = false;
        boolean jobCompletionViewModelIsLiquidTypeVisible = false;
        boolean jobCompletionViewModelCanShowAsAppliedAttachmentSection = false;
        int jobCompletionViewModelAsAppliedAttachmentSectionViewVISIBLEJobCompletionViewModelAsAppliedAttachmentSectionViewGONE = 0;
        boolean jobCompletionViewModelIsPestVisible = false;
        boolean jobCompletionViewModelIsSummerySectionVisible = false;
        int jobCompletionViewModelIsApplicationConditionVisibleViewVISIBLEViewGONE = 0;
        int jobCompletionViewModelIsFieldLocationVisibleViewVISIBLEViewGONE = 0;
        int jobCompletionViewModelIsDryTypeVisibleViewVISIBLEViewGONE = 0;
        int jobCompletionViewModelIsCleaningProcessVisibleViewVISIBLEViewGONE = 0;
        int jobCompletionViewModelIsWeatherVisibleViewVISIBLEViewGONE = 0;
        int jobCompletionViewModelIsLiquidTypeVisibleViewVISIBLEViewGONE = 0;
        int jobCompletionViewModelIsPestVisibleViewVISIBLEViewGONE = 0;
        int jobCompletionViewModelIsSummerySectionVisibleViewVISIBLEViewGONE = 0;

        // For example, after setJobCompletionViewModel the mask holds 0x100, and 0x100 & 0x300 =
        // 0x100, so this block runs. After only a weather section change the mask is 0x4, and 0x4
        // & 0x300 = 0, so the block is skipped.
        if ((dirtyFlags & 0x300L) != 0) {


            // With a null model all nine flags stay false, so every section below becomes GONE.
            if (jobCompletionViewModel != null) {
                // read jobCompletionViewModel.isApplicationConditionVisible
                jobCompletionViewModelIsApplicationConditionVisible = jobCompletionViewModel.isApplicationConditionVisible();
                // read jobCompletionViewModel.isFieldLocationVisible
                jobCompletionViewModelIsFieldLocationVisible = jobCompletionViewModel.isFieldLocationVisible();
                // read jobCompletionViewModel.isDryTypeVisible
                jobCompletionViewModelIsDryTypeVisible = jobCompletionViewModel.isDryTypeVisible();
                // read jobCompletionViewModel.isCleaningProcessVisible
                jobCompletionViewModelIsCleaningProcessVisible = jobCompletionViewModel.isCleaningProcessVisible();
                // read jobCompletionViewModel.isWeatherVisible
                jobCompletionViewModelIsWeatherVisible = jobCompletionViewModel.isWeatherVisible();
                // read jobCompletionViewModel.isLiquidTypeVisible
                jobCompletionViewModelIsLiquidTypeVisible = jobCompletionViewModel.isLiquidTypeVisible();
                // read jobCompletionViewModel.canShowAsAppliedAttachmentSection
                jobCompletionViewModelCanShowAsAppliedAttachmentSection = jobCompletionViewModel.canShowAsAppliedAttachmentSection();
                // read jobCompletionViewModel.isPestVisible
                jobCompletionViewModelIsPestVisible = jobCompletionViewModel.isPestVisible();
                // read jobCompletionViewModel.isSummerySectionVisible
                jobCompletionViewModelIsSummerySectionVisible = jobCompletionViewModel.isSummerySectionVisible();
            }
            // Each bit pair records, in the local copy only, which branch a flag took; nothing
            // after this reads those bits. The repeated 0x300 test always passes here, because the
            // enclosing block already checked it.
            if ((dirtyFlags & 0x300L) != 0) {
                if(jobCompletionViewModelIsApplicationConditionVisible) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if(jobCompletionViewModelIsFieldLocationVisible) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if(jobCompletionViewModelIsDryTypeVisible) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if(jobCompletionViewModelIsCleaningProcessVisible) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if(jobCompletionViewModelIsWeatherVisible) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if(jobCompletionViewModelIsLiquidTypeVisible) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if(jobCompletionViewModelCanShowAsAppliedAttachmentSection) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if(jobCompletionViewModelIsPestVisible) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if(jobCompletionViewModelIsSummerySectionVisible) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read jobCompletionViewModel.isApplicationConditionVisible ? View.VISIBLE : View.GONE
                jobCompletionViewModelIsApplicationConditionVisibleViewVISIBLEViewGONE = ((jobCompletionViewModelIsApplicationConditionVisible) ? (View.VISIBLE) : (View.GONE));
                // read jobCompletionViewModel.isFieldLocationVisible ? View.VISIBLE : View.GONE
                jobCompletionViewModelIsFieldLocationVisibleViewVISIBLEViewGONE = ((jobCompletionViewModelIsFieldLocationVisible) ? (View.VISIBLE) : (View.GONE));
                // read jobCompletionViewModel.isDryTypeVisible ? View.VISIBLE : View.GONE
                jobCompletionViewModelIsDryTypeVisibleViewVISIBLEViewGONE = ((jobCompletionViewModelIsDryTypeVisible) ? (View.VISIBLE) : (View.GONE));
                // read jobCompletionViewModel.isCleaningProcessVisible ? View.VISIBLE : View.GONE
                jobCompletionViewModelIsCleaningProcessVisibleViewVISIBLEViewGONE = ((jobCompletionViewModelIsCleaningProcessVisible) ? (View.VISIBLE) : (View.GONE));
                // read jobCompletionViewModel.isWeatherVisible ? View.VISIBLE : View.GONE
                jobCompletionViewModelIsWeatherVisibleViewVISIBLEViewGONE = ((jobCompletionViewModelIsWeatherVisible) ? (View.VISIBLE) : (View.GONE));
                // read jobCompletionViewModel.isLiquidTypeVisible ? View.VISIBLE : View.GONE
                jobCompletionViewModelIsLiquidTypeVisibleViewVISIBLEViewGONE = ((jobCompletionViewModelIsLiquidTypeVisible) ? (View.VISIBLE) : (View.GONE));
                // read jobCompletionViewModel.isPestVisible ? View.VISIBLE : View.GONE
                jobCompletionViewModelIsPestVisibleViewVISIBLEViewGONE = ((jobCompletionViewModelIsPestVisible) ? (View.VISIBLE) : (View.GONE));
                // read jobCompletionViewModel.isSummerySectionVisible ? View.VISIBLE : View.GONE
                jobCompletionViewModelIsSummerySectionVisibleViewVISIBLEViewGONE = ((jobCompletionViewModelIsSummerySectionVisible) ? (View.VISIBLE) : (View.GONE));
                // read jobCompletionViewModel.canShowAsAppliedAttachmentSection ? View.VISIBLE : View.GONE
                jobCompletionViewModelAsAppliedAttachmentSectionViewVISIBLEJobCompletionViewModelAsAppliedAttachmentSectionViewGONE = ((jobCompletionViewModelCanShowAsAppliedAttachmentSection) ? (View.VISIBLE) : (View.GONE));
        }
        // Views and sections change only when a model change or a full invalidate is pending. Each
        // section receives the model here, before its own executeBindingsOn below, so it binds
        // against the new model in this same pass.
        if ((dirtyFlags & 0x300L) != 0) {

            // GONE, not INVISIBLE, takes a hidden section out of the layout so that it uses no
            // space.
            this.asAppliedSection.setVisibility(jobCompletionViewModelAsAppliedAttachmentSectionViewVISIBLEJobCompletionViewModelAsAppliedAttachmentSectionViewGONE);
            this.jobCompletionFormApplicationSectionLayout.getRoot().setVisibility(jobCompletionViewModelIsApplicationConditionVisibleViewVISIBLEViewGONE);
            // Each section gets the same model as this binding; a null model is passed through as
            // well.
            this.jobCompletionFormApplicationSectionLayout.setJobCompletionViewModel(jobCompletionViewModel);
            this.jobCompletionFormDrySectionLayout.getRoot().setVisibility(jobCompletionViewModelIsDryTypeVisibleViewVISIBLEViewGONE);
            this.jobCompletionFormDrySectionLayout.setJobCompletionViewModel(jobCompletionViewModel);
            this.jobCompletionFormLiquidSectionLayout.getRoot().setVisibility(jobCompletionViewModelIsLiquidTypeVisibleViewVISIBLEViewGONE);
            this.jobCompletionFormLiquidSectionLayout.setJobCompletionViewModel(jobCompletionViewModel);
            this.jobCompletionFormPestSectionLayout.getRoot().setVisibility(jobCompletionViewModelIsPestVisibleViewVISIBLEViewGONE);
            this.jobCompletionFormPestSectionLayout.setJobCompletionViewModel(jobCompletionViewModel);
            this.jobCompletionFormSummarySectionLayout.getRoot().setVisibility(jobCompletionViewModelIsSummerySectionVisibleViewVISIBLEViewGONE);
            this.jobCompletionFormSummarySectionLayout.setJobCompletionViewModel(jobCompletionViewModel);
            this.jobSummaryCleaningProcessSectionLayout.getRoot().setVisibility(jobCompletionViewModelIsCleaningProcessVisibleViewVISIBLEViewGONE);
            this.jobSummaryCleaningProcessSectionLayout.setJobCompletionViewModel(jobCompletionViewModel);
            this.jobSummaryFieldLocationDetailsLayout.getRoot().setVisibility(jobCompletionViewModelIsFieldLocationVisibleViewVISIBLEViewGONE);
            this.jobSummaryFieldLocationDetailsLayout.setJobCompletionViewModel(jobCompletionViewModel);
            this.jobSummaryWeatherDetailsLayout.getRoot().setVisibility(jobCompletionViewModelIsWeatherVisibleViewVISIBLEViewGONE);
            this.jobSummaryWeatherDetailsLayout.setJobCompletionViewModel(jobCompletionViewModel);
        }
        // Runs whatever the mask holds, so changes reported only by sections (bits 0x1 to 0x80)
        // are applied here, in the fixed order listed.
        executeBindingsOn(jobCompletionFormSummarySectionLayout);
        executeBindingsOn(jobSummaryFieldLocationDetailsLayout);
        executeBindingsOn(jobSummaryWeatherDetailsLayout);
        executeBindingsOn(jobCompletionFormApplicationSectionLayout);
        executeBindingsOn(jobCompletionFormDrySectionLayout);
        executeBindingsOn(jobCompletionFormLiquidSectionLayout);
        executeBindingsOn(jobSummaryCleaningProcessSectionLayout);
        executeBindingsOn(jobCompletionFormPestSectionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
