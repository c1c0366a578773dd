/*
 * Returns EnterDateFragment.lambdaInteger(fragment) for the held fragment, updating the shared
 * slotIndex counter before and after the call.
 */
package com.obsarix.transactions.ui.enterdate

class EnterDateFragmentLambda1(val fragment: EnterDateFragment) : () -> Int {
    private companion object {
        private var slotIndex: Int = 1

        private var counterBase: Int = 0
    }

    override fun invoke(): Int {
        val next = counterBase + 57
        slotIndex = next % 128
        // The result is computed once and returned unchanged.
        val integer = EnterDateFragment.lambdaInteger(fragment)
        val after = counterBase + 125
        slotIndex = after % 128
        if (after % 2 == 0) {
            val fault = 51 / 0
        }
        return integer
    }
}
