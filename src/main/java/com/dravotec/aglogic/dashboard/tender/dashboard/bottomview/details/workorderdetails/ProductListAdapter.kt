/*
 * Shows a list of line items in a RecyclerView, one row per item with its description and a number
 * with units. Rows are inflated in onCreateViewHolder and filled by the holder's bind for each
 * position. The column title held by the adapter decides whether every row shows quantity or rate,
 * and updateProductListColumn swaps that title and redraws the list.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.LineItem
import java.text.DecimalFormat

/**
 * Adapter class for the recyclerview to show list of products
 */
class ProductListAdapter(
    private val productList: List<LineItem>,
    private var columnTitle: String
) : RecyclerView.Adapter<ProductListAdapter.ProductListViewHolder>() {

    override fun onBindViewHolder(holder: ProductListViewHolder, position: Int) {
        val lineItem = productList[position]
        holder.bind(lineItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductListViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.product_list_item_layout, parent, false)
        return ProductListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Method update the recyclerview to change the title of the productQuantity column name
     * @param title name of the column
     *
     */
    fun updateProductListColumn(title: String) {
        this.columnTitle = title
        // Rows read the title only inside bind, so without a full rebind the rows already on
        // screen would keep the old column's values.
        notifyDataSetChanged()
    }

    inner class ProductListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val productName: TextView = itemView.findViewById(R.id.productName)
        private val productQuantity: TextView = itemView.findViewById(R.id.productQuantity)

        fun bind(lineItem: LineItem) {
            productName.text = lineItem.description
            // The "#" pattern with at most two fraction digits drops trailing zeros, so 10.0 shows
            // as "10" and 3.5 shows as "3.5".
            val df = DecimalFormat("#")
            df.maximumFractionDigits = 2
            // Only a title equal to the label_total string selects quantity. Any other title,
            // including an empty one, shows the rate.
            if (columnTitle == AgLogicApplication.context.resources.getString(R.string.label_total)) {
                productQuantity.text = "${df.format(lineItem.quantity.toDouble())} ${lineItem.quantityUnits}"
            } else {
                productQuantity.text = "${df.format(lineItem.rate.toDouble())} ${lineItem.rateUnits}"
            }
        }
    }
}
