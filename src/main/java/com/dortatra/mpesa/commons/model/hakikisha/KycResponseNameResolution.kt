/*
 * Gson-mapped response that carries a resolved subscriber name, its block risk and a registration
 * flag, all held in mutable fields.
 */
package com.dortatra.mpesa.commons.model.hakikisha

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.notifications.BlockRisk

data class KycResponseNameResolution(

    @SerializedName("name")
    var name: String,

    @SerializedName("blockRisk")
    var blockRisk: BlockRisk,

    /**
     * True when the subscriber is not registered.
     * */
    @SerializedName("unregistered")
    var unregistered: Boolean

) {
    /**
     * Builds an empty result with an empty name, undefined risk and registered status, for use
     * when no values are supplied.
     */
    constructor() : this("", BlockRisk.UNDEFINED, false)
}
