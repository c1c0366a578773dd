/*
 * Routes a view click to the fragment's handleFirstClick, passing the clicked view through
 * unchanged.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import android.view.View

class ViewClickAction(
    private val fragment: CashierModeOperatorSalesFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.handleFirstClick(view)
    }
}
