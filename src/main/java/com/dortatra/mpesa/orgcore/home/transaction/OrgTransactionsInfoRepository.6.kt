package com.dortatra.mpesa.orgcore.home.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.StatementsLoadingType
import com.obsarix.home.model.TransactionInfo
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.orgapi.cashiermode.ICashierModeApi
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.shared.SharedStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

open class OrgTransactionsInfoRepository(
    private val sharedStorage: SharedStorage,
    private val sessionRepository: OrgSessionRepository,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val cashierModeApi: ICashierModeApi,
) : AbstractTransactionsInfoRepository() {

    private var job: Job? = null
    private var currentAccountType: String = ""

    private fun loadTransactions(
        scope: CoroutineScope?,
        accountType: String?,
        onlyFieldSpecified: String?
    ): LiveData<Pair<List<TransactionInfo>, Boolean>> {

        val transactionData = MutableLiveData<Pair<List<TransactionInfo>, Boolean>>()
        // Both values are posted before any work starts, so observers first see a not-loading
        // state and an empty list with load-more off. postValue allows this to run off the main
        // thread.
        _loadingState.postValue(StatementsLoadingType(isLoading = false, shouldHideNetworkType = true))
        transactionData.postValue(Pair(arrayListOf(), false))

        // With no scope or account type nothing is launched, and the caller only ever receives
        // that empty pair.
        if(scope != null && accountType != null){
            // job keeps only the most recently launched load or search.
            job = scope.launch(Dispatchers.IO) {
                loadTransactionsInBackground(
                accountType,
                onlyFieldSpecified,
                transactionData
                )
            }
        }
        return transactionData
    }

    fun searchTransaction(scope: CoroutineScope, searchTerm: String, accountType: String?): LiveData<List<TransactionInfo>> {
        val tempData = MutableLiveData<List<TransactionInfo>>()
        job = scope.launch(Dispatchers.IO) {
            searchTransactionsInBackground(tempData,accountType,searchTerm)
        }
        return tempData

    }

    private suspend fun updateSalesDetails() {
        L.v("updateSalesDetails")
        val operator = sessionRepository.currentOperator ?: return
        val oldestTransactionTimestamp = sharedStorage.getOldestTransactionTimestamp()
        if (oldestTransactionTimestamp == null) {
            L.v("Sales details no transactions cached.")
            return
        }

        // Taken before the request, so the next update starts from when this one was issued rather
        // than when it finished.
        val currentTimestamp = System.currentTimeMillis()
        val oldestTransactionDate = DateUtils.supportIso8601Format(Date(oldestTransactionTimestamp))
        // On the first run no timestamp is stored, so the range is oldestTransactionDate to
        // itself.
        val lastUpdatedDate = sharedStorage.getCachedTimestampValue("cached_sales_details_updated_timestamp")?.let { DateUtils.supportIso8601Format(Date(it)) }
            ?: run {
                L.v("Sales details lastUpdatedDate not found, using oldestTransactionDate")
                oldestTransactionDate
            }

        L.v("Sales details lastUpdatedDate=$lastUpdatedDate oldestTransactionDate=$oldestTransactionDate")

        val resource =
            cashierModeApi.getSalesDetailsUpdates(
                operator.shortCode,
                operator.operatorId,
                operator.msisdn,
                updatedFrom = lastUpdatedDate,
                updatedTo = oldestTransactionDate,
            ) { }


        L.v("Sales details status=${resource.status}")
        val salesDetailsList = resource.data

        // The stored timestamp advances only on success with data. After a failure, the next call
        // requests the same range again.
        if (resource.isSuccess && salesDetailsList != null) {
            sharedStorage.setCachedTimestampValue(
                "cached_sales_details_updated_timestamp",
                currentTimestamp
            )
            sharedStorage.updateTransactionRecordedSales(salesDetailsList)
        }
    }

    companion object {
        private fun getInternalTransactions(
            owningClass: OrgTransactionsInfoRepository,
            shouldShowLoadMore: Boolean?,
            searchTransactionValue: String?
        ): Pair<List<TransactionInfo>, Boolean> {
            val transactionsStartTime = System.currentTimeMillis()

            val operatorId = owningClass.sessionRepository.currentOperator?.identifier()
            val accountType =
                owningClass.currentAccountType.let { if (it.isNullOrEmpty()) "Merchant Account" else it } // Default to merchant account

            //we should use the realm object and locally map the values to unmanaged variables
            val resultPair =
                owningClass.sharedStorage.getTransactionsResults(
                    shouldShowLoadMore,
                    accountType = accountType,
                    searchTransactionValue
                )
            val results = resultPair?.second
            val realm = resultPair?.first

            // Rows are mapped while the Realm instance that returned them is still open, and only
            // then is it closed. A null result pair yields an empty list.
            val filteredTransactions =
                results?.mapNotNull { TransactionParser.fromRealm(it, operatorId) } ?: emptyList()
            // Close the Realm instance to release resources
            if (realm?.isClosed == false) {
                realm.close()
            }
            // Determine if "load more" should be shown
            val shouldShowLoadMore =
                filteredTransactions.isNotEmpty() && owningClass.hasMoreTransactions(accountType)

            val message =
                "getInternalTransactions filter accountTye=$accountType filteredTransactions=${filteredTransactions.size} " +
                        "timeTaken=${System.currentTimeMillis() - transactionsStartTime} ${Thread.currentThread().name} " +
                        "shouldShowLoadMore=$shouldShowLoadMore"
            L.d(message)

            return Pair(filteredTransactions, shouldShowLoadMore)
        }
    }

}
