/*
 * Shows one payments tab as a plain list: a Koin view model built with the tab index publishes
 * payment data, and the fragment feeds it to the sectioned adapter and may then snap to the top.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.simple

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.obsarix.payments.model.PaymentListItem
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.PaymentsListFragment
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.PaymentsTabViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class PaymentsListSimpleFragment : PaymentsListFragment() {

    /**
     * The base class reads this property, so it is routed to the simple view model.
     */
    override val viewModel: PaymentsTabViewModel
        get() = simpleViewModel

    /**
     * Resolved lazily by Koin on first access, with the fragment's index as its parameter.
     */
    internal val simpleViewModel by viewModel<PaymentsListSimpleViewModel> { parametersOf(index) }

    /**
     * Setup the payments listing
     */
    override fun setupPaymentsList() {
        nonNullObserve(simpleViewModel.paymentsList) { onPaymentListUpdated(it) }
    }

    private fun onPaymentListUpdated(data: PaymentsTabViewModel.PaymentsData) {
        (paymentsListAdapter as SectionedRecyclerViewAdapter<PaymentListItem>).setData(data.payments) {
            scrollToTop(data)
        }
    }

    private fun scrollToTop(data: PaymentsTabViewModel.PaymentsData) {
        if (data.shouldScrollToTop) {
            val manager = binding.paymentLinksList.layoutManager as? LinearLayoutManager
            // Only acts when position 0 is already the first visible row, so a user scrolled to
            // row 3 is left where they are.
            if (manager != null && manager.findFirstVisibleItemPosition() == 0) {
                binding.paymentLinksList.scrollToPosition(0)
            }
        }
    }


    companion object {
        fun newInstance(pendingPaymentLinks: Int): PaymentsListSimpleFragment {
            // The given number is stored as an Int under the tab-index key in the new fragment's
            // arguments.
            return PaymentsListSimpleFragment().setArguments { putTabIndex(pendingPaymentLinks, it) }
        }

        private fun putTabIndex(type: Int, args: Bundle) {
            args.putInt("param_payment_links_tab_index", type)
        }
    }
}
