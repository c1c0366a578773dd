/*
 * Forwards each header click, with its possibly null view, to the header holder's onHeaderClick.
 */
package com.obsarix.transactions.ui.confirm

import android.view.View

private class HeaderClickListener(
    private val holder: MultipleConfirmTransactionAdapter.HeaderViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) = holder.onHeaderClick(v)
}
