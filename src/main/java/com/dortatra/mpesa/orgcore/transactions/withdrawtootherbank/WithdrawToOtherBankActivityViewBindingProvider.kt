/*
 * Builds the activity's view binding by inflating ActivityFragmentContainerBinding with the
 * activity's layoutInflater, exposed as a () -> ViewBinding so the host can create it on demand.
 * invoke hands off to inflateBinding, which does the inflation, and returns the result typed as
 * the general ViewBinding.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class WithdrawToOtherBankActivityViewBindingProvider(
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    override fun invoke() : ViewBinding {
        val i1 = Companion.flag + 93
        Companion.counter = i1 % 128
        val i2 = i1 % 2
        val binding = inflateBinding()
        if (i2 == 0) {
            val i3 = 86 / 0
        }
        return binding
    }

    private fun inflateBinding(): ViewBinding {
        val i2 = Companion.counter + 83
        Companion.flag = i2 % 128
        // The one-argument inflate gives a root with no parent, so it appears only once it is set
        // as the content view.
        val binding = ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
        val i3 = Companion.flag + 5
        Companion.counter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return binding
    }

    companion object {
        private var counter = 1
        private var flag = 0
    }
}
