/*
 * Holds the statements screen state for business accounts by passing its dependencies to
 * OrgStatementsViewModel and adding two behaviours. A cashier-mode assignment result is applied to
 * the matching transaction rows, and the list is published again as a new list. A transaction tap
 * goes to the inherited click handling on a background coroutine tied to the ViewModel's lifetime.
 */
package com.dortatra.mpesa.orgcore.statements

import androidx.lifecycle.viewModelScope
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import com.obsarix.commons.StringProvider
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.model.TransactionInfoErrorHandler
import com.obsarix.locale.LocaleProvider
import com.obsarix.statements.AbstractStatementsViewModel
import com.obsarix.statements.model.TransactionListItem
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.utils.DateHelper
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.orgcore.account.OrgBalanceRepository
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeConfiguration
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusinessStatementsViewModel(
    balanceRepository: OrgBalanceRepository,
    transactionsInfoRepository: OrgTransactionsInfoRepository,
    configurationRepository: OrgConfigurationRepository<*>,
    transactionInfoErrorHandler: TransactionInfoErrorHandler,
    transactionDirectionsChipsMessages: AbstractStatementsViewModel.TransactionDirectionsChipsMessages,
    loadMoreMessages: AbstractStatementsViewModel.LoadMoreMessages,
    biReporting: BIReporting,
    showSelectedAccount: Boolean,
    offlineModeConfiguration: OrgOfflineModeConfiguration,
    transactionConfiguration: TransactionConfiguration,
    localeProvider: LocaleProvider,
    sessionRepository: OrgSessionRepository,
    correlationDataProvider: CorrelationDataProvider?,
    dateHelper: DateHelper,
    stringProvider: StringProvider
) : OrgStatementsViewModel(
    transactionDirectionsChipsMessages = transactionDirectionsChipsMessages,
    biReporting = biReporting,
    loadMoreMessages = loadMoreMessages,
    configurationRepository = configurationRepository,
    dateHelper = dateHelper,
    transactionsInfoRepository = transactionsInfoRepository,
    transactionInfoErrorHandler = transactionInfoErrorHandler,
    balanceRepository = balanceRepository,
    showSelectedAccount = showSelectedAccount,
    offlineModeConfiguration = offlineModeConfiguration,
    transactionConfiguration = transactionConfiguration,
    localeProvider = localeProvider,
    correlationDataProvider = correlationDataProvider,
    stringProvider = stringProvider
){
    // sessionRepository is the only constructor argument not forwarded to the superclass, so it is
    // kept here as a private field.
    private val sessionRepository = sessionRepository



    // Works on a shallow copy of the current list; if transactions holds no value, orEmpty yields
    // an empty list and that empty list is published.
    fun onCashierModeAssignment(response: AbstractCashierModeAssignmentViewModel.AssignmentResponse) {
        //Find the transaction in the list and update it
        transactions.value?.toMutableList().orEmpty()
            .map { item ->
                val transactionItem = item.let { it as? TransactionListItem.TransactionItem }
                // A row is written only when it is a transaction item, its id equals
                // response.transactionId and its recordSaleInfo differs; every row with that id is
                // updated, so two rows with id 7 both get the new info.
                if (
                    transactionItem != null
                    && transactionItem.transaction.id == response.transactionId
                    && transactionItem.transaction.recordSaleInfo != response.recordedSaleInfo
                ) {
                    // The change is made in place on the shared transaction object, so the
                    // previous list value shows it too.
                    transactionItem.transaction.recordSaleInfo = response.recordedSaleInfo
                }
                // Rows that are not transaction items pass through as they are, so the length and
                // order of the list stay the same.
                transactionItem ?: item
            }.also { listItems ->
                _transactions.value = listItems
            }
    }



    override fun onTransactionClick(transaction: TransactionInfo) {
        // viewModelScope cancels this work when the ViewModel is cleared, and Dispatchers.IO keeps
        // the handling off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            handleTransactionClick(false, transaction)
        }
    }
}
