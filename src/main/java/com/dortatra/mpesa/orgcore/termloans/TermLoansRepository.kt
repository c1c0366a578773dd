/*
 * Serves the term-loan screens for the signed-in organisation operator by keeping a welcome-seen
 * flag in local storage and calling the org API for lenders, lender details, loans, terms and loan
 * actions. Most calls first read the current operator from the session, and most of them report
 * ErrorType.Storage when it is missing. fetchTermLoans publishes lenders keyed by id into the
 * shared _lenderList, and fetchLenderData reads that map as a cache and replaces entries in it
 * with fuller details. The flags lendersCacheValid, lenderInfoCacheValid and myLoansCacheValid
 * decide when cached data may be reused, and the write actions reset them so that later fetches go
 * back to the network. PINs are encrypted with the G2 certificate before any request that carries
 * them.
 */
package com.dortatra.mpesa.orgcore.termloans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obsarix.shared.ConfigurationRepository
import com.obsarix.termloans.AbstractTermLoansRepository
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.utils.MsisdnHelper
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import com.dortatra.mpesa.commons.model.termloans.LoanDetails
import com.dortatra.mpesa.commons.model.termloans.isValid
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * All results are wrapped in Resource. The lender state is shared across calls through
 * _lenderList, lenderList and the cache flags, which this class uses but does not declare.
 */
