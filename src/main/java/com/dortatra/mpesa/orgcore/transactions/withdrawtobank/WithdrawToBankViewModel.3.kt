/*
 * Holds the state of a withdraw-to-bank transaction as an Android ViewModel, with validation,
 * configuration, BI reporting and flow dependencies passed in through the constructor. Loading
 * state and the current transaction screen live in private LiveData fields, so only this class can
 * change them.
 */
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

/**
 * Serves as the container for the amount and confirm-transaction fragments and as the
 * network-verification, report and close-button handler through the interfaces it implements; it
 * is open, so subclasses can extend it.
 */
open class WithdrawToBankViewModel(
    private val validateTransactionRepository: OrgValidateTransactionRepository,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val biReporting: BIReporting,
    private val withdrawFlow: WithdrawToBankFlow
) : ViewModel(), NavigableViewModel, AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IPreRequestNetworkVerificationDelegate,
    ITransactionReport, ICloseButtonDefinition {

    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Built with the no-argument constructor, so it holds no value and observers get nothing until
     * a screen is first set.
     */
    private val screenLiveData: MutableLiveData<ScreenInformation<TransactionScreen>> =
        MutableLiveData()

    /**
     * Kotlin runs property initializers in declaration order, so fastWithdrawDetails is read once,
     * during construction, when this line runs.
     */
    private val amountContainer = AmountContainerImpl(fastWithdrawData = fastWithdrawDetails)

}
