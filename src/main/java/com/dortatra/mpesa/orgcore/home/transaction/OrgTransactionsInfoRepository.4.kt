package com.dortatra.mpesa.orgcore.home.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.home.model.TransactionInfo
import com.obsarix.transactions.correlationdata.CorrelationData
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class OrgTransactionsInfoRepository(
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val appPropertiesRepository: OrgAppPropertiesRepository
) : AbstractTransactionsInfoRepository() {

    private var filterJob: Job? = null
    private val initializing: MutableLiveData<Boolean> = MutableLiveData(false)

    companion object {
        // Bit 0x20 of defaultsMask takes the configured statements limit,
        // bit 0x200 drops the currency.
        @JvmStatic
        suspend fun loadTransactionsWithDefaults(
            repository: OrgTransactionsInfoRepository,
            autoLoad: Boolean,
            accounts: ArrayList<*>,
            latestDateAvailable: Long?,
            pageIndex: Int,
            limitSize: Int,
            forceRefresh: Boolean,
            accountNumber: String?,
            initiationType: StatementsRequestInitiationType?,
            currency: String?,
            correlationData: CorrelationData?,
            defaultsMask: Int
        ): Any? {
            // With defaultsMask 0x220 both defaults apply, so the configured limit replaces
            // limitSize and the currency becomes null. With a mask of 0, both arguments pass
            // through unchanged.
            val limit = if ((defaultsMask and 0x20) != 0) {
                repository.configurations.defaultStatementsLimit()
            } else limitSize
            val selectedCurrency = if ((defaultsMask and 0x200) != 0) null else currency
            return repository.loadTransactions(
                autoLoad,
                accounts,
                latestDateAvailable,
                pageIndex,
                0,
                limit,
                forceRefresh,
                accountNumber,
                initiationType,
                selectedCurrency,
                correlationData
            )
        }
    }

    /**
     * The configured displayCurrency is the fallback when multiple wallets are unsupported or no
     * currencyList entry matches currency.
     */
    fun getDisplayCurrency(currency: String?): String {
        return if (configurationRepository.supportMultipleWallet()) {
            (configurations.currencyList.find { it.currency == currency }?.displayCurrency)
                ?: configurations.displayCurrency
        } else configurations.displayCurrency
    }

    fun getStoreFilteredTransactions(
        scope: CoroutineScope?,
        searchTerm: String?,
        storeShortCode: String,
        storeAccount: String,
        displayCurrency: String? = null
    ): LiveData<Resource<Pair<List<TransactionInfo>, Boolean>>> {
        val liveData = MutableLiveData<Resource<Pair<List<TransactionInfo>, Boolean>>>()
        // postValue lets this run on any thread. When several values are posted before the main
        // thread runs, observers see only the last one.
        liveData.postValue(Resource.loading(null))
        // If scope or searchTerm is null, nothing is launched and the returned LiveData keeps the
        // loading state it was given.
        scope?.let { coroutineScope ->
            searchTerm?.let { filterText ->
                filterJob = coroutineScope.launch(Dispatchers.IO) {
                    val list = storeTransactionInfoRepository.getStoreFilteredTransactions(filterText, storeAccount, storeShortCode, displayCurrency)
                    // The Boolean is false for an empty list and true otherwise, so observers can
                    // tell "no results" apart from results without checking the list.
                    if (list.isEmpty()) liveData.postValue(
                        Resource.success(
                            Pair(
                                list,
                                false
                            )
                        )
                    )
                    else liveData.postValue(Resource.success(Pair(list, true)))
                }
            }
        }
        return liveData
    }

    /**
     * The default limit is read from configurations at each call, not when the object is built.
     */
    fun loadStoreTransaction(
        givenScope: CoroutineScope,
        latestDateAvailable: Long?,
        limitSize: Int = configurations.defaultStatementsLimit(),
        storeAccountType: String,
        storeShortCode: String,
        currency: String? = null,
        displayCurrency: String? = null
    ): LiveData<Resource<Pair<List<TransactionInfo>, Boolean>>> {
        val liveData = MutableLiveData<Resource<Pair<List<TransactionInfo>, Boolean>>>()
        liveData.postValue(Resource.loading(null))

        // Each emission from the flow replaces the previous value. The job is not kept, so only
        // cancelling givenScope stops collection.
        givenScope.launch(Dispatchers.IO) {
            storeTransactionInfoRepository.load(
                initiationType = StatementsRequestInitiationType.ALL,
                latestDateAvailable = latestDateAvailable,
                limitTransactionsSize = limitSize,
                startDate = null,
                endDate = null,
                autoLoad = true,
                accountNumber = null,
                accountName = null,
                storeAccountType = storeAccountType,
                storeShortCode = storeShortCode,
                currency = currency,
                displayCurrency = displayCurrency,
            ).collect { storeTransactionInfo ->
                if (storeTransactionInfo.isEmpty()) liveData.postValue(
                    Resource.success(
                        Pair(
                            storeTransactionInfo,
                            false
                        )
                    )
                )
                else liveData.postValue(Resource.success(Pair(storeTransactionInfo, true)))
            }
        }
        return liveData
    }

}
