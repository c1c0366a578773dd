/*
 * Models the JSON answer to the overdraft information request, read by Gson through the
 * @SerializedName keys, and turns it into the app's OverdrawInformation. The figures sit two
 * levels down: the outer object holds the result under "overdraftInformationResponse", whose
 * "data" holds the overdraft. toOverdrawInformation walks that chain and yields null if either
 * level is absent.
 */
package com.dortatra.mpesa.orgapi.biashara.information

import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the overdraft (Biashara) information request: the organisation's overdraft and its use.
 */
class BiasharaInformationPayloadDTO : GlobalResponseDTO() {

    /**
     * The JSON key differs from the property name; Gson matches the key, so it must stay what the
     * server sends.
     */
    @SerializedName("overdraftInformationResponse")
    var biasharaInformationResponse: BiasharaInformationDTO? = null

    /** The information result. */
    class BiasharaInformationDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: BiasharaInformationData? = null
    }

    /** The overdraft: its limit, what is taken and due, its status and dates. */
    class BiasharaInformationData {
        @SerializedName("balance")
        var balance: Double? = null

        @SerializedName("currency")
        var currency: String = ""

        @SerializedName("takenAmount")
        var takenAmount: Double? = null

        @SerializedName("limit")
        var limit: Double? = null

        @SerializedName("dueAmount")
        var dueAmount: Double? = null

        @SerializedName("status")
        var status: String = ""

        @SerializedName("subscribeDate")
        var subscribeDate: String = ""

        @SerializedName("dueDate")
        var dueDate: String? = null

        override fun toString(): String =
            "BiasharaInformationData(balance=$balance, currency=$currency, takenAmount=$takenAmount, limit=$limit, dueAmount=$dueAmount, status=$status, subscribeDate=$subscribeDate, dueDate=$dueDate)"
    }

    /** The overdraft of the answer, or null when it carries none. */
    fun toOverdrawInformation(): OverdrawInformation? = biasharaInformationResponse?.data?.let {
        // The fields are passed positionally in OverdrawInformation's constructor order, so this
        // call must follow that order if either side changes.
        OverdrawInformation(it.balance, it.currency, it.takenAmount, it.limit, it.dueAmount, it.status, it.subscribeDate, it.dueDate)
    }
}
