/*
 * Unannotated name-resolution result in which every field has a default, so NameResolution() gives
 * an empty result.
 */
package com.dortatra.mpesa.commons.model.hakikisha

import com.dortatra.mpesa.commons.model.notifications.BlockRisk

data class NameResolution(
    val blockRisk: BlockRisk = BlockRisk.UNDEFINED,
    val name: String = "",
    val unregistered: Boolean = false
)
