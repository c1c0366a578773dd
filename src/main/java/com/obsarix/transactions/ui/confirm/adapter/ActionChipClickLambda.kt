/*
 * Turns a view click into a call to ActionChipViewHolder.onActionChipClicked, with the listener
 * and chip fixed at construction.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.view.View

class ActionChipClickLambda(
    private val clicked: ConfirmInfoAdapter.OnItemClicked,
    private val chip: ConfirmInfoItem.ActionChip
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val clicked = clicked
        val chip = chip
        val it = view
        ConfirmInfoAdapter.ActionChipViewHolder.onActionChipClicked(clicked, chip, it)
    }

}
