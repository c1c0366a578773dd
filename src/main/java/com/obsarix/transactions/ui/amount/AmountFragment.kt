/*
 * Runs the amount step of a transaction. The fragment finds the flow's view model in the activity
 * by its transaction tag and uses it as the container that holds every setting and the entered
 * amount. Numpad and text edits pass through a decimal watcher into onAmountTyped, which stores
 * the amount and calls validate. validate recomputes the withdrawal fee, has AmountViewModel check
 * the amount and toggles the overdraw notice, while the view model's error and canContinue
 * LiveData drive the error row and the continue button. Container LiveData for limits, decimals,
 * header and balance trigger validation again whenever they change.
 */
package com.obsarix.transactions.ui.amount

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.commons.Wallet
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.account.AccountsViewModel
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendButtonClickEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentAmountBinding
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Amount step of a transaction flow: the user types the amount on a numpad; it is checked against
 * the limits and the balance given by the [AmountFragmentContainer] of the flow (the activity's
 * navigable view model), which receives it when the user continues.
 */
class AmountFragment : Fragment(R.layout.fragment_amount), IFragmentBackPressHandler {

    /** What the flow provides to the amount step, and what it learns from it. */
    interface AmountFragmentContainer {
        /**
         * Upper bound for the amount; updateMaxAmount can replace it while the step is shown.
         */
        var maxAmount: Double
        /** Label (string resource) of the maximum. */
        var maxAmountLabel: Int
        var minAmount: Double
        var minAmountLabel: Int
        /** Text (string resource) of the continue button. */
        val confirmContinueButtonText: Int
        var balanceLabel: Int
        /** Whether an amount above the balance is refused. */
        var isBalanceCheckEnabled: Boolean
        /**
         * Shows the fee check box and makes validate compute the fee through withdrawFeesMethod;
         * when false, the fee is kept at 0.
         */
        val showWithdrawalFees: Boolean
        /**
         * Only one of three conditions for the fast withdraw check box; isFastWithdrawEnabled and
         * non-null fastWithdrawDetails are also needed.
         */
        val showFastWithdrawCheckBox: Boolean
        /** Rules of the flow the amount must also pass. */
        var validatorCustomRules: List<Rule<String, AmountValidator>>?
        val currency: TextResource
        /** The whole amount due, offered with a check box (e.g. the total of a bill). */
        var totalAmount: Double?
        var totalAmountLabel: Int
        /**
         * Shows the total amount check box, but only when totalAmount is set.
         */
        var showTotalAmountCheck: Boolean
        /**
         * Checking the box types the total; typing any other amount unchecks it.
         */
        var isTotalAmountChecked: Boolean
        /** A limit under the maximum (e.g. the daily limit left). */
        var limitAmount: Double?
        val withdrawFeesMethod: WithdrawFeesMethod<*>
        /**
         * Its selected flag follows the fast withdraw check box.
         */
        var fastWithdrawDetails: FastWithdrawDetails?
        /** Background (drawable resource) of the continue button. */
        val continueButtonBackground: Int
        /**
         * Also sets the numpad's dot and the number of decimals formatAmount prints;
         * updateDecimalSupport can change it while the step is open.
         */
        var supportDecimalAmount: Boolean
        val maxDecimalCases: Int
        var supportsOutdatedBalance: Boolean
        /**
         * When false, the amount field is disabled and the numpad hidden.
         */
        var isAmountEditable: Boolean
        var supportsFastLogin: Boolean
        val showTotalAmountCheckBoxSubText: Boolean

        /** The balance to check against instead of the account balance, when set. */
        var customBalance: MutableLiveData<Double>?
        var isCustomBalanceOutdated: MutableLiveData<Boolean>?
        var selectedWallet: Wallet?
        var customWallets: MutableLiveData<List<Wallet>>?
        var showMultipleWalletTooltip: MutableLiveData<Boolean>?
        var headTitle: TextResource?
        var bongaPointsData: BongaPointsData?

        /** The amount entered. */
        var amount: Double
        /**
         * Written by validate before every check, either from AmountViewModel or as 0 when fees
         * are not shown.
         */
        var withdrawalFee: Double
        /** Whether the withdrawal fee is paid on top of the amount. */
        var addWithdrawalValueToAmount: Boolean
        /**
         * A new maximum, minimum or decimal support pushed by the flow while the step is open;
         * each is observed in onViewCreated and triggers validation again.
         */
        var updateMaxAmount: MutableLiveData<Double>
        var updateMinAmount: MutableLiveData<Double>
        var updateDecimalSupport: MutableLiveData<Boolean>
        val analyticsFeature: String

