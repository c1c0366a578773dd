/*
 * Deferred no-argument action holding a fragment, text, binding and input type; invoking it calls
 * showInputType with them in that same order.
 */
package com.obsarix.transactions.ui.custominput

import com.obsarix.transactions.models.InputItemType
import com.ixvoza.mpesa.sharedui.databinding.CustomInputBinding

class CustomInputLambda12(private val fragment: CustomInputFragment, private val text: String, private val binding: CustomInputBinding, private val type: InputItemType) : () -> Unit {
    override fun invoke() {
        CustomInputFragment.showInputType(fragment, text, binding, type)
    }
}
