/*
 * Shows or hides four optional rows of the application section of a job-completion form, depending
 * on which observations the bound JobCompletionViewModel reports as present. The constructor maps
 * the inflated layout into a fixed slot array, hands the views to the superclass, marks everything
 * dirty and asks for a rebind. Setting the view model raises dirty bit 0x1 and asks for another
 * rebind. executeBindings then takes and clears the dirty bits under the instance lock and, when
 * bit 0x1 or 0x2 is set, queries the model and applies VISIBLE or GONE to each container.
 */
package com.dravotec.aglogic.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JobCompletionFormApplicationSectionBindingImpl extends JobCompletionFormApplicationSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 5 to 14 of the bindings array. Slots 0 to 4 are not listed
     * here and hold the five LinearLayouts whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296393, 5);
        sViewsWithIds.put(2131296394, 6);
        sViewsWithIds.put(2131296397, 7);
        sViewsWithIds.put(2131296396, 8);
        sViewsWithIds.put(2131296860, 9);
        sViewsWithIds.put(2131296858, 10);
        sViewsWithIds.put(2131296450, 11);
        sViewsWithIds.put(2131296448, 12);
        sViewsWithIds.put(2131296453, 13);
        sViewsWithIds.put(2131296451, 14);
    }

    public JobCompletionFormApplicationSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one per index 0 to 14, and lets mapBindings fill them by walking the
        // views under root before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private JobCompletionFormApplicationSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The casts must
        // follow the superclass parameter order, which is why the slot numbers are not in
        // sequence.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (Spinner) bindings[8]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[0]
            , (Spinner) bindings[12]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[11]
            , (Spinner) bindings[14]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[13]
            , (Spinner) bindings[10]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find these views. setRootTag then tags the root so
        // this binding can be looked up from its view.
        this.applicationMethodContainer.setTag(null);
        this.applicatorSection.setTag(null);
        this.boomHeightSpinnerContainer.setTag(null);
        this.boomWidthSpinnerContainer.setTag(null);
        this.groundSpeedSpinnerContainer.setTag(null);
        setRootTag(root);
        // Schedules a first pass at once, so visibilities are applied even if no view model is
        // ever set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x2, dropping any pending 0x1. This changes nothing, because
     * executeBindings tests both bits through the same 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending work, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted and passed on to setJobCompletionViewModel. Any other id
     * changes nothing and returns false. A non-null object of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setJobCompletionViewModel((com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is raised, so the next executeBindings reads the new
     * model. notifyPropertyChanged(2) informs listeners on this binding, and the actual view
     * update runs later through requestRebind.
     */
    public void setJobCompletionViewModel(@Nullable com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel JobCompletionViewModel) {
        this.mJobCompletionViewModel = JobCompletionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returns false for every change because no observable fields are registered. Visibilities
     * refresh only through setJobCompletionViewModel or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A request arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean jobCompletionViewModelIsObservationPresentGROUND_SPEED = false;
        int applicationMethodContainerVisibility = 0;
        int groundSpeedSpinnerContainerVisibility = 0;
        boolean jobCompletionViewModelIsObservationPresentBOOM_WIDTH = false;
        boolean jobCompletionViewModelIsObservationPresentAPPLICATION_METHOD = false;
        boolean jobCompletionViewModelIsObservationPresentBOOM_HEIGHT = false;
        int boomHeightSpinnerContainerVisibility = 0;
        int boomWidthSpinnerContainerVisibility = 0;
        com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel jobCompletionViewModel = mJobCompletionViewModel;

        // Either bit 0x1 (model set) or 0x2 (invalidate all) forces a full recompute. With a null
        // model all four flags stay false, so every container ends up GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (jobCompletionViewModel != null) {
                    // read jobCompletionViewModel.isObservationPresent("GROUND_SPEED")
                    jobCompletionViewModelIsObservationPresentGROUND_SPEED = jobCompletionViewModel.isObservationPresent("GROUND_SPEED");
                    // read jobCompletionViewModel.isObservationPresent("BOOM_HEIGHT")
                    jobCompletionViewModelIsObservationPresentBOOM_HEIGHT = jobCompletionViewModel.isObservationPresent("BOOM_HEIGHT");
                    // read jobCompletionViewModel.isObservationPresent("BOOM_WIDTH")
                    jobCompletionViewModelIsObservationPresentBOOM_WIDTH = jobCompletionViewModel.isObservationPresent("BOOM_WIDTH");
                    // read jobCompletionViewModel.isObservationPresent("APPLICATION_METHOD")
                    jobCompletionViewModelIsObservationPresentAPPLICATION_METHOD = jobCompletionViewModel.isObservationPresent("APPLICATION_METHOD");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentGROUND_SPEED) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentBOOM_HEIGHT) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentBOOM_WIDTH) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentAPPLICATION_METHOD) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read jobCompletionViewModel.isObservationPresent("GROUND_SPEED") ? View.VISIBLE : View.GONE
                groundSpeedSpinnerContainerVisibility = ((jobCompletionViewModelIsObservationPresentGROUND_SPEED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read jobCompletionViewModel.isObservationPresent("BOOM_HEIGHT") ? View.VISIBLE : View.GONE
                boomHeightSpinnerContainerVisibility = ((jobCompletionViewModelIsObservationPresentBOOM_HEIGHT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read jobCompletionViewModel.isObservationPresent("BOOM_WIDTH") ? View.VISIBLE : View.GONE
                boomWidthSpinnerContainerVisibility = ((jobCompletionViewModelIsObservationPresentBOOM_WIDTH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read jobCompletionViewModel.isObservationPresent("APPLICATION_METHOD") ? View.VISIBLE : View.GONE
                applicationMethodContainerVisibility = ((jobCompletionViewModelIsObservationPresentAPPLICATION_METHOD) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: GROUND_SPEED present and BOOM_HEIGHT absent makes groundSpeedSpinnerContainer
        // VISIBLE and boomHeightSpinnerContainer GONE, so the second takes no space. With neither
        // bit set, the views keep their current visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.applicationMethodContainer.setVisibility(applicationMethodContainerVisibility);
            this.boomHeightSpinnerContainer.setVisibility(boomHeightSpinnerContainerVisibility);
            this.boomWidthSpinnerContainer.setVisibility(boomWidthSpinnerContainerVisibility);
            this.groundSpeedSpinnerContainer.setVisibility(groundSpeedSpinnerContainerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