        /** Data of the header bar, for [AmountInfoHeaderType.HeaderInfo]. */
        val headerInfo: MutableLiveData<HeaderData>

        /** The amount leaving the account: the fee is added when it is paid on top. */
        fun calculateAmount(): Double = if (addWithdrawalValueToAmount) amount + withdrawalFee else amount

        /** Whether the flow lets the user go on (e.g. its receiver is valid). */
        fun hasValidConditions(): Boolean
        /**
         * Together with an enabled balance check and an amount over a known balance, this shows
         * the overdraw container.
         */
        fun isOverdrawEnabledInAmount(): Boolean
        fun onSelectedWallet(wallet: Wallet)
        fun isFastWithdrawEnabled(): Boolean
        fun onAmountOverdrawClick()
        /**
         * Called at the start of onViewCreated, before any view is set up.
         */
        fun onAmountCreate()
        /**
         * Called after the text has been parsed into amount.
         */
        fun onAmountContinueClick()
        /**
         * Back, close and the system back all end here.
         */
        fun onAmountBackClick()
    }

    /** What the header of the step shows. */
    sealed class AmountInfoHeaderType : Parcelable {
        /** The header bar of the flow ([AmountFragmentContainer.headerInfo]). */
        @Parcelize
        data object HeaderInfo : AmountInfoHeaderType()

        /** A plain title. */
        @Parcelize
        data class Title(val title: TextResource) : AmountInfoHeaderType()
    }

    /**
     * Arguments of the step.
     *
     * @param progress progress of the flow shown when the step opens
     * @param endProgress progress the bar moves to; none when 0
     * @param showBalance whether the balance is shown under the amount
     * @param quickAmounts amounts offered as buttons
     * @param amount amount typed in when the step opens
     */
    @Parcelize
    data class AmountData(
        val headerType: AmountInfoHeaderType,
        val progress: Int = 0,
        val endProgress: Int = 0,
        val showBalance: Boolean = true,
        val analyticsScreen: AnalyticsScreen,
        val exitIcon: Int = R.drawable.ic_icon_back,
        val quickAmounts: ArrayList<Double>? = null,
        val shouldHideKeyboardOnLoad: Boolean = false,
        val amount: String? = null,
        val shouldShowBongaPoints: Boolean = false,
        val shouldShowMobileToWebNotification: Boolean = false
    ) : Parcelable

    private val amountData: AmountData by lazy(AmountDataFallback(this, true, this))

    /**
     * A missing bundle or key falls back to DEFAULT_TAG, the same default that newInstance uses.
     */
    private val transactionTag: String by lazy {
        arguments?.getString(TRANSACTION_TAG_KEY, DEFAULT_TAG) ?: DEFAULT_TAG
    }

    /** The flow behind the step: the activity's view model stored under the transaction tag. */
    val container: AmountFragmentContainer by lazy {
        // Uses the activity-scoped provider keyed by the tag, so the fragment shares the instance
        // stored under that key; a view model there that is not a container throws
        // IllegalStateException.
        val viewModel = ViewModelProvider(requireActivity())[transactionTag, ViewModel::class.java]
        viewModel as? AmountFragmentContainer
            ?: throw IllegalStateException("The activity must provide an AmountFragmentContainer")
    }

    /**
     * Scoped to the fragment: validation state and the account balance belong to this screen.
     */
    private val amountViewModel: AmountViewModel by viewModel()
    private val accountsViewModel: AccountsViewModel by viewModel()

    /** Whether the cursor is shown, so that digits go where it stands. */
    var canShowCursor: Boolean = false
        private set

    /**
     * Cleared in onDestroyView so no view is held after it is gone; the click handlers take the
     * binding as a parameter instead.
     */
    private var binding: FragmentAmountBinding? = null
    /**
     * Last balance shown, custom or account; while it is null, the overdraw notice stays hidden
     * and the max button ignores the balance.
     */
    private var balance: Double? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local binding shadows the field, so the listeners below capture a non-null
        // reference.
        val binding = FragmentAmountBinding.bind(view).also { binding = it }
        // Resolving the lazy container here fails early if the activity has none.
        val container = container
        container.onAmountCreate()

