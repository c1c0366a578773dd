/*
 * Forwards every click, with its view, to the fragment's onBackClick.
 */
package com.obsarix.transactions.ui.enterdate

import android.view.View

class EnterDateBackClickListener(
    private val fragment: EnterDateFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onBackClick(v)
    }
}
