/*
 * Drives the pest section of the job completion form. On each pass it asks the view model whether
 * three observations are present and shows or hides the pest, pest stage and pest pressure
 * containers to match. The constructor maps a 12-slot view array with no included layouts and
 * triggers a first full bind. The setter and invalidateAll record bits in mDirtyFlags under a lock
 * and request a rebind, and executeBindings consumes those bits. There is no nested binding, so
 * hasPendingBindings depends only on mDirtyFlags.
 */
package com.dravotec.aglogic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JobCompletionFormPestSectionBindingImpl extends JobCompletionFormPestSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed through to mapBindings.
        sIncludes = null;
        // Maps keys to slots 4 to 11. Slots 0 to 3 are the section and three containers whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297253, 4);
        sViewsWithIds.put(2131297254, 5);
        sViewsWithIds.put(2131297261, 6);
        sViewsWithIds.put(2131297259, 7);
        sViewsWithIds.put(2131297264, 8);
        sViewsWithIds.put(2131297262, 9);
        sViewsWithIds.put(2131297257, 10);
        sViewsWithIds.put(2131297255, 11);
    }

    public JobCompletionFormPestSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot (11) read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private JobCompletionFormPestSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor's parameters. For example, slot 7 is cast
        // to MultiSelectSpinner and becomes pestSpinner, and slot 9 is cast to EditText and
        // becomes pestStageText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dravotec.aglogic.ui.view.multiselectdropdown.MultiSelectSpinner) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.pestPressureSpinnerContainer.setTag(null);
        this.pestSection.setTag(null);
        this.pestSpinnerContainer.setTag(null);
        this.pestStageTextContainer.setTag(null);
        // Records this binding on the root view after the four tags are cleared, so it can be
        // looked up from that view.
        setRootTag(root);
        // The first pass runs even with no view model; in that case all three containers become
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit, which passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Other ids return false, and a value of the wrong type
        // for id 2 makes the cast throw.
        if (2 == variableId) {
            setJobCompletionViewModel((com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobCompletionViewModel(@Nullable com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel JobCompletionViewModel) {
        // The field is written before the lock is taken. Bit 0x1 marks the change, and
        // notifyPropertyChanged(2) uses the same id as setVariable.
        this.mJobCompletionViewModel = JobCompletionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them atomically, so changes made during the pass
        // schedule another one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel jobCompletionViewModel = mJobCompletionViewModel;
        int pestPressureVisible = 0;
        int pestVisible = 0;
        int pestStageTextVisible = 0;

        boolean jobCompletionViewModelIsObservationPresentObservationConstantPestJavaLangString = false;
        boolean jobCompletionViewModelIsObservationPresentObservationConstantPestPressureJavaLangString = false;
        boolean jobCompletionViewModelIsObservationPresentObservationConstantPestStageJavaLangString = false;

        // Recomputes visibility only when the view-model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three booleans false, which resolves to GONE.
                if (jobCompletionViewModel != null) {
                    // read jobCompletionViewModel.isObservationPresent("PEST")
                    jobCompletionViewModelIsObservationPresentObservationConstantPestJavaLangString = jobCompletionViewModel.isObservationPresent("PEST");
                    // read jobCompletionViewModel.isObservationPresent("PEST_STAGE")
                    jobCompletionViewModelIsObservationPresentObservationConstantPestStageJavaLangString = jobCompletionViewModel.isObservationPresent("PEST_STAGE");
                    // read jobCompletionViewModel.isObservationPresent("PEST_PRESSURE")
                    jobCompletionViewModelIsObservationPresentObservationConstantPestPressureJavaLangString = jobCompletionViewModel.isObservationPresent("PEST_PRESSURE");
                }
            // These extra bits are ORed into the local copy only and do not affect which views are
            // updated.
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentObservationConstantPestJavaLangString) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentObservationConstantPestStageJavaLangString) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentObservationConstantPestPressureJavaLangString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read jobCompletionViewModel.isObservationPresent("PEST") ? View.VISIBLE : View.GONE
                pestVisible = ((jobCompletionViewModelIsObservationPresentObservationConstantPestJavaLangString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read jobCompletionViewModel.isObservationPresent("PEST_STAGE") ? View.VISIBLE : View.GONE
                pestStageTextVisible = ((jobCompletionViewModelIsObservationPresentObservationConstantPestStageJavaLangString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read jobCompletionViewModel.isObservationPresent("PEST_PRESSURE") ? View.VISIBLE : View.GONE
                pestPressureVisible = ((jobCompletionViewModelIsObservationPresentObservationConstantPestPressureJavaLangString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: a view model reporting "PEST" and "PEST_PRESSURE" present but not
        // "PEST_STAGE" makes the pest and pressure containers VISIBLE and the stage container
        // GONE. Labels and input views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.pestPressureSpinnerContainer.setVisibility(pestPressureVisible);
            this.pestSpinnerContainer.setVisibility(pestVisible);
            this.pestStageTextContainer.setVisibility(pestStageTextVisible);
        }
    }
    // dirty flag: 0x1L view model changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
