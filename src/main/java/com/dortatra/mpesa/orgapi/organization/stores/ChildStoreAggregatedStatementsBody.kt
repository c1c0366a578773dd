package com.dortatra.mpesa.orgapi.organization.stores

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * The body used to retrieve the aggregated statements of a child store.
 *
 * @property token session token
 * @property deviceType the device type
 * @property operatorId the operator ID
 * @property shortCode the short code
 * @property aggregatedTransactions aggregated transactions
 */
class ChildStoreAggregatedStatementsBody(
    token: String,
    deviceType: String,
    operatorId: String,
    shortCode: String,
    aggregatedTransactions: AggregatedTransactionsContainer
) : GenericBody(
    token = token,
    deviceType = deviceType
){

    // Counters updated on every accessor call.
    companion object {
        /**
         * Both counters are only written as a remainder of 128, so they stay in 0..127. Gson
         * serializes the fields directly and bypasses these getters.
         */
        private var second : Int = 0
        private var first : Int = 1
    }

    /**
     * The operator ID.
     */
    @SerializedName("operatorId")
    val operatorId: String = operatorId
        get() {
            var zero = 2 % 2
            var next = first + 57
            second = next % 128
            var parity = next % 2
            var result = field
            if (parity != 0) {
                var trap = 76 / 0
            }
            return result
        }

    /**
     * The short code.
     */
    @SerializedName("shortCode")
    val shortCode: String = shortCode
        get() {
            // This top-level shortCode is serialized separately from the one inside
            // aggregatedTransactions. The constructor does not check that the two match.
            var zero = 2 % 2
            var counter = first
            var next = counter + 27
            second = next % 128
            var parity = next % 2
            var result = field
            var after = counter + 25
            second = after % 128
            if (after % 2 != 0) {
                var trap = 23 / 0
            }
            return result
        }

    /**
     * aggregated transactions.
     */
    @SerializedName("childStoreAggregatedTransactions")
    val aggregatedTransactions: AggregatedTransactionsContainer = aggregatedTransactions
        get() {
            // The JSON key is "childStoreAggregatedTransactions", not the property name, so
            // renaming the property leaves the request body unchanged.
            var zero = 2 % 2
            var next = second + 119
            var counter = next % 128
            first = counter
            var parity = next % 2
            var result = field
            var after = counter + 77
            second = after % 128
            if (after % 2 != 0) {
                var trap = 34 / 0
            }
            return result
        }
}
