/*
 * Models the JSON answer to the overdraft unsubscription: the result under
 * "overdraftOptOutResponse", whose "data" tells whether the opt-out took effect.
 */
package com.dortatra.mpesa.orgapi.biashara.optout

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the overdraft (Biashara) unsubscription.
 */
class BiasharaOptOutPayloadDTO : GlobalResponseDTO() {

    @SerializedName("overdraftOptOutResponse")
    var biasharaOptOutResponse: BiasharaOptOutDTO? = null

    /** The unsubscription result. */
    class BiasharaOptOutDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: BiasharaOptOutData? = null
    }

    /**
     * optedOut defaults to false, so an answer without the key reads as not opted out.
     */
    class BiasharaOptOutData {
        @SerializedName("optedOut")
        var optedOut: Boolean = false

        override fun toString(): String =
            "BiasharaOptOutData(optedOut=$optedOut)"
    }
}
