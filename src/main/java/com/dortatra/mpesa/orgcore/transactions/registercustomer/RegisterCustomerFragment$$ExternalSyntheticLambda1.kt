/*
 * Click listener that forwards the clicked view to RegisterCustomerFragment.onCloseClicked along
 * with the captured fragment.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.view.View

class `RegisterCustomerFragment$$ExternalSyntheticLambda1`(val fragment: RegisterCustomerFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val first = counterA + 37
        counterB = first % 128
        RegisterCustomerFragment.onCloseClicked(fragment, view)
        // Nothing in this class writes counterA, so it stays 1 and counterB ends at 8 after each
        // click.
        val second = counterA + 7
        counterB = second % 128
    }

    companion object {
        // Counters stepped on every call
        private var counterA: Int = 1
        private var counterB: Int = 0
    }
}
