/*
 * Pairs an order id with its owning org id as an immutable value.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

data class WorkSiteRequestAttributes(val orderId: String, val owningOrgId: String)
