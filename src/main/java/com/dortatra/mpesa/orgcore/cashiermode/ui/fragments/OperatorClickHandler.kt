/*
 * Adapts a view callback by forwarding each clicked view to the fragment's handleOperatorClick.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import android.view.View

class OperatorClickHandler(
    private val fragment: CashierModeOperatorsListFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.handleOperatorClick(view)
    }
}
