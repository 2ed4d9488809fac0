/*
 * Holds the id of the organization that owns a machine. As a data class, its equality and hash
 * come from that one id, and toString returns the same text a data class would generate by
 * default.
 */
package com.dravotec.aglogic.requests.posts.opcenter

data class MachineOrg(
    val machineOwningOrgId: String
) {
    override fun toString(): String {
        return "MachineOrg(machineOwningOrgId=$machineOwningOrgId)"
    }
}