        // HeaderInfo uses the picture header bar fed by the container's headerInfo and validates
        // again on each update; Title uses the plain bar with a fixed title.
        when (val header = amountData.headerType) {
            AmountInfoHeaderType.HeaderInfo -> {
                binding.headerBar.isVisible = false
                binding.headerBarWithPicture.isVisible = true
                binding.headerBarWithPicture.setLeftIcon(amountData.exitIcon)
                binding.headerBarWithPicture.setLeftIconClickListener { container.onAmountBackClick() }
                nonNullObserve(container.headerInfo) { headerData ->
                    binding.headerBarWithPicture.setHeaderBarInfo(headerData)
                    validate(binding)
                }
            }
            is AmountInfoHeaderType.Title -> {
                binding.headerBarWithPicture.isVisible = false
                binding.headerBar.isVisible = true
                binding.amountTitle.setText(header.title)
                binding.closeButton.setImageResource(amountData.exitIcon)
                binding.closeButton.setOnClickListener(AmountFragmentClickListener6(this))
            }
        }
        binding.amountHeadTitle.isVisible = container.headTitle != null
        container.headTitle?.let { binding.amountHeadTitle.setText(it) }
        // The bar appears only for a positive progress, and a positive endProgress is shown
        // instead; for example, progress 40 with endProgress 60 shows 60.
        binding.progressBar.isVisible = amountData.progress > 0
        binding.progressBar.progress = if (amountData.endProgress > 0) amountData.endProgress else amountData.progress
        binding.labelCurrency.setText(container.currency)

        // Soft input is switched off; digits come through the numpad listener.
        binding.inputAmount.softInputEnable = false
        binding.inputAmount.isEnabled = container.isAmountEditable
        binding.inputAmount.setOnClickListener(AmountFragmentClickListener2(this, binding))
        // The watcher is built from the current decimal support, so it must be rebuilt when that
        // support changes; each text it reports goes to onAmountTyped.
        fun newDecimalWatcher() = DecimalTextWatcher(
            binding.inputAmount,
            MAX_INTEGER_DIGITS,
            if (container.supportDecimalAmount) container.maxDecimalCases else 0,
            { onAmountTyped(binding, it) }
        )
        // A var so that the updateDecimalSupport observer can replace it.
        var decimalWatcher = newDecimalWatcher()
        binding.inputAmount.addTextChangedListener(decimalWatcher)
        binding.numpad.setDotVisibility(container.supportDecimalAmount)
        binding.numpad.setNumpadListener(AmountFragmentNumpadListener(binding, this))
        binding.numpad.isVisible = container.isAmountEditable

        binding.continueButton.setText(container.confirmContinueButtonText)
        binding.continueButton.setBackgroundResource(container.continueButtonBackground)
        binding.continueButton.setOnClickListener(AmountFragmentClickListener3(this, binding))
        binding.errorContainer.isVisible = false
        binding.overdrawContainer.isVisible = false
        binding.overdrawContainer.setOnClickListener { container.onAmountOverdrawClick() }

        setupCheckBoxes(binding)
        setupBalance(binding)

        nonNullObserve(amountViewModel.error) { error -> showError(binding, error) }
        // The continue button follows only AmountViewModel's verdict.
        nonNullObserve(amountViewModel.canContinue) { binding.continueButton.isEnabled = it }
        // Limits pushed by the flow are stored in the container and checked against the current
        // amount at once.
        nonNullObserve(container.updateMaxAmount) { container.maxAmount = it; validate(binding) }
        nonNullObserve(container.updateMinAmount) { container.minAmount = it; validate(binding) }
        nonNullObserve(container.updateDecimalSupport) { supported ->
            container.supportDecimalAmount = supported
            // The old watcher is removed before the new one is added; otherwise both would handle
            // every change.
            binding.inputAmount.removeTextChangedListener(decimalWatcher)
            decimalWatcher = newDecimalWatcher()
            binding.inputAmount.addTextChangedListener(decimalWatcher)
            binding.numpad.setDotVisibility(supported)
        }

        // The argument's amount wins; otherwise a positive amount already in the container is
        // shown formatted, e.g. 1500.0 becomes 1,500 when decimals are off. With nothing to show,
        // validate runs directly so the button state is still set.
        val initialAmount = amountData.amount
            ?: container.amount.takeIf { it > 0.0 }?.let { formatAmount(it) }
        if (initialAmount != null) {
            binding.inputAmount.setText(initialAmount)
        } else {
            validate(binding)
        }
        applyScreenAnalytics(amountData.analyticsScreen)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Back is always consumed here and handed to the container, which decides where to go.
     */
    override fun onFragmentBackPressed(): Boolean {
        container.onAmountBackClick()
        return true
    }

