/*
 * Adapts a view callback by passing each view to onViewClick.
 */
package com.obsarix.transactions.ui.confirm

import android.view.View

internal class ViewClickLambda(
    private val fragment: ConfirmTransactionFragment
) : (View) -> Unit {
    override fun invoke(view: View) = fragment.onViewClick(view)
}
