/*
 * Reads the second version of the child store answer: Gson fills the nested result under
 * "childStoreInfoResponse" and its data under "data", and from() flattens them into a
 * ChildStoreInfo with no nullable fields, so callers need not walk the nested objects.
 */
package com.dortatra.mpesa.orgapi.childstoreinfo

import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the child store information request (second version): the store with a balance per account.
 */
class ChildStoreInfoV2DTO : GlobalResponseDTO() {

    /**
     * Null when the answer has no "childStoreInfoResponse" key, and from() then gives null.
     */
    @SerializedName("childStoreInfoResponse")
    var childStoreInfoResponse: ChildStoreInfoResponseDTO? = null

    /** The store result. */
    class ChildStoreInfoResponseDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: ChildStoreInfoData? = null
    }

    /**
     * The store fields as sent; each one stays null when its key is absent, and from() turns each
     * null into an empty value.
     */
    class ChildStoreInfoData {
        @SerializedName("availableBalances")
        var availableBalances: List<Balance.OrgBalance>? = null

        @SerializedName("currency")
        var currency: String? = null

        @SerializedName("accountNumber")
        var accountNumber: String? = null

        @SerializedName("storeName")
        var storeName: String? = null

        @SerializedName("storeShortCode")
        var storeShortCode: String? = null

        @SerializedName("storeIconUrl")
        var storeIconUrl: String? = null

        override fun toString(): String =
            "ChildStoreInfoData(availableBalances=$availableBalances, currency=$currency, accountNumber=$accountNumber, storeName=$storeName, storeShortCode=$storeShortCode, storeIconUrl=$storeIconUrl)"
    }

    /** The store of the answer, or null when it carries none. */
    fun from(): ChildStoreInfo? = childStoreInfoResponse?.data?.let {
        // Each missing field becomes an empty list or string, so data that lacks only "currency"
        // still gives a store, with currency "".
        ChildStoreInfo(
            it.availableBalances.orEmpty(), it.currency.orEmpty(), it.accountNumber.orEmpty(),
            it.storeName.orEmpty(), it.storeShortCode.orEmpty(), it.storeIconUrl.orEmpty()
        )
    }
}
