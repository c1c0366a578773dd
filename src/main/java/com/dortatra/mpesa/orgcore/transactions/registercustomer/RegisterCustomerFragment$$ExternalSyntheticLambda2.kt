/*
 * Click listener for the continue action that passes the captured view binding, the fragment and
 * the clicked view to RegisterCustomerFragment.onContinueButtonClicked, then steps the counters.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.view.View

import com.dortatra.mpesa.orgcore.databinding.FragmentRegisterCustomerBinding

class `RegisterCustomerFragment$$ExternalSyntheticLambda2`(val binding: FragmentRegisterCustomerBinding, val fragment: RegisterCustomerFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val first = counterA + 75
        counterB = first % 128
        RegisterCustomerFragment.onContinueButtonClicked(binding, fragment, view)
        // counterB is 76 from the first step (1 + 75), so second is 139 and counterA becomes 11;
        // 139 is odd, so the check below passes on the first click.
        val second = counterB + 63
        counterA = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters stepped on every call and checked for parity
        private var counterA: Int = 1
        private var counterB: Int = 0
    }
}
