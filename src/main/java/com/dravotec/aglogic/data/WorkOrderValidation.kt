/*
 * Stateless checks on a WorkOrder: one matches an id, and the others report a quantity, density or
 * rate as missing when either its value or its unit is null.
 */
package com.dravotec.aglogic.data

/**
 * Helper class that contains the validation logic related to WorkOrders.
 */
object WorkOrderValidation {

    fun isSameOrder(orderId: String, workOrder: WorkOrder) = orderId == workOrder.id

    fun withNoTotalQuantity(workOrder: WorkOrder) = workOrder.totalQuantity == null || workOrder.quantityUnits == null

    fun withNoDensity(workOrder: WorkOrder) = workOrder.density == null || workOrder.densityUnits == null

    fun withNoRate(workOrder: WorkOrder) = workOrder.rate == null || workOrder.rateUnits == null

}
