/*
 * Creates and cancels organisation payments through the payments API and keeps the active and
 * inactive payment lists in the live holders inherited from PaymentsRepository. Lists load in two
 * ways: fetchPayments loads one first page per list and replaces it, while fetchPaginatedPayments
 * pages forward using the raw date of the last loaded payment as a cursor and merges each page
 * into what is already held. Per-list cursors and more-pages flags are shared between the paging
 * functions; a forced request resets them before asking the server. Every server call goes through
 * orgSessionRepository.runIfHasOperator, whose fallback posts an error that keeps the current
 * data.
 */
package com.dortatra.mpesa.orgcore.payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.obsarix.payments.PaymentsRepository
import com.obsarix.payments.model.PaymentInfo
import com.obsarix.payments.model.PaymentReceiver
import com.obsarix.payments.model.PaymentSender
import com.obsarix.payments.model.PaymentStatus
import com.obsarix.payments.model.PaymentType
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgapi.payments.IPaymentsApi
import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2
import com.dortatra.mpesa.orgcore.organization.tillnumbers.TillNumbersRepository
import com.dortatra.mpesa.orgcore.pin.OrgPinProvider
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Date

/**
 * Each API call is sent with the current operator's short code, operator id and msisdn taken from
 * the session repository.
 */
open class OrgPaymentsRepository(
    private val paymentsApi: IPaymentsApi,
    private val orgSessionRepository: OrgSessionRepository,
    private val tillNumberRepository: TillNumbersRepository,
    private val configurations: OrgConfigurationRepository<*>,
    private val pinProvider: OrgPinProvider
) : PaymentsRepository() {

    /**
     * The raw date string of the oldest payment held for each list, sent as the page cursor; null
     * requests the first page.
     */
    private var lastActivePaymentDate: String? = null
    private var lastInactivePaymentDate: String? = null

    // Whether more pages of active / inactive payments can still be requested
    private var activeFetched = true
    /**
     * Both flags start true so the first non-forced paginated fetch is not skipped;
     * handleReceivedPaymentsList updates them after every page.
     */
    private var inactiveFetched = true

    /**
     * Emits loading first, then a null error and stops if the session has no operator, so no
     * request is made without one.
     */
    override fun createPayment(confirmationData: TransactionConfirmationData<TransactionData.CreatePayment>): LiveData<Resource<Transaction>> =
        liveData {
            emit(Resource.loading(null))
            val info = confirmationData.info
            val operator = orgSessionRepository.currentOperator
            if (operator == null) {
                emit(Resource.error(null))
                return@liveData
            }
            // Only the encrypted form from pinProvider is sent to the API, never
            // confirmationData.pin itself.
            val encryptedPin = pinProvider.getPin(confirmationData.pin).encryptedPin
            // The till the payment is made to: the one the data names, else the organisation's till number.
            val tillNumber = info.shortCode ?: tillNumberRepository.tillNumber.value?.data ?: operator.shortCode
            // If neither the confirmation data nor the till repository gives a till number, the
            // operator's own short code is used; the response body is converted with
            // CreatePaymentLambda and cast to Transaction.
            val response = paymentsApi.createPayment(
                operator.shortCode,
                operator.operatorId,
                operator.msisdn,
                encryptedPin,
                tillNumber,
                info.amount.toString(),
                info.description,
                info.receiver.orEmpty(),
                info.transactionType,
                info.currency,
                info.biReportingType,
                info.customerPhoneNumber.orEmpty()
            ) { CreatePaymentLambda()(it) as Transaction }
            // Inside flatMap a null transaction is turned into an error, so a response without a
            // body never reaches observers as a success.
            emit(response.flatMap { transaction ->
                transaction?.let { Resource.success(it) } ?: Resource.error(null)
            })
        }

    /**
     * Emits loading with the payment attached, so observers keep showing it while the request
     * runs.
     */
    override fun cancelPayment(paymentInfo: PaymentInfo): Flow<Resource<PaymentInfo>> = flow {
        emit(Resource.loading(paymentInfo))
        // Starts as an error carrying the payment, so it is what gets emitted if the operator
        // block does not assign a result.
        var result: Resource<PaymentInfo> = Resource.error(null, paymentInfo)
        orgSessionRepository.runIfHasOperator({ operator ->
            val response = paymentsApi.cancelPayment(
                operator.shortCode,
                operator.operatorId,
                operator.msisdn,
                paymentInfo.id,
                paymentInfo.paymentType.name
            ) { paymentInfo }
            result = if (response.isSuccess) {
                // On success a full reload is started in the background and the flow does not wait
                // for it before emitting success.
                forcePaymentsUpdate()
                Resource.success(paymentInfo)
            } else {
                Resource.error(response.errorType, paymentInfo)
            }
        }) {}
        emit(result)
    }

    fun forcePaymentsUpdate() {
        // Launched in GlobalScope on the IO dispatcher, so the reload outlives the caller and this
        // method returns at once; clearOldData drops the held lists and forceRequest resets both
        // cursors.
        GlobalScope.launch(Dispatchers.IO) {
            fetchPaginatedPayments(FetchPaymentsType.ALL, forceRequest = true, clearOldData = true)
        }
    }

    /**
     * Loads only the first page of each list with no cursor, replacing held data; ALL runs the
     * active load and then the inactive one in sequence.
     */
    override suspend fun fetchPayments(
        fetchPaymentsType: FetchPaymentsType,
        forceRequest: Boolean,
        clearOldData: Boolean
    ) {
        when (fetchPaymentsType) {

            FetchPaymentsType.ACTIVE -> getActivePayments(forceRequest, clearOldData)
            FetchPaymentsType.INACTIVE -> getInactivePayments(forceRequest, clearOldData)
            FetchPaymentsType.ALL -> {
                getActivePayments(forceRequest, clearOldData)
                getInactivePayments(forceRequest, clearOldData)
            }

        }
    }

    /**
     * Non-forced calls return early once the server is known to have no more pages; forced calls
     * always proceed, because the paging functions then reset the cursor and flag. For example,
     * after a short last page, a non-forced ACTIVE call is skipped, while a forced one starts
     * again from the first page.
     */
    suspend fun fetchPaginatedPayments(
        fetchPaymentsType: FetchPaymentsType,
        forceRequest: Boolean = true,
        clearOldData: Boolean = false
    ) {
        // Not forced request
        if (!forceRequest) {
            // Check if there are still more payments to obtain from the server
            if (!hasMorePayments(fetchPaymentsType)) {
                L.d("No more ${fetchPaymentsType} Payments to fetch")
                return
            }
        }

        when (fetchPaymentsType) {

            FetchPaymentsType.ACTIVE -> activePaginatedPayments(forceRequest, clearOldData)
            FetchPaymentsType.INACTIVE -> inactivePaginatedPayments(forceRequest, clearOldData)
            FetchPaymentsType.ALL -> {
                activePaginatedPayments(forceRequest, clearOldData)
                inactivePaginatedPayments(forceRequest, clearOldData)
            }

        }
    }

    /**
     * For ALL, the answer is true if either list may still have more pages.
     */
    fun hasMorePayments(fetchPaymentsType: FetchPaymentsType): Boolean {
        return when (fetchPaymentsType) {

            FetchPaymentsType.ACTIVE -> activeFetched
            FetchPaymentsType.INACTIVE -> inactiveFetched
            FetchPaymentsType.ALL -> activeFetched || inactiveFetched

        }
    }

    /**
     * A non-forced call keeps a cached success as is. Loading is posted with the old data unless
     * clearOldData is set, and the first page then replaces the list rather than being merged. The
     * cursor and more-pages flag are left untouched.
     */
    private suspend fun getActivePayments(forceRequest: Boolean, clearOldData: Boolean) {
        if (!forceRequest) {
            val cached = activePayments.value
            if (cached != null && cached.isSuccess()) {
                L.v("Cache for active links already up to date.")
                return
            }
        }

        _activePayments.postValue(Resource.loading(if (!clearOldData) activePayments.value?.data else null))

        orgSessionRepository.runIfHasOperator({ operator ->
            val response = paymentsApi.getActivePaymentsV2(
                operator.shortCode, operator.operatorId, operator.msisdn, null,
                configurations.getPaymentListPaginationSize(), null
            ) { it }.data
            // A missing payload yields an empty successful list, not an error.
            _activePayments.postValue(Resource.success(sortPayments(response?.payments.orEmpty().map { toPaymentInfo(it) })))
        }) {
            _activePayments.postValue(Resource.error(null, activePayments.value?.data))
        }
    }

    /**
     * Mirrors getActivePayments for the inactive list and its holder.
     */
    private suspend fun getInactivePayments(forceRequest: Boolean, clearOldData: Boolean) {
        if (!forceRequest) {
            val cached = inactivePayments.value
            if (cached != null && cached.isSuccess()) {
                L.v("Cache for inactive links already up to date.")
                return
            }
        }

        _inactivePayments.postValue(Resource.loading(if (!clearOldData) inactivePayments.value?.data else null))

        orgSessionRepository.runIfHasOperator({ operator ->
            val response = paymentsApi.getInactivePaymentsV2(
                operator.shortCode, operator.operatorId, operator.msisdn, null,
                configurations.getPaymentListPaginationSize(), null
            ) { it }.data
            _inactivePayments.postValue(Resource.success(sortPayments(response?.payments.orEmpty().map { toPaymentInfo(it) })))
        }) {
            _inactivePayments.postValue(Resource.error(null, inactivePayments.value?.data))
        }
    }

    /**
     * Forcing clears the flag and cursor so this request asks for the first page.
     */
    private suspend fun activePaginatedPayments(forceRequest: Boolean, clearOldData: Boolean) {
        if (forceRequest) {
            activeFetched = false
            lastActivePaymentDate = null
        }

        // The loading state always keeps old data; clearOldData only takes effect when the result
        // arrives.
        _activePayments.postValue(Resource.loading(activePayments.value?.data))

        orgSessionRepository.runIfHasOperator({ operator ->
            val response = paymentsApi.getActivePaymentsV2(
                operator.shortCode, operator.operatorId, operator.msisdn, null,
                configurations.getPaymentListPaginationSize(), lastActivePaymentDate
            ) { it }.data
            val received = response?.payments.orEmpty().map { toPaymentInfo(it) }
            val currentPayments = if (clearOldData) null else activePayments.value?.data
            val payments = handleReceivedPaymentsList(FetchPaymentsType.ACTIVE, currentPayments, received)
            // The list is sorted newest first, so the cursor becomes the raw date of the oldest
            // payment and the next request continues past it.
            lastActivePaymentDate = payments.lastOrNull()?.rawDate
            _activePayments.postValue(Resource.success(payments))
        }) {
            _activePayments.postValue(Resource.error(null, activePayments.value?.data))
        }
    }

    /**
     * Mirrors activePaginatedPayments for the inactive list, cursor and flag.
     */
    private suspend fun inactivePaginatedPayments(forceRequest: Boolean, clearOldData: Boolean) {
        if (forceRequest) {
            inactiveFetched = false
            lastInactivePaymentDate = null
        }

        _inactivePayments.postValue(Resource.loading(inactivePayments.value?.data))

        orgSessionRepository.runIfHasOperator({ operator ->
            val response = paymentsApi.getInactivePaymentsV2(
                operator.shortCode, operator.operatorId, operator.msisdn, null,
                configurations.getPaymentListPaginationSize(), lastInactivePaymentDate
            ) { it }.data
            val received = response?.payments.orEmpty().map { toPaymentInfo(it) }
            val currentPayments = if (clearOldData) null else inactivePayments.value?.data
            val payments = handleReceivedPaymentsList(FetchPaymentsType.INACTIVE, currentPayments, received)
            lastInactivePaymentDate = payments.lastOrNull()?.rawDate
            _inactivePayments.postValue(Resource.success(payments))
        }) {
            _inactivePayments.postValue(Resource.error(null, inactivePayments.value?.data))
        }
    }

    /**
     * Decides whether more pages exist and combines the page with held data. With a page size of
     * 20, a page of 20 sets the flag to true, while 7 sets it to false, so later non-forced calls
     * stop.
     */
    private fun handleReceivedPaymentsList(
        type: FetchPaymentsType,
        currentPayments: List<PaymentInfo>?,
        receivedPayments: List<PaymentInfo>
    ): List<PaymentInfo> {
        // A full page means the server may still hold more payments
        setHasMorePayments(type, receivedPayments.size >= configurations.getPaymentListPaginationSize())

        if (!currentPayments.isNullOrEmpty()) {
            // Received payments are passed second, so one with an id already held replaces the
            // cached entry.
            val filteredList = mergeAndSort(currentPayments, receivedPayments)
            L.d("$type Payments list handled, will return the filteredList size = ${filteredList.size} | lastPaymentDate = ${filteredList.lastOrNull()?.rawDate}")
            return filteredList
        }

        val filteredList = sortPayments(receivedPayments)
        L.d("$type Payments list is empty, will return the filteredList size = ${filteredList.size} | lastPaymentDate = ${filteredList.lastOrNull()?.rawDate}")
        return filteredList
    }

    /**
     * ALL is ignored because the flags exist only per list.
     */
    private fun setHasMorePayments(type: FetchPaymentsType, hasMore: Boolean) {
        when (type) {
            FetchPaymentsType.ACTIVE -> activeFetched = hasMore
            FetchPaymentsType.INACTIVE -> inactiveFetched = hasMore
            FetchPaymentsType.ALL -> Unit
        }
    }

    /**
     * Missing text fields become empty strings, a missing sender becomes PaymentSender(), and the
     * receiver stays null. A missing amount becomes zero and a missing date becomes the current
     * time. The raw date string is kept separately for use as the cursor. A missing currency falls
     * back to the configured one.
     */
    private fun toPaymentInfo(dto: PaymentsListPayloadDtoV2.PaymentDto): PaymentInfo {

        return PaymentInfo(
            dto.externalId ?: "",
            dto.link ?: "",
            dto.sender?.run {
                PaymentSender(
                    name ?: "",
                    shortCode ?: "",
                    tillNumber ?: ""
                )
            } ?: PaymentSender(),
            dto.receiver?.run {
                PaymentReceiver(
                    name ?: "",
                    msisdn ?: "",
                    pictureUrl
                )
            },
            dto.description ?: "",
            dto.amount?.let { BigDecimal(it) } ?: BigDecimal(0),
            dto.date?.run { DateUtils.parseDateTimeOffsetDateRfc822FormatFromUTC(this) } ?: Date(),
            dto.date ?: "",
            PaymentStatus.from(dto.status),
            dto.transactionId,
            dto.currency ?: configurations.currency,
            PaymentType.from(dto.paymentType ?: "")
        )
    }

    /**
     * Besides sorting, this removes duplicate ids, keeping the last occurrence.
     */
    private fun sortPayments(payments: List<PaymentInfo>): List<PaymentInfo> {
        return mergeAndSort(payments, null)
    }

    /**
     * Entries are keyed by id, so list2 overrides list1 on a shared id, and the result is sorted
     * by parsed date, newest first. For example, list1 [A at 1, B at 3] and list2 [B' at 3, C at
     * 2] give [B', C, A].
     */
    private fun mergeAndSort(list1: List<PaymentInfo>, list2: List<PaymentInfo>?): List<PaymentInfo> {
        val result = mutableMapOf<String, PaymentInfo>()

        list1.forEach {
            result[it.id] = it
        }

        list2?.forEach {
            result[it.id] = it
        }

        // The map keeps insertion order and the sort is stable, so payments with equal dates stay
        // in insertion order.
        return result.values.sortedByDescending { it.date }
    }

}
