/*
 * Models the JSON answer to the overdraft subscription and turns it into OverdrawInformation, the
 * same shape the information answer yields. The figures sit under "overdraftOptInResponse" and
 * then "data", and toOverdrawInformation returns null when either is missing.
 */
package com.dortatra.mpesa.orgapi.biashara.optin

import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the overdraft (Biashara) subscription: the overdraft the organisation now has.
 */
class BiasharaOptInPayloadDTO : GlobalResponseDTO() {

    /**
     * Gson fills this from the "overdraftOptInResponse" key, not from the property's name.
     */
    @SerializedName("overdraftOptInResponse")
    var biasharaOptInResponse: BiasharaOptInDTO? = null

    /** The subscription result. */
    class BiasharaOptInDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: BiasharaOptInData? = null
    }

    /**
     * The overdraft after subscribing; the numeric fields and dueDate stay null when absent, while
     * currency, status and subscribeDate default to empty strings.
     */
    class BiasharaOptInData {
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
            "BiasharaOptInData(balance=$balance, currency=$currency, takenAmount=$takenAmount, limit=$limit, dueAmount=$dueAmount, status=$status, subscribeDate=$subscribeDate, dueDate=$dueDate)"
    }

    /** The overdraft of the answer, or null when it carries none. */
    fun toOverdrawInformation(): OverdrawInformation? = biasharaOptInResponse?.data?.let {
        // The argument order follows OverdrawInformation's constructor, field by field as in the
        // information answer.
        OverdrawInformation(it.balance, it.currency, it.takenAmount, it.limit, it.dueAmount, it.status, it.subscribeDate, it.dueDate)
    }
}
