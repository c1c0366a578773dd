/*
 * Runs a transaction search screen: the user types a filter, submits it from the keyboard, and the
 * matching transactions are shown in a list, while loading, empty and error states are shown in an
 * animated overlay. Input goes from the search bar to SearchTransactionViewModel, which publishes
 * transactions, loading state, empty state and errors; the fragment observes these and redraws.
 * When the cashier-mode flag is on, rows can be swiped to record or remove a sale. Those requests
 * go to the assignment view model, and its results are passed back to the search view model and
 * shown as toasts. detailsLauncher is registered in onCreate, and transactionsAdapter is created
 * in onViewCreated before any observer that uses it is attached.
 */
package com.obsarix.search.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obsarix.cashiermode.CashierModeAssignmentHelper
import com.obsarix.cashiermode.ui.adapter.SwipeableTransactionsAdapter
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.home.model.RecordStatus
import com.obsarix.home.model.StatementsLoadingType
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.search.EmptySearchState
import com.obsarix.search.SearchTransactionViewModel
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.adapters.DiffCallback
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.handleKeyboardChanges
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSearchTransactionBinding
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * reversalValidator is used only when building SwipeableTransactionsAdapter; the companion
 * newInstance is the factory that supplies it.
 */
class SearchTransactionFragment(private val reversalValidator: TransactionTypeReversalTypeValidator) : Fragment(R.layout.fragment_search_transaction),
    IFragmentBackPressHandler, ITransactionAssignment {
    internal val viewModel: SearchTransactionViewModel by viewModel()

    private val transactionAssignmentViewModel: AbstractCashierModeAssignmentViewModel by viewModel()

    /**
     * Resolved lazily with the host activity and onErrorStateReceiver as its callback, so it is
     * first built when an error value arrives after the view exists, not when the fragment is
     * constructed.
     */
    private val commonErrorObserver: CommonErrorHandlingObserver by inject {
        parametersOf(requireActivity(), ::onErrorStateReceiver)
    }

    private val configRepository: ConfigurationRepository by inject()

    internal val binding by viewBinding(FragmentSearchTransactionBinding::bind)
    /**
     * Assigned once in onViewCreated; onTransactionsUpdated, removeRecordSale, onTransactionClick
     * and onTransactionAssignUpdate all read it, so they must not run before the view is created.
     */
    internal lateinit var transactionsAdapter: HomeTransactionsAdapter
    private val cashierHelper: CashierModeAssignmentHelper by inject()
    /**
     * One set shared by every fade-in branch of onEmptyList; each branch adds a 0-to-1 alpha
     * animation of the empty container, sets 250 ms and starts it.
     */
    private val searchAnimator = AnimatorSet()
    /**
     * Launches TransactionDetailsActivity from onTransactionClick and delivers its result to
     * onTransactionDetailsResult.
     */
    private lateinit var detailsLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because AndroidX only accepts result registrations
        // before the fragment reaches the started state.
        detailsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result -> onTransactionDetailsResult(result) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyScreenAnalytics(requireActivity(), AnalyticsScreen.SearchTransaction)

        binding.backButton.setSingleClickListener { onFragmentBackPressed() }
        binding.retryButton.setSingleClickListener { viewModel.onRetryClicked() }

        // Apply custom capitals on search input
        binding.searchTransactionSearchBar.filters = arrayOf(InputFilter.AllCaps())
        // InputFilter.AllCaps only changes typed text, so the hint is upper-cased separately with
        // the default locale to match it.
        binding.searchTransactionSearchBar.hint =
            getStringRes(R.string.searchTransaction_searchHint).uppercase(
                Locale.getDefault(),
            )
        binding.searchTransactionSearchBar.requestFocus()

        binding.searchTransactionSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The delete button is shown only while the field holds text; for example, clearing
            // "ABC" to "" hides it again.
            override fun afterTextChanged(s: Editable?) {
                showDeleteTextButton(!s.isNullOrEmpty())
            }
        })

        // Only the IME search action is handled and consumed (true); every other action returns
        // false so the default editor handling still runs.
        binding.searchTransactionSearchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // If the text is null, nothing is sent or hidden, but the search action is still
                // reported as consumed.
                binding.searchTransactionSearchBar.text?.let {
                    context?.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            "SearchTransaction",
                            "Search Transaction",
                            "Search",
                        ),
                    )
                    viewModel.onFilterChanged(it.toString(), true)
                    // Focus is cleared and the keyboard is hidden after submitting, so the result
                    // list is not covered by the keyboard.
                    binding.searchTransactionSearchBar.clearFocus()
                    AndroidUtils.hideKeyboard(context, binding.searchTransactionSearchBar)
                }
                true
            } else {
                false
            }
        }

        binding.searchBarDeleteButton.setSingleClickListener {
            // setText("") also fires afterTextChanged, which hides the delete button;
            // onClearSearch then resets the search in the view model.
            binding.searchTransactionSearchBar.setText("")
            viewModel.onClearSearch()
        }

        // The adapter depends on the cashier-mode flag. removeRecordSale and
        // onTransactionAssignUpdate cast row holders to
        // SwipeableTransactionsAdapter.SwipeableViewHolder, so those paths expect the swipeable
        // variant.
        transactionsAdapter = if (configRepository.isCashierModeAssignAndRemoveEnabled()) {
            SwipeableTransactionsAdapter(this@SearchTransactionFragment, DiffCallback.HOME_TRANSACTIONS, null, reversalValidator)
        } else {
            HomeTransactionsAdapter(this@SearchTransactionFragment, DiffCallback.HOME_TRANSACTIONS, null)
        }
        binding.searchTransactionList.apply {
            // One span with orientation 1 (StaggeredGridLayoutManager.VERTICAL) gives a single
            // vertical column.
            layoutManager = StaggeredGridLayoutManager(1, 1)
            adapter = transactionsAdapter
        }

        // Uses the same flag check as the adapter choice, so assignment results are observed only
        // when swipe actions exist.
        if (configRepository.isCashierModeAssignAndRemoveEnabled()) {
            observe(transactionAssignmentViewModel.assignmentResult) { result ->
                result?.let {
                    L.v("Assignment response: $it")
                    // The result is forwarded to the search view model before the toast, whether
                    // it succeeded or failed.
                    viewModel.onCashierModeOperation(it)
                    // The toast shows the server message in both cases; only the style differs
                    // (success or error), and it lasts 2000 ms, replacing any earlier toast.
                    if (it.wasSuccessful) {
                        binding.actionToast.showAndHidePrevious(
                            ToastView.Type.Success(
                                message = TextResource.invoke(it.message),
                            ),
                            2000L,
                        )
                    } else {
                        binding.actionToast.showAndHidePrevious(
                            ToastView.Type.Error(
                                message = TextResource.invoke(it.message),
                            ),
                            2000L,
                        )
                    }
                }
            }
        }

        // The view model is initialised for both directions before its LiveData is observed below.
        viewModel.init(TransactionDirection.BOTH)
        binding.searchTransactionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })

        binding.searchTransactionContainer.handleKeyboardChanges()

        // Only non-null values reach these handlers, so each handler can take a non-null
        // parameter.
        nonNullObserve(viewModel.transactions, ::onTransactionsUpdated)
        nonNullObserve(viewModel.loadingState, ::onLoadingState)
        nonNullObserve(viewModel.emptyList, ::onEmptyList)

        // Both error streams feed the same CommonErrorHandlingObserver; null values are dropped by
        // let.
        observe(viewModel.errorType) { it?.let(commonErrorObserver::onChanged) }
        observe(viewModel.filteredErrorType) { it?.let(commonErrorObserver::onChanged) }

        // Each emitted transaction id closes and rebinds that row through
        // onTransactionAssignUpdate.
        observe(viewModel.transactionAssignUpdate, ::onTransactionAssignUpdate)
    }

    fun updateCenteredLoadVisibility(show: Boolean) {
        L.d("updateCenteredLoadVisibility $show")
        binding.centeredProgressBar.isVisible = show
    }

    /**
     * The first back press with text clears the search and stays on screen; a press with an empty
     * field logs a Close event and finishes the activity. For example, "ABC" is cleared, then the
     * next press closes the screen. It always returns true, so the press is never passed on.
     */
    override fun onFragmentBackPressed(): Boolean {
        if (!binding.searchTransactionSearchBar.text.isNullOrEmpty()) {
            binding.searchTransactionSearchBar.setText("")
            viewModel.onClearSearch()
        } else {
            context?.sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEvent(
                    "SearchTransaction",
                    "Search Transaction",
                    "Close",
                ),
            )
            activity?.finish()
        }
        return true
    }

    /**
     * The centered loader is hidden only when data arrives; an empty list leaves it as
     * onLoadingState last set it.
     */
    internal fun onTransactionsUpdated(it: List<Section<TransactionInfo>>) {
        viewModel.setTransactionsAvailable()
        transactionsAdapter.setData(it)
        if (!it.isNullOrEmpty()) {
            updateCenteredLoadVisibility(false)
        }
    }

    internal fun onLoadingState(type: StatementsLoadingType) {
        if (type.shouldLoad) {
            // Any load that starts hides the empty overlay immediately, without a fade.
            binding.emptySearchContainer.isGone = true
        }

        // The centered spinner shows only for loads that do not use swipe refresh. For example,
        // shouldLoad=true with shouldShowSwipeRefresh=true shows no centered spinner.
        updateCenteredLoadVisibility(type.shouldLoad && !type.shouldShowSwipeRefresh)
    }

    /**
     * NONE fades the empty overlay out; every other state fills in the overlay's image, texts and
     * retry button, then fades it in from alpha 0.
     */
    internal fun onEmptyList(type: EmptySearchState) {
        when (type) {
            EmptySearchState.NONE -> {
                // Alpha is reset to 1 so the fade-out always starts fully visible, even if a
                // fade-in was still running.
                binding.emptySearchContainer.alpha = 1f
                // A new set is used here, so the fade-out does not add to the shared
                // searchAnimator.
                val disappearAnimator = AnimatorSet()
                disappearAnimator.play(ObjectAnimator.ofFloat(binding.emptySearchContainer, View.ALPHA, 1f, 0f))
                disappearAnimator.duration = 250
                disappearAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // The container is hidden only when the fade ends; a cancelled fade leaves it
                    // visible at its current alpha.
                    override fun onAnimationEnd(animation: Animator) {
                        binding.emptySearchContainer.isGone = true
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                disappearAnimator.start()
            }

            EmptySearchState.TO_BE_SEARCHED -> {
                // The to-be-searched prompt has no image and no retry button, only a title and
                // description.
                binding.emptySearchImage.isGone = true
                binding.emptySearchTitle.text = getStringRes(R.string.searchTransaction_toBeSearched_title)
                binding.emptySearchSubtitle.setTextOrGone(getStringRes(R.string.searchTransaction_toBeSearched_description))
                binding.retryButton.isGone = true
                // Alpha is set to 0 before the view is made visible so it does not flash at full
                // opacity before the fade starts.
                binding.emptySearchContainer.alpha = 0f
                binding.emptySearchContainer.isVisible = true

                searchAnimator.play(ObjectAnimator.ofFloat(binding.emptySearchContainer, View.ALPHA, 0f, 1f))
                searchAnimator.duration = 250
                searchAnimator.start()
            }

            EmptySearchState.NO_RESULTS -> {
                // The icon is resolved from a theme attribute, so it follows the current theme.
                binding.emptySearchImage.setImageResource(R.attr.searchIcon.getAttributeId())
                binding.emptySearchImage.isVisible = true
                binding.emptySearchTitle.text = getStringRes(R.string.searchTransaction_noResults_title)
                // The description is formatted with viewModel.filter, so it names the search text
                // that found nothing.
                binding.emptySearchSubtitle.setTextOrGone(
                    getStringRes(
                        R.string.searchTransaction_noResults_description,
                        viewModel.filter,
                    ),
                )
                binding.retryButton.isGone = true
                binding.emptySearchContainer.alpha = 0f
                binding.emptySearchContainer.isVisible = true

                searchAnimator.play(ObjectAnimator.ofFloat(binding.emptySearchContainer, View.ALPHA, 0f, 1f))
                searchAnimator.duration = 250
                searchAnimator.start()
            }

            // A search error uses the same search icon as no-results, with the retry button
            // hidden.
            EmptySearchState.ERROR -> {
                binding.emptySearchImage.setImageResource(R.attr.searchIcon.getAttributeId())
                binding.emptySearchImage.isVisible = true
                binding.emptySearchTitle.text = getStringRes(R.string.searchTransaction_error_title)
                binding.emptySearchSubtitle.setTextOrGone(
                    getStringRes(
                        R.string.searchTransaction_error_description,
                    ),
                )
                binding.retryButton.isGone = true
                binding.emptySearchContainer.alpha = 0f
                binding.emptySearchContainer.isVisible = true

                searchAnimator.play(ObjectAnimator.ofFloat(binding.emptySearchContainer, View.ALPHA, 0f, 1f))
                searchAnimator.duration = 250
                searchAnimator.start()
            }

            // This is the only state that shows the retry button, which calls
            // viewModel.onRetryClicked; the subtitle is hidden instead of filled.
            EmptySearchState.TRANSACTION_LIST_ERROR -> {
                binding.emptySearchImage.setImageResource(R.attr.searchFailureIcon.getAttributeId())
                binding.emptySearchImage.isVisible = true
                binding.emptySearchTitle.text = getStringRes(R.string.homeScreen_unableToGetTransactions)
                binding.emptySearchSubtitle.isGone = true
                binding.retryButton.isVisible = true
                binding.emptySearchContainer.alpha = 0f
                binding.emptySearchContainer.isVisible = true

                searchAnimator.play(ObjectAnimator.ofFloat(binding.emptySearchContainer, View.ALPHA, 0f, 1f))
                searchAnimator.duration = 250
                searchAnimator.start()
            }
        }
    }

    /**
     * Only LoadingStatement errors are acted on. The second element of errorInfo is passed to
     * viewModel.onError on the main looper after 250 ms, the same length as the overlay fades.
     * Every other ErrorState is ignored here.
     */
    internal fun onErrorStateReceiver(state: ErrorState) {
        when (state) {
            is ErrorState.ErrorData.LoadingStatement -> {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        viewModel.onError(state.errorInfo.second)
                    },
                    250,
                )
            }

            else -> {
            }
        }
    }

    internal fun showDeleteTextButton(show: Boolean) {
        binding.searchBarDeleteButton.isVisible = show
    }

    /**
     * Only RESULT_OK is handled. The updated transaction is read from "extra_updated_transaction"
     * and passed on even when it is null.
     */
    private fun onTransactionDetailsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val updatedTransaction = result.data?.getParcelableExtra<TransactionInfo>("extra_updated_transaction")
            viewModel.onTransactionDetailsResult(updatedTransaction)
        }
    }

    //region Transaction assignment
    override fun addRecordSale(transactionInfo: TransactionInfo): Boolean {
        // A null recordSaleInfo does not equal RECORDED_BY_OTHER, so such a transaction goes down
        // the recording path.
        if (transactionInfo.recordSaleInfo?.recordStatus == RecordStatus.RECORDED_BY_OTHER) {
            L.v("Sale is already recorded by ${transactionInfo.recordSaleInfo?.recordedOperatorName}")

            binding.actionToast.showAndHidePrevious(
                ToastView.Type.Error(
                    message = TextResource(R.string.cashierMode_reportAdd_recordedByOtherMessage),
                ),
                2000L,
            )

            // The row is closed and rebound so the swipe is undone, and false tells the caller the
            // sale was not recorded.
            onTransactionAssignUpdate(transactionInfo.id.orEmpty())

            return false
        } else {
            L.v("Recording Sale by me")
            // A null id becomes "", so the loading marker and position lookup get an empty key
            // instead of failing.
            cashierHelper.setLoading(transactionInfo.id.orEmpty())
            transactionAssignmentViewModel.addTransactionAssignment(transactionInfo, initiationType = InitiationType.HOME)
            return true
        }
    }

    /**
     * Nothing changes until the user confirms in the bottom sheet; the negative action does
     * nothing besides closing it.
     */
    override fun removeRecordSale(transactionInfo: TransactionInfo) {
        L.v("Removing recorded Sale")

        val bottomSheet = BottomSheetDialog.Builder()
            .setTitle(getString(R.string.cashierMode_reportRemove_title))
            .setMessage(getString(R.string.cashierMode_reportRemove_description))
            .setNegativeButton(getString(R.string.cashierMode_reportRemove_closeAction))
            .setNegativeAction { }
            .setPositiveButton(getString(R.string.cashierMode_reportRemove_removeAction))
            .setPositiveBackground(R.attr.buttonMainErrorBackground.getAttributeId())
            .setPositiveAction {
                // On confirm, the row is marked as loading, and if it is on screen it is greyed
                // with a spinner shown; the removal request is sent even if the row is not laid
                // out.
                cashierHelper.setLoading(transactionInfo.id.orEmpty())

                val position = transactionsAdapter.getFirstTransactionForId(transactionInfo.id.orEmpty())

                val view = binding.searchTransactionList.layoutManager?.findViewByPosition(position)
                view?.let {
                    // This cast assumes the swipeable adapter, which is the only one that offers
                    // removal.
                    val viewHolder = binding.searchTransactionList.findContainingViewHolder(it) as SwipeableTransactionsAdapter.SwipeableViewHolder
                    val viewBinding = viewHolder.itemSwipeableTransactionBinding

                    viewBinding.transactionBackgroundContainer.setBackgroundColor(
                        ContextCompat.getColor(view.context, R.color.pastels_grey_safaricom),
                    )

                    viewBinding.loadingSpinner.isVisible = true
                    viewBinding.transactionRevealActionButton.visibility = View.INVISIBLE
                }

                transactionAssignmentViewModel.removeTransactionAssignment(transactionInfo.id.orEmpty())
            }.removeMinHeight()
            .setTitleCustomMargins(BottomSheetDialog.Margin(top = 24))
            .setMessageCustomMargins(BottomSheetDialog.Margin(bottom = 40))
            .disableDialogRecreation()
            .build()
        // The tag names this sheet inside childFragmentManager.
        bottomSheet.show(childFragmentManager, "remove_record_sale_tag_key")
    }

    /**
     * The keyboard is hidden when a swipe starts so it does not cover the row being acted on.
     */
    override fun onStartSwipe() {
        context?.let {
            AndroidUtils.hideKeyboard(it, activity?.window?.currentFocus)
        }
    }

    /**
     * The keyboard is hidden, then the details screen opens with custom animations and
     * fromSearch=true; its result comes back through detailsLauncher to
     * onTransactionDetailsResult.
     */
    override fun onTransactionClick(transactionInfo: TransactionInfo) {
        context?.let {
            AndroidUtils.hideKeyboard(it, activity?.window?.currentFocus)
            detailsLauncher.launch(
                Intent(
                    TransactionDetailsActivity.newInstance(
                        context = it,
                        transactionInfo = transactionInfo,
                        analyticsScreen = AnalyticsScreen.SearchTransaction,
                        initiationType = InitiationType.HOME,
                        fromSearch = true,
                    ),
                ),
                ActivityOptionsCompat.makeCustomAnimation(
                    it,
                    R.anim.anim_in_left,
                    R.anim.anim_out_right,
                ),
            )
            // Any swiped-open rows are closed so the list is reset when the user returns.
            transactionsAdapter.closeAllItems()
        }
    }

    // Closes the swiped row of the given transaction and refreshes it
    private fun onTransactionAssignUpdate(transactionId: String) {
        // Only the first row with this id is used; if that row is not laid out, findViewByPosition
        // returns null and nothing happens.
        val position = transactionsAdapter.getFirstTransactionForId(transactionId)
        val view = binding.searchTransactionList.layoutManager?.findViewByPosition(position)

        view?.let {
            val viewHolder = binding.searchTransactionList.findContainingViewHolder(it) as SwipeableTransactionsAdapter.SwipeableViewHolder
            val viewBinding = viewHolder.itemSwipeableTransactionBinding

            viewBinding.transactionSwipeableLayout.close(false, true)
            // The row is rebound from the adapter's current data after it is closed.
            transactionsAdapter.notifyItemChanged(position)
        }
    }

    companion object {
        /**
         * This factory is how callers pass in the validator that the constructor needs.
         */
        fun newInstance(reversalValidator: TransactionTypeReversalTypeValidator) = SearchTransactionFragment(reversalValidator)
    }

//endregion
}
