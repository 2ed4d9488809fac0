/*
 * Holds the state of one multi-select choice: an option dataset, an observation type, the last
 * selected value and two flags. Each setter returns the same instance, so calls can be chained in
 * any order. The getters return the stored values unchanged.
 */
package com.dravotec.aglogic.data.multiselect

import com.dravotec.aglogic.data.ObservationTypeValue

class MultiSelectDataModel  {
    private var dataset: List<ObservationTypeValue> = ArrayList()
    private var observationType: String? = null
    private var lastSelected: String? = null
    private var isCustomCachedValue = false
    private var isExactOptionAvailable = false

    fun setLastSelected(lastSelected: String?): MultiSelectDataModel {
        this.lastSelected = lastSelected
        return this
    }

    fun getDataset(): List<ObservationTypeValue> {
        return dataset
    }

    fun getLastSelected(): String? {
        return lastSelected
    }

    fun getObservationType(): String? {
        return observationType
    }

    fun isCustomCachedValue(): Boolean {
        return isCustomCachedValue
    }

    fun isExactOptionAvailable(): Boolean {
        return isExactOptionAvailable
    }

    fun setCustomCachedValue(customCachedValue: Boolean): MultiSelectDataModel {
        isCustomCachedValue = customCachedValue
        return this
    }

    fun setDataset(dataset: List<ObservationTypeValue>?): MultiSelectDataModel {
        // A null dataset is ignored and the previous list is kept, which starts out empty.
        // Otherwise toList stores a copy, so later changes to the caller's list do not show here.
        if (null != dataset) this.dataset = dataset.toList()
        return this
    }

    fun setExactOptionAvailable(exactOptionAvailable: Boolean): MultiSelectDataModel {
        isExactOptionAvailable = exactOptionAvailable
        return this
    }

    fun setObservationType(observationType: String?): MultiSelectDataModel {
        this.observationType = observationType
        return this
    }
}
