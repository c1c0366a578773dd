/*
 * Packages a captured input item, fragment, text, hint and binding into a no-argument function
 * that, when invoked, runs CustomInputFragment.setupItem with them.
 */
package com.obsarix.transactions.ui.custominput

import com.obsarix.transactions.models.InputItem
import com.ixvoza.mpesa.sharedui.databinding.CustomInputBinding

class CustomInputLambda0(private val item: InputItem, private val fragment: CustomInputFragment, private val text: String, private val hint: String, private val binding: CustomInputBinding) : () -> Unit {
    override fun invoke() {
        CustomInputFragment.setupItem(item, fragment, text, hint, binding)
    }
}
