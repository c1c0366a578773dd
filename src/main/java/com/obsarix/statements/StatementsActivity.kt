/*
 * Shows a searchable, chip-filtered list of statement transactions, sends user input to
 * AbstractStatementsViewModel and renders the state that view model publishes back. onCreate first
 * wires the views, then subscribes to the view model's streams. A list-configuration value builds
 * the transactions adapter, and list data, chip data, scroll positions, FAB, refresh, search,
 * empty and chip-visibility states each drive their own views. Chip taps, row taps, end-of-list
 * callbacks, scroll positions, keyboard changes and back presses call into the view model. The
 * view model then opens a screen through selectedScreenEvent or closes this one through
 * statementsClose. Open hooks let subclasses replace the list layout, the data observers and the
 * FAB handling.
 */
package com.obsarix.statements

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.sharedui.databinding.ActivityStatementsBinding
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.exportstatements.file.ExportStatementsByFileActivity
import com.obsarix.home.model.TransactionInfo
import com.obsarix.keyboard.KeyboardEventListener
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.customviews.SearchView
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.fadeIn
import com.obsarix.shared.extensions.fadeOut
import com.obsarix.shared.extensions.nonNullEventObserve
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.toPx
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.statements.AbstractStatementsViewModel.TransactionFABVisibilityState.TRANSACTION_FAB_HIDE
import com.obsarix.statements.AbstractStatementsViewModel.TransactionFABVisibilityState.TRANSACTION_FAB_SHOW
import com.obsarix.statements.adapter.TransactionsChipsAdapter
import com.obsarix.statements.adapter.TransactionsListAdapter
import com.obsarix.statements.model.StatementsScreen
import com.obsarix.statements.model.StatementsWallet
import com.obsarix.statements.model.TransactionChip
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.obsarix.utils.CenterSnapHelper
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class StatementsActivity: BaseActivity() {

    // The view model receives the chip labels, the load-more messages and the wallet to show
    protected open val statementsViewModel by viewModel<AbstractStatementsViewModel>(parameters = {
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
            StatementsWallet.MainWallet
        )
    })

    private val centerSnapHelper = CenterSnapHelper()

    /** Centres the selected chip of the chip strip (see scrollToChip). */
    private val snapHelper = CenterSnapHelper()

    /**
     * Chip taps go through onTransactionChipClicked. The property is open so a subclass can supply
     * a different chip adapter, which setupViews then attaches.
     */
    open val transactionsChipsAdapter: TransactionsChipsAdapter = TransactionsChipsAdapter { onTransactionChipClicked(it) }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be used from one thread.
     * Its first use, setContentView in onCreate, inflates it.
     */
    val binding: ActivityStatementsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityStatementsBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in setupAdapter when the view model emits a list configuration. The
     * transactions observer dereferences it, so a configuration must arrive before the first
     * transactions list, or the access throws.
     */
    lateinit var transactionsListAdapter: TransactionsListAdapter

    /**
     * Holds the running chip-strip fade-in so that a NoChips state can cancel it. The end listener
     * resets it to null.
     */
    var chipsAnimation: ViewPropertyAnimator? = null

    /**
     * Each touch on the search input re-arms the one-shot list touch listener, so the next touch
     * on the list hides the keyboard again.
     */
    private val searchInputOnTouchListener = object : SearchView.OnTouchListener {
        override fun onTouch() {
            updateTouchListener()
        }
    }

    /**
     * Open so subclasses can replace how search input is handled. In this version every text
     * change is forwarded, so filtering follows typing rather than the search action.
     */
    open val searchInputListener: SearchView.Listener = object : SearchView.Listener {
        override fun onTextChanged(text: String) {
            statementsViewModel.onSearchInput(text)
        }

        // The search key only hides the keyboard; the query has already reached the view model
        // through onTextChanged.
        override fun onSearchActionClicked(text: String): Boolean {
            AndroidUtils.hideKeyboard(this@StatementsActivity, window.currentFocus)
            return true
        }

        override fun onSearchDeleteClick() {
            // Jump back to the top of the list when the search text is cleared
            val layoutManger = binding.statementsList.layoutManager as? LinearLayoutManager
            layoutManger?.scrollToPositionWithOffset(0,0)
        }
    }

    //region Lifecycle Methods and Setup
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AndroidUtils.setWhiteStatusBar(this)
        SessionStateDelegate(this)
        // The network delegate is given the toast view and the onOfflineMode hook, so subclasses
        // can react to connectivity changes.
        NetworkConnectionDelegate(binding.statementsToast, this, this, ::onOfflineMode)
        ShakeToReportDelegate(this, lifecycle)

        // ViewModel Lifecycle Hook
        statementsViewModel.onCreate()

        // setupViews runs before any observer is registered, so layout managers, adapters and
        // listeners are in place when the first values are rendered.
        setupViews()

        //region Primary statement screen observers
        nonNullObserve(statementsViewModel.onStatementsListConfiguration) { transactionsListType ->
            setupAdapter(transactionsListType)
        }

        // Subclass observers are registered after the list-configuration observer. The base
        // implementation feeds transactionsListAdapter, which exists only once a configuration has
        // been handled.
        setupImplementationSpecificObservers()

        // The position is an adapter index in the chip strip. scrollToChip both centres that chip
        // and marks it selected.
        nonNullObserve(statementsViewModel.showTransactionChipAtPosition) { position ->
            scrollToChip(position)
        }

        nonNullObserve(statementsViewModel.transactionFABExpansionState, ::updateFabExpansion)
        // FAB visibility goes through an open method so a subclass can replace or drop it, while
        // expansion is always handled here.
        observeTransactionFAB()
        nonNullObserve(statementsViewModel.pullToRefreshState, ::updatePullToRefresh)

        nonNullEventObserve(statementsViewModel.selectedScreenEvent, ::onStatementScreenAction)
        nonNullObserve(statementsViewModel.dropShadowState, ::updateDropShadow)

        nonNullObserve(statementsViewModel.loadingState, ::onLoadingStateChanged)
        nonNullObserve(statementsViewModel.searchState, ::applySearchState)
        nonNullObserve(statementsViewModel.emptyState, ::renderEmptyState)
        nonNullObserve(statementsViewModel.chipsState, ::onChipsStateAction)

        // Observe an event where the user should be closed out of the statements screens
        nonNullObserve(statementsViewModel.statementsClose) { statementsClose ->
            setResult(Activity.RESULT_OK, statementsClose)
            // setResult runs before finish so the caller receives the statementsClose intent. The
            // finish override then plays the slide-down exit.
            finish()
        }

        // Errors are handled by the shared observer, and its callback closes this screen.
        observe(statementsViewModel.errorState, CommonErrorHandlingObserver(this, { finish() }))
        nonNullObserve(statementsViewModel.searchActionState, ::onSearchActionState)

        // Initialize keyboard event listener
        KeyboardEventListener(this, lifecycle) { isOpen: Boolean ->
            onKeyboardStatusChanged(isOpen)
        }
        //endregion
    }
    //endregion

    private fun setupViews() {
        binding.statementsSwipeToRefreshLayout.setColorSchemeResources(R.color.primary_color)
        // The spinner's resting position is 48 dp converted to pixels for this display. The false
        // argument keeps the spinner from scaling as it is pulled.
        binding.statementsSwipeToRefreshLayout.setProgressViewEndTarget(false, 48.toPx(this).toInt())
        binding.statementsSwipeToRefreshLayout.setOnRefreshListener { statementsViewModel.onPullToRefresh() }
        // The back arrow takes the same route as the system back press, so the view model decides
        // whether to leave.
        binding.statementsBackButton.setSingleClickListener { onBackPressed() }
        binding.statementsTitle.setText(TextResource(R.string.statements_title))
        binding.statementsSearchButton.setSingleClickListener { statementsViewModel.onSearchClicked() }
        binding.statementsSearchBackButton.setSingleClickListener { statementsViewModel.onSearchBackClicked() }
        binding.exportStatementsFAB.setSingleClickListener { statementsViewModel.onExportFABClick() }

        // The hook runs before the chip strip is set up. The base version gives the transactions
        // list its layout manager and scroll listener.
        setupImplementationSpecificUi()

        // With reverseLayout set to true, adapter position 0 sits at the right edge of a
        // left-to-right layout, and later chips extend leftward.
        binding.statementsListChips.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        // Attaching the snap helper here is what lets scrollToChip centre a chip by its adapter
        // index.
        snapHelper.attachToRecyclerView(binding.statementsListChips)
        binding.statementsListChips.adapter = transactionsChipsAdapter

        binding.statementsSearchInput.setSearchHint(getStringRes(R.string.statements_searchHint))
        binding.statementsSearchInput.setListener(searchInputListener)

        binding.statementsEmptySearchResultsView.emptyViewAction.setSingleClickListener { statementsViewModel.onEmptyActionClicked() }
        // The description and icon start hidden. renderEmptyState shows the icon again only when a
        // Visible state carries one.
        binding.statementsEmptySearchResultsView.emptyViewDescription.visibility = View.GONE
        binding.statementsEmptySearchResultsView.emptyViewIcon.visibility = View.GONE
    }

    /**
     * A subclass that overrides this must still set a LinearLayoutManager on the list. The
     * scroll-to-position observer and the search-delete handler cast to it and do nothing
     * otherwise.
     */
    open fun setupImplementationSpecificUi() {
        binding.statementsList.layoutManager = LinearLayoutManager(this)
        binding.statementsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // RecyclerView also calls onScrolled with 0,0 after a layout pass. Ignoring those
                // calls means positions are reported only for real scrolls.
                if (dx == 0 && dy == 0) return
                val lm =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return
                // findFirstCompletelyVisibleItemPosition returns -1 when no row fits fully on
                // screen. For example, if row 4 is taller than the viewport, the view model gets
                // -1 here and 4 from the next call.
                statementsViewModel.onFirstCompletelyVisibleItemPosition(lm.findFirstCompletelyVisibleItemPosition())
                statementsViewModel.onFirstVisibleItemPosition(lm.findFirstVisibleItemPosition())
            }
        })
    }

    /**
     * Each submitList callback runs once the adapter has committed the new list. This tells the
     * view model when the new items are actually on screen.
     */
    protected open fun setupImplementationSpecificObservers() {
        nonNullObserve(statementsViewModel.transactions) { transactions ->
            transactionsListAdapter.submitList(transactions) { statementsViewModel.onTransactionsListCommitted() }
        }
        // An offset of 0 places the requested row flush with the top of the list.
        nonNullObserve(statementsViewModel.showTransactionAtPosition) { position ->
            (binding.statementsList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        }
        nonNullObserve(statementsViewModel.transactionChips) { chips ->
            transactionsChipsAdapter.submitList(chips) { statementsViewModel.onTransactionsChipsListCommitted() }
        }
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
     * Subclasses react to the device going offline or back online; the base screen does nothing.
     */
    open fun onOfflineMode(offlineMode: Boolean) {
    }

    //region Adapter Initialization
    private fun setupAdapter(transactionsListType: String) {
        // A new adapter is built for every configuration value, replacing the old adapter and its
        // items. The list type is passed in with callbacks for row taps, reaching the end, and
        // searching further.
        transactionsListAdapter = TransactionsListAdapter(transactionsListType,
            ::onTransactionClicked,
            ::loadMore,
            ::searchMore
        )

        binding.statementsList.adapter = transactionsListAdapter
    }
    //endregion

    //region Callbacks & Listeners
    open fun onTransactionChipClicked(transactionChip: TransactionChip) {
        // Hiding the keyboard and stopping any fling first keeps the list from scrolling and
        // reporting positions while the chip's filter is applied.
        adaptUIToClick()
        statementsViewModel.onTransactionChipClick(transactionChip)
    }

    private fun onTransactionClicked(transactionInfo: TransactionInfo) {
        statementsViewModel.onTransactionClick(transactionInfo)
    }

    private fun loadMore() {
        statementsViewModel.onLoadMoreReached()
    }

    private fun searchMore() {
        statementsViewModel.onSearchMore()
    }

    private fun onEmptyResultsSearchMoreClick(item: View) {
        statementsViewModel.onEmptyResultsSearchMore()
    }

    private fun onCloseRequested(close: Boolean) {
        if (close) {
            finish()
        }
    }

    private fun onKeyboardStatusChanged(isOpen: Boolean) {
        statementsViewModel.onKeyboardStatusChanged(isOpen)
    }

    /**
     * The animated snap and the adapter's selection both use the same adapter index, so the
     * centred chip and the highlighted chip stay in step.
     */
    private fun scrollToChip(index: Int) {
        snapHelper.scrollTo(index, true)
        transactionsChipsAdapter.selectItemAtPosition(index)
    }

    fun adaptUIToClick() {
        AndroidUtils.hideKeyboard(this, window.currentFocus)
        binding.statementsList.stopScroll()
    }

    // Hides the keyboard on the first touch of the list, then stops listening
    private fun updateTouchListener() {
        binding.statementsList.setOnTouchListener { _, _ ->
            AndroidUtils.hideKeyboard(this, window.currentFocus)
            binding.statementsList.setOnTouchListener(null)
            // Returning false leaves the touch event to the list, so the first touch still scrolls
            // as well as hiding the keyboard.
            false
        }
    }

    override fun onBackPressed() {
        // Back never finishes the activity here. The view model decides, for example by emitting
        // statementsClose, which the onCreate observer acts on.
        statementsViewModel.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // Every finish call, including the statementsClose and error paths, goes through this
        // override and gets the slide-down exit animation.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }
    //endregion

    //region Screens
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
        // The keyboard is hidden before the details screen opens. The built intent marks the
        // launch as coming from the statements list and carries the account reference from the
        // event.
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
        // The export screen receives the start and end offsets in milliseconds that the view model
        // put in the event.
        startActivity(
            ExportStatementsByFileActivity.createIntent(
                this,
                startDateOffSetInMillis = screen.startDateOffSetInMillis,
                endDateOffSetInMillis = screen.endDateOffSetInMillis
            )
        )
    }
    //endregion

    //region Layout Updaters
    private fun onLoadingStateChanged(state: AbstractStatementsViewModel.LoadingState) {
        // Only LOADING shows the loading overlay; any other state hides it.
        binding.statementsLoading.root.visibility =
            if (state == AbstractStatementsViewModel.LoadingState.LOADING) View.VISIBLE else View.GONE
    }

    private fun onErrorStateReceiver(errorState: ErrorState) {
        L.d("onErrorStateReceiver() called with: errorState = $errorState")
        binding.statementsToast.show(
            ToastView.Type.Error(
                message = TextResource(R.string.homeScreen_error_fetchingTransactions)
            ),
            2000L
        )
    }

    private fun onChipsStateAction(chipsState: AbstractStatementsViewModel.ChipsState) {
        when (chipsState) {
            AbstractStatementsViewModel.ChipsState.NoChips -> {
                // Cancelling first stops a running fade-in from bringing the chips back. Alpha 0
                // hides them at once, but the strip keeps its space because its visibility is
                // unchanged.
                chipsAnimation?.cancel()
                binding.statementsListChips.alpha = 0f
            }
            AbstractStatementsViewModel.ChipsState.Visible -> {
                // The fade to full opacity lasts 300 × 5 = 1500 ms. When it ends, the animation
                // reference is cleared.
                chipsAnimation = binding.statementsListChips.animate()
                    .setDuration(300L * 5)
                    .alpha(1f)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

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
            AbstractStatementsViewModel.SearchState.VISIBLE -> {
                // The view model is told the search bar is shown before the keyboard opens and the
                // header views change.
                statementsViewModel.onSearchStateVisible()
                binding.statementsSearchInput.showKeyboard()
                binding.statementsSearchInput.setOnTouchListener(searchInputOnTouchListener)

                binding.statementsTitle.fadeOut()
                binding.statementsSearchButton.fadeOut()
                binding.statementsSearchContainer.fadeIn()
                // Arms the one-shot listener so the first touch on the list after opening search
                // hides the keyboard.
                updateTouchListener()
            }
            AbstractStatementsViewModel.SearchState.HIDDEN -> {
                // Clearing the text when search closes means a reopened search starts empty.
                // Removing the input's touch listener stops hidden-input touches from re-arming
                // the list listener.
                binding.statementsSearchInput.clearText(hideKeyboard = true)
                binding.statementsSearchInput.setOnTouchListener(null)
                binding.statementsTitle.fadeIn()
                binding.statementsSearchButton.fadeIn()
                binding.statementsSearchContainer.fadeOut()
            }
        }
    }

    private fun renderEmptyState(emptyState: AbstractStatementsViewModel.EmptyState) {
        // Hidden restores the list. Visible swaps the list for the empty view; any other state
        // leaves both views as they are.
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
            // Visibility is set on every Visible state, so an icon from an earlier state is not
            // left showing when the new state has none.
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
        // Only VISIBLE shows the shadow under the chips; any other state removes it.
        binding.statementsDropShadow.visibility =
            if (state == AbstractStatementsViewModel.DropShadowState.VISIBLE) View.VISIBLE
            else View.GONE
    }
    //endregion

    companion object {
        const val FULL_ALPHA = 1.0F
        const val LIST_TOP_OFFSET = 0
        const val NO_ALPHA = 0.0F

        /**
         * The intent always targets StatementsActivity itself, so a subclass needs its own intent
         * to be launched.
         */
        fun createIntent(context: Context): Intent = Intent(context, StatementsActivity::class.java)
    }
}
