/*
 * Forwards each click, with its possibly null view, to the additional-description holder's
 * onDescriptionClick.
 */
package com.obsarix.transactions.ui.confirm

import android.view.View

private class AdditionalDescriptionClickListener(
    private val holder: MultipleConfirmTransactionAdapter.AdditionalDescriptionViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onDescriptionClick(v)
    }
}
