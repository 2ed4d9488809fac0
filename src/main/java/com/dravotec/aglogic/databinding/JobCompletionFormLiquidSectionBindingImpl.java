/*
 * Binds the liquid section of a job completion form to a JobCompletionViewModel. It shows or hides
 * four tip spinner containers depending on which observations the view model reports as present,
 * and hands the same view model to an included rinse-option binding. The constructor maps the
 * inflated views into a 16-slot array, passes them to the superclass and calls invalidateAll so
 * the first pass is a full bind. invalidateAll and the setter record pending work in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those flags, applies
 * visibility and then runs the nested binding.
 */
package com.dravotec.aglogic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JobCompletionFormLiquidSectionBindingImpl extends JobCompletionFormLiquidSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized 16 to match the bindings array. Slot 0 includes one layout whose
        // binding is placed in slot 5, and the constructor later casts that slot to
        // LayoutRinseOptionBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_rinse_option"},
            new int[] {5},
            new int[] {2131493046});
        // Maps each key to its slot in the bindings array, covering slots 6 to 15. Slots 0 to 4
        // are not listed here; they are the views whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296405, 6);
        sViewsWithIds.put(2131297010, 7);
        sViewsWithIds.put(2131297610, 8);
        sViewsWithIds.put(2131297608, 9);
        sViewsWithIds.put(2131297604, 10);
        sViewsWithIds.put(2131297602, 11);
        sViewsWithIds.put(2131297601, 12);
        sViewsWithIds.put(2131297599, 13);
        sViewsWithIds.put(2131297607, 14);
        sViewsWithIds.put(2131297605, 15);
    }
    // included rinse option layout
    @NonNull
    private final LayoutRinseOptionBinding mboundView0;

    public JobCompletionFormLiquidSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must equal one more than the highest slot read by the private constructor
        // (15). mapBindings fills the array by walking the root view with the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private JobCompletionFormLiquidSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. The order of
        // these casts must match the superclass constructor's parameters, and each slot must hold
        // the cast type, or construction throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the five views in slots 0 to 4 once they have been mapped. setRootTag
        // then records this binding on the root so it can be looked up from that view.
        this.applicatorLiquidSection.setTag(null);
        // Slot 5 holds the included layout's binding. setContainedBinding registers it as a child
        // of this binding.
        this.mboundView0 = (LayoutRinseOptionBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.tipPressureSpinnerContainer.setTag(null);
        this.tipSizeSpinnerContainer.setTag(null);
        this.tipSpacingSpinnerContainer.setTag(null);
        this.tipTypeSpinnerContainer.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies visibility even before a
        // view model is set. With a null view model, all four containers become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x2, which
                // still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so hasPendingBindings and the next pass cover the
        // included layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, then asks the nested binding. The
        // result is true if either has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id this binding accepts. Any other id returns false and leaves
        // state untouched, and the cast throws if id 2 arrives with a different type.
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
        // The field is written outside the lock. Bit 0x1 then marks it for the next pass, and
        // notifyPropertyChanged(2) reports the same id that setVariable accepts.
        this.mJobCompletionViewModel = JobCompletionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A setter that runs during this
        // pass therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel jobCompletionViewModel = mJobCompletionViewModel;
        int tipTypeVisible = 0;
        int tipPressureVisible = 0;
        int tipSpacingVisible = 0;
        int tipSizeVisible = 0;

        boolean jobCompletionViewModelIsObservationPresentObservationConstantDcmTipTypeJavaLangString = false;
        boolean jobCompletionViewModelIsObservationPresentObservationConstantDcmTipPressureJavaLangString = false;
        boolean jobCompletionViewModelIsObservationPresentObservationConstantDcmTipSpacingJavaLangString = false;
        boolean jobCompletionViewModelIsObservationPresentObservationConstantDcmTipSizeJavaLangString = false;

        // The mask 0x3 covers both the view-model bit and the full-rebind bit. If neither is set,
        // nothing below is recomputed and the views keep their current visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all four booleans false, so every container resolves to
                // GONE.
                if (jobCompletionViewModel != null) {
                    // read jobCompletionViewModel.isObservationPresent("DCM_TIP_TYPE")
                    jobCompletionViewModelIsObservationPresentObservationConstantDcmTipTypeJavaLangString = jobCompletionViewModel.isObservationPresent("DCM_TIP_TYPE");
                    // read jobCompletionViewModel.isObservationPresent("DCM_TIP_PRESSURE")
                    jobCompletionViewModelIsObservationPresentObservationConstantDcmTipPressureJavaLangString = jobCompletionViewModel.isObservationPresent("DCM_TIP_PRESSURE");
                    // read jobCompletionViewModel.isObservationPresent("DCM_TIP_SPACING")
                    jobCompletionViewModelIsObservationPresentObservationConstantDcmTipSpacingJavaLangString = jobCompletionViewModel.isObservationPresent("DCM_TIP_SPACING");
                    // read jobCompletionViewModel.isObservationPresent("DCM_TIP_SIZE")
                    jobCompletionViewModelIsObservationPresentObservationConstantDcmTipSizeJavaLangString = jobCompletionViewModel.isObservationPresent("DCM_TIP_SIZE");
                }
            // Each of these checks ORs one of two extra bits into the local copy only; they are
            // never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentObservationConstantDcmTipTypeJavaLangString) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentObservationConstantDcmTipPressureJavaLangString) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentObservationConstantDcmTipSpacingJavaLangString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(jobCompletionViewModelIsObservationPresentObservationConstantDcmTipSizeJavaLangString) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read jobCompletionViewModel.isObservationPresent("DCM_TIP_TYPE") ? View.VISIBLE : View.GONE
                tipTypeVisible = ((jobCompletionViewModelIsObservationPresentObservationConstantDcmTipTypeJavaLangString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read jobCompletionViewModel.isObservationPresent("DCM_TIP_PRESSURE") ? View.VISIBLE : View.GONE
                tipPressureVisible = ((jobCompletionViewModelIsObservationPresentObservationConstantDcmTipPressureJavaLangString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read jobCompletionViewModel.isObservationPresent("DCM_TIP_SPACING") ? View.VISIBLE : View.GONE
                tipSpacingVisible = ((jobCompletionViewModelIsObservationPresentObservationConstantDcmTipSpacingJavaLangString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read jobCompletionViewModel.isObservationPresent("DCM_TIP_SIZE") ? View.VISIBLE : View.GONE
                tipSizeVisible = ((jobCompletionViewModelIsObservationPresentObservationConstantDcmTipSizeJavaLangString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: setting a view model whose isObservationPresent returns true only for
        // "DCM_TIP_SIZE" sets bit 0x1, so this block runs. Only the tip size container becomes
        // VISIBLE and the other three become GONE. The nested binding receives the same view model
        // here, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setJobCompletionViewModel(jobCompletionViewModel);
            this.tipPressureSpinnerContainer.setVisibility(tipPressureVisible);
            this.tipSizeSpinnerContainer.setVisibility(tipSizeVisible);
            this.tipSpacingSpinnerContainer.setVisibility(tipSpacingVisible);
            this.tipTypeSpinnerContainer.setVisibility(tipTypeVisible);
        }
        // Runs the nested binding's pending work on every pass, even when this binding's own mask
        // check failed.
        executeBindingsOn(mboundView0);
    }
    // dirty flag: 0x1L view model changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
