/*
 * Focus listener that passes each focus change on the ID number field to
 * RegisterCustomerFragment.onIdNumberFocusChanged.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.view.View

class `RegisterCustomerFragment$$ExternalSyntheticLambda8`(val fragment: RegisterCustomerFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // counterA stays 0, so first is 29, which is odd; counterB is set to 29 and the parity
        // branch is skipped.
        val first = counterA + 29
        counterB = first % 128
        RegisterCustomerFragment.onIdNumberFocusChanged(fragment, view, hasFocus)
        if (first % 2 == 0) {
            val trap = 15 / 0
        }
    }

    companion object {
        // Counters stepped on every call and checked for parity
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}
