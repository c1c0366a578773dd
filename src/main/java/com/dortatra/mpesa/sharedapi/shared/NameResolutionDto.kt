/*
 * Result of a name lookup, holding a name, a block risk and an unregistered flag.
 */
package com.dortatra.mpesa.sharedapi.shared

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.notifications.BlockRisk

/**
 * A missing key keeps its default, but an explicit null still clears blockRisk.
 */
data class NameResolutionDto(
    @SerializedName("blockRisk")
    @JvmField var blockRisk: BlockRisk? = BlockRisk.UNDEFINED,
    @SerializedName("name")
    @JvmField var name: String = "",
    @SerializedName("unregistered")
    @JvmField var unregistered: Boolean = false
)
