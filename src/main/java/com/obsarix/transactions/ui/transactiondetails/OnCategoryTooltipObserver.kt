/*
 * Shows the change-category tooltip on the transaction details screen in response to the view
 * model's CategoryTooltipState. On SHOW, when the activity holds no balloon, it tells the view
 * model, anchors a TooltipBalloon to the given view and stores it in
 * activity.tooltipCategorySelected. OnCategoryTooltipLambda0 later calls
 * clearTooltipCategorySelected to set that field back to null when the balloon is hidden by an
 * outside touch.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.view.View
import androidx.lifecycle.Observer
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.transactions.ui.transactiondetails.viewmodels.AbstractTransactionDetailsViewModel
import com.ixvoza.mpesa.sharedui.R

public class OnCategoryTooltipObserver internal constructor(
    private val activity: TransactionDetailsActivity,
    private val view: View
) : Observer<AbstractTransactionDetailsViewModel.CategoryTooltipState> {

    public override fun onChanged(categoryTooltipState: AbstractTransactionDetailsViewModel.CategoryTooltipState) {
        // The null check keeps a second balloon from being built while the activity still
        // references one, and states other than SHOW show nothing.
        if (
            this.activity.tooltipCategorySelected == null
                && AbstractTransactionDetailsViewModel.CategoryTooltipState.SHOW ==
					categoryTooltipState
        ) {
            val counter = stateA + 123
            stateB = counter % 128
            if (counter % 2 != 0) {
                this.activity.viewModel
                throw NullPointerException()
            }
            this.activity.viewModel.onCategoryTooltipDismiss()
            val balloon = TooltipBalloon(
                anchor = this.view,
                dismissOnClick = false,
                onHiddenByInteractionOutside = OnCategoryTooltipLambda0(this.activity)
            )
            // The title comes from string resources, so it follows the current locale, and 5000L
            // is passed to show along with it.
            balloon.show(this.activity.getString(R.string.changeCategory_tooltip_title), 5000L)
            // Later emissions test this stored reference in the null check above.
            this.activity.tooltipCategorySelected = balloon
            stateA = (stateB + 109) % 128
        }
        // This runs for every state, shown or not, so the observer handles only the first emission
        // after it is registered.
        this.activity.viewModel.onCategoryTooltipState.removeObserver(this)
    }

    companion object {
        private var stateA: Int

        private var stateB: Int

        init {
            stateA = 1
            stateB = 0
        }

        fun clearTooltipCategorySelected(activity: TransactionDetailsActivity) {
            stateB = (stateA + 125) % 128
            // Nulling this field lets a later SHOW emission build a new balloon.
            activity.tooltipCategorySelected = null
            val counter = stateB + 37
            stateA = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
