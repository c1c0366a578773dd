/*
 * Runs refreshInputItem with a captured fragment, item, text, binding and type whenever invoked;
 * the values are fixed at construction, so a new text needs a new instance.
 */
package com.obsarix.transactions.ui.custominput

import com.obsarix.transactions.models.InputItem
import com.obsarix.transactions.models.InputItemType
import com.ixvoza.mpesa.sharedui.databinding.CustomInputBinding

class CustomInputLambda15(private val fragment: CustomInputFragment, private val item: InputItem, private val text: String, private val binding: CustomInputBinding, private val type: InputItemType) : () -> Unit {
    override fun invoke() {
        CustomInputFragment.refreshInputItem(fragment, item, text, binding, type)
    }
}
