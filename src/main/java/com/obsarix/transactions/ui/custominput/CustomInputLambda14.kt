/*
 * Holds the same five values as the other input-item actions and, on each invocation, passes them
 * in constructor order to updateInputItem; nothing is computed or altered here.
 */
package com.obsarix.transactions.ui.custominput

import com.obsarix.transactions.models.InputItem
import com.obsarix.transactions.models.InputItemType
import com.ixvoza.mpesa.sharedui.databinding.CustomInputBinding

class CustomInputLambda14(private val fragment: CustomInputFragment, private val item: InputItem, private val text: String, private val binding: CustomInputBinding, private val type: InputItemType) : () -> Unit {
    override fun invoke() {
        CustomInputFragment.updateInputItem(fragment, item, text, binding, type)
    }
}
