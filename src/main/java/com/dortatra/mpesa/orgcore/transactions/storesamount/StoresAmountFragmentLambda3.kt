/*
 * Turns a View click into a call to the fragment's onNextClicked handler.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

import android.view.View

class StoresAmountFragmentLambda3(private val fragment: StoresAmountFragment) : (View) -> Unit {
    override fun invoke(p1: View) = fragment.onNextClicked(p1)
}
