/*
 * Binds the rinse-option layout to a JobCompletionViewModel, showing two containers only when the
 * model reports the CHEMICAL_DISPOSAL observation as present. The constructor maps six views and
 * calls invalidateAll, so the first executeBindings pass applies the visibility.
 * setJobCompletionViewModel sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * mDirtyFlags under synchronized(this) and, when bit 0x1 or 0x2 is set, writes one shared
 * visibility to both containers.
 */
package com.dravotec.aglogic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;

public class LayoutRinseOptionBindingImpl extends LayoutRinseOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 5 are located through the ids paired in this table. Slots 0 and 1,
     * masterRinseOptionConatiner and fieldMoistureSpinnerContainer, are the two views whose tags
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297476, 2);
        sViewsWithIds.put(2131297475, 3);
        sViewsWithIds.put(2131297374, 4);
        sViewsWithIds.put(2131296747, 5);
    }

    public LayoutRinseOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots, 0 to 5, matching the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRinseOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parameter order of the LayoutRinseOptionBinding constructor. For
        // example, edtTextOtherRinseOption is slot 5 and masterRinseOptionConatiner is slot 0.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (Spinner) bindings[3]
            , (TextView) bindings[2]
            );
        this.fieldMoistureSpinnerContainer.setTag(null);
        this.masterRinseOptionConatiner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask in executeBindings accepts, so the next
                // pass rewrites both visibilities.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id accepted; any other id returns false and changes nothing.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs meanwhile
            // marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // jobCompletionViewModel
        JobCompletionViewModel jobCompletionViewModel = mJobCompletionViewModel;
        // jobCompletionViewModel.isObservationPresent("CHEMICAL_DISPOSAL") ? View.VISIBLE : View.GONE
        int jobCompletionViewModelIsObservationPresentChemicalDisposalViewVISIBLEViewGONE = 0;

        // Bit 0x1 or 0x2 must be set; otherwise neither container is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // jobCompletionViewModel.isObservationPresent("CHEMICAL_DISPOSAL")
            boolean jobCompletionViewModelIsObservationPresentChemicalDisposal = false;
            // With a null model the flag stays false, so both containers become View.GONE.
            if (jobCompletionViewModel != null) {
                jobCompletionViewModelIsObservationPresentChemicalDisposal = jobCompletionViewModel.isObservationPresent("CHEMICAL_DISPOSAL");
            }
            // The chosen branch is recorded as 0x8 or 0x4 in the local copy only. Those bits lie
            // outside the 0x3 mask, so they do not change the test below.
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentChemicalDisposal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The visibility starts at 0, which equals View.VISIBLE, so only the absent case needs
            // an assignment. Present leaves 0, and absent gives View.GONE.
            if (!jobCompletionViewModelIsObservationPresentChemicalDisposal) {
                jobCompletionViewModelIsObservationPresentChemicalDisposalViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both containers share the one value, so they are always shown or hidden together.
            this.fieldMoistureSpinnerContainer.setVisibility(jobCompletionViewModelIsObservationPresentChemicalDisposalViewVISIBLEViewGONE);
            this.masterRinseOptionConatiner.setVisibility(jobCompletionViewModelIsObservationPresentChemicalDisposalViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobCompletionViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): jobCompletionViewModel.isObservationPresent("CHEMICAL_DISPOSAL") ? View.VISIBLE : View.GONE
        flag 3 (0x8L): jobCompletionViewModel.isObservationPresent("CHEMICAL_DISPOSAL") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
