/*
 * Turns a View click into a call to the fragment's onInfoClicked handler.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

import android.view.View

class StoresAmountFragmentLambda5(private val fragment: StoresAmountFragment) : (View) -> Unit {
    override fun invoke(p1: View) = fragment.onInfoClicked(p1)
}
