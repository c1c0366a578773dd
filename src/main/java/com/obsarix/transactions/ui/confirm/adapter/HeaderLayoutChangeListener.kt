/*
 * A one-time layout listener that asks the listener to show the category tooltip once the view has
 * been laid out.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.view.View

class HeaderLayoutChangeListener(
    private val clicked: ConfirmInfoAdapter.OnItemClicked
) : View.OnLayoutChangeListener
{
    override fun onLayoutChange(
    item: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
) {
    // Removing itself first means this runs only on the first layout pass after it is registered.
    item.removeOnLayoutChangeListener(this)
        clicked.onCategoryTooltip(item)
}
}
