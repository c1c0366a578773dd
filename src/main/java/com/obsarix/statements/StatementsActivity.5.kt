package com.obsarix.statements

import android.animation.Animator
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.exportstatements.file.ExportStatementsByFileActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.customviews.SearchView
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.fadeIn
import com.obsarix.shared.extensions.fadeOut
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.statements.adapter.TransactionsListAdapter
import com.obsarix.statements.model.StatementsScreen
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.obsarix.utils.CenterSnapHelper
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

open class StatementsActivity :
    BaseActivity() {

    open fun setupImplementationSpecificUi() {
        binding.statementsList.layoutManager = LinearLayoutManager(this)
        binding.statementsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // RecyclerView also calls onScrolled with 0,0 after a layout pass, so this keeps
                // positions reported only for real scrolls.
                if (dx == 0 && dy == 0) return
                val lm =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return
                statementsViewModel.onFirstCompletelyVisibleItemPosition(lm.findFirstCompletelyVisibleItemPosition())
                statementsViewModel.onFirstVisibleItemPosition(lm.findFirstVisibleItemPosition())
            }
        })
    }

    private val snapHelper = CenterSnapHelper()

    var chipsAnimation: ViewPropertyAnimator? = null

    lateinit var transactionsListAdapter: TransactionsListAdapter

    private fun onEmptyResultsSearchMoreClick(item: View) {
        statementsViewModel.onEmptyResultsSearchMore()
    }

    private fun onErrorStateReceiver(errorState: ErrorState) {
        L.d("onErrorStateReceiver() called with: errorState = $errorState")
        // The error state is only logged; the user always sees the same fixed message for 2000 ms.
        binding.statementsToast.show(
            ToastView.Type.Error(
                message = TextResource(R.string.homeScreen_error_fetchingTransactions)
            ),
            2000L
        )
    }


    private fun onStatementScreenAction(screen: StatementsScreen) {
        when (screen) {
            is StatementsScreen.TransactionDetails -> handleTransactionDetailsAction(screen)
            is StatementsScreen.ExportStatements -> handleExportStatementsAction(screen)
        }
        ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.anim_in_left,
            R.anim.anim_out_right
        ).toBundle()
    }

    protected open fun handleTransactionDetailsAction(screen: StatementsScreen.TransactionDetails) {
        // Hide the keyboard before leaving so it does not stay open over the details screen.
        AndroidUtils.hideKeyboard(this, window.currentFocus)
        TransactionDetailsActivity.newInstance(
            this,
            screen.transactionInfo,
            AnalyticsScreen.Home(),
            accountRefNumber = screen.accountRefNumber,
            initiationType = InitiationType.STATEMENTS_LIST
        ).apply {
            startActivity(this)
        }
    }

    protected open fun handleExportStatementsAction(screen: StatementsScreen.ExportStatements) {
        startActivity(
            ExportStatementsByFileActivity.createIntent(
                this,
                startDateOffSetInMillis = screen.startDateOffSetInMillis,
                endDateOffSetInMillis = screen.endDateOffSetInMillis
            )
        )
    }

    private fun onChipsStateAction(chipsState: AbstractStatementsViewModel.ChipsState) {
        when (chipsState) {
            AbstractStatementsViewModel.ChipsState.NoChips -> {
                // Cancel the running fade-in first, or it would keep raising the alpha back toward
                // 1 after it is set to 0.
                chipsAnimation?.cancel()
                binding.statementsListChips.alpha = 0f
            }
            AbstractStatementsViewModel.ChipsState.Visible -> {
                // 300L * 5 gives a 1500 ms fade-in.
                chipsAnimation = binding.statementsListChips.animate()
                    .setDuration(300L * 5)
                    .alpha(1f)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        // An Animator also calls onAnimationEnd after a cancel, so the reference
                        // is cleared whether the fade finishes or is stopped.
                        override fun onAnimationEnd(animation: Animator) {
                            chipsAnimation = null
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
            }
        }

    }

    private fun applySearchState(state: AbstractStatementsViewModel.SearchState) {
        when (state) {
            AbstractStatementsViewModel.SearchState.Visible -> {
                statementsViewModel.onSearchStateVisible()
                binding.statementsSearchInput.showKeyboard()
                // This listener is attached only while search is visible and is removed again when
                // search is hidden.
                binding.statementsSearchInput.setOnTouchListener(searchInputOnTouchListener)

                binding.statementsTitle.fadeOut()
                binding.statementsSearchButton.fadeOut()
                binding.statementsSearchContainer.fadeIn()
                // The list touch listener is set again each time search opens, so the keyboard
                // hides on the first list touch of every search session.
                updateTouchListener()
            }
            AbstractStatementsViewModel.SearchState.Hidden -> {
                binding.statementsSearchInput.clearText(fromClearButton = true)
                binding.statementsSearchInput.setOnTouchListener(null)
                binding.statementsTitle.fadeIn()
                binding.statementsSearchButton.fadeIn()
                binding.statementsSearchContainer.fadeOut()
            }
        }
    }

    private fun renderEmptyState(emptyState: AbstractStatementsViewModel.EmptyState) {
        // Only Hidden and Visible change anything; any other EmptyState leaves both views as they
        // are.
        if (emptyState == AbstractStatementsViewModel.EmptyState.Hidden) {
            binding.statementsList.visibility = View.VISIBLE
            binding.statementsEmptySearchResultsView.root.visibility = View.GONE
        } else if (emptyState is AbstractStatementsViewModel.EmptyState.Visible) {
            binding.statementsList.visibility = View.GONE
            binding.statementsEmptySearchResultsView.root.visibility = View.VISIBLE
            binding.statementsEmptySearchResultsView.emptyViewSubtitle.setTextOrGone(
                emptyState.message
            )
            binding.statementsEmptySearchResultsView.emptyViewAction.setTextOrGone(
                emptyState.loadMoreButtonMessage
            )
            emptyState.icon?.let {
                binding.statementsEmptySearchResultsView.emptyViewIcon.setImageResource(it)
            }
            // The icon view is hidden when there is no icon, so an icon from an earlier state is
            // not left showing.
            binding.statementsEmptySearchResultsView.emptyViewIcon.visibility =
                if (emptyState.icon == null) View.GONE else View.VISIBLE
        }
    }

    private fun onSearchActionState(state: AbstractStatementsViewModel.SearchActionState) {
        when (state) {
            AbstractStatementsViewModel.SearchActionState.Enabled ->
                binding.statementsSearchButton.isEnabled = true
            AbstractStatementsViewModel.SearchActionState.Disabled ->
                binding.statementsSearchButton.isEnabled = false
        }
    }

    // Hides the keyboard on the first touch of the list, then stops listening
    private fun updateTouchListener() {
        binding.statementsList.setOnTouchListener { _, _ ->
            AndroidUtils.hideKeyboard(this, window.currentFocus)
            // The listener removes itself, so later touches reach the list untouched until search
            // opens again.
            binding.statementsList.setOnTouchListener(null)
            // Returning false leaves the touch unconsumed, so the first touch still scrolls the
            // list.
            false
        }
    }

    private val searchInputOnTouchListener =
        SearchView.OnTouchListener { event -> event == MotionEvent.ACTION_DOWN }

}
