/*
 * Bundles the Int values a PIN pad uses for hint text and hint colours across the entry,
 * validation, error, no-network, offline-success and success states, with the offline-success
 * value nullable. Each getter returns its stored value unchanged. Before returning, it advances
 * two counters in a companion object shared by all instances and tests one of them for parity, so
 * the branch taken depends on the order of earlier getter calls.
 */
package com.obsarix.shared.pinpad.viewmodel

public class PinPadUIEntity(
    private val _hintEnterPin: Int,
    private val _defaultHintColor: Int,
    private val _hintValidating: Int,
    private val _validatingHintColor: Int,
    private val _hintGenericError: Int,
    private val _errorHintColor: Int,
    private val _offlineModeSuccessHint: Int?,
    private val _noNetworkErrorHint: Int,
    private val _successHintColor: Int,
) {
    // Counters that only drive the opaque control-flow checks in the getters.
    private companion object {
        /**
         * Both counters stay in 0..127, since every write is a non-negative sum reduced modulo
         * 128.
         */
        private var getEntriesCounter: Int
        private var artificialStackFramesCounter: Int

        init {
            getEntriesCounter = 1
            artificialStackFramesCounter = 0
        }
    }

    public val hintEnterPin: Int
        get() {
            // Fresh state: base 1 gives count 10 and next 44, which is even, so no exception is
            // thrown and artificialStackFramesCounter ends at 44.
            val base = getEntriesCounter
            val count = base + 9
            artificialStackFramesCounter = count % 128
            val result = _hintEnterPin
            val next = base + 43
            artificialStackFramesCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    public val defaultHintColor: Int
        get() {
            // Fresh state: 0 + 55 = 55, which is odd, so the value is returned and
            // getEntriesCounter is 55.
            val count = artificialStackFramesCounter + 55
            getEntriesCounter = count % 128
            if (count % 2 == 0) {
                throw NullPointerException()
            }
            return _defaultHintColor
        }

    public val hintValidating: Int
        get() {
            val base = artificialStackFramesCounter
            val count = base + 107
            getEntriesCounter = count % 128
            val result = _hintValidating
            val next = base + 61
            getEntriesCounter = next % 128
            return result
        }

    public val validatingHintColor: Int
        get() {
            // This check passes only when count is even. Fresh state gives 1 + 79 = 80, so it
            // passes and getEntriesCounter becomes 93.
            val count = getEntriesCounter + 79
            var next = count % 128
            artificialStackFramesCounter = next
            if (count % 2 != 0) {
                throw NullPointerException()
            }
            val result = _validatingHintColor
            next += 13
            getEntriesCounter = next % 128
            return result
        }

    public val hintGenericError: Int
        get() {
            // Fresh state: count is 2, which is even, so the division branch is skipped.
            val count = getEntriesCounter + 1
            artificialStackFramesCounter = count % 128
            val countMod = count % 2
            val result = _hintGenericError
            if (countMod != 0) {
                val trap = 8 / 0
            }
            return result
        }

    public val errorHintColor: Int
        get() {
            val base = artificialStackFramesCounter
            val count = base + 35
            getEntriesCounter = count % 128
            val result = _errorHintColor
            val next = base + 89
            getEntriesCounter = next % 128
            if (next % 2 == 0) {
                val trap = 36 / 0
            }
            return result
        }

    public val offlineModeSuccessHint: Int?
        get() {
            var base = artificialStackFramesCounter
            val count = base + 7
            getEntriesCounter = count % 128
            if (count % 2 == 0) {
                throw NullPointerException()
            }
            // A null stored value is returned as null. Fresh state passes both checks with count 7
            // and base 57, leaving getEntriesCounter at 57.
            val result = _offlineModeSuccessHint
            base += 57
            getEntriesCounter = base % 128
            if (base % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

    public val noNetworkErrorHint: Int
        get() {
            // Fresh state: count 4 gives next 119, which is odd, so the division is skipped.
            val count = getEntriesCounter + 3
            val countRem = count % 128
            artificialStackFramesCounter = countRem
            val result = _noNetworkErrorHint
            val next = countRem + 115
            getEntriesCounter = next % 128
            if (next % 2 == 0) {
                val trap = 62 / 0
            }
            return result
        }

    public val successHintColor: Int
        get() {
            // Fresh state: count is 120, then next 181 wraps to a getEntriesCounter of 53. Because
            // 181 is odd, no exception is thrown.
            val count = getEntriesCounter + 119
            val countRem = count % 128
            artificialStackFramesCounter = countRem
            val result = _successHintColor
            val next = countRem + 61
            getEntriesCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
}
