package com.dravotec.aglogic.data

import android.content.ContentValues
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.data.db.DatabaseStorable

/**
 * Representation of a line item and its units of measure.
 */
class LineItemUom
/**
 * Constructor of class LineItemUom
 *
 * @param lineItemName The name of the line item.
 */
private constructor(
        /**
         * @return the name of the line item.
         */
        @SerializedName("name")
        val lineItemName: String?) : ETaggedData(), DatabaseStorable {

    /**
     * @return the qty of the line item.
     */
    @SerializedName("qtyUom")
    var lineItemQty: List<String>? = null
        private set

    /**
     * @return the rate of the line item.
     */
    @SerializedName("rateUom")
    var lineItemRate: List<String>? = null
        private set

    /**
     * {@inheritDoc}
     */
    override fun equals(other: Any?): Boolean {

        return other != null && LineItemUom::class.java.isAssignableFrom(other.javaClass)
                && (other as LineItemUom).lineItemName == lineItemName
    }

    /**
     * {@inheritDoc}
     */
    override fun hashCode(): Int {
        return if (lineItemName != null) lineItemName.hashCode() else 0
    }

    /**
     * {@inheritDoc}
     */
    override fun toContentValues(): ContentValues? {
        return null
    }

    /**
     * This class facilitates the construction of [LineItemUom] objects.
     */
    class LineItemUomBuilder {

        private var mLineItemName: String? = null

        /**
         * @return the newly created [LineItemUom] object.
         */
        fun createLineItemUom(): LineItemUom {
            return LineItemUom(mLineItemName)
        }
    }

    companion object {

        /*
         * Creates a LineItemUom by means of a LineItemUomBuilder.
         */
        fun with(): LineItemUom {
            return LineItemUomBuilder().createLineItemUom()
        }
    }
}
