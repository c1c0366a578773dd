/*
 * Runs one deposit-to-customer transaction by serving as container for the number, text, amount
 * and confirm screens. It publishes navigation through screenState and supplies the amount, report
 * data and initiation type for reporting. Account info reaches the flow through an observer, which
 * onCleared removes. Results from error and validation activities either retry, close the
 * transaction or finish the modal.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.obsarix.account.AccountInfo
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.account.mapToAccountType
import com.dortatra.mpesa.orgcore.account.AccountBalance

open class DepositToCustomerViewModel(
    private val sessionRepository: AbstractSessionRepository,
    private val flow: DepositToCustomerFlow,
    private val reportData: TransactionReportData,
) : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener,
    IPreRequestNetworkVerificationDelegate,
    ITransactionReport {

    /**
     * Each value tells the UI which TransactionScreen to show; every close in this class uses
     * ScreenDirection.NONE.
     */
    val screenState = MutableLiveData<ScreenInformation<TransactionScreen>>()

    /**
     * Null until assigned; the safe call in onCleared makes removal a no-op while it is null.
     */
    private var accountInfoLiveData: LiveData<Resource<AccountInfo>>? = null

    public override fun onCleared() {
        // Detaching here keeps a LiveData that outlives this ViewModel from still holding the
        // observer, and through it the flow.
        accountInfoLiveData?.removeObserver(accountObserver)
        super.onCleared()
    }

    /**
     * Any resource that is not Resource.Success is ignored, so the flow only ever receives loaded
     * account data.
     */
    private val accountObserver = Observer<Resource<AccountInfo>> { resource ->
        if (resource is Resource.Success) {
            flow.onAccountInfo(resource.data)
        }
    }

    /**
     * Formats the getAmount value with the toAmount extension.
     */
    override fun getTransactionAmount(): String? = getAmount().toAmount()

    override fun getReportData(): TransactionReportData = reportData

    override fun initiationType(): InitiationType {
        // Maps each flow subtype to a reporting initiation type; the regular flow counts as
        // manual.
        return when (flow) {
            is DepositToCustomerFlow.AppLinkFlow -> InitiationType.APP_LINK
            is DepositToCustomerFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
            is DepositToCustomerFlow.RegularFlow -> InitiationType.MANUAL
        }
    }

    // Shows the agent float account balance, or nothing when it is absent
    open fun onAccountBalancesReceived(balancesList: List<AccountBalance>?) {
        // Takes the first balance whose account type maps to AGENT_FLOAT_ACCOUNT; a null list or
        // no match writes null, and a null getCustomBalance result skips the write.
        getCustomBalance()?.value = balancesList?.find {
            it.accountType.mapToAccountType() == AccountType.AGENT_FLOAT_ACCOUNT
        }?.balance
    }

    fun getSupportNumber(): String = sessionRepository.getSupportNumber()

    fun onGeneralErrorActivityResult(resultCode: Int) {
        // A result code of -2 retries; every other code, RESULT_OK included, closes the
        // transaction.
        when (resultCode) {
            -2 -> onRetry()
            else -> screenState.value =
                ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        }
    }

    /**
     * Uses the same result-code mapping as general errors.
     */
    fun onValidateTransactionErrorActivityResult(resultCode: Int) {
        when (resultCode) {
            -2 -> onRetry()
            else -> screenState.value =
                ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        }
    }

    fun onValidateTransactionActivityResult(resultCode: Int) {
        // Here only RESULT_OK closes and -2 retries; any other code, such as RESULT_CANCELED, goes
        // to finishModal instead of closing.
        when (resultCode) {
            Activity.RESULT_OK -> screenState.value =
                ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)

            -2 -> onRetry()

            else -> finishModal()
        }
    }
}
