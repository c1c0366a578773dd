/*
 * Click-style callback that forwards the fragment and the received view to onViewClicked.
 */
package com.obsarix.transactions.ui.custominput

import android.view.View

class CustomInputLambda10(private val fragment: CustomInputFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        CustomInputFragment.onViewClicked(fragment, p1)
    }
}
