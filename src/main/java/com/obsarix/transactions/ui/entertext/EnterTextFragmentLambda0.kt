/*
 * Forwards each call to EnterTextFragment.reset for the captured fragment.
 */
package com.obsarix.transactions.ui.entertext

class EnterTextFragmentLambda0(private val fragment: EnterTextFragment) : () -> Unit {
    override fun invoke() {
        EnterTextFragment.reset(fragment)
    }
}
