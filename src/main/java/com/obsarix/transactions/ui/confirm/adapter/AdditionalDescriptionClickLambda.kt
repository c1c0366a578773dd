/*
 * Turns a view click into a call to ItemDescriptionViewHolder.onAdditionalDescriptionClicked,
 * passing the listener and the description item that were given at construction.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.view.View

class AdditionalDescriptionClickLambda(
    private val clicked: ConfirmInfoAdapter.OnItemClicked,
    private val description: ConfirmInfoItem.AdditionalDescription
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val clicked = clicked
        val description = description
        val it = view
        ConfirmInfoAdapter.ItemDescriptionViewHolder.onAdditionalDescriptionClicked(clicked, description, it)
    }

}
