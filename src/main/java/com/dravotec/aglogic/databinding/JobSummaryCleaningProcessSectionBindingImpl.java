/*
 * Implements the cleaning-process binding by showing or hiding five containers according to which
 * cleanout and disposal observation keys the JobCompletionViewModel reports as present. The
 * constructor unpacks the mapped views, clears their binding tags, and queues a first full pass.
 * setJobCompletionViewModel sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the pending bits under the lock, queries the view model for each key, and writes VISIBLE
 * or GONE. Changes inside the view model are not observed, so a refresh needs the setter or
 * invalidateAll.
 */
package com.dravotec.aglogic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;


import com.dravotec.aglogic.ui.AgLogicDatePicker;
import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class JobSummaryCleaningProcessSectionBindingImpl extends JobSummaryCleaningProcessSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Values 6 to 17 hold the views found by id. Slots 0 to 5 are left for the root and the five
     * containers found through their tags, making the 18 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296548, 6);
        sViewsWithIds.put(2131296549, 7);
        sViewsWithIds.put(2131297286, 8);
        sViewsWithIds.put(2131297285, 9);
        sViewsWithIds.put(2131297283, 10);
        sViewsWithIds.put(2131297281, 11);
        sViewsWithIds.put(2131297279, 12);
        sViewsWithIds.put(2131297278, 13);
        sViewsWithIds.put(2131297276, 14);
        sViewsWithIds.put(2131297274, 15);
        sViewsWithIds.put(2131296710, 16);
        sViewsWithIds.put(2131296708, 17);
    }

    /**
     * Builds the 18-slot view array from the root tree and hands it to the private constructor.
     */
    public JobSummaryCleaningProcessSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is cleaningProcessSection and slots 1 to 5 are the bound containers. Casts must
     * follow the superclass argument order exactly.
     */
    private JobSummaryCleaningProcessSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[0]
            , (Spinner) bindings[17]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[16]
            , (AgLogicDatePicker) bindings[15]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[3]
            , (Spinner) bindings[13]
            , (TextView) bindings[12]
            , (AgLogicDatePicker) bindings[11]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[1]
            , (Spinner) bindings[9]
            , (TextView) bindings[8]
            );
        // The cleared views are the five containers executeBindings writes to, plus the root
        // section.
        this.cleaningProcessSection.setTag(null);
        this.disposalMethodSpinnerContainer.setTag(null);
        this.postCleanoutDateContainer.setTag(null);
        this.postCleanoutMethodContainer.setTag(null);
        this.preCleanoutDateContainer.setTag(null);
        this.preCleanoutMethodContainer.setTag(null);
        setRootTag(root);
        // Queues the first pass so that visibilities are applied even without a view model.
        invalidateAll();
    }

    /**
     * 0x2 lies inside the 0x3 mask, so a forced pass recomputes all five visibilities. Assigning
     * drops any other pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the all-ones value held before the
     * constructor's invalidateAll.
     */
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
     * Only id 2, the view model, is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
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
     * Marks bit 0x1 before requesting the rebind so the queued pass sees it. Notifies property id
     * 2 to match setVariable.
     */
    public void setJobCompletionViewModel(com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel JobCompletionViewModel) {
        this.mJobCompletionViewModel = JobCompletionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked here, so every notification is declined and no rebind
     * follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Work is done only if bit 0x1 (view model set) or bit 0x2 (invalidateAll) is pending.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so that a setter call during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean jobCompletionViewModelIsObservationPresentPOSTAPPLICATIONCLEANOUTMETHOD = false;
        boolean jobCompletionViewModelIsObservationPresentPOSTAPPLICATIONCLEANOUTDATE = false;
        boolean jobCompletionViewModelIsObservationPresentPREAPPLICATIONCLEANOUTDATE = false;
        com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel jobCompletionViewModel = mJobCompletionViewModel;
        boolean jobCompletionViewModelIsObservationPresentDISPOSALMETHOD = false;
        boolean jobCompletionViewModelIsObservationPresentPREAPPLICATIONCLEANOUTMETHOD = false;
        int postCleanoutMethodVisibility = 0;
        int postCleanoutDateVisibility = 0;
        int preCleanoutDateVisibility = 0;
        int disposalMethodVisibility = 0;
        int preCleanoutMethodVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves every flag false, which hides all five containers.
            if (jobCompletionViewModel != null) {
                jobCompletionViewModelIsObservationPresentPOSTAPPLICATIONCLEANOUTMETHOD = jobCompletionViewModel.isObservationPresent("POST_APPLICATION_CLEANOUT_METHOD");
                jobCompletionViewModelIsObservationPresentPOSTAPPLICATIONCLEANOUTDATE = jobCompletionViewModel.isObservationPresent("POST_APPLICATION_CLEANOUT_DATE");
                jobCompletionViewModelIsObservationPresentPREAPPLICATIONCLEANOUTDATE = jobCompletionViewModel.isObservationPresent("PRE_APPLICATION_CLEANOUT_DATE");
                jobCompletionViewModelIsObservationPresentDISPOSALMETHOD = jobCompletionViewModel.isObservationPresent("DISPOSAL_METHOD");
                jobCompletionViewModelIsObservationPresentPREAPPLICATIONCLEANOUTMETHOD = jobCompletionViewModel.isObservationPresent("PRE_APPLICATION_CLEANOUT_METHOD");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentPOSTAPPLICATIONCLEANOUTMETHOD ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentPOSTAPPLICATIONCLEANOUTDATE ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentPREAPPLICATIONCLEANOUTDATE ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentDISPOSALMETHOD ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentPREAPPLICATIONCLEANOUTMETHOD ? 0x80L : 0x40L;
            }
            // For example, if only DISPOSAL_METHOD and PRE_APPLICATION_CLEANOUT_DATE are present,
            // disposalMethodSpinnerContainer and preCleanoutDateContainer become VISIBLE and the
            // other three GONE.
            postCleanoutMethodVisibility = jobCompletionViewModelIsObservationPresentPOSTAPPLICATIONCLEANOUTMETHOD ? View.VISIBLE : View.GONE;
            postCleanoutDateVisibility = jobCompletionViewModelIsObservationPresentPOSTAPPLICATIONCLEANOUTDATE ? View.VISIBLE : View.GONE;
            preCleanoutDateVisibility = jobCompletionViewModelIsObservationPresentPREAPPLICATIONCLEANOUTDATE ? View.VISIBLE : View.GONE;
            disposalMethodVisibility = jobCompletionViewModelIsObservationPresentDISPOSALMETHOD ? View.VISIBLE : View.GONE;
            preCleanoutMethodVisibility = jobCompletionViewModelIsObservationPresentPREAPPLICATIONCLEANOUTMETHOD ? View.VISIBLE : View.GONE;
        }

        // Uses the same mask as the computation, so a value is only written once it has been
        // computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
                this.disposalMethodSpinnerContainer.setVisibility(disposalMethodVisibility);
                this.postCleanoutDateContainer.setVisibility(postCleanoutDateVisibility);
                this.postCleanoutMethodContainer.setVisibility(postCleanoutMethodVisibility);
                this.preCleanoutDateContainer.setVisibility(preCleanoutDateVisibility);
                this.preCleanoutMethodContainer.setVisibility(preCleanoutMethodVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
