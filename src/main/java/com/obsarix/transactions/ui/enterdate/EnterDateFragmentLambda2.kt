/*
 * Runs EnterDateFragment.lambdaUnit on the held binding and returns its Unit, updating the shared
 * nextStep counter first.
 */
package com.obsarix.transactions.ui.enterdate

import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding

class EnterDateFragmentLambda2(val binding: FragmentSingleInputBinding) : () -> Unit {
    private companion object {
        private var nextStep: Int = 0

        private var stepCounter: Int = 1
    }

    override fun invoke() {
        val next = stepCounter + 113
        nextStep = next % 128
        val parity = next % 2
        // parity is taken before the call, so the counter update happens even if lambdaUnit
        // throws.
        val unit = EnterDateFragment.lambdaUnit(binding)
        if (parity != 0) {
            val fault = 91 / 0
        }
        return unit
    }
}
