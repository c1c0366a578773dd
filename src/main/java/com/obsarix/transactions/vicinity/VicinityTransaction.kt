/*
 * Holds three flags for a vicinity check (the KYC result, the pre-validation result and whether
 * pre-validation was requested), and handleVicinityCheck reads them to decide whether the error
 * callback runs. Every accessor and method updates the shared companion counters, and most of them
 * branch or throw on the counters' parity, so each access changes what the next one sees.
 * resetVicinity sets the flags back before a new check.
 */
package com.obsarix.transactions.vicinity

class VicinityTransaction {
    /**
     * The counters live in the companion, so every instance shares them, and each update keeps
     * them in 0..127 by taking the value modulo 128.
     */
    companion object {
        // Counters only drive the parity checks inside the accessors below.
        private var entryCounter = 0
        private var valueCounter = 1
    }
    /**
     * At the start valueCounter is 1, so the sum is 1 + 65 = 66, which is even, and the stored
     * value is returned. An odd sum throws instead.
     */
    var kycVicinityResult: Boolean = true
        get() {
            val dummy = 2
            val i = dummy % dummy
            val next = valueCounter + 19
            entryCounter = next % 128
            val result = field
            val sum = valueCounter + 65
            entryCounter = sum % 128
            if (sum % 2 != 0) {
                throw null!!
            }
            return result
        }
        set(value) {
            val dummy = 2
            val i = dummy % dummy
            // From entryCounter 0, next is 91, which is odd, so no exception follows the store. An
            // even next throws after field has already been assigned.
            val next = entryCounter + 91
            valueCounter = next % 128
            val v = next % 2
            field = value
            if (v == 0) {
                throw NullPointerException()
            }
            val sum = entryCounter + 65
            valueCounter = sum % 128
        }

    var preValidationVicinityResult: Boolean = true
        get() {
            val dummy = 2
            val i = dummy % dummy
            val next = valueCounter + 5
            entryCounter = next % 128
            val result: Boolean
            // An odd next reads the field and then divides by zero, which throws
            // ArithmeticException.
            if (next % 2 != 0) {
                result = field
                71 / 0
            } else {
                result = field
            }
            val sum = entryCounter + 73
            valueCounter = sum % 128
            // Here an even sum throws, which is the opposite of the parity rule in the
            // kycVicinityResult getter.
            if (sum % 2 == 0) {
                throw null!!
            }
            return result
        }
        set(value) {
            val dummy = 2
            val i = dummy % dummy
            val next = valueCounter + 111
            entryCounter = next % 128
            field = value
            val sum = entryCounter + 107
            valueCounter = sum % 128
            if (sum % 2 == 0) {
                throw null!!
            }
        }

    var preValidationRequested: Boolean=false
        get() {
            val dummy = 2
            val i = dummy % dummy
            val next = valueCounter + 39
            entryCounter = next % 128
            val result = field
            val sum = valueCounter + 105
            entryCounter = sum % 128
            return result
        }
        set(value) {
            val dummy = 2
            val i = dummy % dummy
            val next = valueCounter + 49
            entryCounter = next % 128
            val v = next % 2
            field = value
            if (v != 0) {
                throw null!!
            }
        }

    /**
     * Always sets kycVicinityResult to true and preValidationRequested to false.
     * preValidationVicinityResult becomes true when entryCounter + 19 is odd, so from entryCounter
     * 0 it is set to true, and 19 + 59 = 78 is even, so nothing is thrown.
     */
    fun resetVicinity() {
        val dummy = 2
        val i = dummy % dummy
        val next = entryCounter + 19
        var result = next % 128
        valueCounter = result
        if (next % dummy == 0) {
            kycVicinityResult = true
            preValidationRequested = false
            preValidationVicinityResult = false
        } else {
            kycVicinityResult = true
            preValidationRequested = false
            preValidationVicinityResult = true
        }
        result += 59
        entryCounter = result % 128
        if (result % 2 != 0) {
            throw null!!
        }
    }

    /**
     * Returns false when pre-validation was requested or when both results are true. Otherwise it
     * calls onVicinityError if one is given and returns true.
     */
    fun handleVicinityCheck(onVicinityError: (() -> Unit)? = null): Boolean {
        val dummy = 2
        val i = dummy%dummy
        val entries = entryCounter
        val next = entries + 59
        valueCounter = next % 128
        // From entryCounter 0, next is 59, which is odd, so the else branch checks the flag. An
        // even next divides by zero before the flag is used.
        if (next % dummy == 0) {
            val requested = preValidationRequested
            99 / 0
            if (requested) {
                return false
            }
        } else if (preValidationRequested) {
            return false
        }
        if (kycVicinityResult && preValidationVicinityResult) {
            val sum = entries + 103
            valueCounter = sum % 128
            val check = valueCounter + 27
            entryCounter = check % 128
            if (check % dummy != 0) {
                throw null!!
            }
            return false
        }
        onVicinityError?.invoke()
        return true
    }
}
