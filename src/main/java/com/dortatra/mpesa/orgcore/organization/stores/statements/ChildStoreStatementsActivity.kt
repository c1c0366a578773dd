/*
 * Shows the statements screen for one child store, which arrives as a parcelable intent extra from
 * createIntent. The same store feeds the Koin-built view model and the export screen.
 * setupImplementationSpecificObservers links view model streams to the transaction list, the chip
 * row, the dialogs and the centered error view. Adapter commit callbacks report back to the view
 * model once each list is applied. Chip and dialog actions call into the view model, and details
 * and export requests open other activities.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import android.animation.Animator
import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsarix.commons.TextResource
import com.obsarix.exportstatements.file.ExportStatementsByFileActivity
import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.statements.AbstractStatementsViewModel
import com.obsarix.statements.StatementsActivity
import com.obsarix.statements.model.StatementsScreen
import com.obsarix.statements.model.TransactionChip
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.SelectAccountBottomSheet
import com.dortatra.mpesa.orgcore.organization.stores.statements.viewmodel.ChildStoreStatementsViewModel
import com.dortatra.mpesa.orgcore.statements.OrgStatementsViewModel.CenterErrorState
import com.dortatra.mpesa.orgcore.statements.OrgStatementsViewModel.ChipsGravity
import com.dortatra.mpesa.orgcore.statements.OrgStatementsViewModel.StatementDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChildStoreStatementsActivity : StatementsActivity() {

    /**
     * Read lazily because the intent can only be read once the activity exists. The result is null
     * if the extra is missing. It is kept as a Lazy rather than a delegate, so callers read it
     * through value.
     */
    private val childStoreEntry = lazy { intent.getParcelableExtra<ChildStore>(EXTRA_CHILD_STORE) }

    // The view model is built with the chip texts, the load-more texts and the selected store
    override val statementsViewModel: ChildStoreStatementsViewModel by viewModel {
        // The arguments are positional. The store's first read from the intent happens when the
        // view model is first resolved.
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
            childStoreEntry.value
        )
    }

    /**
     * Each observer only receives non-null values. Both list observers pass a commit callback, so
     * the view model hears about a list only after the adapter has applied it.
     */
    override fun setupImplementationSpecificObservers() {
        nonNullObserve(statementsViewModel.showStatementsDialog) {
            showDialog(it)
        }

        nonNullObserve(statementsViewModel.transactionChipsGravity) {
            scrollToChips(it)
        }

        nonNullObserve(statementsViewModel.centerErrorState) {
            onCenterErrorState(it)
        }

        // Runs after the dialog, chip-gravity and error-state observers are registered, and before
        // the list and chip observers.
        statementsViewModel.setupTransactionChips()

        nonNullObserve(statementsViewModel.transactions) {
            // The callback runs once the diff is applied to the RecyclerView.
            // onTransactionsListCommitted therefore sees the rows actually on screen.
            transactionsListAdapter.submitList(it) {
                statementsViewModel.onTransactionsListCommitted()
            }
        }

        nonNullObserve(statementsViewModel.showTransactionAtPosition) {
            scrollToPosition(it)
        }

        nonNullObserve(statementsViewModel.transactionChips) {
            // Runs only after the chip diff is applied, so the commit notifications match the
            // displayed chips.
            transactionsChipsAdapter.submitList(it) {
                getTransactionChips()
            }
        }
    }

    override fun handleTransactionDetailsAction(screen: StatementsScreen.TransactionDetails) {
        // Hides the keyboard before the details screen opens, using whatever view currently has
        // focus.
        AndroidUtils.hideKeyboard(this, window.currentFocus)
        // Details opened from here are tagged with the Home analytics screen and the STORES
        // initiation type. The account reference is passed along from the screen event.
        startActivity(
            TransactionDetailsActivity
                .newInstance(
                    context = this,
                    transactionInfo = screen.transactionInfo,
                    analyticsScreen = AnalyticsScreen.Home(),
                    initiationType = InitiationType.STORES,
                    accountRefNumber = screen.accountRefNumber
                )
        )
    }

    override fun handleExportStatementsAction(screen: StatementsScreen.ExportStatements) {
        // Passes the store, which may be null, and the start and end offsets in milliseconds
        // exactly as the screen event carries them.
        startActivity(
            ExportStatementsByFileActivity.createIntent(
                this,
                childStoreEntry.value,
                screen.startDateOffSetInMillis,
                screen.endDateOffSetInMillis
            )
        )
    }

    override fun onTransactionChipClicked(transactionChip: TransactionChip) {
        statementsViewModel.onTransactionChipClick(transactionChip)
    }

    /**
     * Each state rebinds the empty view's action button, so only the latest listener is active.
     * HIDDEN shows the list and hides the empty view. VISIBLE does the reverse and fills the view
     * with the failure text, icon and retry label.
     */
    private fun onCenterErrorState(centerErrorState: CenterErrorState) {
        when (centerErrorState) {
            CenterErrorState.HIDDEN -> {
                // Replaces any retry listener from an earlier VISIBLE state with a "search more"
                // action.
                binding.statementsEmptySearchResultsView.emptyViewAction.setSingleClickListener {
                    statementsViewModel.onEmptyResultsSearchMore()
                }
                binding.statementsList.isVisible = true
                binding.statementsEmptySearchResultsView.root.isVisible = false
            }
            CenterErrorState.VISIBLE -> {
                binding.statementsEmptySearchResultsView.emptyViewAction.setSingleClickListener {
                    // Retry reloads the list with the RETRY initiation type, not the normal one.
                    statementsViewModel.initializeTransactionList(StatementsRequestInitiationType.RETRY)
                }
                binding.statementsList.isVisible = false
                binding.statementsEmptySearchResultsView.root.isVisible = true
                binding.statementsEmptySearchResultsView.emptyViewSubtitle.setTextOrGone(
                    TextResource(R.string.store_unableToGetTransactions)
                )
                binding.statementsEmptySearchResultsView.emptyViewAction.setTextOrGone(
                    TextResource(R.string.generalError_action_retry)
                )
                binding.statementsEmptySearchResultsView.emptyViewIcon
                    .setImageResource(R.drawable.ic_illustration_statements_failure)
                binding.statementsEmptySearchResultsView.emptyViewIcon.isVisible = true
            }
        }
    }

    /**
     * Both sheets follow the same order on selection. adaptUIToClick runs first, then the view
     * model records the choice, then the whole chip row is redrawn so chip labels reflect the new
     * selection.
     */
    private fun showDialog(it: StatementDialog) {
        when (it) {
            is StatementDialog.Direction -> BottomSheetDialog.Builder()
                .setQuickOptions(it.filtersList)
                .setQuickOptionsAction {
                    adaptUIToClick()
                    statementsViewModel.selectDirection(it)
                    transactionsChipsAdapter.notifyDataSetChanged()
                }
                .setTitle(TextResource(R.string.account_statements_transaction_direction_title).getValue(this))
                .showHandle()
                .build()
                .show(supportFragmentManager, "direction_bottom_sheet_tag")
            is StatementDialog.Account -> SelectAccountBottomSheet.Builder()
                .apply {
                    setTitle(TextResource(R.string.multipleAccounts_selectAccountTitle))
                    hideBalances(it.hideBalances)
                    setAccountTypes(it.accountTypes)
                    setDisplayCurrency(it.currency)
                    // Preselects the current account only when the view model already has one.
                    // Otherwise the sheet opens with nothing selected.
                    statementsViewModel.accountSelected?.let {
                        setSelectedAccount(it)
                    }
                    setAction {
                        adaptUIToClick()
                        statementsViewModel.selectAccountType(it)
                        transactionsChipsAdapter.notifyDataSetChanged()
                    }
                }
                .build()
                .show(supportFragmentManager, "select_account_bottom_sheet_tag")
        }
    }

    /**
     * Aligns the item's top with the list's top (offset 0). The cast is safe-called, so a
     * different layout manager skips the scroll silently.
     */
    private fun scrollToPosition(position: Int) {
        (binding.statementsList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            position,
            0
        )
        // Only positions 0 and 1 are reported. For example, 1 is forwarded to the view model,
        // while 5 scrolls without any report.
        if (position < 2) {
            statementsViewModel.onFirstCompletelyVisibleItemPosition(position)
        }
    }

    /**
     * The chip commit is always reported. The chip-state commit is reported only when the view
     * model has multiple account types.
     */
    private fun getTransactionChips() {
        with(statementsViewModel) {
            onTransactionsChipsListCommitted()
            if (hasMultipleAccountTypes) {
                onChipsListStateCommitted()
            }
        }
    }

    /**
     * The chips are hidden with alpha 0, re-constrained, then faded back to alpha 1 over 500 ms,
     * so the jump in position is not visible. CENTER adds an end-to-parent-end constraint. START
     * removes the end constraint and leaves the layout's remaining constraints in charge.
     */
    private fun scrollToChips(it: ChipsGravity) {
        binding.statementsListChips.alpha = 0f
        val constraintSet = ConstraintSet()
        // Cloning copies the container's current constraints, so applying the set changes only the
        // chips' end constraint.
        constraintSet.clone(binding.statementsContainer)
        when (it) {
            ChipsGravity.CENTER -> constraintSet.connect(
                binding.statementsListChips.id,
                END,
                PARENT_ID,
                END
            )
            ChipsGravity.START -> constraintSet.clear(
                binding.statementsListChips.id,
                END
            )
        }
        constraintSet.applyTo(binding.statementsContainer)
        binding.statementsListChips.animate().setDuration(500L).alpha(1f).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {}

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    companion object {
        /**
         * The key used both to write the store in createIntent and to read it back in
         * childStoreEntry.
         */
        private const val EXTRA_CHILD_STORE = "EXTRA_CHILD_STORE"

        /**
         * The only path shown for supplying the store. An intent built any other way leaves
         * childStoreEntry null.
         */
        fun createIntent(context: Context, childStore: ChildStore): Intent =
            Intent(context, ChildStoreStatementsActivity::class.java).apply {
                putExtra(EXTRA_CHILD_STORE, childStore)
            }
    }
}
