/*
 * Holds job completion settings shared across the app in a single lazily created instance that
 * getInstance returns. The instance carries a fixed map of eight compass directions to codes, a
 * key-to-unit map that cannot be set to null, and a standard unit.
 */
package com.dravotec.aglogic.data

import com.dravotec.aglogic.data.nonuom.StandardUom

import java.util.HashMap

class JobCompletionData private constructor() {

    val dirMapKey: MutableMap<String, Int> = HashMap()
    // A null map is ignored so the current mapping is kept
    var keyUomMap: MutableMap<String, String>? = HashMap()
        set(value) {
            if (value != null) {
                field = value
            }
        }
    var standardUom: StandardUom? = null

    companion object {

        /**
         * The instance is created on the first call to getInstance and reused for every later
         * call.
         */
        private var jobCompletionData: JobCompletionData? = null

        @JvmStatic
        fun getInstance(): JobCompletionData {
            if (jobCompletionData == null) {
                jobCompletionData = JobCompletionData()
            }
            return jobCompletionData!!
        }

    }

    init {
        // Codes run clockwise from 1 to 8, so "N" gives 1, "E" gives 3 and "NW" gives 8.
        dirMapKey["N"] = 1
        dirMapKey["NE"] = 2
        dirMapKey["E"] = 3
        dirMapKey["SE"] = 4
        dirMapKey["S"] = 5
        dirMapKey["SW"] = 6
        dirMapKey["W"] = 7
        dirMapKey["NW"] = 8
    }


}
