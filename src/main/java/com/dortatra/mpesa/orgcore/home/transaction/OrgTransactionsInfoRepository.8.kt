package com.dortatra.mpesa.orgcore.home.transaction

import androidx.lifecycle.MutableLiveData
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.StatementsOperation
import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.home.model.TransactionInfo
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.shared.SharedStorage
import com.dortatra.mpesa.shared.TransactionsRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking

open class OrgTransactionsInfoRepository(
    private val sharedStorage: SharedStorage,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val appPropertiesRepository: OrgAppPropertiesRepository
) : AbstractTransactionsInfoRepository() {

    private var currentAccountType: String = ""

    private val statusLiveData = MutableLiveData<Boolean>()

    /**
     * flowOn moves the storage read and the mapping to Dispatchers.IO, while the collector keeps
     * its own context.
     */
    override fun getStoredTransactions(): Flow<List<TransactionInfo>> = storedTransactionsMapNotNull(
        sharedStorage.storedTransactionsAsFlow,
        this
    ).flowOn(
        Dispatchers.IO
    )

    private fun storedTransactionsMapNotNull(
        flow: Flow<List<TransactionsRealm>>,
        repository: OrgTransactionsInfoRepository
    ): Flow<List<TransactionInfo>> = storedTransactionsMapNotNullFlow(flow, repository)


    fun getStoredTransactionsCount(): Long {
        // Blocks the calling thread until the count is read on Dispatchers.IO.
        return runBlocking(Dispatchers.IO) {
            storedTransactionsCountBlock(this@OrgTransactionsInfoRepository)
        }
    }

    protected fun storedTransactionsCountBlock(repository: OrgTransactionsInfoRepository): Long =
        storedTransactionsCountFlowBlock(repository)


    /**
     * Without an argument, the count uses the current value of currentAccountType.
     */
    fun getStoredTransactionsCountForAccountType(
        accountType: String = currentAccountType
    ): Long {
        return runBlocking(Dispatchers.IO) {
            storedTransactionsCountForAccountTypeBlock(this@OrgTransactionsInfoRepository, accountType)
        }
    }

    private fun storedTransactionsCountForAccountTypeBlock(
        repository: OrgTransactionsInfoRepository,
        accountType: String
    ): Long =
        storedTransactionsCountForAccountTypeFlowBlock(repository, accountType)

    /**
     * The block is built on each call but runs only when the returned cold flow is collected, and
     * again on every new collection.
     */
    override fun getStatements(
        statementsOperation: StatementsOperation,
        statementsLimit: Int,
        accountType: String?,
        initiationType: StatementsRequestInitiationType,
        correlationData: CorrelationData?
    ): Flow<Resource<Long>> = flow(
        statementsBlock(
            statementsOperation,
            accountType,
            this@OrgTransactionsInfoRepository,
            initiationType,
            statementsLimit,
            correlationData
        )
    )

    private fun statementsBlock(
        statementsOperation: StatementsOperation,
        accountType: String?,
        repository: OrgTransactionsInfoRepository,
        initiationType: StatementsRequestInitiationType,
        statementsLimit: Int,
        correlationData: CorrelationData?
    ): suspend FlowCollector<Resource<Long>>.() -> Unit =
        statementsFlowBlock(statementsOperation, accountType, repository, initiationType, statementsLimit, correlationData)

    /**
     * Deletes the stored transactions of the account type when the given transaction is not stored
     * (a gap), or when the first transaction after it is temporary while the given one is not.
     */
    private suspend fun removeOutdatedTransactions(realm: TransactionsRealm, accountType: String?) {
        // A missing transaction means stored history has a gap, so this account type's stored
        // transactions are dropped and nothing else is checked.
        if (!sharedStorage.hasTransaction(realm.id, accountType)) {
            // The log names the whole database when the account type is null or empty.
            L.d("Deleting transactions ${if (accountType.isNullOrEmpty()) "database" else "from accountType = $accountType"}, there is a gap." +
                    "There might be transactions not already in database...")
            sharedStorage.deleteTransactions(accountType)
            return
        }
        // This is read before the temporary check, so it is fetched even when the method then
        // returns without deleting.
        val temporaryTransaction = sharedStorage.getFirstTransactionAfter(realm.endTime)
        // A temporary transaction never triggers the second deletion, whatever follows it.
        if (isTemporary(realm)) {
            return
        }
        // Deletion happens only when a non-temporary transaction is followed by a temporary one.
        if (isTemporary(temporaryTransaction)) {
            L.d("Deleting transactions ${if (accountType.isNullOrEmpty()) "database" else "from accountType = $accountType"}, there are old transactions that are temporary..")
            sharedStorage.deleteTransactions(accountType)
        }
    }
}
