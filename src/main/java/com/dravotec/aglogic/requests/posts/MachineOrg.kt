/*
 * Holds a single machine-owning organization id, compared by value as a data class.
 */
package com.dravotec.aglogic.requests.posts

data class MachineOrg(
		val machineOwningOrgId: String
)
