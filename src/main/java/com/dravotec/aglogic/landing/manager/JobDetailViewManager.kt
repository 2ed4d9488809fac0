/*
 * Formats job detail data for display. It joins product descriptions, asset names and each work
 * site's lowest entity into comma-separated strings, and appends the latest observation to
 * comments. It also puts a column header at the front of work-site lists. Every method works only
 * on its arguments and on labels from the application context, and one lazily created instance is
 * shared.
 */
package com.dravotec.aglogic.landing.manager

import android.text.TextUtils
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.SelectedObservation
import com.dravotec.aglogic.data.WorkOrder
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.landing.CFFExpandableHeader
import com.dravotec.aglogic.utils.WorkOrderManager

class JobDetailViewManager private constructor() {

    /**
     * Only the last element is read, so an empty list throws IndexOutOfBoundsException. A null
     * observationValue becomes an empty string.
     */
    private fun getStringFromSelectedObservation(selectedObservations: List<SelectedObservation>): String {
        return selectedObservations[selectedObservations.size - 1].observationValue ?: ""
    }

    fun appendCommentsFromObservation(comments: StringBuilder,
                                      selectedObservations: List<SelectedObservation>): String {
        val additionalComment = getStringFromSelectedObservation(selectedObservations)

        // An empty value leaves the builder unchanged. Otherwise the value is added on a new line
        // of the caller's builder, so "Dry" plus "Windy" gives "Dry\r\nWindy".
        if (!TextUtils.isEmpty(additionalComment)) {
            comments.append("\r\n")
            comments.append(additionalComment)
        }
        return comments.toString()
    }

    /**
     * Returns null for a null or empty list. Otherwise it returns a copy with the header at index
     * 0, followed by the work sites in order. The first work site alone picks the labels:
     * farm/field/area if it has a farm or field, otherwise customer/farm-or-field/area.
     */
    fun createCFFExpandableList(listItems: List<WorkSite>?): List<Any>? {
        listItems?.let {
            if (listItems.isNotEmpty()) {
                val cffList = ArrayList<Any>(it)
                val workSite = listItems[0]
                if (workSite.hasFarm() || workSite.hasField()) {
                    val header = CFFExpandableHeader(AgLogicApplication.context.getString(R.string.FARM),
                            AgLogicApplication.context.getString(R.string.FIELD),
                            AgLogicApplication.context.getString(R.string.AREA))
                    cffList.add(0, header)
                } else {
                    val header = CFFExpandableHeader(AgLogicApplication.context.getString(R.string.customer),
                            AgLogicApplication.context.getString(R.string.farmOrField),
                            AgLogicApplication.context.getString(R.string.AREA))
                    cffList.add(0, header)
                }
                return cffList
            }
        }
        return null
    }


    /**
     * A null asset type yields a new empty list without querying the work order.
     */
    fun getApplicatorsTender(workOrder: WorkOrder, assetType: Asset.AssetType?): List<Asset> {
        return if (assetType != null) {
            workOrder.getAssignedAssets(assetType)
        } else {
            ArrayList()
        }
    }

    fun getFarmFieldInfo(workSites: List<WorkSite?>): String {
        val builder = StringBuilder()
        if (workSites.isNotEmpty()) {
            // A null work site makes let return null, and StringBuilder then appends the text
            // "null".
            builder.append(workSites[0]?.let { WorkOrderManager.getLowestEntity(it) })
            val limit = workSites.size
            // The first item is written before the loop so that separators fall only between
            // items. For example, [A, B, C] gives "A, B, C", and an empty list gives "".
            for (i in 1 until limit) {
                builder.append(", ")
                builder.append(workSites[i]?.let { WorkOrderManager.getLowestEntity(it) })
            }
        }
        return builder.toString()
    }

    fun getProducts(products: List<LineItem>): String {
        val builder = StringBuilder()
        if (products.isNotEmpty()) {
            builder.append(products[0].description)
            val limit = products.size
            for (i in 1 until limit) {
                builder.append(", ")
                builder.append(products[i].description)
            }
        }
        return builder.toString()
    }

    /**
     * This uses the same joining scheme as getProducts, but over asset names. It is an overload of
     * the list-returning getApplicatorsTender.
     */
    fun getApplicatorsTender(data: List<Asset>): String {
        val builder = StringBuilder()
        if (data.isNotEmpty()) {
            builder.append(data[0].name)
            val limit = data.size
            for (i in 1 until limit) {
                builder.append(", ")
                builder.append(data[i].name)
            }
        }
        return builder.toString()
    }

    companion object {

        private var jobDetailViewManager: JobDetailViewManager? = null

        /**
         * The instance is created on the first read, and the same one is returned on every later
         * read.
         */
        val instance: JobDetailViewManager
            get() {
                if (jobDetailViewManager == null) {
                    jobDetailViewManager = JobDetailViewManager()
                }
                return jobDetailViewManager!!
            }
    }
}
