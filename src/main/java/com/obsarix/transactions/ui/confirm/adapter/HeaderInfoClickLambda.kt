/*
 * Forwards a view click to HeaderViewHolder.onInfoClicked, passing only the stored listener and
 * the tapped view.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.view.View

class HeaderInfoClickLambda(
    private val clicked: ConfirmInfoAdapter.OnItemClicked
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val clicked = clicked
        val it = view
        ConfirmInfoAdapter.HeaderViewHolder.onInfoClicked(clicked, it)
    }

}
