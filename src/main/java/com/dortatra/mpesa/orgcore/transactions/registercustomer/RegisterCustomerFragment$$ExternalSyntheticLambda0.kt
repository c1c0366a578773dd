/*
 * Runnable that asks RegisterCustomerFragment to show the keyboard for the captured EditText,
 * stepping two counters kept modulo 128 around the call.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.widget.EditText

class `RegisterCustomerFragment$$ExternalSyntheticLambda0`(val fragment: RegisterCustomerFragment, val editText: EditText) : Runnable {
    override fun run() {
        // counterA starts at 1, so first is 118 and counterB becomes 118; 118 is even, so the else
        // branch runs.
        val first = counterA + 117
        counterB = first % 128
        if (first % 2 != 0) {
            RegisterCustomerFragment.showKeyboardForField(fragment, editText)
            val trap = 46 / 0
        } else {
            RegisterCustomerFragment.showKeyboardForField(fragment, editText)
        }
        // Feeds counterB back into counterA: 118 + 11 = 129, and 129 % 128 puts counterA back at
        // 1.
        val second = counterB + 11
        counterA = second % 128
        if (second % 2 == 0) {
            val trap = 82 / 0
        }
    }

    companion object {
        // Counters stepped on every call and checked for parity
        private var counterA: Int = 1
        private var counterB: Int = 0
    }
}
