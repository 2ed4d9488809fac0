/*
 * Shows or hides ten rows of the job-completion summary section, depending on which observation
 * keys a JobCompletionViewModel reports as present. The constructor maps the inflated views into
 * slots and hands them to the superclass. It then marks everything dirty and queues a first pass.
 * setJobCompletionViewModel or invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, asks the view model
 * about each key, and sets each container to VISIBLE or GONE. The fragment passed through
 * setCallback is only stored; no binding step here reads it.
 */
package com.dravotec.aglogic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;


import com.dravotec.aglogic.ui.AgLogicDatePicker;
import com.dravotec.aglogic.ui.JobCompletionFormFragment;
import com.dravotec.aglogic.ui.view.multiselectdropdown.MultiSelectSpinner;
import com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class JobCompletionFormSummarySectionBindingImpl extends JobCompletionFormSummarySectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the array that mapBindings fills. The values run
     * from 11 to 32, so slots 0 to 10 stay free for the root and the ten containers found through
     * their tags. That gives 33 slots, the size passed to mapBindings in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included sub-layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297515, 11);
        sViewsWithIds.put(2131297516, 12);
        sViewsWithIds.put(2131296807, 13);
        sViewsWithIds.put(2131296805, 14);
        sViewsWithIds.put(2131296811, 15);
        sViewsWithIds.put(2131296809, 16);
        sViewsWithIds.put(2131296613, 17);
        sViewsWithIds.put(2131296611, 18);
        sViewsWithIds.put(2131296608, 19);
        sViewsWithIds.put(2131296606, 20);
        sViewsWithIds.put(2131297423, 21);
        sViewsWithIds.put(2131297421, 22);
        sViewsWithIds.put(2131296610, 23);
        sViewsWithIds.put(2131296609, 24);
        sViewsWithIds.put(2131296399, 25);
        sViewsWithIds.put(2131296398, 26);
        sViewsWithIds.put(2131297269, 27);
        sViewsWithIds.put(2131297268, 28);
        sViewsWithIds.put(2131297594, 29);
        sViewsWithIds.put(2131297593, 30);
        sViewsWithIds.put(2131296757, 31);
        sViewsWithIds.put(2131296755, 32);
    }

    /**
     * mapBindings walks the root view tree once and returns the 33-slot array that the private
     * constructor unpacks.
     */
    public JobCompletionFormSummarySectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects at that argument position, so slot
     * indices and argument order must change together. Slot 0 is summarySection and slots 1 to 10
     * are the containers whose visibility is bound. The 0 means no observable local fields are
     * tracked.
     */
    private JobCompletionFormSummarySectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Spinner) bindings[26]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[7]
            , (Spinner) bindings[20]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[19]
            , (AgLogicDatePicker) bindings[24]
            , (TextView) bindings[23]
            , (EditText) bindings[18]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[17]
            , (Spinner) bindings[32]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[31]
            , (Spinner) bindings[14]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[13]
            , (MultiSelectSpinner) bindings[16]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[15]
            , (AgLogicDatePicker) bindings[28]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (Spinner) bindings[22]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (Spinner) bindings[30]
            , (TextView) bindings[29]
            );
        // These are exactly the views executeBindings writes to, plus the root summarySection.
        // Their binding tags are cleared once mapBindings has used them to find the views.
        this.applicationTimingContainer.setTag(null);
        this.cropConditionsSpinnerContainer.setTag(null);
        this.cropStageTextContainer.setTag(null);
        this.endangeredSpeciesSpinnerContainer.setTag(null);
        this.fieldMoistureSpinnerContainer.setTag(null);
        this.fieldSurfaceSpinnerContainer.setTag(null);
        this.plantingDateContainer.setTag(null);
        this.sensitiveCropSurveyDateContainer.setTag(null);
        this.sensitiveCropSurveyTypeContainer.setTag(null);
        this.summarySection.setTag(null);
        this.tillagePracticeContainer.setTag(null);
        // Stores this binding on the root view, so that later lookups of a binding from that view
        // find this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single full-refresh bit and queues the
        // first pass, so visibilities are applied even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any other pending bits. 0x4 falls inside the 0x6 mask
     * checked in executeBindings, so the next pass recomputes all ten visibilities whether or not
     * the view model changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit counts as pending; executeBindings clears the field to 0, so this returns
     * false right after a pass until a setter or invalidateAll runs again.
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
     * Id 1 routes to the callback and id 2 to the view model. Any other id is ignored and returns
     * false. A value of the wrong type throws ClassCastException from the cast, while null passes
     * through.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((com.dravotec.aglogic.ui.JobCompletionFormFragment) variable);
        }
        else if (2 == variableId) {
            setJobCompletionViewModel((com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested, so setting it
     * alone changes nothing on screen.
     */
    public void setCallback(com.dravotec.aglogic.ui.JobCompletionFormFragment Callback) {
        this.mCallback = Callback;
    }
    /**
     * Sets bit 0x2 under the lock, before the rebind request, so the pass triggered here sees it.
     * It notifies property id 2, the same id setVariable uses. Because onFieldChange ignores
     * changes, later changes inside the view model are not picked up; call this setter again or
     * invalidateAll to refresh.
     */
    public void setJobCompletionViewModel(com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel JobCompletionViewModel) {
        this.mJobCompletionViewModel = JobCompletionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every change notification is declined and triggers
     * no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The visibilities are recomputed only when bit 0x2 (view model set) or bit 0x4
     * (invalidateAll) is pending. If neither is pending, the pass does nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of having it wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean jobCompletionViewModelIsObservationPresentCROPREGISTRYCONSULTANT = false;
        boolean jobCompletionViewModelIsObservationPresentFIELDSURFACECONDITIONS = false;
        boolean jobCompletionViewModelIsObservationPresentCROPCONDITIONS = false;
        boolean jobCompletionViewModelIsObservationPresentAPPLICATIONTIMING = false;
        boolean jobCompletionViewModelIsObservationPresentTILLAGEPRACTICE = false;
        boolean jobCompletionViewModelIsObservationPresentPLANTINGDATE = false;
        boolean jobCompletionViewModelIsObservationPresentENDANGEREDSPECIESINAREA = false;
        boolean jobCompletionViewModelIsObservationPresentCROPSTAGE = false;
        boolean jobCompletionViewModelIsObservationPresentFIELDCONDITIONS = false;
        boolean jobCompletionViewModelIsObservationPresentCROPREGISTRYCONSULTATIONDATE = false;
        // Reads the field once, so every key in this pass is checked against the same view model
        // even if the setter runs meanwhile.
        com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel jobCompletionViewModel = mJobCompletionViewModel;
        int sensitiveCropSurveyTypeVisibility = 0;
        int fieldSurfaceVisibility = 0;
        int cropConditionsVisibility = 0;
        int tillagePracticeVisibility = 0;
        int plantingDateVisibility = 0;
        int cropStageVisibility = 0;
        int fieldMoistureVisibility = 0;
        int endangeredSpeciesVisibility = 0;
        int applicationTimingVisibility = 0;
        int sensitiveCropSurveyDateVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model every flag stays false, so all ten containers end up GONE.
            if (jobCompletionViewModel != null) {
                jobCompletionViewModelIsObservationPresentCROPREGISTRYCONSULTANT = jobCompletionViewModel.isObservationPresent("CROP_REGISTRY_CONSULTANT");
                jobCompletionViewModelIsObservationPresentFIELDSURFACECONDITIONS = jobCompletionViewModel.isObservationPresent("FIELD_SURFACE_CONDITIONS");
                jobCompletionViewModelIsObservationPresentCROPCONDITIONS = jobCompletionViewModel.isObservationPresent("CROP_CONDITIONS");
                jobCompletionViewModelIsObservationPresentAPPLICATIONTIMING = jobCompletionViewModel.isObservationPresent("APPLICATION_TIMING");
                jobCompletionViewModelIsObservationPresentTILLAGEPRACTICE = jobCompletionViewModel.isObservationPresent("TILLAGE_PRACTICE");
                jobCompletionViewModelIsObservationPresentPLANTINGDATE = jobCompletionViewModel.isObservationPresent("PLANTING_DATE");
                jobCompletionViewModelIsObservationPresentENDANGEREDSPECIESINAREA = jobCompletionViewModel.isObservationPresent("ENDANGERED_SPECIES_IN_AREA");
                jobCompletionViewModelIsObservationPresentCROPSTAGE = jobCompletionViewModel.isObservationPresent("CROP_STAGE");
                jobCompletionViewModelIsObservationPresentFIELDCONDITIONS = jobCompletionViewModel.isObservationPresent("FIELD_CONDITIONS");
                jobCompletionViewModelIsObservationPresentCROPREGISTRYCONSULTATIONDATE = jobCompletionViewModel.isObservationPresent("CROP_REGISTRY_CONSULTATION_DATE");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentCROPREGISTRYCONSULTANT ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentFIELDSURFACECONDITIONS ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentCROPCONDITIONS ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentAPPLICATIONTIMING ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentTILLAGEPRACTICE ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentPLANTINGDATE ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentENDANGEREDSPECIESINAREA ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentCROPSTAGE ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentFIELDCONDITIONS ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= jobCompletionViewModelIsObservationPresentCROPREGISTRYCONSULTATIONDATE ? 0x400L : 0x200L;
            }
            // Key and container names differ in places: CROP_REGISTRY_CONSULTANT drives
            // sensitiveCropSurveyTypeContainer, CROP_REGISTRY_CONSULTATION_DATE drives
            // sensitiveCropSurveyDateContainer, and FIELD_CONDITIONS drives
            // fieldMoistureSpinnerContainer. For example, if only PLANTING_DATE is present,
            // plantingDateVisibility is VISIBLE and the other nine are GONE.
            sensitiveCropSurveyTypeVisibility = jobCompletionViewModelIsObservationPresentCROPREGISTRYCONSULTANT ? View.VISIBLE : View.GONE;
            fieldSurfaceVisibility = jobCompletionViewModelIsObservationPresentFIELDSURFACECONDITIONS ? View.VISIBLE : View.GONE;
            cropConditionsVisibility = jobCompletionViewModelIsObservationPresentCROPCONDITIONS ? View.VISIBLE : View.GONE;
            tillagePracticeVisibility = jobCompletionViewModelIsObservationPresentTILLAGEPRACTICE ? View.VISIBLE : View.GONE;
            plantingDateVisibility = jobCompletionViewModelIsObservationPresentPLANTINGDATE ? View.VISIBLE : View.GONE;
            cropStageVisibility = jobCompletionViewModelIsObservationPresentCROPSTAGE ? View.VISIBLE : View.GONE;
            fieldMoistureVisibility = jobCompletionViewModelIsObservationPresentFIELDCONDITIONS ? View.VISIBLE : View.GONE;
            endangeredSpeciesVisibility = jobCompletionViewModelIsObservationPresentENDANGEREDSPECIESINAREA ? View.VISIBLE : View.GONE;
            applicationTimingVisibility = jobCompletionViewModelIsObservationPresentAPPLICATIONTIMING ? View.VISIBLE : View.GONE;
            sensitiveCropSurveyDateVisibility = jobCompletionViewModelIsObservationPresentCROPREGISTRYCONSULTATIONDATE ? View.VISIBLE : View.GONE;
        }

        // Applies all ten values together under the same mask as the computation, so no container
        // receives the default 0 without it having been computed first.
        if ((dirtyFlags & 0x6L) != 0) {
                this.applicationTimingContainer.setVisibility(applicationTimingVisibility);
                this.cropConditionsSpinnerContainer.setVisibility(cropConditionsVisibility);
                this.cropStageTextContainer.setVisibility(cropStageVisibility);
                this.endangeredSpeciesSpinnerContainer.setVisibility(endangeredSpeciesVisibility);
                this.fieldMoistureSpinnerContainer.setVisibility(fieldMoistureVisibility);
                this.fieldSurfaceSpinnerContainer.setVisibility(fieldSurfaceVisibility);
                this.plantingDateContainer.setVisibility(plantingDateVisibility);
                this.sensitiveCropSurveyDateContainer.setVisibility(sensitiveCropSurveyDateVisibility);
                this.sensitiveCropSurveyTypeContainer.setVisibility(sensitiveCropSurveyTypeVisibility);
                this.tillagePracticeContainer.setVisibility(tillagePracticeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
