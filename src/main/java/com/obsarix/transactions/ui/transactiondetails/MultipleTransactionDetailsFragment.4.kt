/*
 * Shows details for a set of selected transaction entries supplied by a parent container fragment,
 * and wires the header bar and the quick action row to a view model and to analytics events. The
 * container is looked up lazily in the child fragment manager. setupListeners gives its entries to
 * the view model before it attaches any click handler. Quick action clicks are dispatched by
 * action id to the favourite, reverse, download receipt and share handlers, or to a placeholder.
 * Several small handlers unpack pairs and forward them to helpers, and back presses are reported
 * to analytics but never consumed.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setDisabled
import com.obsarix.shared.extensions.todo
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.transactiondetails.viewmodels.MultipleTransactionDetailsViewModel
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.obsarix.viewbinding.FragmentViewBindingDelegate
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentMultipleTransactionDetailsBinding
import com.dortatra.mpesa.commons.Status

/**
 * Fragment for displaying multiple transaction details when multiple entries are selected.
 */
internal class MultipleTransactionDetailsFragment : Fragment(), IFragmentBackPressHandler {

    /**
     * Lazy, so the lookup runs on first access rather than during construction. The cast fails
     * with an exception if no fragment with this id exists or if it has another type.
     */
    private val container: MultipleTransactionDetailsFragmentContainer by lazy {
        childFragmentManager.findFragmentById(R.id.multiple_transaction_details_root_container)
                as MultipleTransactionDetailsFragmentContainer
    }

    private val viewModel by fragmentViewModel<MultipleTransactionDetailsViewModel>()

    private val binding by FragmentViewBindingDelegate(
        FragmentMultipleTransactionDetailsBinding::bind,
        R.id.fragmentMultipleTransactionDetailsLayout
    )

    /**
     * Only onFragmentBackPressed checks whether this has been set before reading it.
     * handleBackClick and the split action read its value directly.
     */
    private lateinit var analyticsScreen: Lazy<AnalyticsScreen>

    private lateinit var activityLauncher: ActivityResultLauncher<Intent>
    private lateinit var secondActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Read once on first use and then cached, so later changes to container.selectedEntries are
     * not seen through this property. Callers handle a null list with a safe call and an early
     * return.
     */
    private val entries by lazy { container.selectedEntries }

