/*
 * Drives a statements screen built on StatementsActivity: it feeds view-model LiveData into the
 * list and chip adapters, account and direction bottom sheets, the export FAB tint and offline
 * toasts. The view model is created with chip labels, load-more texts and the showSelectedAccount
 * flag read from the launching intent. When the repository flag
 * isCashierModeAssignAndRemoveEnabled is true at setup, the list uses a swipeable adapter and
 * extra observers feed it and the assignment results. Adding or removing a recorded sale goes
 * through the cashier-mode view model: the row is marked loading, and when the response arrives
 * the row is closed and rebound and a toast is shown.
 */
package com.dortatra.mpesa.orgcore.statements

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.obsarix.cashiermode.CashierModeAssignmentHelper
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel.AssignmentResponse
import com.obsarix.commons.TextResource
import com.obsarix.home.model.RecordStatus
import com.obsarix.home.model.TransactionInfo
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.SearchView
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.statements.AbstractStatementsViewModel
import com.obsarix.statements.StatementsActivity
import com.obsarix.statements.adapter.SwipeableTransactionsListAdapter
import com.obsarix.statements.model.TransactionChip
import com.obsarix.statements.model.TransactionListItem
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.account.SelectAccountBottomSheet
import com.dortatra.mpesa.orgcore.cashiermode.viewmodel.CashierModeAssignmentViewModel
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.statements.OrgStatementsViewModel.ChipsGravity
import com.dortatra.mpesa.orgcore.statements.OrgStatementsViewModel.StatementDialog
import com.dortatra.mpesa.orgcore.statements.OrgStatementsViewModel.TransactionFABOfflineState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrgStatementsActivity : StatementsActivity(), ITransactionAssignment {

    /**
     * Injected only to be handed to the swipeable adapter below.
     */
    private val accountType: TransactionTypeReversalTypeValidator by inject()

    /**
     * Koin's viewModel delegate is lazy, so this parameters block runs on first use of
     * statementsViewModel, after construction, when the intent and the showSelectedAccount
     * delegate are available.
     */
    override val statementsViewModel: BusinessStatementsViewModel by viewModel {
        parametersOf(
            AbstractStatementsViewModel.TransactionDirectionsChipsMessages(
                TextResource(R.string.statements_search_all),
                TextResource(R.string.statements_search_moneyIn),
                TextResource(R.string.statements_search_moneyOut)
            ),
            AbstractStatementsViewModel.LoadMoreMessages(
                R.string.statements_load_more_text_no_results,
                R.string.statements_load_more_text_results,
                TextResource(R.string.statements_load_more_button_message)
            ),
            showSelectedAccount
        )
    }

    /**
     * Reads the extra written by createIntent, and falls back to false when the activity is
     * started without it.
     */
    private val showSelectedAccount by lazy {
        intent.getBooleanExtra(EXTRA_SHOW_SELECTED_ACCOUNT, false)
    }

    /**
     * Built at construction time; the lambdas only reach statementsViewModel when the adapter
     * calls them, so the view model is not created here, and this activity is passed as the
     * ITransactionAssignment listener.
     */
    private val swipeableTransactionsListAdapter = SwipeableTransactionsListAdapter(
        { statementsViewModel.onTransactionClick(it) },
        { statementsViewModel.onLoadMoreReached() },
        { statementsViewModel.onSearchMore() },
        this,
        accountType
    )

    /**
     * Its isCashierModeAssignAndRemoveEnabled flag is read again in setup, scroll, offline and
     * observer code to choose between the swipeable list and the base list.
     */
    private val cashierRepository: OrgConfigurationRepository<*> by inject()
    /**
     * Performs add and remove assignment requests and exposes assignmentResult, which
     * observeAssignmentResult listens to.
     */
    private val cashierModeEnabled: CashierModeAssignmentViewModel by viewModel()
    private val cashierModeHelper: CashierModeAssignmentHelper by inject()

    override val searchInputListener: SearchView.Listener = object : SearchView.Listener {
        override fun onTextChanged(text: String) = statementsViewModel.onSearchInput(text)

        // Only hides the keyboard for the focused view; the search itself is driven by
        // onTextChanged.
        override fun onSearchActionClicked(text: String): Boolean {
            AndroidUtils.hideKeyboard(
                this@OrgStatementsActivity,
                this@OrgStatementsActivity.window.currentFocus
            )
            return true
        }

        // Clearing the query jumps the list back to the first row; the safe cast makes this a
        // no-op for any other layout manager.
        override fun onSearchDeleteClick() {
            (binding.statementsList.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * Each observer maps one LiveData to one UI action; the list and chip submissions each report
     * back to the view model once their lists are committed.
     */
    override fun setupImplementationSpecificObservers() {
        with(this) {
            nonNullObserve(statementsViewModel.showStatementsDialog) {
                showDialog(it)
            }

            nonNullObserve(statementsViewModel.transactionChipsGravity) {
                setChipsGravity(it)
            }

            nonNullObserve(statementsViewModel.transactions) {
                submitTransactions(it)
            }

            nonNullObserve(statementsViewModel.showTransactionAtPosition) {
                scrollTo(it)
            }

            nonNullObserve(statementsViewModel.transactionChips) {
                submitChips(it)
            }

            nonNullObserve(statementsViewModel.transactionFABOfflineModeState) {
                updateFab(it)
            }

            nonNullObserve(statementsViewModel.showStatementsOfflineModeToast) {
                if (it) showOfflineToast()
            }

            // The flag is checked once here, so a change later in the activity's life adds or
            // removes no observers.
            if (cashierRepository.isCashierModeAssignAndRemoveEnabled) {
                // Registered in addition to the transactions observer above, so with the flag on
                // each transactions update goes both to transactionsListAdapter and to the
                // swipeable adapter.
                nonNullObserve(statementsViewModel.transactions) {
                    submitTransactionsAssign(it)
                }
                observeAssignmentResult()
                nonNullObserve(statementsViewModel.transactionChips) {
                    submitChipsAssign(it)
                }
            }
        }
    }

    /**
     * Chips are set up first in both branches; with the flag on, this replaces the base list setup
     * with its own layout manager, the swipeable adapter and a scroll listener.
     */
    override fun setupImplementationSpecificUi() {

        statementsViewModel.setupTransactionChips()

        if (cashierRepository.isCashierModeAssignAndRemoveEnabled) {
            with(binding.statementsList) {
                layoutManager = LinearLayoutManager(context)
                adapter = swipeableTransactionsListAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // RecyclerView also calls onScrolled with zero deltas after a layout pass,
                        // so positions are only reported and open rows only closed on real
                        // scrolls.
                        if (dx == 0 && dy == 0) return
                        (recyclerView.layoutManager as? LinearLayoutManager)?.also {
                            // Both the first fully visible and the first partly visible positions
                            // go to the view model on every scroll step.
                            statementsViewModel.onFirstCompletelyVisibleItemPosition(it.findFirstCompletelyVisibleItemPosition())
                            statementsViewModel.onFirstVisibleItemPosition(it.findFirstVisibleItemPosition())
                        }
                        if (cashierRepository.isCashierModeAssignAndRemoveEnabled) {
                            // Any row swiped open to show its action is closed as soon as the list
                            // moves.
                            swipeableTransactionsListAdapter.closeAllItems()
                        }
                    }
                })
            }
        } else super.setupImplementationSpecificUi()
    }

    /**
     * The view model always hears the offline state; swiping is toggled only in cashier mode, so
     * no assign or remove action can be revealed while offline.
     */
    override fun onOfflineMode(isOffline: Boolean) {
        statementsViewModel.setAppOnOfflineMode(isOffline)
        if (cashierRepository.isCashierModeAssignAndRemoveEnabled) {
            when {
                isOffline -> swipeableTransactionsListAdapter.disableSwipe()
                else -> swipeableTransactionsListAdapter.enableSwipe()
            }
        }
    }

    companion object {
        /**
         * The one place that sets EXTRA_SHOW_SELECTED_ACCOUNT; leaving the argument out gives the
         * same false as a missing extra.
         */
        fun createIntent(context: Context, showSelectedAccount: Boolean = false): Intent {
            return Intent(context, OrgStatementsActivity::class.java).putExtra(
                EXTRA_SHOW_SELECTED_ACCOUNT,
                showSelectedAccount
            )
        }
    }

    override fun onTransactionChipClicked(transactionChip: TransactionChip) {
        statementsViewModel.onTransactionChipClick(transactionChip)
    }

    /**
     * Account opens the account picker and preselects the view model's current account when one is
     * set; Direction opens a quick-option sheet with the direction filters.
     */
    private fun showDialog(statementDialog: StatementDialog) = when (statementDialog) {
        is StatementDialog.Account -> SelectAccountBottomSheet.Builder().apply {
            setTitle(TextResource(R.string.multipleAccounts_selectAccountTitle))
            hideBalances(statementDialog.hideBalances)
            setAccountTypes(statementDialog.accountTypes)
            setDisplayCurrency(statementDialog.currency)
            val selectedAccount = statementsViewModel.accountSelected
            if (selectedAccount != null) setSelectedAccount(selectedAccount)
            setAction { selectAccount(accountBalance = it) }
        }.build()
            .show(supportFragmentManager, SELECT_ACCOUNT_BOTTOM_SHEET_TAG)

        is StatementDialog.Direction -> BottomSheetDialog.Builder()
            .setQuickOptions(statementDialog.filtersList)
            .setQuickOptionsAction { action -> selectDirection(action) }
            .setTitle(
                TextResource(R.string.account_statements_transaction_direction_title)
                    .getValue(this@OrgStatementsActivity)
            )
            .showHandle()
            .build()
            .show(supportFragmentManager, SELECT_DIRECTION_BOTTOM_SHEET_TAG)
    }

    /**
     * After the view model records the new direction, the chips adapter is fully redrawn so chip
     * labels reflect it.
     */
    private fun selectDirection(action: QuickAction) {
        adaptUIToClick()
        statementsViewModel.selectDirection(action)
        transactionsChipsAdapter.notifyDataSetChanged()
    }

    /**
     * Same order as selectDirection: UI adjustment, view-model update, then a full chip redraw.
     */
    private fun selectAccount(accountBalance: AccountBalance) {
        adaptUIToClick()
        statementsViewModel.selectAccountType(accountBalance)
        transactionsChipsAdapter.notifyDataSetChanged()
    }

    /**
     * The chips are hidden first, moved by editing a clone of the container's constraints, then
     * faded back in over 500 ms so the jump is not visible.
     */
    private fun setChipsGravity(gravity: ChipsGravity) {
        binding.statementsListChips.alpha = 0f
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.statementsContainer)
        when (gravity) {
            // Pinning the end to the parent's end as well, alongside the existing constraints,
            // centres the chips.
            ChipsGravity.CENTER -> constraintSet.connect(
                binding.statementsListChips.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            // Dropping the end constraint lets the chips sit at the start edge.
            ChipsGravity.START -> constraintSet.clear(binding.statementsListChips.id, ConstraintSet.END)
        }
        constraintSet.applyTo(binding.statementsContainer)

        binding.statementsListChips.animate().setDuration(500).alpha(1f).setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * The commit callback runs only once the list diff has been applied, so the view model acts on
     * what is on screen.
     */
    private fun submitTransactions(list: List<TransactionListItem>) {
        transactionsListAdapter.submitList(list) {
            statementsViewModel.onTransactionsListCommitted()
        }
    }

    private fun submitChips(list: List<TransactionChip>) {
        transactionsChipsAdapter.submitList(list) {
            statementsViewModel.onTransactionsChipsListCommitted()
            // The extra chip-state callback is only sent when the view model has more than one
            // account type.
            if (statementsViewModel.hasMultipleAccountTypes) {
                statementsViewModel.onChipsListStateCommitted()
            }
        }
    }

    /**
     * getAndSet returns runDiff's previous value and leaves it true, so if the view model holds
     * false the first list is sent with false and every later list with true until the view model
     * resets it.
     */
    private fun submitTransactionsAssign(list: List<TransactionListItem>) =
        swipeableTransactionsListAdapter.setData(
            listOf(
                Section(content = list)
            ),
            statementsViewModel.runDiff.getAndSet(true)
        ) {
            statementsViewModel.onTransactionsListCommitted()
        }

    /**
     * Unlike submitChips, this never sends onChipsListStateCommitted, whatever the account count.
     */
    private fun submitChipsAssign(list: List<TransactionChip>) =
        transactionsChipsAdapter.submitList(list) {
            statementsViewModel.onTransactionsChipsListCommitted()
        }

    /**
     * Jumps so the given row is at the top edge with no offset.
     */
    private fun scrollTo(position: Int) {
        (binding.statementsList.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(position, 0)

        // Because the scroll listener ignores zero-delta callbacks, positions 0 and 1 are reported
        // directly; a jump to, say, position 5 is not reported here.
        if (position < 2) statementsViewModel.onFirstCompletelyVisibleItemPosition(position)
    }

    /**
     * Maps the view model's two offline states onto the FAB's enabled and disabled tints.
     */
    private fun updateFab(offlineModeState: TransactionFABOfflineState) {
        when (offlineModeState) {
            TransactionFABOfflineState.ENABLED -> updateExportStatementsFab(enabled = true)
            TransactionFABOfflineState.DISABLED -> updateExportStatementsFab(enabled = false)
        }
    }

    /**
     * Uses show rather than showAndHidePrevious, and its action button opens the offline
     * dashboard.
     */
    private fun showOfflineToast() = binding.statementsToast.show(
        ToastView.Type.Information(
            TextResource(R.string.offlineMode_toast_unavailableFeature),
            TextResource(R.string.offlineMode_toast_actionText),
            { openOfflineDashboard() }
        ),
        TOAST_DURATION_MILLIS
    )

    private fun openOfflineDashboard() {
        val intent = OfflineModeDashboardActivity.newIntent(
            this,
            OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
        )
        startActivity(intent)
        // The dashboard slides up while this screen stays still.
        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
    }

    /**
     * Replaces any toast already showing, so quick successive responses do not stack.
     */
    private fun showToast(type: ToastView.Type) {
        binding.statementsToast.showAndHidePrevious(
            type,
            TOAST_DURATION_MILLIS
        )
    }

    /**
     * A sale already recorded by another operator gets an error toast and its row closed, and
     * false is returned; otherwise the row is set loading, the request is sent, and true is
     * returned while the result arrives later through assignmentResult.
     */
    override fun addRecordSale(transactionInfo: TransactionInfo): Boolean {
        if (transactionInfo.recordSaleInfo?.recordStatus == RecordStatus.RECORDED_BY_OTHER) {
            L.v("Sale is already recorded by ${transactionInfo.recordSaleInfo?.recordedOperatorName}")
            showToast(
                ToastView.Type.Error(
                    message = TextResource(R.string.cashierMode_reportAdd_recordedByOtherMessage)
                )
            )
            // A null id becomes an empty string, which is passed on to the adapter lookup as is.
            onResponse(transactionInfo.id ?: "")
            return false
        } else {
            L.v("Recording Sale by me")
            // The helper is told before the request goes out, so loading is set when the response
            // is handled.
            cashierModeHelper.setLoading(transactionInfo.id ?: "")
            cashierModeEnabled.addTransactionAssignment(
                transaction = transactionInfo,
                initiationType = InitiationType.HOME
            )
            return true
        }
    }

    /**
     * Nothing is removed until the user confirms; the negative action does nothing extra.
     */
    override fun removeRecordSale(transactionInfo: TransactionInfo) {
        L.v("Removing recorded Sale")
        BottomSheetDialog.Builder()
            .setTitle(getString(R.string.cashierMode_reportRemove_title))
            .setMessage(getString(R.string.cashierMode_reportRemove_description))
            .setNegativeButton(getString(R.string.cashierMode_reportRemove_closeAction))
            .setNegativeAction { }
            .setPositiveButton(getString(R.string.cashierMode_reportRemove_removeAction))
            .setPositiveBackground(getAttributeId(R.attr.buttonMainErrorBackground))
            .setPositiveAction { removeAction(transactionInfo) }
            .removeMinHeight()
            .setTitleCustomMargins(
                BottomSheetDialog.Margin(
                    top = 24
                )
            )
            .setMessageCustomMargins(
                BottomSheetDialog.Margin(
                    bottom = 40
                )
            )
            .build()
            .show(supportFragmentManager, REMOVE_RECORD_SALE_TAG_KEY)
    }

    /**
     * Opens details for the tapped sale and then closes any rows left swiped open.
     */
    override fun onTransactionClick(transactionInfo: TransactionInfo) {
        startActivity(
            Intent(
                TransactionDetailsActivity.newInstance(
                    context = this,
                    transactionInfo = transactionInfo,
                    analyticsScreen = AnalyticsScreen.Home(),
                    initiationType = InitiationType.HOME
                )
            )
        )
        swipeableTransactionsListAdapter.closeAllItems()
    }

    /**
     * Loading is marked both in the helper and on the visible row before the removal request is
     * sent.
     */
    private fun removeAction(transactionInfo: TransactionInfo) {
        cashierModeHelper.setLoading(transactionInfo.id ?: "")
        showItemLoading(transactionInfo.id ?: "")
        cashierModeEnabled.removeTransactionAssignment(transactionInfo.id ?: "")
    }

    private fun observeAssignmentResult() {
        observe(cashierModeEnabled.assignmentResult) {
            onAssignmentResponse(it)
        }
    }

    /**
     * A null value is ignored; otherwise the view model is updated first, then the row is closed
     * and rebound, then a success or error toast shows the response's message.
     */
    private fun onAssignmentResponse(response: AssignmentResponse?) {
        if (response == null) return
        L.v("Assignment response: $response")
        statementsViewModel.onCashierModeAssignment(response)
        onResponse(response.transactionId)
        when {
            response.wasSuccessful -> showToast(
                ToastView.Type.Success(
                    message = TextResource(response.message)
                )
            )
            else -> showToast(
                ToastView.Type.Error(
                    message = TextResource(response.message)
                )
            )
        }
    }

    // Marks the swiped row as busy while its assignment is being removed.
    private fun showItemLoading(transactionId: String) {
        // The visual change is applied only if the row is currently laid out; for an off-screen
        // row findViewByPosition returns null and nothing is altered.
        val position = swipeableTransactionsListAdapter.getFirstTransactionForId(transactionId)
        binding.statementsList.layoutManager?.findViewByPosition(position)?.also { view ->
            view.findViewById<FrameLayout>(R.id.transactionBackgroundContainer)?.setBackgroundColor(
                ContextCompat.getColor(view.context, R.color.pastels_grey_safaricom)
            )
            view.findViewById<ProgressBar>(R.id.loadingSpinner)?.visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.transactionRevealActionButton)?.visibility = View.INVISIBLE
        }
    }

    /**
     * Used after both successes and failures to return the row to its closed state.
     */
    private fun onResponse(transactionId: String) {
        val position = swipeableTransactionsListAdapter.getFirstTransactionForId(transactionId)
        // Only a row that is on screen is closed and rebound; for a row off screen nothing is
        // closed or notified.
        binding.statementsList.layoutManager?.findViewByPosition(position)?.also { view ->
            view.findViewById<SwipeLayout>(R.id.transactionSwipeableLayout)?.close(false, true)
            // Rebinding the row lets the adapter redraw it from its data, replacing the loading
            // look set by showItemLoading.
            swipeableTransactionsListAdapter.notifyItemChanged(position)
        }
    }

    /**
     * The theme attribute is resolved to a colour that tints both the label and the icon.
     */
    private fun updateExportStatementsFab(enabled: Boolean) {
        val tintColor = when {
            enabled -> getAttributeId(R.attr.exportStatementsFABEnabledColor)
            else -> getAttributeId(R.attr.exportStatementsFABDisabledColor)
        }.let {
            ContextCompat.getColor(this, it)
        }
        with(binding.exportStatementsFAB) {
            setTextColor(tintColor)
            icon = ContextCompat.getDrawable(this@OrgStatementsActivity, R.drawable.ic_icons_actions_statements_thick)
                ?.apply {
                    // mutate gives this drawable its own state, so the colour filter does not tint
                    // other users of the same resource.
                    mutate()
                    colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
                }
        }
    }
}

/**
 * Fragment tags for the bottom sheets shown through supportFragmentManager.
 */
private const val SELECT_ACCOUNT_BOTTOM_SHEET_TAG = "select_account_bottom_sheet_tag"
private const val SELECT_DIRECTION_BOTTOM_SHEET_TAG = "select_direction_bottom_sheet_tag"
private const val REMOVE_RECORD_SALE_TAG_KEY = "remove_record_sale_tag_key"
private const val EXTRA_SHOW_SELECTED_ACCOUNT = "extra_show_selected_account"
/**
 * Shared display time in milliseconds for the offline toast and every showToast call.
 */
private const val TOAST_DURATION_MILLIS = 2000L
