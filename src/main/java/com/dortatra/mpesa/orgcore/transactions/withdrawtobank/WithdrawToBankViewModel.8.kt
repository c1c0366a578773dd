/*
 * Drives a withdraw-to-bank transaction as a navigable view model. Its amount-entry and
 * confirmation screens are delegated to container implementations, built at construction from the
 * WITHDRAW_TO_BANK limits, fee table, fast-withdraw details and display options. Network checks
 * before requests go through a delegate that shares the error handler. The steps run in order:
 * initiateTransaction reports the amount and navigates, a disclaimer may then be accepted or
 * declined, and confirmTransaction reports and makes the withdrawal. cancel and cancelValidation
 * report the step that was abandoned, and the flow object performs the moves to the hub or home.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.InitiationType
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.TransactionType.WITHDRAW_TO_BANK
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.transaction.WithdrawToBankDetails
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.disclaimer.data.BottomSheetInfo
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.preferences.OrgUserPreferences
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.flows.WithdrawToBankFlow
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

/**
 * The lines of the first WithdrawToBankViewModel.kt that belong to another version of the flow
 * (initiateTransaction/confirmTransaction/cancelValidation steps, TransactionScreen.VALIDATION,
 * a TransactionAmountListener on the error handler): the class in WithdrawToBankViewModel.kt is
 * built from the version its activity and Koin definition use. Kept out of the build.
 */
