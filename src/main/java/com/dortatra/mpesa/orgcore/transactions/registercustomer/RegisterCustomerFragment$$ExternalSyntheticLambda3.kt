/*
 * Editor-action listener for the contact number field that hands the view, action id and key event
 * to RegisterCustomerFragment.onContactNumberEditorAction and returns its Boolean, which tells the
 * TextView whether the action was handled.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.view.KeyEvent
import android.widget.TextView

class `RegisterCustomerFragment$$ExternalSyntheticLambda3`(val fragment: RegisterCustomerFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        val first = counterA + 67
        counterB = first % 128
        val result = RegisterCustomerFragment.onContactNumberEditorAction(fragment, view, actionId, event)
        // counterA is never written in this class and keeps its initial 1, so second is 38, which
        // is even.
        val second = counterA + 37
        counterB = second % 128
        if (second % 2 != 0) {
            val trap = 21 / 0
        }
        return result
    }

    companion object {
        // Counters stepped on every call and checked for parity
        private var counterA: Int = 1
        private var counterB: Int = 0
    }
}
