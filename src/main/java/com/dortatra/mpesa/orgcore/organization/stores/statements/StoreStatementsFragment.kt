/*
 * Shows one store's transactions as a searchable, paged list with pull-to-refresh, export and back
 * actions. User input (typed or submitted search text, reaching the list bottom, pull-to-refresh,
 * the placeholder button) goes to StoreStatementsViewModel. Four observed streams come back:
 * transactions, loading state, error flag and empty-search state. The store comes from the
 * StoreDetailsViewModel shared with the activity, which is read when setupViews calls
 * viewModel.init. Error, empty and search messages all reuse the same emptySearch views, so
 * whichever render call ran last decides what the user sees.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.exportstatements.file.ExportStatementsByFileActivity
import com.obsarix.home.model.StatementsLoadingType
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.search.EmptySearchState
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.handleKeyboardChanges
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toPx
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.applyLocaleTime
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentStoreStatementsBinding
import com.dortatra.mpesa.orgcore.organization.stores.StoreDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreStatementsFragment : BaseStoreStatementsFragment() {

    companion object {
        fun newInstance() = StoreStatementsFragment()
    }

    /**
     * Created through Koin per fragment, so it holds this screen's list, filter and loading state.
     */
    private val viewModel: StoreStatementsViewModel by viewModel()

    /**
     * Activity-scoped, so it is the same instance the other store screens use for storeInfo and
     * navigation.
     */
    override val detailsViewModel: StoreDetailsViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyScreenAnalytics(requireActivity(), AnalyticsScreen.StoreTransaction.List)
        // Runs before setupViews calls viewModel.init and before any observer is attached.
        if (savedInstanceState != null) {
            viewModel.restoreInstanceState(savedInstanceState)
        }
        setupViews(binding)
        // Observers are attached after setupViews because their callbacks use the adapter that
        // setupViews assigns.
        nonNullObserve(viewModel.transactions, ::onTransactionsUpdated)
        nonNullObserve(viewModel.showLoading, ::onLoadingStateChanged)
        nonNullObserve(viewModel.errorState, ::onErrorStateChanged)
        nonNullObserve(viewModel.emptyList, ::onEmptyList)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveInstanceState(outState)
    }

    /**
     * When a hidden fragment is shown again, it reloads only if the error flag is set and no load
     * has succeeded yet; a list that loaded once is kept as is.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (viewModel.errorState.value == true) {
                if (!viewModel.successfulResultReceived) {
                    // Passes true, as the pull-to-refresh handler does.
                    viewModel.loadTransactions(true)
                }
            }
        }
    }

    private fun setupViews(binding: FragmentStoreStatementsBinding) {
        binding.topCloseButton.setSingleClickListener { _ ->
            AndroidUtils.hideKeyboard(context, binding.statementsSearchBar)
            detailsViewModel.previousScreen()
        }
        binding.topExportButton.setSingleClickListener { _ ->
            context?.let {
                // The export screen gets whatever storeInfo the shared view model holds at the
                // time of the click.
                ExportStatementsByFileActivity.createIntent(it, detailsViewModel.storeInfo.value).let {
                    startActivity(it)
                }
            }
        }
        setupSearchBar(binding)
        // A new adapter is made each time the view is created, with this fragment passed in.
        adapter = HomeTransactionsAdapter(this)
        binding.statementsList.adapter = adapter
        // Called after the adapter is attached and receives the store currently held by the shared
        // view model.
        viewModel.init(detailsViewModel.storeInfo.value)
        setupScrollListener()
        binding.statementsSearchBarContainer.handleKeyboardChanges()
        // This button is the "try again" or "refresh" action on the error and empty screens, and
        // uses loadTransactions' default argument.
        binding.placeholderButton.setSingleClickListener {
            viewModel.loadTransactions()
        }
        binding.swipeRefreshLayout.setColorSchemeResources(getAttributeId(R.attr.pullToRefreshColor))
        // 48 dp is converted to pixels as the spinner's end position; false leaves the spinner
        // unscaled.
        binding.swipeRefreshLayout.setProgressViewEndTarget(false, 48.toPx(requireContext()).toInt())
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Clearing the text also fires the text watcher, which sends onFilterChanged("",
            // false), so a refresh drops any active search.
            viewModel.loadTransactions(true).also {
                binding.statementsSearchBar.setText("")
            }
        }
    }

    private fun setupSearchBar(binding: FragmentStoreStatementsBinding) {
        // AllCaps uppercases input, so the view model only ever receives uppercase filter text.
        binding.statementsSearchBar.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.statementsSearchBar.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Null and "" both count as empty, and the delete button is shown only when there
                // is text.
                val isEmpty = s.isNullOrEmpty()
                showDeleteTextButton(!isEmpty)
                // Each text change sends false; only the keyboard search action sends true.
                s?.let { viewModel.onFilterChanged(it.toString(), false) }
            }
        })
        // Returns true only for the search action, consuming it; other actions return false and
        // keep their default handling.
        binding.statementsSearchBar.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.statementsSearchBar.text?.let { query ->
                    viewModel.onFilterChanged(query.toString(), true)
                    binding.statementsSearchBar.clearFocus()
                    AndroidUtils.hideKeyboard(context, binding.statementsSearchBar)
                }
                true
            } else {
                false
            }
        }
        binding.searchBarDeleteButton.setOnClickListener {
            binding.statementsSearchBar.setText("")
            // setText("") already triggers the watcher with the same arguments, so the view model
            // may receive this call twice.
            viewModel.onFilterChanged("", false)
        }
    }

    private fun setupScrollListener() {
        binding.statementsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Remembers the last reported position so repeated onScrolled calls at the same
            // position do not trigger another load.
            var lastVisiblePosition = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scroll events while the fragment is not resumed are ignored.
                if (!isResumed) {
                    return
                }

                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    if (lastVisiblePosition != lastVisibleItem) {
                        lastVisiblePosition = lastVisibleItem
                        // Notice when the bottom is reached
                        if (lastVisibleItem == layoutManager.itemCount - 1) {
                            L.d("lastVisibleItem reached")
                            // In that example the adapter is asked for the first content item
                            // after index 18.
                            val nextTransaction = adapter.getFirstContentItemAfter(lastVisiblePosition - 1)
                            // A null result means the adapter found no content item, and no
                            // further page is requested.
                            if (nextTransaction != null) {
                                L.d("Has last item, loading more...")
                                // The item's date time, passed through applyLocaleTime, is the
                                // value loadMore is given.
                                viewModel.loadMore(nextTransaction.date.time.applyLocaleTime())
                            }
                        }
                    }
                }
            }
        })
    }

    private fun onLoadingStateChanged(statementsLoading: StatementsLoadingType?) {
        statementsLoading ?: return
        with(binding) {
            // Pull-to-refresh mode keeps the list on screen and only toggles the spinner; full
            // loading hides the list behind the centered progress bar.
            if (statementsLoading.shouldShowSwipeRefresh) {
                // Pull to refresh
                L.d("Should do swipe refresh, not full loading, shouldLoad=${statementsLoading.shouldLoad}")
                centeredProgressBar.visibility = View.GONE
                swipeRefreshLayout.isEnabled = true
                swipeRefreshLayout.isRefreshing = statementsLoading.shouldLoad
                // The search bar is disabled while loading in both modes.
                statementsSearchBar.isEnabled = !statementsLoading.shouldLoad
            } else {
                // Full loading
                L.d("Should do full loading, shouldLoad=${statementsLoading.shouldLoad}")
                statementsList.visibility = if (!statementsLoading.shouldLoad) View.VISIBLE else View.GONE
                centeredProgressBar.visibility = if (statementsLoading.shouldLoad) View.VISIBLE else View.GONE
                swipeRefreshLayout.isEnabled = !statementsLoading.shouldLoad
                statementsSearchBar.isEnabled = !statementsLoading.shouldLoad
                if (statementsLoading.shouldLoad) {
                    // Any shown message is dismissed while a full load runs.
                    emptySearchContainer.animateDisappearance()
                }
            }
        }
    }

    private fun onTransactionsUpdated(transactions: List<Section<TransactionInfo>>) {
        // The adapter is updated and the list shown first; the branches below may hide the list
        // again.
        adapter.setData(transactions)
        with(binding) {
            statementsList.visibility = View.VISIBLE
            when {
                // Example: with filter "ABC" and the error flag set, this branch is skipped and
                // the empty state is shown instead.
                transactions.isEmpty() && viewModel.errorState.value == true && !viewModel.successfulResultReceived && viewModel.filter.isEmpty() -> {
                    // Show transactions error only on first attempt AND no filter filled yet
                    showErrorState()
                }
                // Any data dismisses the message container.
                transactions.isNotEmpty() -> onEmptySearchState(EmptySearchState.NONE)
                else -> showEmptyState()
            }
        }
    }

    private fun onErrorStateChanged(isError: Boolean?) {
        // False or null changes nothing, so a shown message stays until another render replaces or
        // hides it.
        when {
            // Error fetching new transactions, but first load was successful
            isError == true && viewModel.successfulResultReceived -> {
                // If items are already listed they stay visible and only the toast reports the
                // failure.
                if (adapter.itemCount == 0) {
                    showEmptyState()
                }
                // The toast view is looked up by id in the activity layout, not in this fragment's
                // binding.
                requireActivity().findViewById<ToastView>(R.id.actionToast).show(
                    ToastView.Type.Error(null, TextResource(R.string.childStore_error_fetchingTransactions))
                )
            }
            // First attempt failed
            isError == true -> {
                showErrorState()
            }
        }
    }

    private fun onEmptyList(emptySearch: EmptySearchState) {
        onEmptySearchState(emptySearch)
    }

    private fun showErrorState() {
        with(binding) {
            statementsList.visibility = View.GONE
            emptySearchImage.visibility = View.VISIBLE
            emptySearchImage.setImageResource(R.drawable.ic_illustration_statements_failure)
            emptySearchTitle.text = getStringRes(R.string.store_unableToGetTransactions)
            emptySearchSubtitle.visibility = View.GONE
            placeholderButton.text = getStringRes(R.string.organization_tryAgainButton)
            placeholderButton.visibility = View.VISIBLE
            // Swipe and search are disabled, leaving the placeholder button as the only way to
            // reload.
            swipeRefreshLayout.isEnabled = false
            statementsSearchBar.isEnabled = false
            emptySearchContainer.animateAppearance()
        }
    }

    private fun showEmptyState() {
        with(binding) {
            statementsList.visibility = View.GONE
            emptySearchImage.visibility = View.VISIBLE
            emptySearchImage.setImageResource(R.drawable.ic_illustration_statements)
            emptySearchTitle.text = getStringRes(R.string.store_noAvailableTransactions)
            emptySearchSubtitle.visibility = View.GONE
            placeholderButton.text = getStringRes(R.string.noResults_action_refresh)
            placeholderButton.visibility = View.VISIBLE
            // As in the error state, only the placeholder button can reload from here.
            swipeRefreshLayout.isEnabled = false
            statementsSearchBar.isEnabled = false
            emptySearchContainer.animateAppearance()
        }
    }

    private fun onEmptySearchState(emptySearch: EmptySearchState) {
        with(binding) {
            // The placeholder button is hidden for every search state, and the search bar is left
            // enabled so the query can be edited.
            placeholderButton.visibility = View.GONE
            when(emptySearch) {
                EmptySearchState.NONE -> emptySearchContainer.animateDisappearance()
                EmptySearchState.ERROR -> {
                    statementsList.visibility = View.GONE
                    emptySearchImage.visibility = View.VISIBLE
                    emptySearchImage.setImageResource(R.drawable.ic_illustration_search)
                    emptySearchTitle.text = getStringRes(R.string.searchTransaction_error_title)
                    emptySearchSubtitle.visibility = View.VISIBLE
                    emptySearchSubtitle.text = getStringRes(R.string.searchTransaction_error_description)
                    emptySearchContainer.animateAppearance()
                }
                EmptySearchState.NO_RESULTS -> {
                    statementsList.visibility = View.GONE
                    emptySearchImage.visibility = View.VISIBLE
                    emptySearchImage.setImageResource(R.drawable.ic_illustration_search)
                    emptySearchTitle.text = getStringRes(R.string.searchTransaction_noResults_title)
                    emptySearchSubtitle.visibility = View.VISIBLE
                    // The current filter text is inserted into the no-results description.
                    emptySearchSubtitle.text = getStringRes(R.string.searchTransaction_noResults_description, viewModel.filter)
                    emptySearchContainer.animateAppearance()
                }
                EmptySearchState.TO_BE_SEARCHED -> {
                    statementsList.visibility = View.GONE
                    // This state shows no image, only the title and subtitle.
                    emptySearchImage.visibility = View.GONE
                    emptySearchTitle.text = getStringRes(R.string.searchTransaction_toBeSearched_title)
                    emptySearchSubtitle.visibility = View.VISIBLE
                    emptySearchSubtitle.text = getStringRes(R.string.searchTransaction_toBeSearched_description)
                    emptySearchContainer.animateAppearance()
                }
                else -> emptySearchContainer.animateAppearance()
            }
        }
    }

    private fun showDeleteTextButton(show: Boolean) {
        with(binding) {
            searchBarDeleteButton.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

}