open class WithdrawToBankViewModel(
    savedStateHandle: SavedStateHandle,
    private val validateRepository: OrgValidateTransactionRepository,
    private val orgConfigurations: OrgConfigurationRepository<*>,
    private val errorHandler: WithdrawToBankErrorHandler,
    private val transactionConfig: TransactionConfiguration,
    private val reporting: BIReporting,
    private val sessionRepo: AbstractSessionRepository,
    private val flow: WithdrawToBankFlow,
    private val userPreferences: OrgUserPreferences,
) : ViewModel(), NavigableViewModel,
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maximumAmount = orgConfigurations.getMaxAmountForTransaction(TransactionType.WITHDRAW_TO_BANK),
        minimumAmount = orgConfigurations.getMinAmountForTransaction(
            TransactionType.WITHDRAW_TO_BANK
        ), showOverdraw = transactionConfig.showOverdraw(TransactionType.WITHDRAW_TO_BANK),
        amountTextResource = TextResource(orgConfigurations.getDisplayCurrency()),
        feeMethod = transactionConfig.getTransactionFeeTable(TransactionType.WITHDRAW_TO_BANK),
        fastWithdrawDetails = transactionConfig.getFastWithdrawDetails(TransactionType.WITHDRAW_TO_BANK),
        shouldShowOutdatedBalance = transactionConfig.supportsOutdatedBalance(
            TransactionType.WITHDRAW_TO_BANK
        ), shouldShowDecimals = transactionConfig.supportsDecimalAmount(WITHDRAW_TO_BANK),
        displayHomeBalanceVisibilityToggle = orgConfigurations.isHomeBalanceEnabled()
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        actionRes = R.string.confirmTransaction_withdrawToBankButton,
        shouldConfirmAction = transactionConfig.showOverdraw(WITHDRAW_TO_BANK),
        shouldDisplayTitle = transactionConfig.getConfirmEnrichedOptions(WITHDRAW_TO_BANK) == null
    ),
    IPreRequestNetworkVerificationDelegate by PreRequestNetworkVerificationDelegate(errorHandler),
    ITransactionReport, ICloseButtonDefinition {

    /* ********************************************************************************************
     * Change behaviour - any change to this section could affect the way the whole viewmodel works
     * *******************************************************************************************/

    // Things to change if adding different transaction limits according to user type
    override fun updateTransactionLimitsByUserType() {
    }

    // Must stay consistent with initialScreen: a fast withdraw starts from the transaction list, a
    // normal one from the menu.
    override fun initiationType(): InitiationType =
        if (fastWithdrawDetails != null) InitiationType.TRANSACTION_LIST else InitiationType.TRANSACTION_MENU

    // Fast withdraw details already carry the amount, so entry is skipped and the flow starts at
    // validation.
    override val initialScreen: TransactionScreen
        get() = if (fastWithdrawDetails != null)
            TransactionScreen.VALIDATION
        else
            TransactionScreen.ENTER_AMOUNT

    // The same LiveData object as screenState, so both always carry the same value.
    override val screen: LiveData<ScreenInformation<TransactionScreen>?> = screenState

    // The same object as _showFullLoading, so setting that field updates this one.
    override val showFullLoading: LiveData<Boolean> = _showFullLoading

    // Holds the disclaimer to show, or null for none. Only the CONTINUE decision clears it here.
    private val _showDisclaimerScreen = MutableLiveData<BottomSheetInfo?>()
    val showDisclaimer: LiveData<BottomSheetInfo?> = _showDisclaimerScreen

    override val isInitialised = true

    init {
        // The error handler gets the amount through this callback. It receives null while
        // amountLiveData holds no value.
        errorHandler.transactionAmount = TransactionAmountListener { callback ->
            callback(amountLiveData.value)
        }
        initialiseState()
    }

    // The amount-entry event reads amount and accountType as they are at the moment the user
    // continues.
    override fun initiateTransaction() {
        // In this class isInitialised is true, so the amount-entry event is sent before every
        // navigation.
        if (isInitialised) {
            sendAmountEntryBIEvent(
                transactionType = WITHDRAW_TO_BANK,
                amount = amount,
                biReporting = reporting,
                accountType = accountType
            )
        }
        navigateToNextScreen()
    }

    override fun onBackPressed() {
        // no-op
    }

    // Without saved details or a destination bank, this returns silently: no BI event is sent and
    // no withdrawal is made.
    override fun confirmTransaction() {
        val transactionDetails = transactionDetails ?: return
        // Amount and narration are read once and used only for the confirmation event. The
        // withdrawal receives the details object instead.
        val amount = amount
        val narrative = amountText
        val destination = transactionDetails.destinationBank ?: return
        // Sent before the withdrawal starts, so the confirmation is recorded whatever the
        // withdrawal's outcome.
        sendConfirmationFragmentBIEvent(
            biReporting = reporting,
            transactionType = WITHDRAW_TO_BANK,
            amount = amount,
            accountType = accountType,
            narration = narrative,
            destination = destination
        )
        // A pre-validation failure is reported only if that error was raised and the validation
        // response has a request reference. It does not stop the withdrawal.
        if (preValidationErrorState.value != null) {
            // The request reference comes from the validation response held in the transaction
            // details.
            transactionDetails.validationResponse?.requestRef?.let(validateRepository::reportPreValidationFailure)
        }
        // Works from the saved details, not from the local amount and narration above.
        makeWithdrawToBank(transactionDetails)
    }

    // With no details or destination bank, nothing happens, not even the return to the hub.
    override fun cancel() {
        val transactionDetails = transactionDetails ?: return
        val amount = amount
        val narrative = amountText
        val destination = transactionDetails.destinationBank ?: return

        // Carries the same fields as the confirmation event, marked as cancelled.
        sendConfirmationFragmentBIEvent(
            transactionType = WITHDRAW_TO_BANK,
            biReporting = reporting,
            amount = amount,
            accountType = accountType,
            narration = narrative,
            destination = destination,
            cancelled = true
        )

        // After the cancelled event is sent, the flow returns to the hub instead of the home
        // screen.
        flow.gotoHub()
    }

    override fun gotoHome() {
        // Leaves the cancelling to the flow; this view model clears none of its own state here.
        flow.cancelTransactionRequest()
    }

    override fun makeDisclaimerDecision(decision: Decision) {
        when (decision) {
            Decision.CONTINUE -> {
                // Cleared before navigating so the disclaimer is not shown again when observers
                // resume.
                _showDisclaimerScreen.value = null
                navigateToNextScreen()
            }
            Decision.CANCEL -> {
                // CANCEL leaves the disclaimer value as it was and moves straight to the hub.
                flow.gotoHub()
            }
        }
    }

    // Uses the amount stored in the transaction details, not the entered amount. If either is
    // null, the flow stays on the current screen.
    override fun cancelValidation() {

        val transactionDetails = transactionDetails ?: return
        val amount = transactionDetails.amount ?: return

        // The event always lists both the no-validation and network error types, whatever led to
        // the cancel.
        sendValidationFailureBIEvent(
            moduleName = MODULE_NAME,
            transactionType = WITHDRAW_TO_BANK,
            accountType = accountType,
            amount = amount,
            errorTypes = arrayListOf(ErrorType.ENOVALIDATION.name, ErrorType.NETWORK.name)
        )

        // Must be set before navigating so the next-screen step can see that validation was
        // cancelled.
        isCancelled = true
        navigateToNextScreen()
    }
}
