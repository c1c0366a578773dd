/*
 * Forwards every click on the view it is attached to into the fragment's onButtonClick.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import android.view.View

class StoreStatementsButtonClickListener(
    private val fragment: StoreStatementsFragment
) : View.OnClickListener {
    override fun onClick(v: View) { fragment.onButtonClick(v) }
}