    private fun setupCheckBoxes(binding: FragmentAmountBinding) {
        val container = container
        val fastWithdraw = container.fastWithdrawDetails
        // Fast withdraw shows only when the flow asks for it, enables it and supplies details.
        binding.fastWithdrawCheckBox.isVisible =
            container.showFastWithdrawCheckBox && container.isFastWithdrawEnabled() && fastWithdraw != null
        binding.fastWithdrawCheckBox.isChecked = fastWithdraw?.selected == true
        binding.fastWithdrawCheckBox.setOnClickListener {
            // Reads the container's details at click time, not the value captured above.
            container.fastWithdrawDetails?.selected = binding.fastWithdrawCheckBox.isChecked
            validate(binding)
        }

        binding.withdrawalFeeCheckBox.isVisible = container.showWithdrawalFees
        binding.withdrawalFeeCheckBox.isChecked = container.addWithdrawalValueToAmount
        binding.withdrawalFeeCheckBox.setOnClickListener {
            // The fee choice changes the amount that leaves the account, so validation runs again.
            container.addWithdrawalValueToAmount = binding.withdrawalFeeCheckBox.isChecked
            validate(binding)
        }

        val totalAmount = container.totalAmount
        // Hidden without a total; the label and sub text are set only when a total exists, and the
        // sub text shows the total in currency format only when the flow enables it.
        binding.totalAmountCheckBox.isVisible = container.showTotalAmountCheck && totalAmount != null
        binding.totalAmountCheckBox.isChecked = container.isTotalAmountChecked
        if (totalAmount != null) {
            binding.totalAmountCheckBox.setCheckBoxText(getString(container.totalAmountLabel))
            binding.totalAmountCheckBox.setCheckBoxSubText(
                if (container.showTotalAmountCheckBoxSubText) {
                    requireContext().getStringRes(money(totalAmount))
                } else {
                    null
                }
            )
        }
        binding.totalAmountCheckBox.setOnClickListener {
            container.isTotalAmountChecked = binding.totalAmountCheckBox.isChecked
            // Only checking types the total; unchecking leaves the typed amount as it is.
            if (container.isTotalAmountChecked) {
                container.totalAmount?.let { binding.inputAmount.setText(formatAmount(it)) }
            }
        }
    }

    private fun setupBalance(binding: FragmentAmountBinding) {
        // The container's custom balance is used when given, together with its outdated icon;
        // otherwise the account balance is shown and the outdated icon stays hidden.
        binding.balanceContainer.isVisible = amountData.showBalance
        binding.labelBalance.setText(container.balanceLabel)
        val customBalance = container.customBalance
        if (customBalance != null) {
            nonNullObserve(customBalance) { showBalance(binding, it) }
            container.isCustomBalanceOutdated?.let { outdated ->
                nonNullObserve(outdated) {
                    // The icon needs both an outdated value and the flow's support for outdated
                    // balances.
                    binding.iconBalanceOutdated.isVisible = it && container.supportsOutdatedBalance
                }
            }
        } else {
            binding.iconBalanceOutdated.isVisible = false
            nonNullObserve(accountsViewModel.accountBalance) { showBalance(binding, it) }
        }
    }

    private fun showBalance(binding: FragmentAmountBinding, value: Double?) {
        // Stored for validate and the max button; a null balance shows an empty label.
        balance = value
        binding.labelBalanceValue.text = value?.let { requireContext().getStringRes(money(it)) }.orEmpty()
        validate(binding)
    }

    private fun onAmountTyped(binding: FragmentAmountBinding, text: String) {
        // Grouping commas are dropped before parsing, e.g. 1,250.5 gives 1250.5; empty or
        // unparsable text counts as 0.0.
        val amount = text.replace(",", "").toDoubleOrNull() ?: 0.0
        container.amount = amount
        // Any amount other than the total unchecks the total box, so it no longer claims a total
        // that is not typed.
        if (container.isTotalAmountChecked && container.totalAmount != amount) {
            container.isTotalAmountChecked = false
            binding.totalAmountCheckBox.isChecked = false
        }
        validate(binding)
    }

    private fun validate(binding: FragmentAmountBinding) {
        val container = container
        // The fee is computed first, so the checks that follow read the current fee through the
        // container.
        container.withdrawalFee = if (container.showWithdrawalFees) {
            amountViewModel.withdrawalFee(container.amount, container.withdrawFeesMethod)
        } else {
            0.0
        }
        // Passes the parsed amount, the raw text, the container and the balance, which may be
        // null.
        amountViewModel.validate(container.amount, binding.inputAmount.text.toString(), container, balance)
        // Shown when the flow allows overdraw, the balance check is on and the amount plus any fee
        // on top exceeds a known balance; for example, 1,000 plus a fee of 30 against a balance of
        // 1,020 shows it.
        val overdraw = container.isOverdrawEnabledInAmount() && container.isBalanceCheckEnabled &&
            balance?.let { container.calculateAmount() > it } == true
        binding.overdrawContainer.isVisible = overdraw
    }

