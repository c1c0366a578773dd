/*
 * Maps the app properties answer with Gson: the response's data block wraps a properties object
 * holding the allowed transaction history length and a QR code password.
 */
package com.dortatra.mpesa.orgapi.appproperties

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the app properties request: the settings the server keeps for the organisation app.
 */
class GetAppPropertiesResponseDto : GlobalResponseDTO() {

    @SerializedName("appPropertiesResponse")
    var appPropertiesResponse: AppPropertiesResponse? = null

    /** The properties result. */
    class AppPropertiesResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: AppProperties? = null
    }

    /** The properties block. */
    class AppProperties {
        /**
         * Defaults to an empty Properties, so properties is not null when its key is absent.
         */
        @SerializedName("properties")
        var properties: Properties = Properties()

        override fun toString(): String =
            "AppProperties(properties=$properties)"
    }

    /**
     * [transactionsAllowedHistoryDays] is a number in text form; [qrCodePassword] protects the
     * QR codes the app shows.
     */
    class Properties {
        /**
         * This is text, not a number: callers convert it, and the empty default does not parse as
         * an integer.
         */
        @SerializedName("transactionsAllowedHistoryDays")
        var transactionsAllowedHistoryDays: String = ""

        @SerializedName("qrCodePassword")
        var qrCodePassword: String? = null

        /**
         * qrCodePassword is not part of the printed text.
         */
        override fun toString(): String =
            "Properties(transactionsAllowedHistoryDays=$transactionsAllowedHistoryDays)"
    }
}
