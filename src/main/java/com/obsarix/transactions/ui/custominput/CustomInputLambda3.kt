/*
 * View callback that forwards the fragment and the received view to onFieldClicked.
 */
package com.obsarix.transactions.ui.custominput

import android.view.View

class CustomInputLambda3(private val fragment: CustomInputFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        CustomInputFragment.onFieldClicked(fragment, p1)
    }
}
