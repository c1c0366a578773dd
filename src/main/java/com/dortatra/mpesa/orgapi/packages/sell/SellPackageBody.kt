package com.dortatra.mpesa.orgapi.packages.sell

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * The body that sells a package to a customer; token, msisdn and deviceType are handed to
 * GenericBody.
 *
 * @property shortCode the short code
 * @property operatorId the operator ID
 * @property info the package sold and to whom
 * @property pin the operator's encrypted PIN
 */
class SellPackageBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId") val operatorId: String,
    @SerializedName("sellPackageInfo") val info: SellPackageInfo,
    @SerializedName("pin") val pin: Pin,
) : GenericBody(token, msisdn, deviceType = deviceType) {

    /**
     * @property receiverMsisdn the customer's number
     * @property packageId the package sold
     * @property amount the price of the package
     */
    class SellPackageInfo(
        @SerializedName("receiverMsisdn") val receiverMsisdn: String,
        @SerializedName("packageId") val packageId: String,
        @SerializedName("amount") val amount: String,
    )
}
