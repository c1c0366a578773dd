/*
 * Forwards each click to EnterNumberFragment.handleClick, passing along the view that was clicked.
 */
package com.obsarix.transactions.ui.enternumber

import android.view.View

class ViewClickListener(
    private val fragment: EnterNumberFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.handleClick(view)
    }
}