class TermLoansRepository(
    private val storage: RealmOrgStorageImplementation,
    private val orgSessionRepository: OrgSessionRepository,
    private val orgApiLayer: IOrgApiLayer,
    private val configurationRepository: ConfigurationRepository,
) : AbstractTermLoansRepository() {

    /**
     * runBlocking holds the caller until the storage read on the IO dispatcher finishes. The
     * result is false when there is no current operator or when storage returns no data.
     */
    override fun getTermLoansWelcomeScreenSeen() = runBlocking(Dispatchers.IO) {
        orgSessionRepository.currentOperator?.let {
            storage.getTermLoansWelcomeSeen(it).data ?: false
        } ?: false
    }

    /**
     * Fire-and-forget: this returns before the write completes, and nothing is stored when no
     * operator is signed in.
     */
    override fun setTermLoansWelcomeScreenSeen(seen: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            orgSessionRepository.currentOperator?.let {
                storage.setTermLoansWelcomeSeen(seen, it)
            }
        }
    }

    /**
     * An empty cached map counts as a miss. For example, after optOut emits emptyMap, the next
     * call shows loading and asks the network again.
     */
    override fun fetchTermLoans(givenScope: CoroutineScope) {
        givenScope.launch(Dispatchers.IO) {
            // Display cached data if available e.g. before fresh data is done loading
            val cachedLenderList = lenderList.value.data
            if (lendersCacheValid && cachedLenderList != null && cachedLenderList.isNotEmpty()) {
                _lenderList.emit(Resource.success(cachedLenderList))
                return@launch
            }

            _lenderList.emit(Resource.loading())
            // Unlike fetchLenderData, the operator MSISDN is converted to E.164 with the
            // configured country code before the lender list request.
            orgSessionRepository.currentOperator?.let {
                val lenderResponse = orgApiLayer.getLendersList(
                    it.shortCode,
                    it.operatorId,
                    MsisdnHelper.formatMsisdnToE164(
                        it.msisdn,
                        configurationRepository.getCountryCode(),
                        configurationRepository.getCountryCode(),
                        true,
                    ),
                )

                val lenderList = lenderResponse.data

                if (lenderResponse.isSuccess && lenderList != null) {
                    // A fresh list replaces any detailed entries that fetchLenderData put into the
                    // map, so every per-lender validity flag is cleared and details are fetched
                    // again.
                    lendersCacheValid = true
                    lenderInfoCacheValid.clear()

                    // Store by ID for looking up later with fetchLenderData()
                    _lenderList.emit(Resource.success(lenderList.associateBy { it.id }))
                } else {
                    // On failure, the previous cached map goes out as the error's data so screens
                    // can keep showing it. When the response has no error type, the error defaults
                    // to ErrorType.Network.Generic.
                    _lenderList.emit(
                        Resource.errorWithData(
                            lenderResponse.errorType ?: ErrorType.Network.Generic(),
                            cachedLenderList,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Each call returns a new LiveData that holds loading before the coroutine starts. Its only
     * later value is one success or error posted from the IO dispatcher.
     */
    override fun fetchLenderData(
        coroutineScope: CoroutineScope,
        id: String,
        transactionsEnabled: Boolean,
    ): LiveData<Resource<LenderInfo>> {
        val lenderInfo = MutableLiveData<Resource<LenderInfo>>()
        lenderInfo.postValue(Resource.loading())
        coroutineScope.launch(Dispatchers.IO) {
            val items = lenderList.value.data
            val lenderInCache = items?.get(id)

            // A cache hit needs both the per-id flag and an entry in the map. For example, once
            // requestLoan sets the flag for lender "A" to false, the next call for "A" goes to the
            // network even though "A" is still in the map.
            if (lenderInfoCacheValid[id] == true && lenderInCache != null) {
                lenderInfo.postValue(Resource.success(lenderInCache))
                return@launch
            }

            // Without an operator, nothing is requested and the LiveData ends with
            // ErrorType.Storage.
            val currentOperator = orgSessionRepository.currentOperator ?: run {
                lenderInfo.postValue(Resource.error(ErrorType.Storage))
                return@launch
            }

            // The info request and the optional transactions request run at the same time. The
            // awaits below wait for both before the results are combined.
            val lenderInfoDeferred = async(Dispatchers.IO) {
                orgApiLayer.getLenderInfo(
                    currentOperator.shortCode,
                    currentOperator.operatorId,
                    currentOperator.msisdn,
                    id,
                )
            }

            val lenderTransactionsDeferred = if (transactionsEnabled)
                async(Dispatchers.IO) {
                    orgApiLayer.getLenderTransactions(
                        currentOperator.shortCode,
                        currentOperator.operatorId,
                        currentOperator.msisdn,
                        id,
                    )
                }
            else
                null

            val lenderInfoResponse = lenderInfoDeferred.await()
            val lenderTransactionsResponse = lenderTransactionsDeferred?.await()
            val lenderInfoData = lenderInfoResponse.data
            val transactions = lenderTransactionsResponse?.data
            // When transactions are disabled, their result is ignored. When enabled, the
            // transactions call must succeed and return data, or the whole fetch counts as failed
            // even if the info call succeeded.
            val validTransactionResponse = !transactionsEnabled ||
                (
                    lenderTransactionsResponse?.isSuccess == true &&
                        transactions != null
                    )

            if (lenderInfoResponse.isSuccess && lenderInfoData != null && validTransactionResponse) {
                // toMutableMap makes a new map, so the value emitted below is a new instance and
                // the map currently held in the state is not changed in place.
                val lenderItemsCopy = lenderList.value.data?.toMutableMap()
                val lenderListContainsId = lenderItemsCopy?.containsKey(id)

                // The transactions are attached before the validity check and before posting, so
                // both the shared map and the returned LiveData carry them.
                if (transactionsEnabled) {
                    // Update LenderInfo with its correct transactions
                    lenderInfoData.transactions = transactions
                }

                // Only an id already in the lender list is replaced, and only with details that
                // pass isValid(). Other results still reach the caller but leave the shared map
                // unchanged.
                if (lenderItemsCopy != null && lenderListContainsId == true && lenderInfoData.isValid()) {
                    lenderItemsCopy[id] = lenderInfoData
                    _lenderList.emit(Resource.success(lenderItemsCopy))
                }
                lenderInfo.postValue(Resource.success(lenderInfoData))
                // Marking the id valid lets the next call for it be answered from the map without
                // a request, unless the entry was not stored there.
                lenderInfoCacheValid[id] = true
            } else if (lenderInfoResponse.isError && lenderInfoResponse.errorType != null) {
                // The lender info call's own error type is passed on. The remaining failures fall
                // back to Generic.
                lenderInfo.postValue(Resource.error(lenderInfoResponse.errorType!!))
            } else {
                lenderInfo.postValue(Resource.error(ErrorType.Network.Generic()))
            }
        }
        return lenderInfo
    }

    /**
     * This is a cold flow: the request runs on each collection and nothing is sent until then. It
     * emits a single success or error with no loading value first.
     */
    override fun fetchMyLoans(lenderId: String): Flow<Resource<List<LoanDetails>>> =
        flow {
            val currentOperator = orgSessionRepository.currentOperator ?: run {
                emit(Resource.error(ErrorType.Storage))
                return@flow
            }
            val myLoansResponse = orgApiLayer.getMyLoans(
                currentOperator.shortCode,
                currentOperator.operatorId,
                currentOperator.msisdn,
                lenderId,
            )

            val myLoansData = myLoansResponse.data

            if (myLoansResponse.isSuccess && myLoansData != null) {
                // On success the my-loans flag is set to valid. payLoan sets it back to invalid.
                myLoansCacheValid = true
                emit(Resource.success(myLoansData))
            } else {
                emit(Resource.error(myLoansResponse.errorType ?: ErrorType.Network.Generic()))
            }
        }

    /**
     * The flow emits loading, then one final result, and the opt-in request is only sent once it
     * is collected.
     */
    fun optIn(pin: String, lenderId: String): Flow<Resource<Boolean>> =
        flow {
            emit(Resource.loading())

            val currentOperator = orgSessionRepository.currentOperator
            val msisdn = currentOperator?.msisdn

            if (currentOperator == null || msisdn == null) {
                emit(Resource.error(ErrorType.Storage))
                return@flow
            }

            // use closes the certificate object after encryption, even when encryptForG2 throws.
            val encryptedPin = configurationRepository.g2Cert().use { cert ->
                EncryptionUtils.encryptForG2(
                    cert,
                    pin,
                )
            }

            val response = orgApiLayer.termLoanOptIn(
                currentOperator.operatorId,
                currentOperator.shortCode,
                MsisdnHelper.formatMsisdnToE164(
                    msisdn,
                    configurationRepository.getCountryCode(),
                    configurationRepository.getCountryCode(),
                    true,
                ),
                lenderId,
                encryptedPin,
            )

            if (response.isSuccess && response.data != null) {
                // Joining a lender changes what the lender and loan fetches should return, so all
                // caches are reset before success is reported.
                clearCaches()
                emit(Resource.success(response.data))
            } else if (response.isError) {
                // The response's error type is used when present, otherwise Generic.
                emit(response.errorType?.let { Resource.error(it) } ?: Resource.error(ErrorType.Network.Generic()))
            } else {
                emit(Resource.error(ErrorType.Network.Generic()))
            }
        }

    /**
     * This mirrors optIn but calls the opt-out endpoint and also clears the published lender map.
     */
    fun optOut(pin: String, lenderId: String): Flow<Resource<Boolean>> =
        flow {
            emit(Resource.loading())

            val currentOperator = orgSessionRepository.currentOperator
            val msisdn = currentOperator?.msisdn

            if (currentOperator == null || msisdn == null) {
                emit(Resource.error(ErrorType.Storage))
                return@flow
            }

            val encryptedPin = configurationRepository.g2Cert().use { cert ->
                EncryptionUtils.encryptForG2(
                    cert,
                    pin,
                )
            }

            val response = orgApiLayer.termLoanOptOut(
                currentOperator.operatorId,
                currentOperator.shortCode,
                MsisdnHelper.formatMsisdnToE164(
                    msisdn,
                    configurationRepository.getCountryCode(),
                    configurationRepository.getCountryCode(),
                    true,
                ),
                lenderId,
                encryptedPin,
            )

            if (response.isSuccess && response.data != null) {
                clearCaches()
                // Emitting an empty map empties lender screens at once. Because an empty map is
                // treated as a cache miss, the next fetchTermLoans reloads the list.
                _lenderList.emit(Resource.success(emptyMap()))
                emit(Resource.success(response.data))
            } else if (response.isError) {
                // The response's error type is used when present, otherwise Generic.
                emit(response.errorType?.let { Resource.error(it) } ?: Resource.error(ErrorType.Network.Generic()))
            } else {
                emit(Resource.error(ErrorType.Network.Generic()))
            }
        }

    /**
     * Fetches the terms and conditions of the lender of [termLoansTermAnConditions] for the current operator and
     * gives their text.
     */
    suspend fun fetchTermsAndConditions(
        termLoansTermAnConditions: AppDocumentType.TermLoansTermAnConditions
    ): Resource<String> {
        val currentOperator = orgSessionRepository.currentOperator
        val msisdn = currentOperator?.msisdn
        // No request is made without an operator and MSISDN.
        if (currentOperator == null || msisdn == null) {
            return Resource.error(ErrorType.Storage)
        }
        val response = orgApiLayer.fetchTermLoansTermsAndConditions(
            currentOperator.operatorId,
            currentOperator.shortCode,
            MsisdnHelper.formatMsisdnToE164(
                msisdn,
                configurationRepository.getCountryCode(),
                configurationRepository.getCountryCode(),
                true,
            ),
            termLoansTermAnConditions.lenderId,
        )
        // Only the text field of the response is returned. A successful response without text
        // falls through to an error.
        val text = response.data?.text
        return when {
            response.isSuccess && text != null -> Resource.success(text)
            // An error response without a type becomes Generic, and anything else that is not a
            // success with text also becomes Generic.
            response.isError -> Resource.error(response.errorType ?: ErrorType.Network.Generic())
            else -> Resource.error(ErrorType.Network.Generic())
        }
    }

    /**
     * This checks a loan offer and amount before the actual request. The amount is sent as its
     * toString form, with the raw operator MSISDN rather than the E.164 form.
     */
    override fun requestLoanPreValidation(transactionData: TransactionData.RequestTermLoan): Flow<Resource<Double>> =
        flow {
            emit(Resource.loading())

            val currentOperator = orgSessionRepository.currentOperator
            val msisdn = currentOperator?.msisdn

            if (currentOperator == null || msisdn == null) {
                emit(Resource.error(ErrorType.Storage))
                return@flow
            }

            // The offer id, amount and currency come from transactionData through the run
            // receiver.
            val response = (transactionData as TransactionData.RequestTermLoan).run {
                orgApiLayer.requestLoanPreValidation(
                    operatorId = currentOperator.operatorId,
                    shortCode = currentOperator.shortCode,
                    msisdn = msisdn,
                    loanOfferId = loanOfferId,
                    amount = amount.toString(),
                    currency = currency,
                )
            }

            // A success must carry data. The Double in it is passed through unchanged.
            if (response.isSuccess && response.data != null) {
                emit(Resource.success(response.data))
            } else if (response.isError) {
                emit(response.errorType?.let { Resource.error(it) } ?: Resource.error(ErrorType.Network.Generic()))
            } else {
                emit(Resource.error(ErrorType.Network.Generic()))
            }
        }

    /**
     * This sends the loan request with the encrypted PIN taken from the confirmation data. It
     * emits loading first, then a single Transaction or error.
     */
    override fun requestLoan(confirmationData: TransactionConfirmationData<TransactionData.RequestTermLoan>): Flow<Resource<Transaction>> =
        flow {
            emit(Resource.loading())

            val currentOperator = orgSessionRepository.currentOperator
            val msisdn = currentOperator?.msisdn

            if (currentOperator == null || msisdn == null) {
                emit(Resource.error(ErrorType.Storage))
                return@flow
            }

            val encryptedPin = configurationRepository.g2Cert().use { cert ->
                EncryptionUtils.encryptForG2(
                    cert,
                    confirmationData.pin.pin,
                )
            }

            val response = confirmationData.run {
                orgApiLayer.requestLoan(
                    operatorId = currentOperator.operatorId,
                    shortCode = currentOperator.shortCode,
                    msisdn = msisdn,
                    encryptedPin = encryptedPin,
                    loanOfferId = info.loanOfferId,
                    amount = info.amount.toString(),
                    currency = info.currency,
                )
            }

            // The lender's detail is marked stale whatever the response was, so the next
            // fetchLenderData for that lender goes to the network.
            lenderInfoCacheValid[confirmationData.info.lenderId] = false

            if (response.isSuccess && response.data != null) {
                emit(Resource.success(response.data))
            } else if (response.isError) {
                emit(response.errorType?.let { Resource.error(it) } ?: Resource.error(ErrorType.Network.Generic()))
            } else {
                emit(Resource.error(ErrorType.Network.Generic()))
            }
        }

    /**
     * This repays the statement given in the confirmation data, following the same order of steps
     * as requestLoan.
     */
    override fun payLoan(confirmationData: TransactionConfirmationData<TransactionData.PayTermLoan>): Flow<Resource<Transaction>> =
        flow {
            emit(Resource.loading())

            val currentOperator = orgSessionRepository.currentOperator
            val msisdn = currentOperator?.msisdn

            if (currentOperator == null || msisdn == null) {
                emit(Resource.error(ErrorType.Storage))
                return@flow
            }

            val encryptedPin = configurationRepository.g2Cert().use { cert ->
                EncryptionUtils.encryptForG2(
                    cert,
                    confirmationData.pin.pin,
                )
            }

            val response = confirmationData.run {
                orgApiLayer.payLoan(
                    operatorId = currentOperator.operatorId,
                    shortCode = currentOperator.shortCode,
                    msisdn = msisdn,
                    encryptedPin = encryptedPin,
                    statementId = info.statementId,
                    amount = info.amount.toString(),
                    currency = info.currency,
                )
            }

            // Both the lender's detail and the my-loans flag are marked stale before the result is
            // checked, so they are reset even when the payment fails.
            lenderInfoCacheValid[confirmationData.info.lenderId] = false
            myLoansCacheValid = false

            if (response.isSuccess && response.data != null) {
                emit(Resource.success(response.data))
            } else if (response.isError) {
                // The response's error type is used when present, otherwise Generic.
                emit(response.errorType?.let { Resource.error(it) } ?: Resource.error(ErrorType.Network.Generic()))
            } else {
                emit(Resource.error(ErrorType.Network.Generic()))
            }
        }
}
