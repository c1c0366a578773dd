/*
 * Request body that adds an operator id, a short code, a Pin, an optional operator type and a
 * CreateOperator payload to the token and device type held by GenericBody, each named for Gson by
 * its SerializedName. operatorType falls back to null through defaultOperatorType when the caller
 * leaves it out. Every getter, like that default, also updates the companion counters branchSeed
 * and branchState, which stay in 0..127 and are shared by all instances.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperator
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

class ChildStoreCreateOperatorBody(
    token: String,
    deviceType: String,
    operatorId: String?,
    shortCode: String,
    pin: Pin,
    operatorType: String? = defaultOperatorType(),
    childStoreCreateOperator: CreateOperator
) : GenericBody(
    token = token,
    deviceType = deviceType
) {

    @SerializedName("operatorId")
    val operatorId: String? = operatorId
        get() {
            // Reads branchState once so both writes to branchSeed come from it: with state 0,
            // branchSeed becomes 81 and then 11.
            val state = branchState
            val step = state + 81
            branchSeed = step % 128
            val value = field
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            branchSeed = (state + 11) % 128
            return value
        }

    @SerializedName("shortCode")
    val shortCode: String = shortCode
        get() {
            // With state 0, branchSeed becomes 21 and then 125.
            val state = branchState
            branchSeed = (state + 21) % 128
            val value = field
            val step = state + 125
            branchSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    @SerializedName("pin")
    val pin: Pin = pin
        get() {
            // With branchState 0 the step is 101, which is odd, so the stored Pin is returned.
            val step = branchState + 101
            branchSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    @SerializedName("operatorType")
    val operatorType: String? = operatorType
        get() {
            val state = branchState
            val step = state + 53
            branchSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val value = field
            branchSeed = (state + 9) % 128
            return value
        }

    @SerializedName("createChildStoreOperator")
    val childStoreCreateOperator: CreateOperator = childStoreCreateOperator
        get() {
            // Chains the two counters: with branchState 0, branchSeed becomes 55 and branchState
            // becomes (55 + 59) % 128 = 114.
            val step = branchState + 55
            val seed = step % 128
            branchSeed = seed
            val value = field
            val nextStep = seed + 59
            branchState = nextStep % 128
            if (nextStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    companion object {
        private var branchSeed = 1
        private var branchState = 0

        // Default for operatorType when the caller omits it.
        private fun defaultOperatorType(): String? {
            // With branchSeed 1 the step is 8, branchState ends at (1 + 93) % 128 = 94, and the
            // default returned is null.
            val seed = branchSeed
            val step = seed + 7
            branchState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            branchState = (seed + 93) % 128
            return null
        }
    }
}
