/*
 * Fixed set of category names that Gson maps to and from JSON strings. Each @SerializedName value
 * equals the constant's own name, so the annotations tie the JSON text to that string even if a
 * constant is renamed.
 */
package com.dortatra.mpesa.commons.model.login

import com.google.gson.annotations.SerializedName

/**
 * Declaration order sets each constant's ordinal and the order of values(). Inserting or moving a
 * constant shifts both, while the Gson mapping stays tied to the annotation strings.
 */
enum class CategoryName {
    /**
     * UNDEFINED is declared first, so it has ordinal 0 and is the first entry of values().
     */
    @SerializedName("UNDEFINED")
    UNDEFINED,
    @SerializedName("PAY")
    PAY,
    @SerializedName("BUY_GOODS")
    BUY_GOODS,
    @SerializedName("SEND_TO_BUSINESS")
    SEND_TO_BUSINESS,
    @SerializedName("WITHDRAW")
    WITHDRAW,
    @SerializedName("DEPOSIT")
    DEPOSIT,
    @SerializedName("LOANS")
    LOANS,
    @SerializedName("NEW_SALE")
    NEW_SALE,
    @SerializedName("SELL_AIRTIME")
    SELL_AIRTIME,
    @SerializedName("ROLL_UP")
    ROLL_UP,
    @SerializedName("CUSTOMER_SERVICES")
    CUSTOMER_SERVICES,
    @SerializedName("BUSINESS_SERVICES")
    BUSINESS_SERVICES,
    @SerializedName("MANAGE_FLOAT")
    MANAGE_FLOAT,
    @SerializedName("OTHER_OPERATIONS")
    OTHER_OPERATIONS,
    @SerializedName("CUSTOMER_DEPOSIT")
    CUSTOMER_DEPOSIT,
    @SerializedName("BUSINESS_DEPOSIT")
    BUSINESS_DEPOSIT,
    @SerializedName("GIVE_CASH")
    GIVE_CASH,
    @SerializedName("OPERATIONS")
    OPERATIONS,
    @SerializedName("SELL")
    SELL,
    @SerializedName("SEND")
    SEND,
    @SerializedName("SERVICES")
    SERVICES,
    @SerializedName("SEND_AND_REQUEST")
    SEND_AND_REQUEST,
    @SerializedName("WALLETS")
    WALLETS,
    @SerializedName("BANKING")
    BANKING,
    @SerializedName("MOVE_MONEY")
    MOVE_MONEY,
    @SerializedName("SCHEDULED_TRANSACTIONS")
    SCHEDULED_TRANSACTIONS,
    @SerializedName("FUEL")
    FUEL,
    @SerializedName("BUNDLES")
    BUNDLES,
    @SerializedName("DO_MORE")
    DO_MORE
}
