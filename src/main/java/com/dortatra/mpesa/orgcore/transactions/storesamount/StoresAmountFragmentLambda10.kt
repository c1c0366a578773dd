/*
 * Forwards each keypad input string to the fragment's onKeyPadInput handler.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

class StoresAmountFragmentLambda10(private val fragment: StoresAmountFragment) : (String) -> Unit {
    override fun invoke(p1: String) = fragment.onKeyPadInput(p1)
}
