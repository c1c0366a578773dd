/*
 * Drives the organisation home screen, which shows a balance header, a balance list and a
 * transaction list whose rows can be swiped to record or unrecord a sale. State comes from view
 * models scoped to the host activity, so other screens of that activity share it. Recording checks
 * the row's record status, marks the row as loading, then asks the assignment view model to add or
 * remove the assignment. Pull-to-refresh ends only once both account and statement loading report
 * done. Assignment results are observed and rows auto-close on scroll only while the cashier-mode
 * assign/remove flag is on.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.Intent
import android.graphics.BlurMaskFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.dortatra.mpesa.orgcore.databinding.FragmentHomeBinding
import com.obsarix.cashiermode.CashierModeAssignmentHelper
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.commons.TextResource
import com.obsarix.home.model.RecordStatus
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.QuickActionsBottomSheet
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.shared.ViewHelperUtils
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.observe
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgTransactionsInfoViewModel
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter

/**
 * Tag for the remove-confirmation sheet, shown on the child fragment manager.
 */
private const val REMOVE_RECORD_SALE_TAG_KEY = "remove_record_sale_tag_key"

class OrgCoreHomeFragment : Fragment(R.layout.fragment_home),
    ITransactionAssignment,
    IDynamicChart,
    IToastEvent,
    BalanceClickListener {
    private val binding by viewBinding<FragmentHomeBinding>(FragmentHomeBinding::bind)

    /**
     * Obtained with activityViewModels, so every fragment of the same activity receives this same
     * instance.
     */
    private val orgAccountsViewModel by activityViewModels<OrgAccountsViewModel>()

    private var announcementsAdapter: AnnouncementsAdapter? = null
    /**
     * Read by setBalanceHidden, highlightTransaction, closeSwipeAndNotify, openTransactionDetails
     * and the scroll listener, so it must be assigned before any of them run or access throws.
     */
    private lateinit var transactionsAdapter: HomeTransactionsAdapter
    private lateinit var balanceAdapter: BalanceAdapter

    /**
     * Calls through it use a safe call, so they do nothing while it is null.
     */
    private var toastEvents: IHomeToastEvents? = null

    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val transactionsInfoViewModel by activityViewModels<OrgTransactionsInfoViewModel>()

    /**
     * Keeps a per-transaction loading marker keyed by id, set before each add or remove request.
     */
    private val assignmentHelper by activityViewModels<CashierModeAssignmentHelper>()

    /**
     * Resolved on first use, then reused.
     */
    private val featureFlags by lazy {
        FeatureFlags.getInstance()
    }

    private val cashierModeAssignmentViewModel by activityViewModels<CashierModeAssignmentViewModel>()
    private val walletsViewModel by activityViewModels<WalletsViewModel>()
    private val transactionsChartViewModel by activityViewModels<TransactionsChartViewModel>()

    private fun updateCenteredLoadVisibility(isVisible: Boolean) {
        L.d("updateCenteredLoadVisibility $isVisible")
        // GONE rather than INVISIBLE so the spinner takes no layout space while hidden.
        binding.centeredProgressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // Stops the pull-to-refresh indicator once both accounts and statements are done loading
    private fun onRefreshDataUpdate() {
        // Both values are nullable, and only an explicit false counts as finished, so a source
        // that has not emitted yet keeps the spinner going; e.g. refreshing=false with a null
        // loadingState leaves isRefreshing true.
        val isAccountDataLoading = orgAccountsViewModel.refreshing.value
        val isStatementsLoading = transactionsInfoViewModel.loadingState.value?.shouldLoad
        L.d("onRefreshDataUpdate isAccountDataLoading=$isAccountDataLoading")
        if (isAccountDataLoading == false && isStatementsLoading == false) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun updateBalanceHidden(isHidden: Boolean) {
        // With the home-balance flag off, balances always show: isHidden=true with the flag off
        // yields setBalanceHidden(false).
        setBalanceHidden(featureFlags.isHomeBalanceEnabled() && isHidden)
    }

    private fun setBalanceHidden(isHidden: Boolean) {
        if (isHidden) {
            ViewHelperUtils.applyBlurTextView(binding.accountBalance, BlurMaskFilter.Blur.NORMAL)
        } else {
            ViewHelperUtils.removeBlurTextView(binding.accountBalance)
        }
        // Keeps the list balances and the eye toggle in step with the blurred header balance.
        balanceAdapter.hideBalances(isHidden)
        binding.eyeButton.isChecked = isHidden
    }

    private fun showQuickActionsBottomSheet(section: QuickActionSection) {
        val builder = QuickActionsBottomSheet.Builder()
        builder.setTitle(TextResource(section.action.title))
        builder.setQuickActions(section.subActions)
        builder.setSubQuickActions(section.secondarySubActions)
        builder.setQuickOptionsAction { action: QuickAction -> onQuickActionClick(action) }
        // The tag embeds the section's string form, so each section gets its own tag.
        builder.build().show(parentFragmentManager, "quick_actions_bottom_sheet_$section")
    }

    override fun addRecordSale(transaction: TransactionInfo): Boolean {
        // A sale already recorded by another operator is refused: error toast, the swiped row
        // snaps shut, and false tells the caller nothing was started.
        if (transaction.recordSaleInfo?.recordStatus == RecordStatus.RECORDED_BY_OTHER) {
            L.v("Sale is already recorded by ${transaction.recordSaleInfo?.recordedOperatorName}")
            showToast(
                ToastView.Type.Error(
                    message = TextResource(R.string.cashierMode_reportAdd_recordedByOtherMessage)
                )
            )
            closeSwipeAndNotify(transaction.id.orEmpty())
            return false
        }

        L.v("Recording Sale by me")
        // The loading marker is set before the request goes out, so the row shows progress while
        // it is pending.
        assignmentHelper.setLoading(transaction.id.orEmpty())
        cashierModeAssignmentViewModel.addTransactionAssignment(transaction, initiationType = InitiationType.HOME)
        // True reports that the record request was sent.
        return true
    }

    override fun removeRecordSale(transaction: TransactionInfo) {
        L.v("Removing recorded Sale")
        // Nothing is removed until the user confirms. The negative action is empty, so cancelling
        // only closes the sheet.
        BottomSheetDialog.Builder()
            .setTitle(getString(R.string.cashierMode_reportRemove_title))
            .setMessage(getString(R.string.cashierMode_reportRemove_description))
            .setNegativeButton(getString(R.string.cashierMode_reportRemove_closeAction))
            .setNegativeAction { }
            .setPositiveButton(getString(R.string.cashierMode_reportRemove_removeAction))
            .setPositiveBackground(getAttributeId(R.attr.buttonMainErrorBackground))
            .setPositiveAction {
                // On confirm the row is marked loading, greyed out with a spinner, then the
                // removal is requested with the HOME initiation type.
                assignmentHelper.setLoading(transaction.id.orEmpty())
                highlightTransaction(transaction.id.orEmpty())
                cashierModeAssignmentViewModel.removeTransactionAssignment(
                    transaction.id.orEmpty(),
                    InitiationType.HOME
                )
            }
            .removeMinHeight()
            .setTitleCustomMargins(BottomSheetDialog.Margin(top = 24))
            .setMessageCustomMargins(BottomSheetDialog.Margin(bottom = 40))
            .build()
            .show(childFragmentManager, REMOVE_RECORD_SALE_TAG_KEY)
    }

    override fun onTransactionClick(transaction: TransactionInfo) {
        // The click only goes to the view model; this method does not open the details screen
        // itself.
        transactionsInfoViewModel.onTransactionClicked(transaction)
    }

    override fun disableUntilAction() {
        // Do Nothing
    }

    override fun settingsAction() {
        toastEvents?.settingsAction()
    }

    override fun balanceClick(type: BalanceClickListener.BalanceClickType) {
        when (type) {
            BalanceClickListener.BalanceClickType.EXAPND -> {
                // TODO - Show children balances
            }

            BalanceClickListener.BalanceClickType.COLLAPSE -> {
                // TODO - Hide children balances
            }

            BalanceClickListener.BalanceClickType.REFRESH -> {
                // TODO - Refresh Balance
            }
        }
    }

    private fun openTransactionDetails(data: OrgTransactionsInfoViewModel.TransactionData) {
        // With no context (fragment detached) nothing is started and open rows stay open.
        context?.let {
            val intent =
                TransactionDetailsActivity.newInstance(
                    it,
                    data.transactionInfo,
                    data.screen,
                    initializationType = data.initializationType,
                    accountRefNumber = data.accountRefNumber
                )
            it.startActivity(Intent(intent))
            // Open swipe rows are closed so the list is at rest when the user returns.
            transactionsAdapter.closeAllItems()
        }
    }

    private fun highlightTransaction(transactionId: String) {
        val transactionAdapterPos =
            transactionsAdapter.getFirstTransactionForId(transactionId)
        // findViewByPosition returns null for rows not currently laid out, and then the apply
        // block is skipped.
        val view = binding.transactionsList.layoutManager?.findViewByPosition(transactionAdapterPos)
        view?.apply {
            findViewById<FrameLayout>(R.id.transactionBackgroundContainer)?.setBackgroundColor(
                ContextCompat.getColor(context, R.color.pastels_grey_safaricom)
            )
            findViewById<ProgressBar>(R.id.loadingSpinner)?.visibility = View.VISIBLE
            // INVISIBLE keeps the button's space, so the row does not shift while the spinner
            // shows.
            findViewById<ImageView>(R.id.transactionRevealActionButton)?.visibility =
                View.INVISIBLE
        }
    }

    private fun closeSwipeAndNotify(transactionId: String) {
        val transactionAdapterPos =
            transactionsAdapter.getFirstTransactionForId(transactionId)
        // A negative position means no row matched the id, so nothing is touched.
        if (transactionAdapterPos >= 0) {
            binding.transactionsList.layoutManager?.findViewByPosition(transactionAdapterPos)?.apply {
                // The SwipeLayout is closed without animation, with notification enabled.
                findViewById<SwipeLayout>(R.id.transactionSwipeableLayout)?.close(
                    false,
                    true
                )
            }
            // Rebinds the row so it reflects current data even when it had no visible view to
            // close.
            transactionsAdapter.notifyItemChanged(transactionAdapterPos)
        }
    }

    // Start observing assignments once the feature is enabled
    private fun observeCashierAssignments() {
        // With the flag off, neither the result observer nor the scroll listener is attached.
        if (featureFlags.isCashierModeAssignAndRemoveEnabled()) {
            observe(
                cashierModeAssignmentViewModel.assignmentResult,
                (assignmentResultObserver())
            )

            // Any scroll, in either direction, closes all open swipe rows so a revealed action
            // never scrolls out of sync.
            binding.transactionsList.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        transactionsAdapter.closeAllItems()
                    }
                }
            )
        }
    }

}
