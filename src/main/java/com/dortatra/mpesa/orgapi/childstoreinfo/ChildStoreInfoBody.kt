/*
 * Builds the JSON body for one child store's information: the token and device type go to
 * GenericBody, while the operator, short code and a nested request are written under their own
 * keys.
 */
package com.dortatra.mpesa.orgapi.childstoreinfo

import com.dortatra.mpesa.commons.model.login.AvailableAccount
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.google.gson.annotations.SerializedName

/**
 * Body of the child store information request: the store asked about, the account types whose
 * balances are wanted and, for each account, the currencies it holds.
 */
class ChildStoreInfoBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("childStoreInfo")
    val childStoreInfo: ChildStoreInfoRequest
) : GenericBody(token = token, deviceType = deviceType) {

    /**
     * Serialised under "childStoreInfo"; the account types and accounts are sent as given, in list
     * order, and an empty list is written as an empty array.
     */
    class ChildStoreInfoRequest(
        @SerializedName("childShortCode")
        val childShortCode: String,
        @SerializedName("accountTypes")
        val accountTypes: List<String>,
        @SerializedName("accounts")
        val accounts: List<AvailableAccount>
    )
}
