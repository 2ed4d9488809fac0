/*
 * Feeds a RecyclerView with one row per order line item, showing order number, product, planned
 * and worked area, planned quantity and actual quantity. Each holder looks up its six text views
 * once when it is created, and onBindViewHolder copies one item's values into them. updateList
 * swaps in a new list and rebinds every row.
 */
package com.dravotec.aglogic.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.OrderWiseLineItem
import java.util.Locale

class OrderWiseDistributionListAdapter :
    RecyclerView.Adapter<OrderWiseDistributionListAdapter.OrderWiseDistributionRowHolder>() {
    /**
     * Starts empty so getItemCount returns 0 before the first updateList.
     */
    private var lineItems: List<OrderWiseLineItem> = ArrayList()
    override fun onBindViewHolder(holder: OrderWiseDistributionRowHolder, position: Int) {
        initData(holder, lineItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderWiseDistributionRowHolder {
        return OrderWiseDistributionRowHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_order_wise_distribution, parent, false)
        )
    }

    private fun initData(holder: OrderWiseDistributionRowHolder, orderWiseLineItem: OrderWiseLineItem) {
        holder.orderNumber.text = orderWiseLineItem.orderNumber
        // Product names are lowercased with the device default locale; a missing name clears the
        // text.
        holder.productName.text = if (orderWiseLineItem.productName != null) orderWiseLineItem.productName!!
            .lowercase(Locale.getDefault()) else null
        // Numbers are shown with toString, so no locale formatting or rounding is applied; actual
        // quantity uses the item's own display string.
        holder.plannedArea.text = orderWiseLineItem.plannedArea.toString()
        holder.workedArea.text = orderWiseLineItem.workedArea.toString()
        holder.plannedQuantity.text = orderWiseLineItem.plannedQuantity.toString()
        holder.actualQuantity.text = orderWiseLineItem.actualQuantityDisplayValue
    }

    override fun getItemCount(): Int {
        return lineItems.size
    }

    fun updateList(lineItems: List<OrderWiseLineItem>?) {
        // A null list is ignored and the old rows stay. Otherwise the given list is stored as is,
        // not copied, and every row is rebound.
        if (lineItems != null) {
            this.lineItems = lineItems
            notifyDataSetChanged()
        }
    }

    class OrderWiseDistributionRowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var orderNumber: TextView
        lateinit var productName: TextView
        lateinit var plannedArea: TextView
        lateinit var workedArea: TextView
        lateinit var plannedQuantity: TextView
        lateinit var actualQuantity: TextView
        private fun initRow(view: View) {
            orderNumber = view.findViewById(R.id.order_number_tv)
            productName = view.findViewById(R.id.product_name_tv)
            plannedArea = view.findViewById(R.id.planned_area_tv)
            workedArea = view.findViewById(R.id.worked_area_tv)
            plannedQuantity = view.findViewById(R.id.planned_quantity_tv)
            actualQuantity = view.findViewById(R.id.actual_quantity_tv)
        }

        /**
         * Views are found here so the lateinit fields are set before any bind reads them.
         */
        init {
            initRow(itemView)
        }
    }
}
