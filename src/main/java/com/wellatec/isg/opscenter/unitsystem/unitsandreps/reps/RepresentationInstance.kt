/*
 * Serializable record tying a domain id and tag to an optional label and reference id.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.reps

import kotlinx.serialization.Serializable

@Serializable
data class RepresentationInstance(
    val domainId: String,
    val domainTag: Int,
    val label: String? = null,
    val refId: Int? = null
)
