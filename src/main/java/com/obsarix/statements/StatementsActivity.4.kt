package com.obsarix.statements

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.sharedui.databinding.ActivityStatementsBinding
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toPx
import com.obsarix.statements.AbstractStatementsViewModel.TransactionFABVisibilityState.TRANSACTION_FAB_HIDE
import com.obsarix.statements.AbstractStatementsViewModel.TransactionFABVisibilityState.TRANSACTION_FAB_SHOW
import com.obsarix.statements.adapter.TransactionsListAdapter
import com.obsarix.utils.CenterSnapHelper
import com.ixvoza.mpesa.sharedui.R

open class StatementsActivity : BaseActivity() {

    lateinit var binding: ActivityStatementsBinding
    private lateinit var transactionsListAdapter: TransactionsListAdapter
    protected open lateinit var statementsViewModel: AbstractStatementsViewModel
    private lateinit var transactionsChipsAdapter: TransactionsChipsAdapter
    private val snapHelper = CenterSnapHelper()
    private val searchInputOnTouchListener = object : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean = false
    }

    private fun onLoadingStateChanged(state: AbstractStatementsViewModel.LoadingState) {
        // Every state other than LOADING hides the overlay.
        binding.statementsLoading.root.visibility =
            if (state == AbstractStatementsViewModel.LoadingState.LOADING) View.VISIBLE else View.GONE
    }

    private fun onCloseRequested(close: Boolean) {
        if (close) {
            finish()
        }
    }

    private fun onKeyboardStatusChanged(isOpen: Boolean) {
        statementsViewModel.onKeyboardStatusChanged(isOpen)
    }

    protected open fun observeTransactionFAB() {
        nonNullObserve(statementsViewModel.transactionFABVisibilityState) { state ->
            when (state) {
                TRANSACTION_FAB_SHOW -> binding.exportStatementsFAB.show()
                TRANSACTION_FAB_HIDE -> binding.exportStatementsFAB.hide()
            }
        }
    }

    /**
     * Back presses go to the view model and super is not called. The screen closes only when a
     * close request arrives and finish() runs.
     */
    override fun onBackPressed() {
        statementsViewModel.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish() so that the exit plays the slide-down animation.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    private fun setupViews() {
        binding.statementsSwipeToRefreshLayout.setColorSchemeResources(R.color.primary_color)
        // 48 is in dp, converted to pixels for this screen. The false flag means the spinner is
        // not scaled.
        binding.statementsSwipeToRefreshLayout.setProgressViewEndTarget(false, 48.toPx(this).toInt())
        binding.statementsSwipeToRefreshLayout.setOnRefreshListener { statementsViewModel.onPullToRefresh() }
        // The toolbar back button takes the same view-model route as the system back key.
        binding.statementsBackButton.setSingleClickListener { onBackPressed() }
        binding.statementsTitle.setText(TextResource(R.string.statements_title))
        binding.statementsSearchButton.setSingleClickListener { statementsViewModel.onSearchClicked() }
        binding.statementsSearchBackButton.setSingleClickListener { statementsViewModel.onSearchBackClicked() }
        binding.exportStatementsFAB.setSingleClickListener { statementsViewModel.onExportFABClick() }

        // Subclass hook. It runs after the shared listeners are set and before the chips list is
        // built.
        setupImplementationSpecificUi()

        // Reverse layout starts the horizontal chips from the end edge. The snap helper then
        // centres whichever chip the scroll stops nearest.
        binding.statementsListChips.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        snapHelper.attachToRecyclerView(binding.statementsListChips)
        binding.statementsListChips.adapter = getTransactionsChipsAdapter()

        binding.statementsSearchInput.setSearchHint(getStringRes(R.string.statements_searchHint))
        binding.statementsSearchInput.setListener(getSearchInputListener())

        binding.statementsEmptySearchResultsView.emptyViewAction.setSingleClickListener { statementsViewModel.onEmptyActionClicked() }
        binding.statementsEmptySearchResultsView.emptyViewDescription.visibility = View.GONE
        binding.statementsEmptySearchResultsView.emptyViewIcon.visibility = View.GONE
    }

    open fun setupImplementationSpecificUi() {
    }

    protected open fun setupImplementationSpecificObservers() {
        nonNullObserve(statementsViewModel.transactions) { transactions ->
            transactionsListAdapter.submitList(transactions) { statementsViewModel.onTransactionsListCommitted() }
        }
        nonNullObserve(statementsViewModel.showTransactionAtPosition) { position ->
            (binding.statementsList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        }
        nonNullObserve(statementsViewModel.transactionChips) { chips ->
            getTransactionsChipsAdapter().submitList(chips) { statementsViewModel.onTransactionsChipsListCommitted() }
        }
    }

    /**
     * Unless a subclass overrides this, it throws if transactionsChipsAdapter has not been
     * assigned yet.
     */
    open fun getTransactionsChipsAdapter() = transactionsChipsAdapter

    protected open fun getSearchInputListener(): SearchView.Listener = object : SearchView.Listener {
        override fun onSearchRequested(query: String) {
            statementsViewModel.onSearchRequested(query)
        }

        override fun onSearchQueryCleared() {
            statementsViewModel.onSearchQueryCleared()
        }
    }
}
