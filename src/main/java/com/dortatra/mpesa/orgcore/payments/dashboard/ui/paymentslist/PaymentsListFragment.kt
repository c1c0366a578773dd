/*
 * Hosts one payments tab. It inflates the binding, attaches the adapter to the RecyclerView, lets
 * the subclass wire up the list, and subscribes to the view model's loading, pull-to-refresh,
 * empty, error and toast states. Only after that does it call start, so the states of the first
 * fetch already find observers. The empty and error states share one empty view and are merged by
 * showCombinedState. Tapping a payment opens its details screen.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsarix.payments.details.ui.PaymentDetailsActivity
import com.obsarix.payments.model.PaymentListItem
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.ixvoza.mpesa.sharedui.databinding.FragmentPaymentLinksListBinding

/**
 * One tab of the payments dashboard: the list of payments of [index] (0 the pending ones, 1 the
 * previous ones) with its loading, pull-to-refresh, empty and error states. The subclass gives the
 * view model and how the list is fed ([setupPaymentsList]).
 */
abstract class PaymentsListFragment : Fragment() {

    abstract val viewModel: PaymentsTabViewModel

    /** The tab this list shows, from the arguments the subclass's newInstance sets. */
    protected val index: Int
        get() = arguments?.getInt(ARG_TAB_INDEX, 0) ?: 0

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws.
     */
    private var _binding: FragmentPaymentLinksListBinding? = null
    protected val binding: FragmentPaymentLinksListBinding
        get() = _binding!!

    /**
     * Created with the fragment rather than with its view, so the same adapter survives a
     * recreated view. onDestroyView detaches it from the list.
     */
    protected val paymentsListAdapter: PaymentsListAdapter = PaymentsListAdapter(::onItemClicked)

    /** Observes the view model's list and hands it to [paymentsListAdapter]. */
    abstract fun setupPaymentsList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentLinksListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentLinksList.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentLinksList.adapter = paymentsListAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onPullToRefresh() }
        // The subclass's list wiring runs after the adapter is attached and before start triggers
        // the first fetch.
        setupPaymentsList()
        nonNullObserve(viewModel.loadingState) {
            // Only LOADING shows the spinner; IDLE hides it.
            binding.spinner.visibility =
                if (it == PaymentsTabViewModel.LoadingState.LOADING) View.VISIBLE else View.GONE
        }
        nonNullObserve(viewModel.pullToRefreshState) {
            binding.swipeRefreshLayout.isRefreshing = it == PaymentsTabViewModel.PullToRefreshState.LOADING
        }
        // A change in either the empty or the error state re-evaluates both, because the two draw
        // into the same view.
        nonNullObserve(viewModel.emptyState) { showCombinedState() }
        nonNullObserve(viewModel.errorState) { showCombinedState() }
        nonNullObserve(viewModel.toastEvent) {
            // The toast appears over the list, which stays visible.
            binding.actionToast.show(ToastView.Type.Error(message = it.message))
        }
        // start is guarded by a flag in the view model, so a recreated view on the same view model
        // does not fetch again.
        viewModel.start()
    }

    private fun showEmptyState(state: PaymentsTabViewModel.EmptyState) {
        when (state) {
            PaymentsTabViewModel.EmptyState.Hidden -> binding.emptyView.visibility = View.GONE
            is PaymentsTabViewModel.EmptyState.Visible -> {
                binding.emptyView.setSubtitle(state.title).setDescription(state.description)
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    /** A visible error wins over the empty state, whichever of the two is delivered last. */
    private fun showCombinedState() {
        // An error counts only when it is Visible; otherwise the empty state is used, and nothing
        // changes when both values are null. With the error Visible and the empty state Hidden,
        // the error is shown. With the error Hidden and the empty state Visible, the empty text is
        // shown.
        val state = viewModel.errorState.value?.takeIf { it is PaymentsTabViewModel.EmptyState.Visible }
            ?: viewModel.emptyState.value ?: return
        showEmptyState(state)
    }

    /** A payment opens its details; the list's actions carry no screen of their own. */
    private fun onItemClicked(item: Any?) {
        // Action items and any other values are ignored.
        if (item is PaymentListItem.Payment) {
            startActivity(
                PaymentDetailsActivity.newIntent(
                    requireContext(), false, item.paymentItem, InitiationType.MANUAL, null
                )
            )
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the binding is dropped.
        // Otherwise the old RecyclerView stays tied to it.
        binding.paymentLinksList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The key under which the tab index is read from the fragment arguments.
         */
        private const val ARG_TAB_INDEX = "param_payment_links_tab_index"
    }
}
