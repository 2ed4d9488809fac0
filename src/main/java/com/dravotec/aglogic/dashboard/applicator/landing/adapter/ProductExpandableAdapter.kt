/*
 * Shows each LineItem product as a RecyclerView row inflated from product_expandable_row.
 * onCreateViewHolder inflates the row, and the holder's init looks up its views once.
 * onBindViewHolder then passes the product and a last-position flag to initData, which fills every
 * field. Missing numbers show the without_value string, and missing text shows text_not_available.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.utils.AppUtils

class ProductExpandableAdapter(private val mContext: Context, private val products: List<LineItem>) : RecyclerView.Adapter<ProductExpandableAdapter.ProductExpandableHolder>() {
    override fun onBindViewHolder(productExpandableHolder: ProductExpandableHolder, i: Int) {
        // The last-row flag is true only for index size - 1, so in a 3-item list only position 2
        // hides its separator.
        initData(productExpandableHolder, products[i], i == products.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductExpandableHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.product_expandable_row, parent, false)
        return ProductExpandableHolder(v)
    }

    /**
     * The null check also smart-casts value to String, so it can be returned directly. Empty
     * strings fall back the same way null does.
     */
    private fun getText(value: String?): String {
        return if (value != null && !TextUtils.isEmpty(value)) {
            value
        } else mContext.getString(R.string.text_not_available)
    }

    /**
     * For example, 2.5 with unit "gal" yields the formatted quantity plus " gal". A null or empty
     * unit yields just the number, and a null quantity yields without_value whatever the unit.
     */
    private fun getTextValue(quantity: Double?, unit: String?): String {
        if (quantity == null) {
            return mContext.getString(R.string.without_value)
        }
        val sbQuantity = StringBuilder(AppUtils.formatQuantity(quantity))
        if (unit != null && !TextUtils.isEmpty(unit)) {
            sbQuantity.append(" ")
            sbQuantity.append(unit)
        }
        return sbQuantity.toString()
    }

    private fun initData(@NonNull holder: ProductExpandableHolder, @NonNull product: LineItem, isLastElement: Boolean) {
        holder.productName.text = product.description
        holder.quantity.text = getTextValue(product.quantity, product.quantityUnits)
        holder.density.text = getTextValue(product.density, product.densityUnits)
        holder.rate.text = getTextValue(product.rate, product.rateUnits)
        holder.epa.text = getText(product.epaNumber)
        holder.manufacturer.text = getText(product.manufacturer)
        holder.targetPest.text = getText(product.targetPest)
        // Both branches are needed because holders are recycled, and a holder hidden as the last
        // row may later be bound to a middle row.
        if (isLastElement) {
            holder.lineSeparation.visibility = View.GONE
        } else {
            holder.lineSeparation.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 gives ordinal 0 and position 3 gives ordinal 1. onCreateViewHolder ignores
        // the type, but RecyclerView still pools holders per type.
        return if (position % 2 == 0) POSITION.EVEN_POSITION.ordinal else POSITION.ODD_POSITION.ordinal
    }

    enum class POSITION {
        EVEN_POSITION, ODD_POSITION
    }

    class ProductExpandableHolder(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var productName: TextView
        lateinit var quantity: TextView
        lateinit var density: TextView
        lateinit var rate: TextView
        lateinit var epa: TextView
        lateinit var manufacturer: TextView
        lateinit var targetPest: TextView
        lateinit var lineSeparation: View

        /**
         * This runs during construction, so every lateinit view is assigned before any bind reads
         * it.
         */
        init {
            initRow(itemView)
        }

        private fun initRow(parent: View) {
            productName = parent.findViewById(R.id.txt_product_name)
            quantity = parent.findViewById(R.id.txt_quantity)
            density = parent.findViewById(R.id.txt_density)
            rate = parent.findViewById(R.id.txt_rate)
            epa = parent.findViewById(R.id.txt_epa)
            manufacturer = parent.findViewById(R.id.txt_manufacturer)
            targetPest = parent.findViewById(R.id.txt_target_pest)
            lineSeparation = parent.findViewById(R.id.horizontal_line_separator)
        }
    }
}
