/*
 * Focus listener that passes each focus change on the contact number field to
 * RegisterCustomerFragment.onContactNumberFocusChanged.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.view.View

class `RegisterCustomerFragment$$ExternalSyntheticLambda7`(val fragment: RegisterCustomerFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val first = counterA + 51
        counterB = first % 128
        RegisterCustomerFragment.onContactNumberFocusChanged(fragment, view, hasFocus)
        // With counterA fixed at 0, counterB is 51 after the first step and 5 after this one.
        val second = counterA + 5
        counterB = second % 128
    }

    companion object {
        // Counters stepped on every call
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}
