/*
 * Lists operation kinds that Gson reads and writes by name. Each constant's SerializedName matches
 * its own name, so the JSON string stays fixed even if a constant is renamed later.
 */
package com.dortatra.mpesa.commons.model

import com.google.gson.annotations.SerializedName

enum class HakikishaOperationIdentifier {
    /**
     * Gson's enum adapter turns an unmatched JSON string into null rather than UNDEFINED, so
     * callers wanting this default must map null themselves.
     */
    @SerializedName("UNDEFINED")
    UNDEFINED,

    @SerializedName("PAY_CUSTOMER")
    PAY_CUSTOMER,

    @SerializedName("SEND_MONEY")
    SEND_MONEY,

    @SerializedName("AGENT_WITHDRAW")
    AGENT_WITHDRAW,

    @SerializedName("ATM_WITHDRAW")
    ATM_WITHDRAW,

    @SerializedName("BUY_AIRTIME")
    BUY_AIRTIME,

    @SerializedName("BUY_GOODS")
    BUY_GOODS,

    @SerializedName("PAY_BILL")
    PAY_BILL,

    @SerializedName("SELL_AIRTIME")
    SELL_AIRTIME,

    @SerializedName("OWNER_WITHDRAW")
    OWNER_WITHDRAW,

    @SerializedName("SEND_TO_BUSINESS")
    SEND_TO_BUSINESS,

    @SerializedName("WITHDRAW_TO_OTHER_BANK")
    WITHDRAW_TO_OTHER_BANK,

    @SerializedName("CUSTOMER_DEPOSIT")
    CUSTOMER_DEPOSIT,

    @SerializedName("BUSINESS_DEPOSIT")
    BUSINESS_DEPOSIT,

    @SerializedName("GLOBAL_SEND_TO_MOBILE")
    GLOBAL_SEND_TO_MOBILE,

    @SerializedName("SEND_TO_BANK")
    SEND_TO_BANK,

    /**
     * A new constant after this one needs a comma here and its own SerializedName.
     */
    @SerializedName("AGENT_DEPOSIT")
    AGENT_DEPOSIT
}
