/*
 * Forwards a view click to HeaderViewHolder.onHeaderClicked along with the listener and header
 * item given at construction.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.view.View

class HeaderClickLambda(
    private val clicked: ConfirmInfoAdapter.OnItemClicked,
    private val header: ConfirmInfoItem.Header
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val clicked = clicked
        val header = header
        val it = view
        ConfirmInfoAdapter.HeaderViewHolder.onHeaderClicked(clicked, header, it)
    }

}
