/*
 * Runs an amount-entry screen for moving money between two child stores. Display settings come
 * from the fragment's parcelable arguments, and transfer data comes from a container object the
 * host activity keeps under the key "NAVIGABLE_VIEW_MODEL". The fragment builds its own view model
 * from the container's stores, direction and limits. Numpad and text edits pass through a
 * DecimalTextWatcher into onAmountTextChanged, which writes the parsed amount back to the
 * container and asks the view model to validate it. Observed view-model state then recolors
 * balances, enables Continue, animates progress, toggles loading, draws each store's avatar and
 * balance, and sends direction changes back to the container.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.CurrencyLabelPosition
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.customviews.NumpadLayout
import com.obsarix.shared.extensions.animateTo
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextColorRes
import com.obsarix.shared.extensions.toAmount
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.transactions.ui.amount.DecimalTextWatcher
import com.obsarix.utils.extractDigits
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentStoresAmountBinding
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountViewModel.StoreBalanceInfo
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountViewModel.StoreTransferDirection
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.math.abs

open class StoresAmountFragment : Fragment(R.layout.fragment_stores_amount) {

    /**
     * Read lazily from the arguments. The non-null assertion means the fragment must be created
     * with AMOUNT_DATA set, as newInstance does, or the first access throws.
     */
    protected val amountData by lazy { requireArguments().getParcelable<StoresAmountData>(AMOUNT_DATA)!! }
    /**
     * Fetched from the activity's ViewModelProvider under a fixed key and cast to the container
     * interface. If the stored object does not implement StoresAmountFragmentContainer, the first
     * access throws a RuntimeException.
     */
    internal val container by lazy {
        ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java) as? StoresAmountFragmentContainer
            ?: throw RuntimeException("This fragment must be contained in a activity that implements MultipleAmountFragmentContainer")
    }
    protected val binding by viewBinding(FragmentStoresAmountBinding::bind)
    /**
     * The container's stores, direction and amount limits are read once, when the view model is
     * first created, so later container changes do not re-seed it.
     */
    private val viewModel by viewModel<StoresAmountViewModel> {
        parametersOf(
            StoresAmountViewModel.StoresAmountViewModelData(
                container.senderStore,
                container.receiverStore,
                container.transactionDirection,
                container.minAmount,
                container.maxAmount
            )
        )
    }
    private var loadingDialog: FullscreenLoadingDialog? = null
    internal val canShowCursor = true
    /**
     * True while a posted requestFocus from updateCursorPosition is still pending. The
     * accessibility delegate uses it to choose between restoring the watcher's stored cursor index
     * and recording the cursor position the user picked.
     */
    private var isRequestFocusCalled = true
    /**
     * Holds the last balance-outdated balloon so it can be dismissed when input validity changes
     * or the balance stops being outdated.
     */
    private var tooltip: TooltipBalloon? = null

    companion object {
        const val AMOUNT_DATA = "amount_data"

        fun newInstance(amountData: StoresAmountData) =
            StoresAmountFragment().setArguments { it.putParcelable(AMOUNT_DATA, amountData) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyScreenAnalytics(requireActivity(), amountData.screen)

        amountData.apply {
            binding.headerBarTitle.text = getStringRes(title)
            binding.continueButton.text = getStringRes(continueText)

            binding.backButton.setSingleClickListener { onBackClicked() }
            binding.continueButton.setSingleClickListener { onContinueClicked() }

            binding.progressBar.progress = startProgress
        }

        binding.currencyLabel.text = viewModel.getDisplayCurrency()

        binding.firstStoreBalanceOutdated.setSingleClickListener { showBalanceTooltip(it) }
        binding.secondStoreBalanceOutdated.setSingleClickListener { showBalanceTooltip(it) }
        // The swap listener is attached only when the container allows changing the sender.
        // Otherwise tapping the swap control does nothing.
        if (container.canChangeSender)
            binding.swapDirection.setSingleClickListener { viewModel.onSwapDirection() }

        // Setup runs before the observers are registered. Restoring a saved amount in
        // setupInputAmountField already triggers validation through the text watcher.
        setupNumpad()
        setupInputAmountField()
        setupCurrencySettings()

        observe(viewModel.screenState, Observer(::onScreenState))
        observe(viewModel.validInput, ::onValidInput)
        nonNullObserve(viewModel.showLoading, ::onLoadingStateChange)
        nonNullObserve(viewModel.directionState, ::onDirectionStateChange)
        nonNullObserve(viewModel.firstStoreInfo, ::onFirstStoreInfo)
        nonNullObserve(viewModel.secondStoreInfo, ::onSecondStoreInfo)
        nonNullObserve(viewModel.isBalanceOutdated, ::onBalanceOutdated)
    }

    private fun onBackClicked() {
        requireContext().sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(amountData.screen, "Back"))
        container.onAmountBackClick()
    }

    private fun onContinueClicked() {
        requireContext().sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(amountData.screen, "Continue"))
        container.onAmountContinueClick()
    }

    override fun onPause() {
        super.onPause()
        // Cancels a running layout animation only if one was set and initialized, so a paused
        // screen does not keep animating.
        if (binding.constraintLayout.animation?.isInitialized == true)
            binding.constraintLayout.animation?.cancel()
    }

    override fun onDestroy() {
        // The loading dialog is dismissed before super.onDestroy so that it does not stay on
        // screen after the fragment is gone.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    private fun showBalanceTooltip(anchor: View) {
        // Each tap builds a new balloon and replaces the stored reference. Only the latest balloon
        // can be dismissed later.
        tooltip = TooltipBalloon(anchor = anchor, backgroundColor = R.color.app_white, textColor = R.color.monochrome_dark_grey_safaricom).apply {
            show(getString(R.string.common_balanceOutdated))
        }
    }

    private fun setupNumpad() {
        binding.numpad.setDeleteVisibility(true)
        binding.numpad.setNumpadListener(StoresAmountFragmentNumpadListener(binding, this))
    }

    private fun setupInputAmountField() {
        // Decimal support switches two things together: the numpad dot key and the field's input
        // type. Without decimal support, only whole numbers can be typed.
        if (container.supportDecimalAmount) {
            binding.numpad.setDotVisibility(true)
            binding.inputAmount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            binding.numpad.setDotVisibility(false)
            binding.inputAmount.inputType = InputType.TYPE_CLASS_NUMBER
        }

        // Hides the system keyboard, focuses the field and stops focus from opening soft input, so
        // only the in-screen numpad edits the amount while the cursor stays visible.
        if (canShowCursor) {
            AndroidUtils.hideKeyboard(requireContext(), requireActivity().window.currentFocus)
            AndroidUtils.windowSoftInputMode(false, requireActivity())

            binding.inputAmount.requestFocus()
            binding.inputAmount.showSoftInputOnFocus = false
        }
        binding.inputAmount.isCursorVisible = canShowCursor
        binding.inputAmount.setTextIsSelectable(canShowCursor)
        binding.inputAmount.isFocusableInTouchMode = canShowCursor
        binding.inputAmount.isFocusable = canShowCursor
        binding.inputAmount.softInputEnable = canShowCursor

        // The watcher reports each formatted value to onAmountTextChanged. For every edit it also
        // passes the old text, cursor index and new text to updateCursorPosition.
        val amountWatcher = DecimalTextWatcher(
            binding.inputAmount,
            null,
            2,
            { valueText -> onAmountTextChanged(valueText) },
            { watcher, oldText, cursorIndex, newText -> updateCursorPosition(watcher, oldText, cursorIndex, newText) }
        )
        // Keeps the cursor position in sync when accessibility services send click or focus events
        binding.inputAmount.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                when (eventType) {
                    AccessibilityEvent.TYPE_VIEW_CLICKED, AccessibilityEvent.TYPE_VIEW_FOCUSED -> {
                        // If a focus request is pending, the cursor was placed by code, so the
                        // watcher's stored index is restored. Otherwise the user moved the cursor,
                        // so the new selection start is saved.
                        if (isRequestFocusCalled) binding.inputAmount.setSelection(amountWatcher.lastTextCursorIndex)
                        else amountWatcher.lastTextCursorIndex = binding.inputAmount.selectionStart
                    }
                    else -> {
                        return
                    }
                }
            }
        }
        // The listener is added before the saved amount is written below. That setText then goes
        // through the watcher, updates container.amount and triggers validation.
        binding.inputAmount.addTextChangedListener(amountWatcher)

        // An amount of 0.0 counts as nothing entered and leaves the field empty. A non-zero amount
        // is written back and the cursor index is moved to the end of the text.
        if (container.amount != 0.0) {
            binding.inputAmount.setText(container.amount.toAmount())
            amountWatcher.lastTextCursorIndex = binding.inputAmount.text?.length ?: 0
        }
    }

    private fun setupCurrencySettings() {
        // Set order and separation between amount and currency label
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.currencyContainer)
        // Rewires the currency container so that the label sits before or after the amount. The
        // spacing dimension is applied only on the edge between the two texts.
        when (viewModel.getCurrencyLabelPosition()) {
            CurrencyLabelPosition.START -> {
                constraintSet.connect(binding.currencyLabel.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                constraintSet.connect(binding.currencyLabel.id, ConstraintSet.END, binding.inputAmount.id, ConstraintSet.START, resources.getDimensionPixelSize(com.ixvoza.mpesa.sharedui.R.dimen.insert_amount_space_between_texts))
                constraintSet.connect(binding.inputAmount.id, ConstraintSet.START, binding.currencyLabel.id, ConstraintSet.END, 0)
                constraintSet.connect(binding.inputAmount.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
            }
            CurrencyLabelPosition.END -> {
                constraintSet.connect(binding.inputAmount.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                constraintSet.connect(binding.inputAmount.id, ConstraintSet.END, binding.currencyLabel.id, ConstraintSet.START, resources.getDimensionPixelSize(com.ixvoza.mpesa.sharedui.R.dimen.insert_amount_space_between_texts))
                constraintSet.connect(binding.currencyLabel.id, ConstraintSet.START, binding.inputAmount.id, ConstraintSet.END, 0)
                constraintSet.connect(binding.currencyLabel.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
            }
        }
        constraintSet.applyTo(binding.currencyContainer)
    }

    /**
     * Open so that subclasses can change how the state is shown. A null errorMessage leaves the
     * current message label text unchanged.
     */
    open fun onScreenState(screenState: StoresAmountViewModel.StoresAmountScreenState) {
        binding.firstStoreBalance.setTextColorRes(screenState.firstStoreBalanceColor)
        binding.secondStoreBalance.setTextColorRes(screenState.secondStoreBalanceColor)
        binding.inputAmount.setTextColorRes(screenState.inputAmountColor)

        screenState.errorMessage?.let { binding.amountMessageLabel.setText(it) }
    }

    /**
     * A null value counts as invalid, the same as false. Invalid input disables Continue and
     * animates progress back to startProgress, while valid input animates it to endProgress. Any
     * open balloon is closed first.
     */
    private fun onValidInput(validInput: Boolean?) {
        tooltip?.dismiss()

        binding.continueButton.isEnabled = validInput == true
        binding.progressBar.animateTo(if (validInput != true) amountData.startProgress else amountData.endProgress)
    }

    private fun onLoadingStateChange(show: Boolean) {
        if (show) {
            // The dialog is created on the first show and reused after that, so repeated loading
            // states do not stack dialogs.
            if (loadingDialog == null)
                loadingDialog = FullscreenLoadingDialog(requireContext())
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun onDirectionStateChange(direction: StoreTransferDirection) {
        // The direction is written back to the container before the icon is swapped, so the
        // container always holds the direction currently shown. DEFAULT shows a down arrow and
        // REVERSED shows an up arrow.
        container.transactionDirection = direction
        val drawableRes = when (direction) {
            StoreTransferDirection.DEFAULT -> R.drawable.ic_icons_arrow_bottom_thick
            StoreTransferDirection.REVERSED -> R.drawable.ic_icons_arrow_top_thick
        }
        binding.swapDirectionIcon.setImageResource(drawableRes)
    }

    /**
     * The background tint is applied in both branches. Without the placeholder, the avatar loads
     * the store photo and passes the resolved name. With it, a theme-provided business icon is
     * shown, center-cropped.
     */
    private fun onFirstStoreInfo(storeInfo: StoreBalanceInfo) = binding.run {
        firstStoreImage.setBackgroundTint(storeInfo.placeholderColors.backgroundColor)
        if (!storeInfo.showPlaceholder) {
            firstStoreImage.setTextColor(storeInfo.placeholderColors.textColor)
            firstStoreImage.setImageUrl(storeInfo.photo, getStringRes(storeInfo.name))
        } else {
            firstStoreImage.setImageResource(getAttributeId(R.attr.emptyAvatarBusinessIcon), scaleType = ImageView.ScaleType.CENTER_CROP)
        }
        firstStoreName.setText(storeInfo.name)
        firstStoreBalance.setText(storeInfo.balance)
        firstStoreBalanceOutdated.visibility = if (storeInfo.balanceOutdated) View.VISIBLE else View.GONE
    }

    /**
     * Same rendering as onFirstStoreInfo for the second store slot. The tint is set inside each
     * branch instead of before them.
     */
    private fun onSecondStoreInfo(storeInfo: StoreBalanceInfo) = binding.run {
        if (storeInfo.showPlaceholder) {
            secondStoreImage.setBackgroundTint(storeInfo.placeholderColors.backgroundColor)
            secondStoreImage.setImageResource(getAttributeId(R.attr.emptyAvatarBusinessIcon), scaleType = ImageView.ScaleType.CENTER_CROP)
        } else {
            secondStoreImage.setBackgroundTint(storeInfo.placeholderColors.backgroundColor)
            secondStoreImage.setTextColor(storeInfo.placeholderColors.textColor)
            secondStoreImage.setImageUrl(storeInfo.photo, getStringRes(storeInfo.name))
        }
        secondStoreName.setText(storeInfo.name)
        secondStoreBalance.setText(storeInfo.balance)
        secondStoreBalanceOutdated.visibility = if (storeInfo.balanceOutdated) View.VISIBLE else View.GONE
    }

    private fun onBalanceOutdated(isOutdated: Boolean) {
        L.d("Balance warning updated to $isOutdated")
        if (isOutdated.not()) {
            // The balance is no more outdated, dismiss balloon
            tooltip?.dismiss()
        }
    }

    private fun onAmountTextChanged(value: String) {
        val digits = extractDigits(value, true, true)
        // Empty digits become 0.0, so clearing the field stores a zero amount in the container.
        container.amount = if (digits.isNotEmpty()) digits.toDouble() else 0.0
        // A zero amount is validated as an empty string, so the view model sees it as no input
        // rather than as the number zero.
        viewModel.validateInput(if (container.amount == 0.0) "" else extractDigits(digits))
    }

    // Moves the cursor to the position matching the edit and restores the focus afterwards
    private fun updateCursorPosition(watcher: DecimalTextWatcher, oldText: String, cursorIndex: Int, newText: String) {
        if (!canShowCursor) return
        // Length change between the two texts. Together with the old cursor index, it decides
        // where the cursor lands.
        val difference = abs(newText.length - oldText.length)
        var index = cursorIndex
        // Shrinking text moves the cursor back by the loss: old "1234" with cursor 4 becoming
        // "123" gives 3. Equal length moves it forward by one. Growth with the cursor inside the
        // old text shifts it by the gain: old "12" with cursor 1 becoming "132" gives 2. Growth
        // with the cursor at or past the old end puts it at the new end.
        if (oldText.length > newText.length) {
            index -= difference
        } else if (oldText.length == newText.length) {
            index++
        } else if (oldText.length > index) {
            index += difference
        } else {
            index = newText.length
        }
        // Any index outside the new text is clamped to its end, so setSelection never receives an
        // out-of-range position.
        if (index < 0 || index > newText.length) index = newText.length
        binding.inputAmount.setSelection(index)
        watcher.lastTextCursorIndex = index
        isRequestFocusCalled = true
        // The focus request is posted through a lifecycle-bound runnable so that it runs after the
        // current edit. The flag is cleared only once focus has been requested, so accessibility
        // events before then restore the stored index.
        binding.inputAmount.post(LifecycleRunnable(lifecycle) {
            binding.inputAmount.requestFocus()
            isRequestFocusCalled = false
        })
    }

    /**
     * Screen setup passed in the arguments. startProgress and endProgress are the progress bar
     * positions for invalid and valid input, defaulting to 20 and 80. screen tags analytics, and
     * the two text resources set the header and Continue labels.
     */
    @Parcelize
    data class StoresAmountData(
        var startProgress: Int = 20,
        var endProgress: Int = 80,
        var screen: AnalyticsScreen,
        val title: TextResource,
        val continueText: TextResource
    ) : Parcelable {
        companion object
    }

    /**
     * Shared state the host provides. This fragment reads the decimal flag, canChangeSender,
     * stores and limits from it, and it writes amount and transactionDirection back to it as the
     * user edits.
     */
    interface StoresAmountFragmentContainer {
        /**
         * Last parsed amount from the input field, where 0.0 stands for an empty field. It is also
         * read once during setup to refill the field.
         */
        var amount: Double
        val supportDecimalAmount: Boolean
        val maxDecimalCases: Int
        var minAmount: Double
        var maxAmount: Double
        val canChangeSender: Boolean

        val sender: ChildStore
        val receiver: ChildStore

        var senderStore: ChildStore
        var receiverStore: ChildStore

        /**
         * Overwritten by the fragment each time the view model emits a new direction state.
         */
        var transactionDirection: StoreTransferDirection

        fun onAmountBackClick()
        fun onAmountContinueClick()

        fun saveInstanceStoresAmount(bundle: Bundle)
        fun restoreInstanceStoresAmount(bundle: Bundle)
    }
}
