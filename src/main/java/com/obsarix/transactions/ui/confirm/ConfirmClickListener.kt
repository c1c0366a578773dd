package com.obsarix.transactions.ui.confirm

import android.view.View

/** Routes the confirm click to the fragment's [ConfirmTransactionFragment.onConfirmClick] handler. */
internal class ConfirmClickListener(
    private val fragment: ConfirmTransactionFragment
) : View.OnClickListener {
    /**
     * The view may be null and is passed on unchecked.
     */
    override fun onClick(view: View?) {
        fragment.onConfirmClick(view)
    }
}
