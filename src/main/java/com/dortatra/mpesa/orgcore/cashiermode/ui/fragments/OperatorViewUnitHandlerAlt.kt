/*
 * Forwards each view passed to this function to the fragment's handleOperatorLongPress method.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import android.view.View

class OperatorViewUnitHandlerAlt(
    private val fragment: CashierModeOperatorsListFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.handleOperatorLongPress(view)
    }
}
