/*
 * Focus listener that passes each focus change on the last-name field to
 * RegisterCustomerFragment.onLastNameFocusChanged.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.view.View

class `RegisterCustomerFragment$$ExternalSyntheticLambda6`(val fragment: RegisterCustomerFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val first = counterA + 101
        counterB = first % 128
        RegisterCustomerFragment.onLastNameFocusChanged(fragment, view, hasFocus)
        // counterA is only read, so counterB goes from 101 to 17 on every call.
        val second = counterA + 17
        counterB = second % 128
    }

    companion object {
        // Counters stepped on every call
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}
