/*
 * Focus listener that reports each gain or loss of focus on the first-name field to
 * RegisterCustomerFragment.onFirstNameFocusChanged with the view and the hasFocus flag.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.view.View

class `RegisterCustomerFragment$$ExternalSyntheticLambda4`(val fragment: RegisterCustomerFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // counterA starts at 0 and is not written in this class, so first is 81, which is odd;
        // counterB becomes 81.
        val first = counterA + 81
        counterB = first % 128
        RegisterCustomerFragment.onFirstNameFocusChanged(fragment, view, hasFocus)
        if (first % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
    }

    companion object {
        // Counters stepped on every call and checked for parity
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}
