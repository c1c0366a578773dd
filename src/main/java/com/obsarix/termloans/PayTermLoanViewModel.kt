/*
 * Drives a three-step term loan repayment: amount entry, confirmation, then a PIN validation
 * modal, publishing each step through transactionScreen for the host to render. Amount and
 * confirmation state live in the delegated AmountContainerImpl and
 * ConfirmTransactionContainerImpl, whose amount, headerInfo and confirmInfo this class fills.
 * currentScreen is the single record of the step. nextScreen, previousScreen, showModal and
 * finishModal move it only between allowed steps, and log and ignore any other request.
 * saveInstanceState and the constructor's savedInstanceState let the flow come back at the same
 * step after recreation.
 */
package com.obsarix.termloans

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.toAmount
import com.obsarix.termloans.model.PayTermLoanInfo
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType

/**
 * View model of the term loan repayment flow (PayTermLoanActivity): enter the amount (at most
 * what is still owed, [outstandingAmount]), confirm it, then validate it with the PIN in
 * PayTermLoanValidateTransactionViewModel.
 */
class PayTermLoanViewModel(
    private val payTermLoanInfo: PayTermLoanInfo,
    private val configurationRepository: ConfigurationRepository,
    private val outstandingAmount: Double,
    savedInstanceState: Bundle?,
    transactionConfiguration: TransactionConfiguration,
) : ViewModel(),
    NavigableViewModel,
    ITransactionReport,
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxAmount = outstandingAmount,
        minAmount = AmountDataProvider.MIN_AMOUNT_DEFAULT_VALUE_CENTS / 100.0,
        enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.PAY_TERM_LOAN),
        currency = TextResource(configurationRepository.displayCurrency),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.PAY_TERM_LOAN),
        supportDecimalAmount = true,
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = R.string.termLoans_payTermLoan_payLoan,
        enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.PAY_TERM_LOAN),
    ) {

    /**
     * Written through value, which LiveData requires on the main thread. Every transition sets
     * currentScreen first and then posts it here.
     */
    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()

    /** The screen the activity shows. */
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    /**
     * Starts at amount entry; the init block may replace it with a restored screen.
     */
    private var currentScreen: TransactionScreen = enterAmountScreen()

    /**
     * Its amount is set only in createValidateTransactionData, so it holds the amount at the
     * moment the PIN step opens.
     */
    override val reportData = TransactionReportData(
        _initiationType = InitiationType.MANUAL,
        currency = configurationRepository.currency,
    )

    init {
        // Prefills the full outstanding balance, which is also the delegate's maxAmount. A
        // restored bundle then overrides it.
        amount = outstandingAmount
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            // A fresh start is emitted with direction NONE, because there is no earlier screen to
            // move from.
            _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
        }
    }

    override val analyticsFeature: String
        get() = ANALYTICS_FEATURE

    override fun initiationType(): InitiationType = InitiationType.MANUAL

    /**
     * Only EnterAmount moves forward. setConfirmInfo runs before the confirmation screen is
     * emitted, so its rows show the amount just entered. From any other screen, the early return
     * skips the emit.
     */
    override fun nextScreen() {
        currentScreen = when (currentScreen) {
            is TransactionScreen.EnterAmount -> {
                setConfirmInfo()
                TransactionScreen.ConfirmTransaction(CONFIRMATION_TAG, ConfirmationDataProvider())
            }
            else -> {
                L.d("Invalid screen $currentScreen")
                return
            }
        }
        _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.FORWARD)
    }

    /**
     * Confirmation goes back to a new amount screen. From amount entry, CloseTransaction signals
     * that the flow should end. The validation step is left through finishModal, so here it is
     * only logged.
     */
    override fun previousScreen() {
        currentScreen = when (currentScreen) {
            is TransactionScreen.ConfirmTransaction -> enterAmountScreen()
            is TransactionScreen.EnterAmount -> TransactionScreen.CloseTransaction
            else -> {
                L.d("Invalid screen $currentScreen")
                return
            }
        }
        _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
    }

    /** Opens the PIN validation over the confirmation screen. */
    override fun showModal() {
        if (currentScreen is TransactionScreen.ConfirmTransaction) {
            // Building the validation data here copies the current amount into reportData.
            currentScreen = TransactionScreen.ValidateTransaction(VALIDATION_TAG, createValidateTransactionData())
            _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.MODAL)
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    /** The PIN validation was left: back to the confirmation screen. */
    override fun finishModal() {
        if (currentScreen is TransactionScreen.ValidateTransaction) {
            // A new confirmation screen with a new data provider; confirmInfo keeps the rows
            // setConfirmInfo last wrote.
            currentScreen = TransactionScreen.ConfirmTransaction(CONFIRMATION_TAG, ConfirmationDataProvider())
            _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.MODAL_DISMISS)
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    /** The payment failed and is tried again from the amount. */
    override fun onRetry() {
        // Resets to amount entry from any screen without a direction. amount is not reset, so the
        // last entered value stays.
        currentScreen = enterAmountScreen()
        _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
    }

    override fun onAmountCreate() {
        // The header omits the amount while it is still being entered.
        headerInfo.value = getHeaderData()
    }

    override fun onAmountContinueClick() = nextScreen()

    override fun onAmountBackClick() = previousScreen()

    override fun onConfirmButtonClick() = showModal()

    override fun onConfirmBackClick() = previousScreen()

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        // Only EDIT_AMOUNT is handled, and it goes back exactly as the back button does.
        if (actionType == ConfirmInfoAction.EDIT_AMOUNT) {
            previousScreen()
        }
    }

    /**
     * The keys must match those read in restoreInstanceState. putParcelable needs
     * TransactionScreen to be Parcelable, so every screen value must be parcelable.
     */
    fun saveInstanceState(bundle: Bundle) {
        saveInstanceConfirmTransaction(bundle)
        bundle.putDouble(SAVED_AMOUNT_KEY, amount)
        bundle.putParcelable(SAVED_SCREEN_KEY, currentScreen)
    }

    private fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        // A missing amount falls back to the outstanding balance, and a missing screen falls back
        // to amount entry.
        amount = bundle.getDouble(SAVED_AMOUNT_KEY, outstandingAmount)
        val screen = bundle.getParcelable<TransactionScreen>(SAVED_SCREEN_KEY) ?: enterAmountScreen()
        // A pending validation comes back as the confirmation screen.
        currentScreen = if (screen is TransactionScreen.ValidateTransaction) {
            TransactionScreen.ConfirmTransaction(CONFIRMATION_TAG, ConfirmationDataProvider())
        } else {
            screen
        }
        // Emitted with NONE, as on a fresh start, because the screen is being shown again rather
        // than reached.
        _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
    }

    /**
     * Each call builds a new EnterAmount screen with a new AmountDataProvider.
     */
    private fun enterAmountScreen(): TransactionScreen =
        TransactionScreen.EnterAmount(ENTER_AMOUNT_TAG, AmountDataProvider())

    /**
     * Read on every call, so it always reflects the latest amount in display currency.
     */
    private fun formattedAmount(): TextResource = TextResource(
        R.string.common_custom_currencyFormat,
        TextResource(configurationRepository.displayCurrency),
        TextResource(amount.toAmount())
    )

    private fun lenderName(): String = payTermLoanInfo.lenderInfo.name

    /**
     * When withAmount is false, takeIf turns the amount title into null and listOfNotNull drops
     * it. Amount entry shows only the lender name, while validation shows the name and the amount.
     * An empty lender name gives null placeholder text and colours.
     */
    private fun getHeaderData(withAmount: Boolean = false): HeaderData = HeaderData(
        headerState = HeaderState.STATE_READY,
        pictureLocation = payTermLoanInfo.lenderInfo.icon,
        failToLoadResource = getAttributeId(R.attr.emptyAvatarBusinessIcon),
        placeholder = PlaceHolderInfo(
            placeholderText = lenderName().takeIf { it.isNotEmpty() },
            placeholderColors = lenderName().takeIf { it.isNotEmpty() }?.let { PlaceholderUtils.getPlaceholderColor(it) }
        ),
        titlesList = listOfNotNull(
            HeaderBarTitle.PrimaryTitle(TextResource(lenderName())),
            HeaderBarTitle.SecondaryTitleLight(
                title = formattedAmount(),
                isAllCaps = configurationRepository.isCurrencyAllCaps
            ).takeIf { withAmount }
        )
    )

    /**
     * Rebuilt on each move to confirmation. The amount row carries EDIT_AMOUNT, which
     * onConfirmActionClick turns into a step back.
     */
    private fun setConfirmInfo() {
        confirmInfo.value = arrayListOf(
            ConfirmInfoItem.Header(
                title = TextResource(R.string.termLoans_payTermLoan_payLoan),
                name = lenderName(),
                pictureUrl = payTermLoanInfo.lenderInfo.icon,
                placeholderColors = lenderName().takeIf { it.isNotEmpty() }?.let { PlaceholderUtils.getPlaceholderColor(it) }
            ),
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_loanProvider),
                value = TextResource(lenderName())
            ),
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_amount),
                value = formattedAmount(),
                actionIcon = getAttributeId(R.attr.editIcon),
                action = ConfirmInfoAction.EDIT_AMOUNT
            )
        )
    }

    /**
     * Has a side effect: it writes amount into reportData first, so the report and the transaction
     * carry the same value. The transaction uses the currency code, not displayCurrency.
     */
    private fun createValidateTransactionData(): ValidateTransactionData<TransactionData.PayTermLoan> {
        reportData.amount = amount
        return ValidateTransactionData(
            transactionHeaderData = getHeaderData(withAmount = true),
            transactionType = TransactionType.PAY_TERM_LOAN,
            screen = AnalyticsScreen.TermLoans.PayLoanConfirmation,
            transactionData = TransactionData.PayTermLoan(
                lenderId = payTermLoanInfo.lenderInfo.id,
                statementId = payTermLoanInfo.loanDetails.id,
                amount = amount,
                currency = configurationRepository.currency,
                reportData = reportData
            ),
            initiationType = InitiationType.MANUAL
        )
    }

    companion object {
        private const val ANALYTICS_FEATURE = "TermLoans"
        /**
         * The tags name the three screens, and the two keys are shared by saveInstanceState and
         * restoreInstanceState.
         */
        private const val ENTER_AMOUNT_TAG = "TermLoansPay_EnterAmount"
        private const val CONFIRMATION_TAG = "TermLoansPay_Confirmation"
        private const val VALIDATION_TAG = "TermLoansPay_Pin"
        private const val SAVED_AMOUNT_KEY = "pay_term_loan_amount"
        private const val SAVED_SCREEN_KEY = "pay_term_loan_screen"
    }
}
