/*
 * Marks balance and transaction-history data as stale when a transaction begins, letting the
 * configuration decide for each transaction type, and gives subclasses an empty success hook to
 * override.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionData
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.CoroutineScope

/**
 * Base class used so the app can handle transaction events.
 */
abstract class TransactionListener(
    private val balanceRepository: AbstractBalanceRepository,
    private val transactionsInfoRepository: AbstractTransactionsInfoRepository,
    private val transactionConfiguration: TransactionConfiguration
) {

  /**
   * Only raises flags on the two repositories and fetches nothing itself; an override that does
   * not call super loses this marking.
   */
  open fun onTransactionStarted(transactionType: ITransactionType, coroutineScope: CoroutineScope? = null) {
    // When the configuration answers false, neither flag is touched, so a flag that is already set
    // stays set, since this method never clears them.
    if (transactionConfiguration.isSyncRequiredForTransaction(transactionType)) {
      balanceRepository.syncNeeded.set(true)
      transactionsInfoRepository.loadTransactionNeeded.set(true)
    }
  }

  // Does nothing by default; subclasses override to react to a successful transaction.
  open fun <T: TransactionData> onSuccess(
      type: ITransactionType,
      initiationType: InitiationType,
      transactionData: T,
      transaction: Transaction?
  ) {

  }
}
