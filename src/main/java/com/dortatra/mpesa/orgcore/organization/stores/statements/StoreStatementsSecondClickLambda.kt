/*
 * A function object that hands each clicked view to the fragment's onSecondClick.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import android.view.View

class StoreStatementsSecondClickLambda(
    private val fragment: StoreStatementsFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.onSecondClick(view)
    }
}
