/*
 * Forwards a view click to ItemDescriptionViewHolder.onDescriptionInfoClicked with the listener
 * and description item given at construction.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.view.View

class DescriptionInfoClickLambda(
    private val clicked: ConfirmInfoAdapter.OnItemClicked,
    private val description: ConfirmInfoItem.AdditionalDescription
) : Function1<View, Unit> {

    /**
     * This is the same pair that AdditionalDescriptionClickLambda holds, but it goes to the info
     * handler instead.
     */
    override fun invoke(view: View) {
        val clicked = clicked
        val description = description
        val it = view
        ConfirmInfoAdapter.ItemDescriptionViewHolder.onDescriptionInfoClicked(clicked, description, it)
    }

}