    private fun showError(binding: FragmentAmountBinding, error: AmountViewModel.AmountError?) {
        // A null error hides the row; the value line shows only when the error carries a value.
        binding.errorContainer.isVisible = error != null
        if (error != null) {
            binding.labelError.setText(error.label)
            binding.labelErrorValue.isVisible = error.value != null
            error.value?.let { binding.labelErrorValue.setText(it) }
        }
    }

    /**
     * Wraps the formatted amount and the container's currency in the shared currency format
     * string.
     */
    private fun money(value: Double): TextResource =
        TextResource(R.string.common_custom_currencyFormat, container.currency, TextResource(formatAmount(value)))

    /**
     * Locale.US with grouping always gives comma thousands and a dot decimal that onAmountTyped
     * can strip and parse; for example, 1234.5 with 2 decimal cases gives 1,234.50, and 1234.4
     * without decimals gives 1,234.
     */
    private fun formatAmount(value: Double): String =
        if (container.supportDecimalAmount) String.format(Locale.US, "%,.${container.maxDecimalCases}f", value)
        else String.format(Locale.US, "%,.0f", value)

    fun onBackClicked(view: View) {
        // The analytics event goes first, then the container handles leaving.
        sendButtonClickEvent(amountData.analyticsScreen, BUTTON_BACK)
        container.onAmountBackClick()
    }

    fun onCloseClicked(view: View) {
        sendButtonClickEvent(amountData.analyticsScreen, BUTTON_CLOSE)
        container.onAmountBackClick()
    }

    fun onHelpClicked(view: View) {
        // Help triggers the same container action as tapping the overdraw notice.
        container.onAmountOverdrawClick()
    }

    /** A quick amount button: its amount replaces the typed one. */
    fun onQuickAmountClicked(button: Button, view: View) {
        // Does nothing once the view is destroyed, since the binding is then null.
        binding?.inputAmount?.setText(button.text.toString())
    }

    /** A tap on the amount shows the cursor, so that digits can be typed in the middle. */
    fun onInputAmountClicked(binding: FragmentAmountBinding, view: View) {
        canShowCursor = true
        binding.inputAmount.isCursorVisible = true
    }

    fun onClearAmountClicked(binding: FragmentAmountBinding, view: View) {
        binding.inputAmount.setText("")
    }

    /** Types the highest amount allowed: the balance, when lower than the maximum. */
    fun onMaxAmountClicked(binding: FragmentAmountBinding, view: View) {
        // Takes the smallest of maximum, limit and balance, skipping unset ones; for example,
        // maximum 150,000, limit 70,000 and balance 5,000 types 5,000, and a limit below the
        // balance wins the same way.
        val max = listOfNotNull(container.maxAmount, container.limitAmount, balance).minOrNull() ?: return
        binding.inputAmount.setText(formatAmount(max))
    }

    fun onContinueClicked(binding: FragmentAmountBinding, view: View) {
        // Does nothing unless the last validation allowed continuing.
        if (amountViewModel.canContinue.value != true) return
        sendButtonClickEvent(amountData.analyticsScreen, BUTTON_CONTINUE)
        // Parsed again from the shown text, commas removed, so the container holds exactly what
        // the user sees before it acts.
        container.amount = binding.inputAmount.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
        container.onAmountContinueClick()
    }

    companion object {
        private const val AMOUNT_DATA_KEY = "amount_data"
        private const val TRANSACTION_TAG_KEY = "transaction_tag"
        /**
         * Shared by the argument lookup and newInstance.
         */
        private const val DEFAULT_TAG = "NAVIGABLE_VIEW_MODEL"
        /**
         * Maximum integer digits, handed to every decimal watcher.
         */
        private const val MAX_INTEGER_DIGITS = 12
        private const val BUTTON_BACK = "Back"
        private const val BUTTON_CLOSE = "Close"
        private const val BUTTON_CONTINUE = "Continue"

        /**
         * Stores the data and the tag as arguments, so they survive recreation of the fragment.
         */
        fun newInstance(amountData: AmountData, transactionTag: String = DEFAULT_TAG): AmountFragment =
            AmountFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(AMOUNT_DATA_KEY, amountData)
                    putString(TRANSACTION_TAG_KEY, transactionTag)
                }
            }
    }
}
