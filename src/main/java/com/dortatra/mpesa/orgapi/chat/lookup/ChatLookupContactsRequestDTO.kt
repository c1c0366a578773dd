/*
 * Builds the request body for a contact lookup, adding a short code, an operator id and three
 * optional lists to the token and device type that GenericBody takes. Gson names each field by its
 * SerializedName key, and the lists default to null. Each getter and default function also steps
 * the shared companion counters stateBase and stateCursor, and some pick how they exit by the
 * parity of the new value.
 */
package com.dortatra.mpesa.orgapi.chat.lookup

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Default functions run only for arguments the caller leaves out, so only then do they move the
 * counters.
 */
class ChatLookupContactsRequestDTO(
    token: String,
    deviceType: String,
    shortCode: String,
    operatorId: String,
    numbers: List<String>? = defaultNumbers(),
    jabberIds: List<String>? = defaultJabberIds(),
    shortCodes: List<String>? = defaultShortCodes()
) : GenericBody(token, deviceType = deviceType) {

    @SerializedName(value = "shortCode")
    val shortCode = shortCode
        get() {
            val i2 = stateCursor + 11
            stateBase = i2 % 128
            val i3 = i2 % 2
            val shortCode = field
            // Parity of stateCursor plus 11 decides the exit; from the initial stateCursor of 1
            // the sum is 12, even, so the value is returned.
            if (i3 == 0) {
                return shortCode
            }
            throw ArithmeticException("/ by zero")
        }

    @SerializedName(value = "operatorId")
    val operatorId = operatorId
        get() {
            val i2 = stateBase
            val i3 = i2 + 53
            stateCursor = i3 % 128
            val operatorId = field
            // Both steps read the same stateBase, so stateCursor ends as (stateBase + 65) % 128
            // and the first step's value is overwritten.
            val i5 = i2 + 65
            stateCursor = i5 % 128
            return operatorId
        }

    @SerializedName(value = "numbers")
    val numbers: List<String>? = numbers
        get() {
            val i2 = stateBase
            val i3 = i2 + 121
            stateCursor = i3 % 128
            val numbers = field
            val i5 = i2 + 1
            stateCursor = i5 % 128
            return numbers
        }

    @SerializedName(value = "jabberIds")
    val jabberIds: List<String>? = jabberIds
        get() {
            val i2 = stateCursor
            val i3 = i2 + 15
            stateBase = i3 % 128
            val jabberIds = field
            val i5 = i2 + 107
            stateBase = i5 % 128
            // From the initial stateCursor of 1 the sum is 108, even, so the list is returned.
            if (i5 % 2 != 0) {
                throw NullPointerException()
            }
            return jabberIds
        }

    @SerializedName(value = "shortCodes")
    val shortCodes: List<String>? = shortCodes
        get() {
            val i2 = stateBase
            val i3 = i2 + 93
            stateCursor = i3 % 128
            val shortCodes = field
            val i5 = i2 + 1
            stateCursor = i5 % 128
            return shortCodes
        }

    companion object {
        /**
         * These start the reverse of the payload class's counters: here stateBase is 0 and
         * stateCursor is 1.
         */
        private var stateBase = 0
        private var stateCursor = 1

        // Default values also advance the branch counters.
        private fun defaultNumbers(): List<String>? {
            // From the initial stateCursor of 1 the sum is 50, even, so null is returned; none of
            // the three defaults change stateCursor, so their outcomes vary only when a getter has
            // moved it.
            val i1 = stateCursor + 49
            stateBase = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun defaultJabberIds(): List<String>? {
            val i1 = stateCursor + 45
            stateBase = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun defaultShortCodes(): List<String>? {
            // Unlike the other two defaults, this one has no parity check and always returns null.
            val i1 = stateCursor + 7
            stateBase = i1 % 128
            return null
        }
    }
}
