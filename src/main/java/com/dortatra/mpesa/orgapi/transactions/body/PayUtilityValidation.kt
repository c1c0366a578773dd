package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName

/**
 * The validation of a payment to a utility: the customer's card or account number, and the order
 * or offer of the package chosen, if any.
 *
 * @property provider the utility paid
 * @property orderId the order of the chosen package
 * @property cardNumber the customer's card or account number at the utility
 * @property offerCode the offer chosen
 */
class PayUtilityValidation(
    @SerializedName("provider") val provider: String,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("cardNumber") val cardNumber: String?,
    @SerializedName("offerCode") val offerCode: String?,
) : PayUtilitiesValidation()
