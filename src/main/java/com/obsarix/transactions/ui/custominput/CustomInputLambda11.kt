/*
 * Single-view callback that calls bindView with the captured fragment and binding, followed by the
 * view it receives.
 */
package com.obsarix.transactions.ui.custominput

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.CustomInputBinding

class CustomInputLambda11(private val fragment: CustomInputFragment, private val binding: CustomInputBinding) : (View) -> Unit {
    override fun invoke(p1: View) {
        CustomInputFragment.bindView(fragment, binding, p1)
    }
}
