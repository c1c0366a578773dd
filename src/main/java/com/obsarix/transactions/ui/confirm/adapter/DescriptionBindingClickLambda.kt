/*
 * Forwards a view click to ItemDescriptionViewHolder.onDescriptionFieldClicked with the row's view
 * binding and the listener. The handler gets the row's views, not a data item.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.ItemConfirmInfoAdditionalDescriptionBinding

class DescriptionBindingClickLambda(
    private val binding: ItemConfirmInfoAdditionalDescriptionBinding,
    private val clicked: ConfirmInfoAdapter.OnItemClicked
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val binding = binding
        val clicked = clicked
        val it = view
        ConfirmInfoAdapter.ItemDescriptionViewHolder.onDescriptionFieldClicked(binding, clicked, it)
    }

}
