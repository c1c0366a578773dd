/*
 * Relays quick-action clicks to the activity's view model, passing only the QuickActionSection to
 * onActionClicked and ignoring the view and label line count.
 */
package com.obsarix.payments.details.ui

import android.view.View
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.shared.actions.QuickActionSection

class PaymentDetailsActivityOnQuickActionsUpdated1 internal constructor(
    private val activity: PaymentDetailsActivity
) : OnActionClickListener {

    override fun onActionClicked(quickActionSection: QuickActionSection, view: View, labelLineCount: Int) {
        activity.viewModel.onActionClicked(quickActionSection)
    }
}
