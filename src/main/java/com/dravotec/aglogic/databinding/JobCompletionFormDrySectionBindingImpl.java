/*
 * Toggles three optional text-entry rows of the dry-application section (fan frame setting,
 * spinner speed, gate opening) according to which observations the bound JobCompletionViewModel
 * reports as present. Construction fills a 12-slot view array, passes the views to the superclass
 * and schedules a first pass. Setting the model raises dirty bit 0x1 and schedules another.
 * executeBindings takes and clears the bits under the instance lock, then for bit 0x1 or 0x2 asks
 * the model about each observation and sets each container VISIBLE or GONE.
 */
package com.dravotec.aglogic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class JobCompletionFormDrySectionBindingImpl extends JobCompletionFormDrySectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 4 to 11. Slots 0 to 3 are the four LinearLayouts whose tags
     * the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296730, 4);
        sViewsWithIds.put(2131296731, 5);
        sViewsWithIds.put(2131296847, 6);
        sViewsWithIds.put(2131296845, 7);
        sViewsWithIds.put(2131296787, 8);
        sViewsWithIds.put(2131296785, 9);
        sViewsWithIds.put(2131297479, 10);
        sViewsWithIds.put(2131297477, 11);
    }

    public JobCompletionFormDrySectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // Allocates 12 slots, indices 0 to 11, filled by mapBindings from the views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private JobCompletionFormDrySectionBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // Slots are cast in the superclass parameter order, not slot order. For example,
        // fanFrameSettingText comes from slot 9 and its container from slot 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[10]
            );
        // Frees the tags used to find these views, then tags the root so the binding can be
        // retrieved from it.
        this.applicatorDrySection.setTag(null);
        this.fanFrameSettingTextContainer.setTag(null);
        this.gateOpeningTextContainer.setTag(null);
        this.spinnerSpeedTextContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 by assignment and schedules a pass. Any pending 0x1 bit is absorbed, because
     * both bits are tested together.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the view model. Other ids are ignored and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setJobCompletionViewModel((com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then marks bit 0x1, so the scheduled pass reads the new reference.
     * Passing null later hides all three rows.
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
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gateOpeningTextContainerVisibility = 0;
        boolean jobCompletionViewModelIsObservationPresentFAN_FRAME_SETTING = false;
        boolean jobCompletionViewModelIsObservationPresentSPINNER_SPEED = false;
        int spinnerSpeedTextContainerVisibility = 0;
        int fanFrameSettingTextContainerVisibility = 0;
        com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel jobCompletionViewModel = mJobCompletionViewModel;
        boolean jobCompletionViewModelIsObservationPresentGATE_OPENING = false;

        // With a null model, each presence flag stays false and every container becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (jobCompletionViewModel != null) {
                    // read jobCompletionViewModel.isObservationPresent("FAN_FRAME_SETTING")
                    jobCompletionViewModelIsObservationPresentFAN_FRAME_SETTING = jobCompletionViewModel.isObservationPresent("FAN_FRAME_SETTING");
                    // read jobCompletionViewModel.isObservationPresent("SPINNER_SPEED")
                    jobCompletionViewModelIsObservationPresentSPINNER_SPEED = jobCompletionViewModel.isObservationPresent("SPINNER_SPEED");
                    // read jobCompletionViewModel.isObservationPresent("GATE_OPENING")
                    jobCompletionViewModelIsObservationPresentGATE_OPENING = jobCompletionViewModel.isObservationPresent("GATE_OPENING");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentFAN_FRAME_SETTING) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentSPINNER_SPEED) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentGATE_OPENING) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read jobCompletionViewModel.isObservationPresent("FAN_FRAME_SETTING") ? View.VISIBLE : View.GONE
                fanFrameSettingTextContainerVisibility = ((jobCompletionViewModelIsObservationPresentFAN_FRAME_SETTING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read jobCompletionViewModel.isObservationPresent("SPINNER_SPEED") ? View.VISIBLE : View.GONE
                spinnerSpeedTextContainerVisibility = ((jobCompletionViewModelIsObservationPresentSPINNER_SPEED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read jobCompletionViewModel.isObservationPresent("GATE_OPENING") ? View.VISIBLE : View.GONE
                gateOpeningTextContainerVisibility = ((jobCompletionViewModelIsObservationPresentGATE_OPENING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: GATE_OPENING present and SPINNER_SPEED absent gives gateOpeningTextContainer
        // VISIBLE and spinnerSpeedTextContainer GONE. Without bit 0x1 or 0x2, visibilities are
        // left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.fanFrameSettingTextContainer.setVisibility(fanFrameSettingTextContainerVisibility);
            this.gateOpeningTextContainer.setVisibility(gateOpeningTextContainerVisibility);
            this.spinnerSpeedTextContainer.setVisibility(spinnerSpeedTextContainerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
