package com.obsarix.transactions.ui.picker

import android.view.View
import com.obsarix.transactions.ui.picker.model.PickerItem

class OperatorTapFunction(
    val function: (View) -> Unit,
    val item: PickerItem.OperatorItem,
) : Function1<View, Unit> {

    /**
     * This goes to handleOperatorTap rather than handleOperatorClick, so taps and clicks reach
     * different handlers.
     */
    override fun invoke(view: View) {
        return ContactPickerAdapter.SwipableItemViewHolder.handleOperatorTap(
            this.function,
            this.item,
            view
        )
    }
}
