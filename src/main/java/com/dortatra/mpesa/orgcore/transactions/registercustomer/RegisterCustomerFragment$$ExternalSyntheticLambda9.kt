/*
 * Global layout listener that calls RegisterCustomerFragment.onRootLayoutChanged on every layout
 * pass of the view tree it is registered on.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.view.ViewTreeObserver

class `RegisterCustomerFragment$$ExternalSyntheticLambda9`(val fragment: RegisterCustomerFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val first = counterA + 73
        counterB = first % 128
        RegisterCustomerFragment.onRootLayoutChanged(fragment)
        // counterA is never written here, so counterB ends at 15 after first being 73.
        val second = counterA + 15
        counterB = second % 128
    }

    companion object {
        // Counters stepped on every call
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}
