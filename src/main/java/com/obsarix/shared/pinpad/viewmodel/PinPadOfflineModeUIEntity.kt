/*
 * Holds the message and action text for an offline-mode toast as TextResource values, returned
 * unchanged by two getters that first advance shared companion counters.
 */
package com.obsarix.shared.pinpad.viewmodel

import com.obsarix.commons.TextResource

public class PinPadOfflineModeUIEntity(
    private val _toastMessage: TextResource,
    private val _toastActionText: TextResource,
) {
    // Counters that only drive the opaque control-flow checks in the getters.
    private companion object {
        /**
         * getEntriesCounter is written only by toastActionText, which in effect adds 46 modulo
         * 128, so it stays even from its start of 0. As a result count is odd in both getters and
         * neither exception branch runs.
         */
        private var getEntriesCounter: Int
        private var valueOfCounter: Int

        init {
            getEntriesCounter = 0
            valueOfCounter = 1
        }
    }

    public val toastMessage: TextResource
        get() {
            val count = getEntriesCounter + 125
            valueOfCounter = count % 128
            val countMod = count % 2
            val result = _toastMessage
            if (countMod == 0) {
                val trap = 17 / 0
            }
            return result
        }

    public val toastActionText: TextResource
        get() {
            val count = getEntriesCounter + 9
            var next = count % 128
            valueOfCounter = next
            if (count % 2 == 0) {
                throw NullPointerException()
            }
            val result = _toastActionText
            next += 37
            getEntriesCounter = next % 128
            return result
        }
}
