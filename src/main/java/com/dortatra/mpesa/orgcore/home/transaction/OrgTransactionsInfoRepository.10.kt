package com.dortatra.mpesa.orgcore.home.transaction

import androidx.lifecycle.MutableLiveData
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.TransactionInfo
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyLocaleTime
import com.dortatra.mpesa.commons.truncate
import com.dortatra.mpesa.orgapi.cashiermode.ICashierModeApi
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.shared.SharedStorage
import com.dortatra.mpesa.shared.TransactionsRealm
import java.util.Calendar
import kotlinx.coroutines.Job

open class OrgTransactionsInfoRepository(
    private val sharedStorage: SharedStorage,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val appPropertiesRepository: OrgAppPropertiesRepository,
    private val cashierModeApi: ICashierModeApi,
    private val requestStatementsManager: RequestStatementsManager,
) : AbstractTransactionsInfoRepository() {
    private var job: Job? = null
    private var hasMoreByAccountType: MutableMap<String, Boolean> = HashMap()
    private val flagLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun resetStorePendingRequests() {
        requestStatementsManager.resetPendingRequests()
    }

    fun hasMoreStoreTransactions(accountType: String): Boolean {
        // Only an explicit false stops paging; an account type with no recorded entry counts as
        // having more, so the first load is still attempted.
        return hasMoreByAccountType[accountType] != false
    }

    /**
     * Same map read by hasMoreStoreTransactions, keyed by account type.
     */
    private fun setHasMoreStoreTransactions(preferenceKey: String, hasmore: Boolean) {
        hasMoreByAccountType.put(preferenceKey, hasmore)
    }

    // Deletes stored transactions older than the allowed history window
    // when transaction limitation is enabled.
    private suspend fun deleteOldTransactions() {
        if (!configurationRepository.isTransactionLimitationEnabled()) {
            return
        }
        val calendar = DateUtils.getCurrentTime().truncate()
        val properties = appPropertiesRepository.getProperties()
        // The history days are subtracted, moving the cutoff back; with 30 days the cutoff is 30
        // days before the truncated current time.
        calendar.add(Calendar.DAY_OF_YEAR, -properties.transactionsAllowedHistoryDays)
        // The formatted date is only logged; the deletion itself uses the epoch millis.
        val date = DateUtils.TIME_FORMATTER_TRANSACTION_DETAILS.instance.applyLocaleTime()
            .format(calendar.time)
        L.d("Removing statements before $date")
        sharedStorage.deleteTransactionsBeforeDate(calendar.timeInMillis)
    }

    companion object {
        private fun parseTransaction(it: TransactionsRealm?): TransactionInfo? {
            // A null row yields null instead of being parsed.
            return it?.let { TransactionParser.fromRealm(it) }
        }
    }
}
