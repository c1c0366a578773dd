/*
 * Turns a child-store JSON response, read through Gson field names, into the ChildStoreInfo model.
 * Conversion runs from the outer response's nested response object down to its data object, which
 * builds the model.
 */
package com.dortatra.mpesa.orgapi.childstoreinfo

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class ChildStoreInfoDTO : GlobalResponseDTO() {
    @SerializedName("childStoreInfoResponse")
    val childStoreInfoResponse: ChildStoreInfoResponseDTO? = null

    data class ChildStoreInfoData(
            @SerializedName("availableBalance")
            val availableBalance: String? = "",
            @SerializedName("currency")
            val currency: String? = "",
            @SerializedName("accountNumber")
            val accountNumber: String? = "",
            @SerializedName("storeName")
            val storeName: String? = "",
            @SerializedName("storeShortCode")
            val storeShortCode: String? = "",
            @SerializedName("storeIconUrl")
            val storeIconUrl: String? = "") {
        fun from(): ChildStoreInfo {
            // Each null field becomes an empty string; the balance list holds exactly one
            // OrgBalance filled only with account number, available balance and currency, with
            // every other argument empty.
            return ChildStoreInfo(
                    listOf(
                            Balance.OrgBalance(
                            "", "", "", accountNumber ?: "", "",
                            "", "", "", "", availableBalance ?: "",
                            currency ?: "", "", "", "")
                    ),
            currency ?: "", accountNumber ?: "", storeName ?: "",
            storeShortCode ?: "", storeIconUrl ?: "")
        }
    }

    class ChildStoreInfoResponseDTO : BaseResponseDTO() {
        @SerializedName("data")
        val data: ChildStoreInfoData? = null

        override fun toString(): String {
            // String.valueOf gives the text "null" when data is absent instead of throwing.
            return java.lang.String.valueOf(this.data)
        }

        /**
         * Yields null when no data was received, otherwise delegates to the data's conversion.
         */
        fun from(): ChildStoreInfo? {
            return this.data?.from()
        }
    }
}