    private var categoryQuickAction: QuickAction? = null
    private var loadingComposition: LottieComposition? = null
    private var successComposition: LottieComposition? = null
    private var emptyComposition: LottieComposition? = null
    /**
     * Read by safeClickDownloadReceipt. While it is null, download receipt clicks do nothing.
     */
    private var status: Status? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launchers are registered in onCreate because registerForActivityResult must be
        // called before the fragment reaches STARTED. Each launcher routes its result to its own
        // callback.
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onActivityResult
        )
        secondActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onSecondActivityResult
        )
    }

    private fun applyOfflineMode(offlineMode: Boolean) {
        // Keeps the view model and the category label in step: offline mode disables the label.
        viewModel.setOfflineMode(offlineMode)
        binding.categoryLabel.setDisabled(offlineMode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the key "extra_category_quick_action". When no category action has been
        // set, null is written.
        outState.putParcelable(
            "extra_category_quick_action",
            categoryQuickAction
        )
    }

    /**
     * Sends a Back analytics event when the analytics screen is set and always returns false.
     */
    override fun onFragmentBackPressed(): Boolean {
        // Without an analytics screen no event can be built. Returning false in every case leaves
        // the back press to the host.
        if (!::analyticsScreen.isInitialized) return false
        val analyticBackClick = AnalyticsEvent.ButtonClickEventFromScreen(
            analyticsScreen = analyticsScreen.value,
            buttonLabel = "Back"
        )
        requireContext().sendAnalyticEvent(analyticBackClick)
        return false
    }

    private fun setupListeners() {
        // Runs before any listener is attached, so the view model already has its entries when the
        // first click arrives.
        viewModel.setEntriesSource(container.selectedEntries)
        binding.headerbar.setLeftIconClickListener {
            handleBackClick()
        }
        binding.quickActions.setOnActionClickListener(object : OnActionClickListener {
            override fun onActionClicked(action: QuickActionSection, view: View, labelLineCount: Int) {
                when (action.action.id) {
                    R.id.transaction_action_add_to_favorites_id -> onFavoriteClicked(action)
                    R.id.transaction_action_reverse_transaction_id -> onReverseTransactionClicked(action)
                    R.id.transaction_action_split_transaction_id -> {
                        val event = AnalyticsEvent.ButtonClickEventFromScreen(
                            analyticsScreen = analyticsScreen.value,
                            buttonLabel = "Split Transaction"
                        )
                        requireContext().sendAnalyticEvent(event)
                        requireContext().todo()
                    }
                    // Routed through safeClickDownloadReceipt with the clicked view, so its status
                    // checks apply to this action as well.
                    R.id.transaction_action_download_receipt_id -> safeClickDownloadReceipt.onClick(view)
                    R.id.transaction_action_share_details_id -> viewModel.onShareDetailsClicks()
                    else -> requireContext().todo()
                }
            }
        })
    }

    /**
     * Initial block of data for this screen.
     * @param entries List of transaction entries.
     * @param color The color to apply to UI elements.
     * @param analyticsScreen The analytics screen information.
     */
    data class EntriesInitData(
        val entries: List<TransactionTimelineEntry>?,
        val color: Int?,
        val analyticsScreen: String?
    )

    /**
     * Binds quick actions
     * @param actions The actions list to bind.
     */
    private fun setQuickActions(actions: List<QuickActionSection>) {
        binding.quickActions.setQuickActions(actions)
    }

    private fun onLoadingCompositionLoaded(composition: LottieComposition) {
        loadingComposition = composition
    }

    private fun onSuccessCompositionLoaded(composition: LottieComposition) {
        successComposition = composition
    }

    private fun onEmptyCompositionLoaded(composition: LottieComposition) {
        emptyComposition = composition
    }

    private fun showHeaderData(data: HeaderData) {
        binding.headerbar.setHeaderBarInfo(data)
    }

    private fun showTransactionId(transactionId: String) {
        // Formats the id into the validateTransaction_id string. A tap on the text passes the same
        // id to the view model.
        binding.transactionIdText.setText(
            TextResource(R.string.validateTransaction_id, arrayOf(TextResource(transactionId)))
        )
        binding.transactionIdText.setSingleClickListener {
            viewModel.onTransactionIdClick(transactionId)
        }
    }

    private fun onRevertTransactionData(pair: Pair<QuickActionSection, RevertTransactionData>) {
        // Unpacks the pair. Only the revert data and the first selected entry decide what
        // handleRevertClick receives.
        val (section, data) = pair
        revertSection(section, data)
    }

    private fun onQuickActionStateChanged(pair: Pair<QuickActionSection, Boolean>) {
        val (section, enabled) = pair
        updateQuickAction(section, enabled)
    }

    private fun onToastEvent(pair: Pair<ToastView.Type, Long>) {
        val (type, duration) = pair
        showToast(type, duration)
    }

    private fun onStatusToastEvent(pair: Pair<ToastView.Type, Long>) {
        val (type, duration) = pair
        showStatusToast(type, duration)
    }

    private val safeClickDownloadReceipt = View.OnClickListener {
        val action = status ?: return@OnClickListener
        if (!action.isConsistent()) return@OnClickListener
        if (action.isAvailable) {
            val entry = entries?.firstOrNull() ?: return@OnClickListener
            val transactionId = entry.itemPosition.toString()
            onDownloadTransactionId(
                context = requireContext(),
                transactionEntry = entry,
                transactionId = transactionId,
                analyticsScreen = analyticsScreen.value
            )
        } else if (action.actionAvailabilityText.isNotEmpty()) {
            requireContext().todo()
        }
    }

    private fun revertSection(section: QuickActionSection, data: RevertTransactionData) {
        // Only the first selected entry is reverted. A null or empty list returns without
        // reverting anything.
        val entry = entries?.firstOrNull() ?: return
        handleRevertClick(data.receivedFunds, data.longSearch, entry)
    }

    private fun handleBackClick() {
        // Logs the Back click first, then hands navigation over to the container.
        val event = AnalyticsEvent.ButtonClickEventFromScreen(
            analyticsScreen = analyticsScreen.value,
            buttonLabel = "Back"
        )
        requireContext().sendAnalyticEvent(event)
        container.onDetailsBackClick()
    }

    /**
     * UI events for the transaction details page
     */
    sealed class Event {
        object FetchingLoading : Event()

        /**
         * The model is nullable, so a fetch can succeed without carrying any data.
         */
        data class FetchingSuccess(val data: ReverseTransactionStatusModel?) : Event()

        data class FetchingError(val message: String) : Event()

        object None : Event()
    }

    companion object {
        /**
         * Takes no arguments. The fragment gets its entries from the container, not from a Bundle.
         */
        fun newInstance() = MultipleTransactionDetailsFragment()
    }
}
