/*
 * Request body for removing an operator from a child store: GenericBody holds the token and device
 * type, and this class adds shortCode, operatorId, pin and the RemoveOrgOperator. Every property
 * keeps its constructor value unchanged. Its getter returns that value and moves the shared
 * accessTurn and accessSeed counters, and the counters' parity picks a branch. Gson reads the
 * backing fields, not the getters, so serialization leaves the counters alone.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOrgOperator
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * token goes to GenericBody by position and deviceType by name; the other four arguments only
 * initialize the properties below.
 */
class ChildStoreRemoveOperatorBody(
    token: String,
    deviceType: String,
    shortCode: String,
    operatorId: String,
    pin: Pin,
    removeOrgOperator: RemoveOrgOperator
) : GenericBody(token, deviceType = deviceType) {

    @SerializedName("shortCode")
    val shortCode: String = shortCode
        get() {
            val turn = accessTurn
            val first = turn + 41
            accessSeed = first % 128
            val value = field
            val second = turn + 55
            accessSeed = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    @SerializedName("operatorId")
    val operatorId: String = operatorId
        get() {
            val turn = accessTurn
            val first = turn + 103
            accessSeed = first % 128
            val value = field
            val second = turn + 107
            accessSeed = second % 128
            if (second % 2 == 0) {
                val trap = 95 / 0
            }
            return value
        }

    @SerializedName("pin")
    val pin: Pin = pin
        get() {
            // Unlike the first two getters, this one first moves accessTurn from accessSeed and
            // then reads it back.
            val first = accessSeed + 35
            accessTurn = first % 128
            val turn = accessTurn
            val value = field
            val second = turn + 91
            accessSeed = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * The JSON member is named removeChildStoreOperator even though the property is
     * removeOrgOperator.
     */
    @SerializedName("removeChildStoreOperator")
    val removeOrgOperator: RemoveOrgOperator = removeOrgOperator
        get() {
            val first = accessTurn + 79
            accessSeed = first % 128
            val seed = accessSeed
            val value = field
            val second = seed + 59
            accessTurn = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * The counters belong to the companion, so every instance of this body shares them.
     */
    companion object {
        // Counters updated by the getters; their parity drives the guard branches.
        private var accessTurn: Int = 0
        private var accessSeed: Int = 1
    }
}
