package com.dortatra.mpesa.orgcore.home.transaction

import android.view.KeyEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.StatementsLoadingType
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.cashiermode.OperatorSalesUpdate
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.commons.model.statements.Category
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeSalesDetailsUpdatesPayloadDto
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.shared.SharedStorage
import com.dortatra.mpesa.shared.TransactionsRealm
import io.realm.RealmResults
import io.realm.Sort
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class OrgTransactionsInfoRepository(
        internal val sessionRepository: OrgSessionRepository,
        private val configurationRepository: OrgConfigurationRepository<*>,
        private val sharedStorage: SharedStorage,
) : AbstractTransactionsInfoRepository() {

    private lateinit var loadingJob: Job
    private lateinit var statementsJob: Job
    private lateinit var assureDateJob: Job

    private val values: MutableLiveData<Boolean> = MutableLiveData()

    fun getFilteredTransactionsStatistics(
            filterDirection: TransactionDirection = TransactionDirection.BOTH,
            category: Category?,
            start: Date,
            end: Date,
    ): Flow<List<TransactionInfo>> {

        L.v("getFilteredTransactions direction=$filterDirection category=$category start=$start end=$end")

        val offset = DateUtils.timeZone.rawOffset.toLong() -
                Calendar.getInstance().timeZone.getOffset(start.time)

        val startDate = start.time
        val endDate = end.time

        val type = when {
            filterDirection.isMoneyIn -> "parcels.moneyIn"
            filterDirection.isMoneyOut -> "parcels.moneyOut"
            else -> null
        }

        return sharedStorage.observeFilteredStoredTransactions(
                category,
                startDate - offset,
                endDate - offset,
                type,
                ::getEntries)
    }

    fun assureDateIsLoaded(
            scope: CoroutineScope,
            date: Long,
            limitSize: Int = configurations.defaultStatementsLimit(),
            isInitState: Boolean,
            correlationData: CorrelationData?
    ) {

        assureDateJob = scope.launch(Dispatchers.IO) {
        }
    }

    fun getDebitTransactionsSum(start: Date, end: Date): Flow<Double?> {

        val offset = DateUtils.timeZone.rawOffset.toLong() -
                Calendar.getInstance().timeZone.getOffset(start.time)

        return sharedStorage.getTransactionsDebitSumCursor(
                start.time - offset,
                end.time - offset,
        )
    }

    override fun updateTransactionCategory(
            givenScope: CoroutineScope,
            msisdn: String?,
            newCategory: Category,
            transactionId: String,
            correlationData: CorrelationData?
    ): LiveData<Resource<Boolean>> {
        return MutableLiveData<Resource<Boolean>>().apply {
            postValue(Resource.loading(null))
            val currentOrganisation = sessionRepository.currentOrganisation
            val currentOperator = sessionRepository.currentOperator

            givenScope.launch(Dispatchers.IO) {
                val category = if (newCategory.code == "100") null else newCategory

                val success = sharedStorage.updateTransactionCategory(
                        newCategory = category,
                        transactionId = transactionId,
                ).await()

                if (success) {
                    postValue(Resource.success(true))
                } else {
                    postValue(Resource.error("Error", null))
                }
            }
        }
    }

    override fun generateStatements(
            startDate: String,
            endDate: String,
            transactionTypes: List<String>,
            accountTypes: List<String>?,
            customStore: ChildStore?,
            fileType: String?): Flow<Resource<String>> {

        return flow {
            emit(Resource.loading(""))
        }.flowOn(Dispatchers.IO)
    }

    fun getStoredTransaction(transactionId: String): TransactionInfo? {
        return sharedStorage.getTransactionInfo(transactionId)?.let {
            val currentOperator = sessionRepository.currentOperator
            TransactionParser.fromRealm(it, currentOperator?.identifier())
        }
    }

    fun doStatementsByEmailRequest(
            givenScope: CoroutineScope,
            email: String,
            startDate: String,
            endDate: String
    ): LiveData<Resource<Transaction>> = liveData(givenScope.coroutineContext) {
        emit(Resource.loading(null))
    }

    override fun stopCurrentJobs() {
        if (::statementsJob.isInitialized && statementsJob.isActive) {
            statementsJob.cancel()
            _loadingState.postValue(StatementsLoadingType(false, false))
        }

        if (::loadingJob.isInitialized && loadingJob.isActive) {
            loadingJob.cancel()
            _loadingState.postValue(StatementsLoadingType(false, false))
        }

        if (::assureDateJob.isInitialized && assureDateJob.isActive) assureDateJob.cancel()
    }



    companion object {

        private fun getEntries(results: RealmResults<TransactionsRealm>): List<TransactionInfo> {
            val decoded = arrayOfNulls<Any>(1)
            decodeText(-1 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), decoded)
            return results.sort((decoded[0] as String).intern(), Sort.DESCENDING)
                    .iterator()
                    .asSequence()
                    .mapNotNull(TransactionParser::fromRealm)
                    .toList()
        }


        private fun values(
                dto: CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData
        ) = dto.updatedSales?.map { OperatorSalesUpdate(it.transactionId, it.operatorId, it.operatorName, it.shortCode) }
    }
}
