package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.transaction.WithdrawType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.flows.WithdrawToBankFlow
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class WithdrawToBankViewModel(
    private val validateTransactionRepository: OrgValidateTransactionRepository,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val biReporting: BIReporting,
    private val withdrawFlow: WithdrawToBankFlow
) : ViewModel(), NavigableViewModel, AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IPreRequestNetworkVerificationDelegate,
    ITransactionReport, ICloseButtonDefinition {

    private val loadingLiveData = MutableLiveData<Boolean>()

    private var description: String? = null

    // Sent along with the withdraw to bank verification request
    private var verificationNote: String? = null

    private val screenLiveData: MutableLiveData<ScreenInformation<TransactionScreen>> =
        MutableLiveData()

    private val amountContainer = AmountContainerImpl(fastWithdrawData = fastWithdrawDetails)

    open fun getInitialScreen(): TransactionScreen =
        if (withdrawFlow.amountEditable) {
            TransactionScreen.EnterAmount("WithdrawToBank_EnterAmount", getAmountData())
        } else {
            // With a fixed amount there is no amount screen, so the flow's amount is applied and
            // verification starts before the first screen is shown.
            withdrawFlow.amount?.let { amount = it }
            requestWithdrawVerification()
            TransactionScreen.ConfirmTransaction("WithdrawToBank_Confirmation", confirmData)
        }

    override fun nextScreen() {
        val screen = screenLiveData.value?.screen
        // Only EnterAmount to Confirm to Validate moves forward; from any other screen this logs
        // and emits nothing.
        currentTransactionScreen = when (screen) {
            is TransactionScreen.EnterAmount ->
                TransactionScreen.ConfirmTransaction("WithdrawToBank_Confirmation", confirmData)
            is TransactionScreen.ConfirmTransaction ->
                TransactionScreen.ValidateTransaction("WithdrawToBank_Validation", validateTransactionData)
            else -> {
                L.d("nextScreen: Invalid next screen for $screen")
                return
            }
        }
        screenLiveData.value = ScreenInformation(
            screen = currentTransactionScreen,
            screenDirection = ScreenDirection.FORWARD
        )
    }

    override fun previousScreen() {
        val screen = screenLiveData.value?.screen
        // Unknown screens are logged and ignored so no screen change is emitted.
        val previous = when (screen) {
            is TransactionScreen.EnterAmount -> TransactionScreen.CloseTransaction
            is TransactionScreen.ConfirmTransaction ->
                if (withdrawFlow.amountEditable) {
                    TransactionScreen.EnterAmount("WithdrawToBank_EnterAmount", getAmountData())
                } else {
                    TransactionScreen.CloseTransaction
                }
            is TransactionScreen.ValidateTransaction ->
                TransactionScreen.ConfirmTransaction("WithdrawToBank_Confirmation", confirmData)
            else -> {
                L.e("No valid previous screen from $screen")
                return
            }
        }
        currentTransactionScreen = previous
        screenLiveData.value = ScreenInformation(
            screen = previous,
            screenDirection = ScreenDirection.BACK
        )
    }

    /****************************************************************************
     * Amount Screen
     */

    protected open fun getAmountData() = AmountFragment.AmountData(
        title = AmountFragment.AmountInfoHeaderType.Title(TextResource(R.string.withdrawToBank_title)),
        description = AnalyticsScreen.WithdrawBank.EnterAmount,
        close = getAttributeId(R.attr.closeIcon)
    )

    override fun onAmountContinueClick() {
        // The flow only advances here when the delegate returns false; when it returns true, the
        // screen is not changed from this method.
        if (!handlePreRequestNetworkVerification(
                verificationSuccessfulCallback = "withdraw_to_bank_verification",
                data = IPreRequestNetworkVerificationDelegate.ReportDataSpecification(biReporting, "WITHDRAW_TO_BANK")
            )
        ) {
            // The confirm screen is emitted before verification is requested, so the loading state
            // appears on the confirm screen.
            nextScreen()
            requestWithdrawVerification()
        }
    }

    override val analyticsFeature: String?
        get() = "WithdrawToBank"

    override fun onAmountBackClick() {
        previousScreen()
    }

    /***************************************************************************
     * Confirm Screen
     */

    protected open val confirmData: ConfirmTransactionFragment.ConfirmationData
        get() = ConfirmTransactionFragment.ConfirmationData(
            AnalyticsScreen.WithdrawBank.Confirmation,
            getExitIcon(withdrawFlow.amountEditable)
        )

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            // Both actions go through previousScreen, so with a fixed amount, editing the amount
            // closes the transaction.
            ConfirmInfoAction.BACK -> previousScreen()
            ConfirmInfoAction.EDIT_AMOUNT -> previousScreen()
            else -> L.d("do nothing for now")
        }
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    override fun onDescriptionChanged(input: String?) {
        description = input
    }

    override fun finishModal() {
        // Returns from validation to confirmation with direction NONE; from any other screen this
        // does nothing.
        if (screenLiveData.value?.screen is TransactionScreen.ValidateTransaction) {
            TransactionScreen.ConfirmTransaction(
                "WithdrawToBank_Confirmation",
                confirmData
            ).also {
                currentTransactionScreen = it
                screenLiveData.value = ScreenInformation(
                    screen = it,
                    screenDirection = ScreenDirection.NONE
                )
            }
        }
    }

    override fun showModal() {
        // Validation is only opened from confirmation, with direction NONE instead of forward
        // navigation.
        if (screenLiveData.value?.screen is TransactionScreen.ConfirmTransaction) {
            TransactionScreen.ValidateTransaction(
                "WithdrawToBank_Validation",
                validateTransactionData
            ).also {
                screenLiveData.value = ScreenInformation(
                    screen = it,
                    screenDirection = ScreenDirection.NONE
                )
            }
        }
    }

    // Verifies the withdrawal on the IO dispatcher and handles the result on the main thread
    private fun requestWithdrawVerification() {
        // postValue hands the update to the main thread, so this can be called from any thread.
        loadingLiveData.postValue(true)

        // Withdraw type sent: RTS when the fast option is selected, EFT when it is not, and
        // UNDEFINED when there are no fast-withdraw details.
        validateTransactionRepository.withdrawToBankVerification(
            amount,
            configurationRepository.getCurrency(),
            fastWithdrawDetails?.run {
                if (!selected) WithdrawType.EFT else WithdrawType.RTS
            } ?: WithdrawType.UNDEFINED,
            verificationNote
        ).flowOn(Dispatchers.IO)
            .onEach(::getProcessedEntries)
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }
}
