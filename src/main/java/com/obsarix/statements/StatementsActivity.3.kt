package com.obsarix.statements

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.obsarix.home.model.TransactionInfo
import com.obsarix.keyboard.KeyboardEventListener
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.extensions.nonNullEventObserve
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.statements.adapter.TransactionsListAdapter
import com.obsarix.utils.CenterSnapHelper

open class StatementsActivity : BaseActivity() {

    private lateinit var adapter: TransactionsListAdapter
    /**
     * Each snap goes through scrollToChip, so the selected chip always follows the position the
     * chip strip settled on.
     */
    private val snapHelper = CenterSnapHelper { scrollToChip(it) }

    //region Lifecycle Methods and Setup
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AndroidUtils.setWhiteStatusBar(this)
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.statementsToast, this, this, ::onNetworkConnectivityChanged)
        ShakeToReportDelegate(this, lifecycle)

        // ViewModel Lifecycle Hook
        statementsViewModel.onCreate()

        setupListeners()

        //region Primary statement screen observers
        nonNullObserve(statementsViewModel.onStatementsListConfiguration) { transactionsListType ->
            setupAdapter(transactionsListType)
        }

        // This class is open, so subclasses add their own observers here. They register after the
        // list configuration observer and before the chip, FAB and state observers.
        setupImplementationSpecificObservers()

        nonNullObserve(statementsViewModel.showTransactionChipAtPosition) { position ->
            scrollToChip(position)
        }

        nonNullObserve(statementsViewModel.transactionFABExpansionState, ::updateFabExpansion)
        observeTransactionFAB()
        nonNullObserve(statementsViewModel.pullToRefreshState, ::updatePullToRefresh)

        nonNullEventObserve(statementsViewModel.selectedScreenEvent, transactionsChipsAdapter::selectChipWithScreenEvent)
        nonNullObserve(statementsViewModel.dropShadowState, ::updateDropShadow)

        nonNullObserve(statementsViewModel.loadingState, binding.statementsLoadingStateGroup::setState)
        nonNullObserve(statementsViewModel.searchState, binding.statementsSearchStateGroup::setState)
        nonNullObserve(statementsViewModel.emptyState, binding.statementsEmptyStateGroup::setState)
        nonNullObserve(statementsViewModel.chipsState) { chipsState ->
            transactionsChipsAdapter.submitList(chipsState.availableChips)
        }

        // Observe an event where the user should be closed out of the statements screens
        nonNullObserve(statementsViewModel.statementsClose) { statementsClose ->
            setResult(Activity.RESULT_OK, statementsClose)
            // The result is set before closing so the close carries statementsClose back to the
            // caller with RESULT_OK.
            close()
        }

        // Uses observe rather than nonNullObserve, so null error values also reach the handler.
        // The handler gets close so it can end the screen.
        observe(statementsViewModel.errorState, CommonErrorHandlingObserver(this, ::close))
        nonNullObserve(statementsViewModel.searchActionState, ::searchActionVisible)

        // Initialize keyboard event listener
        KeyboardEventListener(this, lifecycle) { isOpen: Boolean ->
            statementsViewModel.onKeyboardChanged(isOpen)
        }
        //endregion
    }
    //endregion

    //region Adapter Initialization
    private fun setupAdapter(transactionsListType: String) {
        // Runs each time the list configuration is emitted, so every emission builds a new adapter
        // for that list type and replaces the one on the list. It starts empty.
        adapter = TransactionsListAdapter(transactionsListType,
            ::onTransactionClicked,
            ::loadMore,
            ::searchMore
        )

        binding.statementsList.adapter = adapter
    }
    //endregion

    //region Callbacks & Listeners
    private fun onTransactionClicked(transactionInfo: TransactionInfo) {
        statementsViewModel.onTransactionClick(transactionInfo)
    }

    private fun loadMore() {
        statementsViewModel.onLoadMoreReached()
    }

    private fun searchMore() {
        statementsViewModel.onSearchMore()
    }

    /**
     * Scrolls the strip and marks the chip selected together, so the highlighted chip matches the
     * one brought to the center.
     */
    private fun scrollToChip(index: Int) {
        snapHelper.scrollTo(index, true)
        transactionsChipsAdapter.selectItemAtPosition(index)
    }
    //endregion

    //region Layout Updaters
    /**
     * Expands or shrinks the export statements FAB
     * @param state Expansion state of the FAB
     */
    private fun updateFabExpansion(state: AbstractStatementsViewModel.TransactionFABExpansionState) {
        when(state) {
            AbstractStatementsViewModel.TransactionFABExpansionState.EXPAND ->
                binding.exportStatementsFAB.extend()
            AbstractStatementsViewModel.TransactionFABExpansionState.SHRINK ->
                binding.exportStatementsFAB.shrink()
        }
    }

    /**
     * Updates the PullToRefresh loading indicator
     * @param state Whether or not the PullToRefresh loading indicator is displayed
     */
    private fun updatePullToRefresh(state: AbstractStatementsViewModel.PullToRefreshState) =
        with(binding) {
            statementsSwipeToRefreshLayout.isRefreshing = state.isRefreshing
        }

    /**
     * Updates the visibility of the chip drop shadow
     * @param state Visibility state for the drop shadow
     */
    private fun updateDropShadow(state: AbstractStatementsViewModel.DropShadowState) {
        // Any state other than VISIBLE uses GONE, not INVISIBLE, so the hidden shadow takes no
        // layout space.
        binding.statementsDropShadow.visibility =
            if (state == AbstractStatementsViewModel.DropShadowState.VISIBLE) View.VISIBLE
            else View.GONE
    }
    //endregion
}
