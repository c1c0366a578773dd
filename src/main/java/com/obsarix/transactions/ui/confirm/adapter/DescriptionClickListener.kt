/*
 * Forwards each click to ItemDescriptionViewHolder.onDescriptionClicked. Unlike the other click
 * wrappers, it carries only the listener and no item.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.view.View

class DescriptionClickListener(
    private val clicked: ConfirmInfoAdapter.OnItemClicked
) : View.OnClickListener {

    override fun onClick(v: View) {
        val clicked = clicked
        val it = v
        ConfirmInfoAdapter.ItemDescriptionViewHolder.onDescriptionClicked(clicked, it)
    }

}
