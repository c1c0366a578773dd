/*
 * Shows a payments list that loads further pages as the user scrolls, building on the shared list
 * fragment. It hands its paginated view model to the base class, observes that model's list and
 * pushes each update into the adapter, then may jump back to the top. A scroll listener asks the
 * view model for the next page when the final row is reached and is a load-more item.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.paginated

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obsarix.payments.model.PaymentListItem
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.PaymentsListFragment
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.PaymentsTabViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.collections.getOrNull

class PaymentsListPaginatedFragment : PaymentsListFragment() {

    companion object {
        /**
         * Builds the fragment with the given int saved in its arguments as the tab index.
         */
        fun newInstance(pendingPaymentLinks: Int): PaymentsListPaginatedFragment {
            return PaymentsListPaginatedFragment().setArguments {
                putTabIndex(pendingPaymentLinks, it)
            }
        }

        private fun putTabIndex(tabIndex: Int, bundle: Bundle) {
            bundle.putInt("param_payment_links_tab_index", tabIndex)
        }

    }

    /**
     * Koin creates the view model with index passed as its definition parameter.
     */
    protected val paginatedViewModel: PaymentsListPaginatedViewModel by viewModel {
        parametersOf(index)
    }

    /**
     * Returning the paginated model here makes the base class use the same instance this fragment
     * observes.
     */
    override val viewModel: PaymentsTabViewModel
        get() = paginatedViewModel

    override fun setupPaymentsList() {
        nonNullObserve(paginatedViewModel.paymentsList, ::onPaymentListUpdated)
        binding.paymentLinksList.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.paymentLinksList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Remembers the last visible row seen, so repeated scroll events at the same row
            // trigger at most one load request.
            var lastVisiblePosition: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Skips the event only when the fragment is neither resumed nor visible.
                if (!isResumed && !isVisible) return
                val staggeredGridLayoutManager: StaggeredGridLayoutManager? =
                    recyclerView.layoutManager as? StaggeredGridLayoutManager
                // With one span the positions array has one entry, and a null or empty array ends
                // the handler.
                staggeredGridLayoutManager?.let { layoutManager ->


                    val lastVisibleItem: Int = layoutManager.findLastVisibleItemPositions(null)
                        ?.getOrNull(0) ?: return

                    if (lastVisiblePosition != lastVisibleItem) {
                        lastVisiblePosition = lastVisibleItem

                        // Request the next page once the trailing "load more" item is shown
                        if (lastVisibleItem == layoutManager.itemCount - 1) {
                            L.d("lastVisibleItem reached")

                            // For a list of 20 rows this runs at row 19, and the next page is
                            // requested only if the adapter's item there is the LoadMore marker.
                            val contentItem =
                                paymentsListAdapter.getFirstContentItemAfter(lastVisiblePosition) as PaymentListItem?
                            if (contentItem != null && contentItem is PaymentListItem.LoadMore) {
                                L.d("load more reached, will request more..")
                                paginatedViewModel.onLoadMore()
                            }
                        }


                    }
                }
            }
        })
    }

    private fun onPaymentListUpdated(data: PaymentsTabViewModel.PaymentsData) {
        // The scroll check is passed to setData as its block rather than run straight after it.
        paymentsListAdapter.setData(data.payments) {
            scrollToTopIfNeeded(data)
        }
    }

    private fun scrollToTopIfNeeded(data: PaymentsTabViewModel.PaymentsData) {
        if (data.shouldScrollToTop) {
            val firstPositionVisible = (binding.paymentLinksList.layoutManager as? StaggeredGridLayoutManager)?.let { manager ->
                val firstVisibleItemPositions =
                    manager.findFirstVisibleItemPositions(null)
                firstVisibleItemPositions?.getOrNull(
                    0
                )
            }
            L.d("Check if will scroll to top on index=$index | intArray=null | firstPositionVisible=$firstPositionVisible")
            // A null position also scrolls. For example, a first visible row of 5 scrolls to 0,
            // while a first visible row of 0 does nothing.
            if (firstPositionVisible == null || firstPositionVisible != 0) {
                binding.paymentLinksList.scrollToPosition(0)
            }
        }
    }
}
