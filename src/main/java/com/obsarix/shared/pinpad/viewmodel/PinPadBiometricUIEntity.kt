/*
 * Carries the text and Int values for a biometric PIN flow: a locked message plus values for a
 * permission dialog and a prompt dialog, all read-only. Every getter returns its constructor value
 * unchanged. Before returning, it advances two counters held in the companion object, which every
 * instance shares, and tests one of them for parity. So whether a getter throws depends on which
 * getters ran earlier on any instance, not on the instance's own data.
 */
package com.obsarix.shared.pinpad.viewmodel

import com.obsarix.commons.TextResource

public class PinPadBiometricUIEntity(
    private val _biometricsLocked: TextResource,
    private val _dialogPermissionTitle: Int,
    private val _dialogPermissionNegativeButton: Int,
    private val _dialogPermissionPositiveButton: Int,
    private val _dialogIcon: Int,
    private val _dialogTitle: Int,
    private val _dialogSubTitle: Int,
    private val _dialogDescription: Int,
    private val _dialogErrorHint: Int,
    private val _dialogCancel: Int,
) {
    // Counters that only drive the opaque control-flow checks in the getters.
    private companion object {
        /**
         * Every write reduces a non-negative sum modulo 128, so both counters stay in 0..127.
         */
        private var valuesCounter: Int
        private var valueOfCounter: Int

        init {
            valuesCounter = 1
            valueOfCounter = 0
        }
    }

    public val biometricsLocked: TextResource
        get() {
            // With fresh counters base is 0, so valuesCounter becomes 111 and then 37. No check
            // follows, so this getter always returns.
            val base = valueOfCounter
            val count = base + 111
            valuesCounter = count % 128
            val result = _biometricsLocked
            val next = base + 37
            valuesCounter = next % 128
            return result
        }

    public val dialogPermissionTitle: Int
        get() {
            // Fresh state: count is 33, which is odd, so the first check passes. next becomes 50,
            // which is even, so the second check passes and valueOfCounter is left at 50.
            val count = valueOfCounter + 33
            var next = count % 128
            valuesCounter = next
            if (count % 2 == 0) {
                throw NullPointerException()
            }
            val result = _dialogPermissionTitle
            next += 17
            valueOfCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    public val dialogPermissionNegativeButton: Int
        get() {
            // Fresh state: valuesCounter 1 gives count 100 and next 115, which is odd, so the
            // value is returned.
            val count = valuesCounter + 99
            val countRem = count % 128
            valueOfCounter = countRem
            val result = _dialogPermissionNegativeButton
            val next = countRem + 15
            valuesCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

    public val dialogPermissionPositiveButton: Int
        get() {
            val base = valueOfCounter
            val count = base + 25
            valuesCounter = count % 128
            val result = _dialogPermissionPositiveButton
            val next = base + 61
            valuesCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

    public val dialogIcon: Int
        get() {
            // The division by zero runs, raising ArithmeticException, only when count is odd.
            // Fresh state gives 116, so it is skipped.
            val count = valuesCounter + 115
            valueOfCounter = count % 128
            val countMod = count % 2
            val result = _dialogIcon
            if (countMod != 0) {
                val trap = 73 / 0
            }
            return result
        }

    public val dialogTitle: Int
        get() {
            val count = valuesCounter + 39
            val countRem = count % 128
            valueOfCounter = countRem
            val result = _dialogTitle
            val next = countRem + 107
            valuesCounter = next % 128
            return result
        }

    public val dialogSubTitle: Int
        get() {
            val count = valuesCounter + 25
            val countRem = count % 128
            valueOfCounter = countRem
            val result = _dialogSubTitle
            val next = countRem + 101
            valuesCounter = next % 128
            return result
        }

    public val dialogDescription: Int
        get() {
            // Fresh state: valueOfCounter 0 gives count 3, which is odd, so the division branch is
            // skipped.
            val count = valueOfCounter + 3
            valuesCounter = count % 128
            val countMod = count % 2
            val result = _dialogDescription
            if (countMod == 0) {
                val trap = 90 / 0
            }
            return result
        }

    public val dialogErrorHint: Int
        get() {
            val count = valueOfCounter + 55
            valuesCounter = count % 128
            val countMod = count % 2
            val result = _dialogErrorHint
            if (countMod == 0) {
                val trap = 27 / 0
            }
            return result
        }

    public val dialogCancel: Int
        get() {
            // Fresh state: count 11 is odd, so no exception is thrown, and valuesCounter then
            // becomes 57.
            var base = valueOfCounter
            val count = base + 11
            valuesCounter = count % 128
            if (count % 2 == 0) {
                throw NullPointerException()
            }
            val result = _dialogCancel
            base += 57
            valuesCounter = base % 128
            return result
        }
}
