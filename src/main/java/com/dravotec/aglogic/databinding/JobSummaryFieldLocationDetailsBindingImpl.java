/*
 * Binds the field location summary views to a JobCompletionViewModel, turning each recorded
 * observation into the visibility of one container row. On construction, mapBindings finds 32
 * views, the constructor hands them to the superclass, and invalidateAll schedules a first pass.
 * Setting the view model or invalidating sets bits in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears those bits; if either low bit is set,
 * it queries the view model and writes VISIBLE or GONE to eleven layouts. Changes inside the view
 * model are not observed, so visibility refreshes only when the view model is set again or
 * invalidateAll is called.
 */
package com.dravotec.aglogic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravotec.aglogic.BR;

public class JobSummaryFieldLocationDetailsBindingImpl extends JobSummaryFieldLocationDetailsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids from the layout to slots 12 to 31 of the bindings array. These are the views
     * found by id rather than by binding tag, and the private constructor casts each slot to its
     * field's type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296802, 12);
        sViewsWithIds.put(2131296803, 13);
        sViewsWithIds.put(2131296715, 14);
        sViewsWithIds.put(2131296714, 15);
        sViewsWithIds.put(2131296491, 16);
        sViewsWithIds.put(2131296489, 17);
        sViewsWithIds.put(2131296494, 18);
        sViewsWithIds.put(2131296492, 19);
        sViewsWithIds.put(2131296488, 20);
        sViewsWithIds.put(2131296486, 21);
        sViewsWithIds.put(2131296497, 22);
        sViewsWithIds.put(2131296495, 23);
        sViewsWithIds.put(2131296503, 24);
        sViewsWithIds.put(2131296501, 25);
        sViewsWithIds.put(2131296506, 26);
        sViewsWithIds.put(2131296504, 27);
        sViewsWithIds.put(2131296500, 28);
        sViewsWithIds.put(2131296498, 29);
        sViewsWithIds.put(2131296509, 30);
        sViewsWithIds.put(2131296507, 31);
    }

    /**
     * Allocates 32 slots, 0 to 31, which matches the highest index the private constructor reads.
     * A smaller count would make those array reads go out of range.
     */
    public JobSummaryFieldLocationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, which is why onFieldChange has nothing to handle. Slot
     * order decides which view each field gets: for example, bindings[21] becomes
     * bufferDistanceEast and bindings[5] becomes its container.
     */
    private JobSummaryFieldLocationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dravotec.aglogic.ui.EditTextCustomView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (com.dravotec.aglogic.ui.EditTextCustomView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.dravotec.aglogic.ui.EditTextCustomView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (com.dravotec.aglogic.ui.EditTextCustomView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dravotec.aglogic.ui.EditTextCustomView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Slots 0 to 11 are the views that carry binding tags in the layout. Once mapBindings has
        // used those tags to find them, the tags are cleared so the views' tags are free for other
        // use.
        this.bufferDistanceEastContainer.setTag(null);
        this.bufferDistanceNorthContainer.setTag(null);
        this.bufferDistanceSouthContainer.setTag(null);
        this.bufferDistanceWestContainer.setTag(null);
        this.bufferLocationEastSpinnerContainer.setTag(null);
        this.bufferLocationNorthSpinnerContainer.setTag(null);
        this.bufferLocationSouthSpinnerContainer.setTag(null);
        this.bufferLocationWestSpinnerContainer.setTag(null);
        this.distanceFromNeighbouringFieldContainer.setTag(null);
        this.fieldLocationSection.setTag(null);
        this.leftPannelBufferDistance.setTag(null);
        this.rightPannelBufferLocation.setTag(null);
        // Links the root view to this binding, so later lookups from the root return this
        // instance.
        setRootTag(root);
        // Forces a first full pass even before any view model is set. With a null view model,
        // every presence flag stays false, so every row starts GONE.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which drops any pending 0x1. That is harmless because
     * executeBindings treats either low bit the same through the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit remains set, including the all-ones starting value
     * before the constructor's invalidateAll runs.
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
     * Returns true only for BR.jobCompletionViewModel; any other id leaves the binding unchanged
     * and returns false. A value of the wrong type for that id fails with a ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.jobCompletionViewModel == variableId) {
            setJobCompletionViewModel((com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 0x1, so the pass triggered by requestRebind reads
     * the new value. notifyPropertyChanged informs listeners registered on this binding for that
     * variable. The rebind is only scheduled here, not run.
     */
    public void setJobCompletionViewModel(@Nullable com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel JobCompletionViewModel) {
        this.mJobCompletionViewModel = JobCompletionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jobCompletionViewModel);
        super.requestRebind();
    }

    /**
     * Nothing is observed (the local field count is 0), so no field change ever marks the binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A setter called while this pass runs therefore
     * sets fresh bits and requests another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bufferLocationSouthVisibility = 0;
        int bufferDistanceSouthVisibility = 0;
        int rightPannelVisibility = 0;
        int bufferLocationEastVisibility = 0;
        int leftPannelVisibility = 0;
        int bufferDistanceNorthVisibility = 0;
        int bufferDistanceWestVisibility = 0;
        int neighbouringFieldVisibility = 0;
        int bufferLocationWestVisibility = 0;
        int bufferDistanceEastVisibility = 0;
        int bufferLocationNorthVisibility = 0;
        // Read once into a local, so every query in this pass uses the same view model even if the
        // field is replaced meanwhile.
        com.dravotec.aglogic.viewmodel.jobcompletion.JobCompletionViewModel jobCompletionViewModel = mJobCompletionViewModel;

        // Bit 0x1 (view model set) or bit 0x2 (invalidateAll) triggers a full recomputation; with
        // neither set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean bufferLocationSouthPresent = false;
            boolean bufferDistanceSouthPresent = false;
            boolean bufferLocationVisible = false;
            boolean bufferLocationEastPresent = false;
            boolean bufferDistanceEastPresent = false;
            boolean bufferDistanceVisible = false;
            boolean bufferLocationWestPresent = false;
            boolean bufferDistanceNorthPresent = false;
            boolean neighbouringFieldPresent = false;
            boolean bufferDistanceWestPresent = false;
            boolean bufferLocationNorthPresent = false;

                // With a null view model, every flag keeps its false default and all eleven
                // layouts end up GONE. Each direction uses its own observation key, for example
                // BUFFER_DISTANCE_NORTH for the north distance row.
                if (jobCompletionViewModel != null) {
                    bufferLocationSouthPresent = jobCompletionViewModel.isObservationPresent("BUFFER_LOCATION_SOUTH");
                    bufferDistanceSouthPresent = jobCompletionViewModel.isObservationPresent("BUFFER_DISTANCE_SOUTH");
                    bufferLocationVisible = jobCompletionViewModel.isBufferLocationVisible();
                    bufferLocationEastPresent = jobCompletionViewModel.isObservationPresent("BUFFER_LOCATION_EAST");
                    bufferDistanceEastPresent = jobCompletionViewModel.isObservationPresent("BUFFER_DISTANCE_EAST");
                    bufferDistanceVisible = jobCompletionViewModel.isBufferDistanceVisible();
                    bufferLocationWestPresent = jobCompletionViewModel.isObservationPresent("BUFFER_LOCATION_WEST");
                    bufferDistanceNorthPresent = jobCompletionViewModel.isObservationPresent("BUFFER_DISTANCE_NORTH");
                    neighbouringFieldPresent = jobCompletionViewModel.isObservationPresent("DISTANCE_FROM_NEIGHBORING_FIELD");
                    bufferDistanceWestPresent = jobCompletionViewModel.isObservationPresent("BUFFER_DISTANCE_WEST");
                    bufferLocationNorthPresent = jobCompletionViewModel.isObservationPresent("BUFFER_LOCATION_NORTH");
                }
            // Each condition sets one bit of a pair in the local copy only: for example, 0x8 when
            // the north buffer distance is present and 0x4 when it is not. mDirtyFlags is not
            // affected, and the visibilities below are decided from the booleans themselves.
            if((dirtyFlags & 0x3L) != 0) {
                if(bufferLocationSouthPresent) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bufferDistanceSouthPresent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bufferLocationVisible) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bufferLocationEastPresent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bufferDistanceEastPresent) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bufferDistanceVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bufferLocationWestPresent) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bufferDistanceNorthPresent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(neighbouringFieldPresent) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bufferDistanceWestPresent) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bufferLocationNorthPresent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // sections without a recorded observation are hidden
            bufferLocationSouthVisibility = bufferLocationSouthPresent ? android.view.View.VISIBLE : android.view.View.GONE;
            bufferDistanceSouthVisibility = bufferDistanceSouthPresent ? android.view.View.VISIBLE : android.view.View.GONE;
            // Panel visibility comes from the view model's overall buffer flags, not from the
            // per-direction observations, so panel and row visibility are set independently. For
            // example, isBufferDistanceVisible true with no BUFFER_DISTANCE_EAST observation gives
            // leftPannelVisibility VISIBLE and bufferDistanceEastVisibility GONE.
            rightPannelVisibility = bufferLocationVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            bufferLocationEastVisibility = bufferLocationEastPresent ? android.view.View.VISIBLE : android.view.View.GONE;
            leftPannelVisibility = bufferDistanceVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            bufferDistanceNorthVisibility = bufferDistanceNorthPresent ? android.view.View.VISIBLE : android.view.View.GONE;
            bufferDistanceWestVisibility = bufferDistanceWestPresent ? android.view.View.VISIBLE : android.view.View.GONE;
            neighbouringFieldVisibility = neighbouringFieldPresent ? android.view.View.VISIBLE : android.view.View.GONE;
            bufferLocationWestVisibility = bufferLocationWestPresent ? android.view.View.VISIBLE : android.view.View.GONE;
            bufferDistanceEastVisibility = bufferDistanceEastPresent ? android.view.View.VISIBLE : android.view.View.GONE;
            bufferLocationNorthVisibility = bufferLocationNorthPresent ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Writes all eleven visibilities together. Only the containers and the two panels change
        // here; the inputs, spinners and labels themselves are never modified in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bufferDistanceEastContainer.setVisibility(bufferDistanceEastVisibility);
            this.bufferDistanceNorthContainer.setVisibility(bufferDistanceNorthVisibility);
            this.bufferDistanceSouthContainer.setVisibility(bufferDistanceSouthVisibility);
            this.bufferDistanceWestContainer.setVisibility(bufferDistanceWestVisibility);
            this.bufferLocationEastSpinnerContainer.setVisibility(bufferLocationEastVisibility);
            this.bufferLocationNorthSpinnerContainer.setVisibility(bufferLocationNorthVisibility);
            this.bufferLocationSouthSpinnerContainer.setVisibility(bufferLocationSouthVisibility);
            this.bufferLocationWestSpinnerContainer.setVisibility(bufferLocationWestVisibility);
            this.distanceFromNeighbouringFieldContainer.setVisibility(neighbouringFieldVisibility);
            this.leftPannelBufferDistance.setVisibility(leftPannelVisibility);
            this.rightPannelBufferLocation.setVisibility(rightPannelVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
