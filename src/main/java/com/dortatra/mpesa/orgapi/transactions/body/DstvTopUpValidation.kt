package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName

/**
 * The validation of a DSTV top-up: an amount paid onto a smart card.
 *
 * @property dstvTopUp the smart card and the amount
 */
class DstvTopUpValidation(
    @SerializedName("dstvTopUp") val dstvTopUp: DstvTopUp,
) : PayUtilitiesValidation() {

    /**
     * @property smartCard the smart card topped up
     * @property amount the amount paid
     */
    class DstvTopUp(
        @SerializedName("smartCard") val smartCard: String,
        @SerializedName("amount") val amount: String,
    )
}
