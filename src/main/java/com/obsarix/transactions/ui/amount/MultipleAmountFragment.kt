/*
 * Runs a screen for entering amounts for several selected entries at once, with a shared numpad, a
 * running total and the account balance. The entries come from an activity-scoped container, are
 * passed to MultipleAmountViewModel, and its LiveData drives the adapter, the total, the colours
 * and the continue button. Numpad keys go to the view model, and any resulting amount change is
 * pushed back to the container. Selecting an entry animates the numpad into view with a
 * ConstraintSet swap. Tapping outside, scrolling or pressing back collapses it again.
 */
package com.obsarix.transactions.ui.amount

import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.obsarix.biometrics.BiometricsState
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.contacts.Contact
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.account.AccountsViewModel
import com.obsarix.shared.customviews.NumpadLayout
import com.obsarix.shared.extensions.animateTo
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setNonEmptyTextOrGone
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextColorRes
import com.obsarix.shared.extensions.toAmount
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.obsarix.viewbinding.doOnFragmentViewValidState
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentMultipleAmountBinding
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class MultipleAmountFragment : Fragment(R.layout.fragment_multiple_amount), IFragmentBackPressHandler {

    /**
     * Contract that the activity's shared view model must implement. The fragment reads the
     * selected entries from it, reports the balance, contact removals and amount edits to it, and
     * hands navigation clicks to it.
     */
    interface MultipleAmountFragmentContainer {
        val selectedEntries: LiveData<List<MultiplePickerItem>>

        fun setBalance(currentBalance: Double?)

        fun toggleContact(newContact: Contact)

        fun updateEntriesAmount(entries: List<MultiplePickerItem>, newAmount: Double)

        fun onAmountBackClick()

        fun onAmountContinueClick()

        /**
         * Called last in onViewCreated, once every observer is registered.
         */
        fun onAmountCreated()
    }

    /**
     * Travels in the fragment arguments under AMOUNT_DATA. selectedIndex is passed to the view
     * model when it is created, and the group label is touched only when paymentGroupName is
     * non-null.
     */
    @Parcelize
    data class AmountData(
        var screen: AnalyticsScreen,
        var selectedIndex: Int?,
        var paymentGroupName: String? = null,
        @StringRes val title: Int,
        @StringRes val continueText: Int,
    ) : Parcelable

    /**
     * Throws if the arguments are missing or hold no AmountData under AMOUNT_DATA, so instances
     * should be built through newInstance or an equivalent.
     */
    protected val amountData by lazy { requireArguments().getParcelable<AmountData>(AMOUNT_DATA)!! }

    // The container is the activity-scoped navigation view model
    protected val container: MultipleAmountFragmentContainer by lazy {
        // Looks the model up by a fixed key on the activity's store, so every fragment of the
        // activity shares it. A model that does not implement the container interface fails with
        // the RuntimeException below.
        val model = ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
        if (model !is MultipleAmountFragmentContainer) {
            throw RuntimeException("This fragment must be contained in a activity that implements MultipleAmountFragmentContainer")
        }
        model
    }

    private val binding by viewBinding(FragmentMultipleAmountBinding::bind)

    /**
     * Open so subclasses can supply another view model. It receives this fragment and the optional
     * preselected index.
     */
    protected open val viewModel: MultipleAmountViewModel by viewModel { parametersOf(this, amountData.selectedIndex) }

    private val accountsViewModel: AccountsViewModel by viewModel {
        parametersOf(TextResource(R.string.offlineMode_balance_message))
    }

    // When false, the next scroll (caused by scrolling to the selected entry) does not collapse the numpad
    private var closeKeyboardLayout = true

    /**
     * Assigned in setupUi, which must run before the entries observer can submit lists to it.
     */
    private lateinit var amountsAdapter: MultipleAmountAdapter

    /**
     * Keeps the last shown tooltip so it can be dismissed once the balance is no longer outdated.
     */
    private var balanceTooltip: TooltipBalloon? = null

    companion object {
        const val AMOUNT_DATA = "amount_data"

        fun newInstance(amountData: AmountData) =
            MultipleAmountFragment().setArguments {
                putParcelable(AMOUNT_DATA, amountData)
            } as MultipleAmountFragment
    }

    /**
     * True while the numpad is expanded for a selection. In that state onItemClick skips the
     * direct layout change and relies on the selectedEntry observer alone.
     */
    private var ignoreOnScroll: Boolean = false

    /**
     * The order matters: the ConstraintSets are cloned and the adapter is created before any
     * observer can deliver a value that uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyScreenAnalytics(requireActivity(), screen)

        initAnimationSets()
        setupUi()

        nonNullObserve(viewModel.entries) { amountsAdapter.submitList(it) }
        nonNullObserve(viewModel.totalAmount, ::onTotalAmountChanged)
        // A null balance still reaches the view model and the container, and the label then shows
        // the not-available text instead of a formatted amount.
        observe(accountsViewModel.accountBalance) {
            viewModel.onBalanceReceived(it)
            container.setBalance(it)
            binding.balanceLabel.text = if (it != null) {
                "${getStringRes(R.string.amountTransaction_balance)} ${getStringRes(R.string.common_custom_currencyFormat, viewModel.displayCurrency, it.toAmount())}"
            } else {
                "${getStringRes(R.string.amountTransaction_balance)} ${getStringRes(R.string.common_notAvailable)}"
            }
        }
        observe(viewModel.selectedEntry, ::onSelectedEntryChanged)
        nonNullObserve(viewModel.numpadDeleteEnabled) { binding.numpad.setDeleteVisibility(it) }
        nonNullObserve(viewModel.isBalanceOutdated, ::onBalanceOutdated)
        nonNullObserve(viewModel.onScreenStatusChanged, ::setupTextColors)
        nonNullObserve(viewModel.continueEnabled, ::setupContinueButton)

        container.onAmountCreated()
    }

    override fun onPause() {
        super.onPause()

        // Stops any animation still running on the root layout when the fragment pauses.
        if (binding.constraintLayout.animation?.isInitialized == true) {
            binding.constraintLayout.animation?.cancel()
        }
    }

    /**
     * Returns true to consume back when it only clears the current selection. Otherwise it logs
     * the close event and returns false, so normal back handling proceeds.
     */
    override fun onFragmentBackPressed(): Boolean =
        if (viewModel.hasSelectedEntry()) {
            viewModel.clearSelectedEntry()
            true
        } else {
            requireContext().sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(screen, "Close"))
            false
        }

    private val screen: AnalyticsScreen
        get() = amountData.screen

    // region <setup>
    private fun initAnimationSets() {
        // Both sets start from the inflated layout, so they differ only in the numpad's vertical
        // anchoring. Here the numpad's top is pinned to the parent's bottom, which pushes it below
        // the screen.
        collapseMainPortionSet.clone(binding.constraintLayout)

        collapseMainPortionSet.connect(R.id.numpad, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        collapseMainPortionSet.clear(R.id.numpad, ConstraintSet.BOTTOM)

        expandMainPortionSet.clone(binding.constraintLayout)

        // Here the numpad's bottom is pinned to the parent's bottom, which brings it fully into
        // view.
        expandMainPortionSet.connect(R.id.numpad, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        expandMainPortionSet.clear(R.id.numpad, ConstraintSet.TOP)
    }

    /**
     * A 250 ms transition limited to the four views that move when the numpad shows or hides. When
     * it ends, the header separator is recomputed for the list's new position.
     */
    private val selectionTransition: TransitionSet = AutoTransition().apply {
        setDuration(250)
        addTarget(R.id.numpad)
        addTarget(R.id.continueButton)
        addTarget(R.id.fadingEdge)
        addTarget(R.id.amountsList)

        addListener(
            object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    updateHeaderSeparator()
                }
            }
        )
    }

    private fun setupUi() {
        with(binding) {
            headerBarTitle.text = getStringRes(amountData.title)
            amountData.paymentGroupName?.let {
                groupLabel.setNonEmptyTextOrGone(it)
            }

            continueButton.text = getStringRes(amountData.continueText)
            // Binds the view model to the container's live selection before any observer reads the
            // entries.
            viewModel.setEntriesSource(container.selectedEntries)

            backButton.setSingleClickListener {
                requireContext().sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(screen, "Back"))
                container.onAmountBackClick()
            }
            continueButton.setSingleClickListener {
                requireContext().sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(screen, "Continue"))
                container.onAmountContinueClick()
            }

            // A progress of 50 is the baseline; onTotalAmountChanged raises it to 80 only when the
            // entry is complete.
            progressBar.progress = 50
            totalAmount.setCurrencyPosition(viewModel.currencyLabelPosition)
            totalAmount.setCurrency(viewModel.displayCurrency)

            // Touches on the balance warning or label pass through; elsewhere the visible overlay clears the selection
            clickOutsideOverlay.setOnTouchListener { view, event ->
                val balanceTooltipRect = android.graphics.Rect(
                    balanceWarning.left,
                    balanceWarning.top,
                    balanceWarning.right,
                    balanceWarning.bottom
                )
                // Both rectangles are built from child bounds and compared with the touch position
                // reported to the overlay.
                val balanceWarningRect = android.graphics.Rect(
                    balanceLabel.left,
                    balanceLabel.top,
                    balanceLabel.right,
                    balanceLabel.bottom
                )
                // Returning false lets touches on the balance views reach those views. All other
                // touches on the visible overlay are consumed, and the selection is cleared only
                // on UP or CANCEL, so one gesture clears it once.
                return@setOnTouchListener if (balanceTooltipRect.contains(event.x.toInt(), event.y.toInt())) false
                else if (balanceWarningRect.contains(event.x.toInt(), event.y.toInt())) false
                else if (view.isVisible) {
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        viewModel.setSelectedEntry(null)
                    }
                    true
                } else false
            }

            amountsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The first scroll after scrollToPosition in onSelectedEntryChanged is
                    // swallowed by resetting the flag. Any later scroll collapses the numpad
                    // through onSelectedEntryChanged(null), which changes only the layout and
                    // leaves the view model's selection as it is.
                    if (!closeKeyboardLayout) {
                        closeKeyboardLayout = true
                    } else {
                        onSelectedEntryChanged(null)
                    }
                    updateHeaderSeparator()
                }
            })

            amountsAdapter = MultipleAmountAdapter(
                viewModel.currencyLabelPosition,
                ::onItemClick,
                ::onRevealedActionClick,
            )
            amountsList.adapter = amountsAdapter

            numpad.listener = object : NumpadLayout.NumpadListener {
                // Key text that does not parse as an integer becomes null, so it is handled like
                // delete.
                override fun onKeyPadClicked(input: String) = processDigit(input.toIntOrNull())

                override fun onDeleteClicked() = processDigit(null)

                private fun processDigit(digit: Int?) {
                    // A null result means nothing is forwarded. Otherwise the returned entries and
                    // amount are pushed to the container, which owns the selection.
                    viewModel.processDigitChanged(digit)?.let { (entries, amount) ->
                        container.updateEntriesAmount(entries, amount)
                    }
                }

                override fun onBiometricsClicked(state: BiometricsState) = Unit
            }
        }
    }
    // endregion

    private fun onTotalAmountChanged(amount: Double) {
        // The bar reaches 80 only if the total is positive, within the balance and every entry is
        // filled. A missing balance counts as 0.0, so any positive total fails the check. For
        // example, a total of 1500 against a balance of 2000 with all entries filled gives 80,
        // while the same total with no balance gives 50.
        with(binding) {
            var allEntriesFilled = false
            if (amount > 0) {
                totalAmount.setCurrency(viewModel.displayCurrency, R.color.text_dark_grey)
                val balance = accountsViewModel.getCurrentBalance() ?: 0.0
                totalAmount.setAmount(amount.toAmount())
                if (amount <= balance) {
                    allEntriesFilled = viewModel.areAllEntriesFilled()
                }
            } else {
                // A zero or negative total clears the amount text and greys both the amount and
                // the currency.
                totalAmount.setAmount("", R.color.text_light_grey)
                totalAmount.setCurrency(currencyColor = R.color.text_light_grey)
            }

            progressBar.animateTo(if (allEntriesFilled) 80 else 50)
        }
    }

    private fun setupContinueButton(isEnabled: Boolean) {
        binding.continueButton.isEnabled = isEnabled
    }

    private fun onBalanceOutdated(isBalanceOutdated: Boolean) {
        L.d("Balance warning updated to $isBalanceOutdated")
        binding.balanceWarning.isVisible = isBalanceOutdated

        // Installs click listeners only while the balance is outdated, and both of them anchor the
        // tooltip to the warning icon.
        if (isBalanceOutdated) {
            binding.balanceLabel.setSingleClickListener {
                showBalanceOutdatedTooltip(binding.balanceWarning)
            }
            binding.balanceWarning.setSingleClickListener {
                showBalanceOutdatedTooltip(it)
            }
        } else {
            balanceTooltip?.dismiss()
        }
    }

    private fun showBalanceOutdatedTooltip(anchorView: View) {
        // Each call creates a new balloon and replaces the stored reference, so only the latest
        // one can be dismissed later.
        balanceTooltip = TooltipBalloon(
            anchor = anchorView,
            textColor = R.color.app_white,
            backgroundColor = R.color.monochrome_dark_grey_safaricom,
        ).also {
            it.show(getString(R.string.common_balanceOutdated))
        }
    }

    /**
     * These are created empty at construction and filled by initAnimationSets once the view
     * exists.
     */
    private val collapseMainPortionSet = ConstraintSet()
    private val expandMainPortionSet = ConstraintSet()

    /**
     * INITIAL changes only the balance label, so the amount keeps its current colour. Every error
     * variant shares the error colour on the amount. Afterwards the outdated-balance warning is
     * re-evaluated.
     */
    private fun setupTextColors(errorType: MultipleAmountErrorType) {
        with(binding) {
            when (errorType) {
                MultipleAmountErrorType.WARNING -> {
                    totalAmount.setAmount(amountColor = R.color.warning_yellow)
                    balanceLabel.setTextColorRes(R.color.warning_yellow)
                }
                MultipleAmountErrorType.NO_ERROR -> {
                    totalAmount.setAmount(amountColor = R.color.amount_text_color)
                    balanceLabel.setTextColorRes(R.color.text_dark_grey)
                }
                MultipleAmountErrorType.INITIAL -> {
                    balanceLabel.setTextColorRes(R.color.text_dark_grey)
                }
                MultipleAmountErrorType.ERROR,
                MultipleAmountErrorType.UNREGISTERED_MIN_ERROR,
                MultipleAmountErrorType.UNREGISTERED_MAX_ERROR,
                MultipleAmountErrorType.REGISTERED_MIN_ERROR,
                MultipleAmountErrorType.REGISTERED_MAX_ERROR -> {
                    totalAmount.setAmount(amountColor = R.color.input_error_color)
                    balanceLabel.setTextColorRes(R.color.text_dark_grey)
                }
            }
        }
        onBalanceOutdated(viewModel.isBalanceOutdatedNow())
    }

    /**
     * Open so subclasses can extend the reaction to a selection. Applying a cloned ConstraintSet
     * also reapplies view properties captured when it was cloned, alpha included, so the
     * separator's current alpha is saved here and restored at the end.
     */
    open fun onSelectedEntryChanged(it: MultipleAmountViewModel.AmountEntry?) {
        L.v("onSelectedEntryChanged $it ${it?.let { entry -> amountsAdapter.indexOf(entry) }}")
        val alpha = binding.headerSeparator.alpha

        // The transition must start before applyTo, so the constraint change that follows is
        // animated.
        TransitionManager.beginDelayedTransition(binding.constraintLayout, selectionTransition)
        if (it == null) {
            collapseMainPortionSet.applyTo(binding.constraintLayout)
            binding.clickOutsideOverlay.isVisible = false

            ignoreOnScroll = false
        } else {
            expandMainPortionSet.applyTo(binding.constraintLayout)

            // The flag is cleared just before scrolling, so the onScrolled callback this scroll
            // causes does not collapse the numpad again. Nothing scrolls if the list has no layout
            // manager.
            binding.amountsList.layoutManager?.let { layoutManager ->
                closeKeyboardLayout = false
                layoutManager.scrollToPosition(amountsAdapter.indexOf(it))
            }

            binding.clickOutsideOverlay.isVisible = true

            ignoreOnScroll = true
        }

        onBalanceOutdated(viewModel.isBalanceOutdatedNow())

        binding.headerSeparator.alpha = alpha
    }

    /**
     * Closes any swiped row first. When nothing is selected, the layout is expanded at once, and
     * setting the entry on the view model then triggers the selectedEntry observer as well.
     */
    private fun onItemClick(item: MultipleAmountViewModel.AmountEntry) {
        L.v("onItemClick $item")
        amountsAdapter.clearSwiped()

        if (!ignoreOnScroll) {
            onSelectedEntryChanged(item)
        }

        viewModel.setSelectedEntry(item)
    }

    private fun onRevealedActionClick(item: MultipleAmountViewModel.AmountEntry) {
        L.v("onRevealedActionClick $item")
        requireContext().sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(screen, "Delete"))
        // Only contact entries respond to the revealed action: the contact is toggled in the
        // container, which removes it from the shared selection. Action entries log the delete
        // event and nothing else.
        when (item) {
            is MultipleAmountViewModel.AmountEntry.ContactEntry -> {
                container.toggleContact(item.entry.contact)
            }
            is MultipleAmountViewModel.AmountEntry.ActionEntry -> Unit
        }
    }

    /**
     * The separator is hidden (alpha 0) only when the first row is completely visible, meaning the
     * list is at its top. The work runs through doOnFragmentViewValidState because the method is
     * also called from the scroll listener and from transition callbacks.
     */
    private fun updateHeaderSeparator() {
        doOnFragmentViewValidState {
            binding.headerSeparator.alpha = if ((binding.amountsList.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() == 0) 0f else 1f
        }
    }
}
