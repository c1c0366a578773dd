/*
 * Backs the overdraft screens through two streams inherited from the base class: _overdrawData for
 * the information and _overdrawTransactions for the transaction list. Requests run on
 * Dispatchers.IO in the caller's scope. On success, the information is set on the in-memory
 * operator and saved in storage, and the transactions are saved too, so later calls can answer
 * from storage. A missing current operator becomes a Storage error, and no network becomes
 * NoConnection. forceRefresh and the presence of a PIN decide whether storage or the server
 * answers.
 */
package com.dortatra.mpesa.orgcore.overdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation
import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The overdraft (Biashara) of the current operator's organisation: its information (limit, taken
 * and due amounts), its transactions, opting in and out.
 *
 * What the server sends is kept in storage with the operator, so the dashboard shows the last
 * known state without a PIN; the requests themselves need the operator's PIN.
 */
class OverdrawRepository(
    private val sessionRepository: OrgSessionRepository,
    private val networkApi: IOrgApiLayer,
    private val storage: RealmOrgStorageImplementation,
    private val orgConfigurationRepository: OrgConfigurationRepository<*>,
    private val offlineModeRepository: OrgOfflineModeRepository,
    private val networkInformationProvider: NetworkInformationProvider
) : AbstractOverdrawRepository(orgConfigurationRepository) {

    /**
     * This is true only when both the configuration switch and the BIASHARA_DASHBOARD feature are
     * on.
     */
    override fun isOverdrawEnabled(): Boolean =
        orgConfigurationRepository.isOverdrawEnabled() &&
            orgConfigurationRepository.isFeatureEnabled(FeatureType.BIASHARA_DASHBOARD)

    /**
     * True when the server sent overdraft information for the current operator, which it does
     * only for organisations that opted in.
     */
    override fun hasUserOptedIn(): Boolean =
        sessionRepository.getCurrentOperatorWithoutLogout()?.overdrawBalance != null

    /**
     * This answers from storage only. When nothing is stored, or there is no current operator,
     * nothing is emitted at all.
     */
    override fun getOverdrawInfo(givenScope: CoroutineScope) {
        givenScope.launch(Dispatchers.IO) {
            emitStoredInformation()
        }
    }

    /**
     * The checks run in this order: no operator gives a Storage error; without forceRefresh,
     * stored information ends the call; a null PIN or offline mode then only republishes storage;
     * otherwise the server is asked. For example, forceRefresh false with data stored emits that
     * data and makes no request, even when a PIN is given.
     */
    override fun getAndRequestOverdrawBalance(
        givenScope: CoroutineScope,
        forceRefresh: Boolean,
        encryptedPin: String?
    ) {
        givenScope.launch(Dispatchers.IO) {
            val operator = sessionRepository.getCurrentOperatorWithoutLogout()
            if (operator == null) {
                _overdrawData.tryEmit(Resource.error(ErrorType.Storage))
                return@launch
            }
            if (!forceRefresh && emitStoredInformation()) {
                return@launch
            }
            // Over the SMS channel of the offline mode there is no overdraw request: the stored
            // information is all there is.
            if (encryptedPin == null || offlineModeRepository.getOfflineModeSettingValue()) {
                L.d("No overdraw balance request, pin given=${encryptedPin != null}")
                // If storage is empty, this emits nothing, so the caller gets no value for this
                // call.
                emitStoredInformation()
                return@launch
            }
            // The operator's own short code is passed, so this always asks for the current
            // operator's organisation.
            requestOverdrawInformation(operator, operator.shortCode, encryptedPin)
        }
    }

    /**
     * This reads storage rather than operator.overdrawBalance, so it reflects what is kept in
     * storage even when the in-memory operator holds nothing.
     */
    override suspend fun hasOverdrawStored(): Boolean {
        val operator = sessionRepository.getCurrentOperatorWithoutLogout() ?: return false
        return storage.getOverdrawBalanceFromUser(operator).data != null
    }

    override fun getOverdrawReportData(): OverdrawInformation? =
        sessionRepository.getCurrentOperatorWithoutLogout()?.overdrawBalance

    override fun fetchTransactions(givenScope: CoroutineScope, forceRefresh: Boolean, pin: String?) {
        // Loading is posted before the coroutine starts, so observers see a loading state even
        // when storage answers right after.
        _overdrawTransactions.postValue(Resource.loading(null))
        givenScope.launch(Dispatchers.IO) {
            val stored = storage.getOverdrawTransactions().data
            // Storage wins unless both forceRefresh and a PIN are given. For example, forceRefresh
            // true with pin null and data stored gives the stored list; the same call with nothing
            // stored gives a Storage error.
            if ((!forceRefresh || pin == null) && stored != null) {
                _overdrawTransactions.postValue(Resource.success(stored))
                return@launch
            }
            val operator = sessionRepository.getCurrentOperatorWithoutLogout()
            // A missing PIN is also reported as a Storage error, because at this point storage had
            // nothing to offer either.
            if (operator == null || pin == null) {
                _overdrawTransactions.postValue(Resource.error(ErrorType.Storage))
                return@launch
            }
            _overdrawTransactions.postValue(requestTransactions(operator, pin))
        }
    }

    /**
     * Requests the overdraft information of [operator] of the organisation [shortCode], keeps it
     * with the operator and publishes it.
     */
    suspend fun requestOverdrawInformation(
        operator: Operator,
        shortCode: String,
        pin: String
    ): Resource<OverdrawInformation> {
        // No request is made without a network; the NoConnection error is both published and
        // returned.
        if (!networkInformationProvider.isNetworkConnected) {
            return Resource.error<OverdrawInformation>(ErrorType.Network.NoConnection).also { _overdrawData.tryEmit(it) }
        }
        val result = networkApi.biasharaInformation(operator.msisdn, operator.operatorId, shortCode, pin)
        val information = result.data
        // A failure, or a success with no data, leaves the stored information untouched, but the
        // result is still published below, so observers see the error.
        if (result.isSuccess && information != null) {
            keepInformation(operator, information)
            // Within this method, the base class is told the overdraft was updated only after the
            // information has been kept.
            setOverdrawAsUpdated()
        }
        _overdrawData.tryEmit(result)
        return result
    }

    /**
     * Publishes the overdraft information stored for the current operator, after the balances
     * were synchronised.
     */
    fun syncBalanceWithDB() {
        // This runs on GlobalScope, so the read is not cancelled along with any screen; it emits
        // only when storage holds information.
        GlobalScope.launch(Dispatchers.IO) {
            emitStoredInformation()
        }
    }

    /**
     * Requests the overdraft information and transactions of the current operator with [pin].
     * The third value tells whether the operator is still opted in.
     */
    fun fetchOverdrawData(
        givenScope: CoroutineScope,
        pin: String
    ): LiveData<Resource<Triple<OverdrawInformation, List<OverdrawTransaction>, Boolean>>> {
        // Each call gets its own LiveData, seeded with loading before the work starts.
        val liveData = MutableLiveData<Resource<Triple<OverdrawInformation, List<OverdrawTransaction>, Boolean>>>()
        liveData.postValue(Resource.loading(null))
        givenScope.launch(Dispatchers.IO) {
            val operator = sessionRepository.getCurrentOperatorWithoutLogout()
            if (operator == null) {
                liveData.postValue(Resource.error(ErrorType.Storage))
                return@launch
            }
            // The information is asked for first, and its result also reaches _overdrawData
            // through requestOverdrawInformation. If it fails, the method stops here and
            // transactions are never asked for.
            val information = requestOverdrawInformation(operator, operator.shortCode, pin)
            val informationData = information.data
            if (!information.isSuccess || informationData == null) {
                // An error without its own type becomes a generic network error.
                liveData.postValue(Resource.error(information.errorType ?: ErrorType.Network.Generic()))
                return@launch
            }
            val transactions = requestTransactions(operator, pin)
            // The transactions result goes to the shared transactions stream whether it succeeded
            // or failed, before this call's own result is decided.
            _overdrawTransactions.postValue(transactions)
            val transactionsData = transactions.data
            if (!transactions.isSuccess || transactionsData == null) {
                liveData.postValue(Resource.error(transactions.errorType ?: ErrorType.Network.Generic()))
                return@launch
            }
            // hasUserOptedIn reads the current operator again, after keepInformation set
            // overdrawBalance on the operator object fetched above.
            liveData.postValue(Resource.success(Triple(informationData, transactionsData, hasUserOptedIn())))
        }
        return liveData
    }

    /**
     * Opts the organisation in, accepting the overdraft's terms and conditions.
     */
    fun overdrawOptIn(givenScope: CoroutineScope, pin: String): LiveData<Resource<OverdrawInformation>> {
        val liveData = MutableLiveData<Resource<OverdrawInformation>>()
        liveData.postValue(Resource.loading(null))
        givenScope.launch(Dispatchers.IO) {
            val operator = sessionRepository.getCurrentOperatorWithoutLogout()
            if (operator == null) {
                liveData.postValue(Resource.error(ErrorType.Storage))
                return@launch
            }
            // The terms document kept in storage is used when there is one; otherwise one is built
            // from the type's default name and version, so the opt-in request still goes out.
            val termsAndConditions = storage.getAppDocument(AppDocumentType.BiasharaTermsAndConditions.id).data
                ?: AppDocument(
                    id = AppDocumentType.BiasharaTermsAndConditions.id,
                    name = AppDocumentType.BiasharaTermsAndConditions.defaultName,
                    version = AppDocumentType.BiasharaTermsAndConditions.defaultVersion
                )
            val result = networkApi.biasharaOptIn(
                operator.shortCode,
                operator.operatorId,
                operator.msisdn,
                pin,
                mapOf<AppDocumentType, AppDocument>(AppDocumentType.BiasharaTermsAndConditions to termsAndConditions)
            )
            val information = result.data
            // Only a successful opt-in that returns data is kept and published to _overdrawData;
            // failures reach only the returned LiveData.
            if (result.isSuccess && information != null) {
                keepInformation(operator, information)
                setOverdrawAsUpdated()
                _overdrawData.tryEmit(result)
            }
            liveData.postValue(result)
        }
        return liveData
    }

    /**
     * Opts the organisation out for [reason]; the kept overdraft data is dropped.
     */
    fun overdrawOptOut(givenScope: CoroutineScope, reason: String, pin: String): LiveData<Resource<Boolean>> {
        val liveData = MutableLiveData<Resource<Boolean>>()
        liveData.postValue(Resource.loading(null))
        givenScope.launch(Dispatchers.IO) {
            val operator = sessionRepository.getCurrentOperatorWithoutLogout()
            if (operator == null) {
                liveData.postValue(Resource.error(ErrorType.Storage))
                return@launch
            }
            val result = networkApi.biasharaOptOut(operator.shortCode, operator.operatorId, reason, pin)
            // Data is cleared only when the server answers success with true. Then the in-memory
            // balance, the stored balance and the stored transactions are all dropped, and an
            // empty list is published as the transactions.
            if (result.isSuccess && result.data == true) {
                operator.overdrawBalance = null
                storage.deleteUserOverdrawBalance(operator)
                storage.deleteOverdrawTransactions()
                _overdrawTransactions.postValue(Resource.success(emptyList()))
            }
            liveData.postValue(result)
        }
        return liveData
    }

    /**
     * The list is saved only on a success that carries data, and the result is returned either
     * way; each caller decides where to publish it.
     */
    private suspend fun requestTransactions(operator: Operator, pin: String): Resource<List<OverdrawTransaction>> {
        if (!networkInformationProvider.isNetworkConnected) {
            return Resource.error(ErrorType.Network.NoConnection)
        }
        val result = networkApi.biasharaTransactions(operator.msisdn, operator.operatorId, operator.shortCode, pin)
        result.data?.takeIf { result.isSuccess }?.let { storage.setOverdrawTransactions(it) }
        return result
    }

    /**
     * Both the in-memory operator and storage are set, so hasUserOptedIn and
     * getOverdrawReportData, which read the operator, agree with what is stored.
     */
    private suspend fun keepInformation(operator: Operator, information: OverdrawInformation) {
        operator.overdrawBalance = information
        storage.updateUserOverdrawBalance(operator, information)
    }

    /**
     * Publishes the stored information of the current operator; false when none is stored.
     */
    private suspend fun emitStoredInformation(): Boolean {
        val operator = sessionRepository.getCurrentOperatorWithoutLogout() ?: return false
        val stored = storage.getOverdrawBalanceFromUser(operator).data ?: return false
        // The stored value is copied onto the in-memory operator before it is emitted, so reads
        // based on the operator match what was published.
        operator.overdrawBalance = stored
        _overdrawData.tryEmit(Resource.success(stored))
        return true
    }
}
