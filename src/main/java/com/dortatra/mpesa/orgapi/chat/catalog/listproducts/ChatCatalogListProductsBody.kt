/*
 * Request body for listing catalog products. It passes the token and device type up to GenericBody
 * and adds operatorId, shortCode and lookupIdentifier as Gson-named fields that are fixed at
 * construction. Each getter returns one of those fields and steps two counters shared through the
 * companion.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.listproducts

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * msisdnToken becomes GenericBody's token, and uniqueAppIdentifier becomes its deviceType.
 */
class ChatCatalogListProductsBody constructor(
    msisdnToken: String,
    uniqueAppIdentifier: String,
    operatorId: String,
    shortCode: String,
    lookupIdentifier: String,
) : GenericBody(token = msisdnToken, deviceType = uniqueAppIdentifier) {
    @SerializedName("operatorId")
    private val operatorId: String = operatorId

    @SerializedName("shortCode")
    private val shortCode: String = shortCode

    @SerializedName("lookupIdentifier")
    private val lookupIdentifier: String = lookupIdentifier

    /**
     * Steps both counters. For example, primaryCounter 0 gives secondaryCounter 121, then 121 + 55
     * = 176 gives primaryCounter 48.
     */
    fun getOperatorId(): String {
        val step = primaryCounter + 121
        secondaryCounter = step % 128
        val current = secondaryCounter
        val operatorId = this.operatorId
        val step2 = current + 55
        primaryCounter = step2 % 128
        return operatorId
    }

    fun getShortCode(): String {
        val step = secondaryCounter + 55
        primaryCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return shortCode
    }

    fun getLookupIdentifier(): String {
        val step = primaryCounter + 11
        secondaryCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return lookupIdentifier
    }

    /**
     * These counters are shared by all instances of this class and are separate from the ones in
     * ChatCatalogListProductData.
     */
    companion object {
        private var secondaryCounter: Int = 1
        private var primaryCounter: Int = 0
    }
}
