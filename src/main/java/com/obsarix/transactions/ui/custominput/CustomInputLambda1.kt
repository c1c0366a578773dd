/*
 * Focus-change callback taking a view and a Boolean; it passes its captured binding, fragment and
 * item first, then both call-time arguments, to onFocusChanged.
 */
package com.obsarix.transactions.ui.custominput

import android.view.View
import com.obsarix.transactions.models.InputItem
import com.ixvoza.mpesa.sharedui.databinding.CustomInputBinding

class CustomInputLambda1(private val binding: CustomInputBinding, private val fragment: CustomInputFragment, private val item: InputItem) : (View, Boolean) -> Unit {
    override fun invoke(p1: View, p2: Boolean) {
        CustomInputFragment.onFocusChanged(binding, fragment, item, p1, p2)
    }
}
