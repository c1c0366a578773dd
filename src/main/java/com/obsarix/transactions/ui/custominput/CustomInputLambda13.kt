/*
 * No-argument action that captures a fragment, input item, text, binding and item type at
 * construction and, each time it is invoked, hands them unchanged to applyInputItem.
 */
package com.obsarix.transactions.ui.custominput

import com.obsarix.transactions.models.InputItem
import com.obsarix.transactions.models.InputItemType
import com.ixvoza.mpesa.sharedui.databinding.CustomInputBinding

class CustomInputLambda13(private val fragment: CustomInputFragment, private val item: InputItem, private val text: String, private val binding: CustomInputBinding, private val type: InputItemType) : () -> Unit {
    override fun invoke() {
        CustomInputFragment.applyInputItem(fragment, item, text, binding, type)
    }
}
