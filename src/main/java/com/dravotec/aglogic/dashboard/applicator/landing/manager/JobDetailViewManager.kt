package com.dravotec.aglogic.dashboard.applicator.landing.manager

import android.text.TextUtils
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.CFFExpandableHeader
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.SelectedObservation
import com.dravotec.aglogic.data.WorkOrder
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.utils.WorkOrderManager

class JobDetailViewManager private constructor() {

    /**
     * Getting the Applicator and Tender for viewing the job detail.
     *
     * @param workOrder The selected work order for viewing the job detail
     * @return the list of  assets for the applicator and tender.
     */
    fun getApplicatorsTender(workOrder: WorkOrder, assetType: Asset.AssetType?): List<Asset> {
        return if (assetType != null) {
            workOrder.getAssignedAssets(assetType)
        } else {
            ArrayList()
        }
    }

    /**
     * Creating String from getting the Applicator and Tender.
     *
     * @param data The list of  assets for the applicator and tender.
     * @return the Applicator and Tender name
     */
    fun getApplicatorsTender(data: List<Asset>): String {
        val sb = StringBuilder()
        if (data.isNotEmpty()) {
            sb.append(data[0].getName())
            val total = data.size
            for (i in 1 until total) {
                sb.append(", ")
                sb.append(data[i].getName())
            }
        }
        return sb.toString()

    }

    private fun getStringFromSelectedObservation(selectedObservations: List<SelectedObservation>): String {
        return selectedObservations[selectedObservations.size - 1].observationValue ?: ""
    }

    /**
     * Update the comment with observation comment
     * creating global comments string
     *
     * @param comments             The work order comments
     * @param selectedObservations Array of available selectedObservations
     * @return updated comments
     */
    fun appendCommentsFromObservation(comments: StringBuilder, selectedObservations: List<SelectedObservation>): String {
        val observationComment = getStringFromSelectedObservation(selectedObservations)
        if (!TextUtils.isEmpty(observationComment)) {
            comments.append("\r\n").append(observationComment)
        }
        return comments.toString()
    }

    /**
     * Generate the expandable list for displaying the CFF
     *
     * @param mData The work Sites
     * @return The list, can be null.
     */
    fun createCFFExpandableList(mData: List<WorkSite>?): List<Any>? {
        if (mData == null || mData.isEmpty()) return null
        val data = ArrayList<Any>(mData)
        val site = mData[0]
        if (site.hasFarm() || site.hasField()) {
            data.add(0, CFFExpandableHeader(AgLogicApplication.context.getString(2131886341),
                    AgLogicApplication.context.getString(2131886343),
                    AgLogicApplication.context.getString(2131886103)))
        } else {
            data.add(0, CFFExpandableHeader(AgLogicApplication.context.getString(2131886859),
                    AgLogicApplication.context.getString(2131886952),
                    AgLogicApplication.context.getString(2131886103)))
        }
        return data
    }

    /**
     * Creating String from Using the WorkOrderManager for displaying the list of  farms and fields in the Job Detail View.
     *
     * @param workSites The work sites of the selected work order
     * @return the list of farms and fields name
     */
    fun getFarmFieldInfo(workSites: List<WorkSite?>): String {
        val sb = StringBuilder()
        if (workSites.isNotEmpty()) {
            val site = workSites[0]
            sb.append(site?.let { WorkOrderManager.getLowestEntity(it) })
            val total = workSites.size
            for (j in 1 until total) {
                sb.append(", ")
                val site1 = workSites[j]
                sb.append(site1?.let { WorkOrderManager.getLowestEntity(it) })
            }
        }
        return sb.toString()
    }

    /**
     * Creating String for a list of  products.
     *
     * @param products The selectedProducts
     * @return the list of products
     */
    fun getProducts(products: List<LineItem>): String {
        val sb = StringBuilder()
        if (products.isNotEmpty()) {
            sb.append(products[0].description)
            val total = products.size
            for (i in 1 until total) {
                sb.append(", ")
                sb.append(products[i].description)
            }
        }
        return sb.toString()
    }

    companion object {
        private var jobDetailViewManager: JobDetailViewManager? = null

        fun getInstance(): JobDetailViewManager {
            if (jobDetailViewManager == null) {
                jobDetailViewManager = JobDetailViewManager()
            }
            return jobDetailViewManager as JobDetailViewManager
        }
    }
}
