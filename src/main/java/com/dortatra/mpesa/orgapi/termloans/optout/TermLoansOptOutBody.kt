package com.dortatra.mpesa.orgapi.termloans.optout

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin
import com.google.gson.annotations.SerializedName

/**
 * Body of the unsubscription from a lender, confirmed with the operator's PIN.
 */
class TermLoansOptOutBody(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("unsubscribeLender")
    val unsubscribeLender: UnsubscribeLenderBody
) : GenericBody(token, msisdn, deviceType = deviceType)
