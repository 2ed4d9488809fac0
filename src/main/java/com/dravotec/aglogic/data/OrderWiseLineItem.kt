/*
 * Holds one row of per-order product figures; two items count as equal when order number and
 * product name match.
 */
package com.dravotec.aglogic.data

import com.dravotec.aglogic.data.nonuom.Volume

class OrderWiseLineItem {
    var orderNumber: String? = null
    var productName: String? = null
    var plannedQuantity: String? = null
    var workedArea: String? = null
    var plannedArea: String? = null
    var isFirstRow: Boolean = false

    var actualQuantity: Double? = null
    var actualQuantityUnit: String? = null
    var actualQuantityDisplayValue: String? = null
    var adjustedRate: Double? = null
    var adjustedUOM: Volume? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // An exact class match is required, so a subclass instance never equals this one.
        if (other == null || OrderWiseLineItem::class.java != other.javaClass)
            return false
        return orderNumber == (other as OrderWiseLineItem).orderNumber
                && productName == other.productName
    }

    /**
     * Hashes only orderNumber, a subset of the equals fields, so equal items always hash alike; a
     * null order number gives 0.
     */
    override fun hashCode(): Int {
        return if (orderNumber != null) orderNumber!!.hashCode() else 0
    }
}
