/*
 * Extends the shared transactions view model with organisation account types. The repository holds
 * the currently selected account type, and each change of selection decides whether new statements
 * must be requested before the filter is reapplied. Account types are set up before the base init
 * and first refresh, and any refresh is skipped while a load is already in progress.
 */
package com.dortatra.mpesa.orgcore.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.viewmodel.TransactionsInfoViewModel
import com.obsarix.locale.LocaleProvider
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.utils.DateHelper
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.launch

open class OrgTransactionsInfoViewModel(
    private val repository: OrgTransactionsInfoRepository,
    localeProvider: LocaleProvider,
    private val sessionRepository: OrgSessionRepository, correlationDataProvider: CorrelationDataProvider?,
    dateHelper: DateHelper
) :
    TransactionsInfoViewModel(repository, localeProvider, correlationDataProvider, dateHelper) {

    private val _openTransactionDetails = MutableLiveData<TransactionData>()
    val openTransactionDetails: LiveData<TransactionData>
        get() = _openTransactionDetails

    /**
     * Order matters: account types are set up first, then the base init runs with the direction,
     * and a refresh starts only if nothing is loading.
     */
    override fun initTransactions(defaultTransactionDirection: TransactionDirection) {
        repository.setupAccountTypes()
        init(defaultTransactionDirection)
        if (!isLoading) {
            refresh()
        }
    }

    /**
     * The type is stored before the check so the repository judges the new value; changeFilter
     * runs even when no refresh starts.
     */
    fun onAccountTypeChanged(accountType: String) {
        repository.currentAccountType = accountType
        if (!isLoading && repository.shouldRequestStatementsForAccountType(accountType)) {
            refresh()
        }
        changeFilter()
    }

    fun getAccountSelected(): String {
        return repository.currentAccountType
    }

    override fun onWalletChanged(currency: String) {
    }

    fun onTransactionClicked(transactionInfo: TransactionInfo) {
        viewModelScope.launch {
        }
    }

    /**
     * Bundles a transaction with its analytics screen, initiation type and an optional account
     * reference number.
     */
    data class TransactionData(
        val transactionInfo: TransactionInfo,
        val screen: AnalyticsScreen,
        val initializationType: InitiationType,
        val accountRefNumber: String?
    )
}
