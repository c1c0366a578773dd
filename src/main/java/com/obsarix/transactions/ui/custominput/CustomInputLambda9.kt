/*
 * Deferred action that runs bindMatchingCombo with its captured fragment, matching-combo data,
 * input item and text input layout, in that order.
 */
package com.obsarix.transactions.ui.custominput

import com.obsarix.shared.customviews.CustomTextInputLayout
import com.obsarix.transactions.models.InputItem

class CustomInputLambda9(private val fragment: CustomInputFragment, private val data: CustomInputMatchingComboData, private val item: InputItem, private val layout: CustomTextInputLayout) : () -> Unit {
    override fun invoke() {
        CustomInputFragment.bindMatchingCombo(fragment, data, item, layout)
    }
}
