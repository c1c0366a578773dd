/*
 * Keeps an organisation operator's notifications in step between local storage, preferences and
 * the server, on top of the shared NotificationsRepository. Calls from the UI start storage or
 * network work on the IO dispatcher in the caller's coroutine scope, and return before that work
 * ends. Server calls go through orgApi with the current operator's short code and id. The local
 * and server notification versions are kept in notificationsPreferences: needsServerUpdate
 * compares them, and saveVersion sets both to one value. A click on a system notification first
 * publishes its data on the main thread, then may refresh balances and statements for a matching
 * transaction.
 */
package com.dortatra.mpesa.orgcore.notifications

import android.content.Context

import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.notifications.NotificationData
import com.obsarix.notifications.NotificationHelper
import com.obsarix.notifications.NotificationPayload
import com.obsarix.notifications.NotificationResultActivity
import com.obsarix.notifications.NotificationsPayloadParser
import com.obsarix.notifications.NotificationsRepository
import com.obsarix.notifications.isValidTransaction
import com.obsarix.notifications.toBulkUpdateNotifications
import com.obsarix.notifications.toGetNotificationsData
import com.obsarix.notifications.toNotificationsSummary
import com.dortatra.mpesa.commons.ErrorType
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.Identity
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.notifications.BulkUpdateNotificationsData
import com.dortatra.mpesa.commons.model.notifications.GetNotificationsData
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import com.dortatra.mpesa.commons.model.notifications.NotificationsSummary
import com.dortatra.mpesa.commons.session.SessionState
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.preferences.NotificationsPreferences
import com.dortatra.mpesa.orgcore.repository.AggregatedTransactionsRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.OrgNotificationsStorage

import java.lang.reflect.Method
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import reflection.DecoderState
import reflection.ReflectionCache

/**
 * Session, storage and configuration go to the base class as well. Members used here but not
 * declared here, such as sessionRepository, _unreadNotificationsCount and
 * _systemNotificationClicked, therefore come from NotificationsRepository.
 */
open class OrgNotificationsRepository(
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val biReporting: BIReporting,
    private val orgSessionRepository: OrgSessionRepository,
    private val balanceRepository: AbstractBalanceRepository,
    private val transactionsInfoRepository: AbstractTransactionsInfoRepository,
    private val aggregatedTransactionsRepository: AggregatedTransactionsRepository,
    private val notificationsStorage: OrgNotificationsStorage,
    private val notificationsPreferences: NotificationsPreferences,
    private val orgApi: IOrgApiLayer,
    private val notificationsPayloadParser: NotificationsPayloadParser
) : NotificationsRepository(
    orgSessionRepository,
    notificationsStorage,
    configurationRepository
) {

    override fun onNotificationClicked(
        notification: Notification,
        viewModelScope: CoroutineScope
    ) {
        // The save runs in a coroutine of the given scope, so it is dropped if that scope is
        // cancelled before it starts.
        viewModelScope.launch(Dispatchers.IO) {
            saveNotification(notification)
        }
    }

    override fun handleReceivedTransaction(notification: Notification) {
    }

    override fun showPushNotification(context: Context, notification: Notification) {
        // The BI "Received" event is reported before the notification is shown, so a failure while
        // building the event also stops the notification from being shown.
        biReporting.reportNonTransactionBIEvent(
            nonTransactionEvent = ReportEvent.NonTransactionEvent.Notification(
                notification.notificationId,
                OperationType.Notification.Received,
                when (val notificationType = notification.type) {
                    // OTHER notifications report a null type.
                    NotificationType.OTHER -> {
                        null
                    }

                    else -> {
                        // A null type also gives null, because let is skipped.
                        notificationType?.let {
                            try {
                                // The method name is produced by decodeString. The method is
                                // looked up on Enum, called with no arguments on the type
                                // constant, and its result is cast to String?.
                                Enum::class.java.getMethod(
                                    decodeString(4, charArrayOf('\ufff9', '\u0005', '\ufffd', '\u0006'), false, 3, 177)
                                ).invoke(it) as String?
                            } catch (e: Throwable) {
                                // Reflection wraps errors raised inside the called method.
                                // Rethrowing the cause gives callers the original exception rather
                                // than the wrapper.
                                throw e.cause ?: e
                            }
                        }
                    }
                },
                if (sessionRepository.sessionState()
                        .value == SessionState.LoggedIn
                ) null else Identity.nullOperator
            ),
        )
        // The icon URL comes from the notification payload, and tapping the notification opens
        // NotificationResultActivity for this same notification.
        NotificationHelper.showNotification(
            context,
            notification,
            notificationsPayloadParser.getIconUrlFromPayload(notification),
            NotificationResultActivity.createIntent(
                context,
                notification
            )
        )
    }

    /**
     * Like getMoreNotifications and getStoredNotifications, this only starts the base fetch on IO
     * in the given scope and does not wait for it.
     */
    fun getNewNotifications(viewModelScope: CoroutineScope) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchNewNotifications()
        }
    }

    fun getMoreNotifications(viewModelScope: CoroutineScope) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchMoreNotifications()
        }
    }

    fun getStoredNotifications(viewModelScope: CoroutineScope) {
        L.v("getStoredNotifications() Called")
        viewModelScope.launch(Dispatchers.IO) {
            fetchStoredNotifications()
        }
    }

    fun onNotificationDeleted(
        notification: Notification,
        viewModelScope: CoroutineScope
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteNotification(notification)
        }
    }

    /**
     * Unlike the scope-based methods, this runs on the calling thread. The count is read after the
     * update, so it already reflects the change. postValue lets the count be published from a
     * background thread.
     */
    fun setNotificationsAsRead() {
        notificationsStorage.setNotificationsAsRead()
        _unreadNotificationsCount.postValue(notificationsStorage.getUnreadNotificationsCount())
    }

    override fun onSilentNotificationsArrived(notification: Map<String, String>) {
        // Silent notifications are ignored here
    }

    override suspend fun onSystemNotificationClicked(
        notificationData: NotificationData,
        correlationData: CorrelationData?
    ) {
        // The clicked data is published on the main dispatcher before the transaction check.
        // Observers therefore see the click even when no refresh follows.
        withContext(Dispatchers.Main) {
            _systemNotificationClicked.value = notificationData
        }
        // This returns quickly, since any refresh is only launched and not awaited.
        processReceivedTransaction(notificationData.notification, correlationData)
    }

    override suspend fun needsServerUpdate(): Boolean {
        // A server version that is missing or cannot be parsed counts as 0. For example, a server
        // version of 0 and a missing local version (-1) still give 0 > -1, so an update is
        // requested.
        val serverNotificationsVersion =
            DateUtils.parseDateTimeOffsetDate(notificationsPreferences.getServerNotificationsVersion())?.time
                ?: 0
        // A missing or zero local version is treated as older than the server version
        var localNotificationsVersion =
            DateUtils.parseDateTimeOffsetDate(notificationsPreferences.getLocalNotificationsVersion())?.time
                ?.takeIf { it != 0L }
                ?: -1
        // A local version of -1 is logged as one millisecond before the epoch.
        L.v("serverNotificationsVersion=${Date(serverNotificationsVersion)} localNotificationsVersion=${
            Date(
                localNotificationsVersion
            )
        }")
        // For example, server 5000 ms and local 4000 ms gives true, while equal versions give
        // false.
        return serverNotificationsVersion > localNotificationsVersion
    }

    override fun saveVersion(version: String) {
        // Writing the same value to both sides makes needsServerUpdate false. It becomes true
        // again only after saveNotificationServerVersion stores a later, parseable server version.
        notificationsPreferences.saveNotificationsLocalVersion(version)
        notificationsPreferences.saveNotificationsServerVersion(version)
    }

    override suspend fun getNotificationsSummary(): Flow<Resource<NotificationsSummary>> =
        flow {
            emit(fetchNotificationsSummary())
        }.flowOn(Dispatchers.IO)

    fun getNotificationsPayloadParser(): NotificationsPayloadParser = notificationsPayloadParser

    /**
     * Asks the server the notifications summary of the operator logged in, for the local
     * notifications version; a storage error when nobody is logged in.
     */
    private suspend fun fetchNotificationsSummary(): Resource<NotificationsSummary> {
        val currentOperator = orgSessionRepository.getCurrentOperator()
            ?: return Resource.error(ErrorType.Storage)
        // The mapper turns a null DTO into null rather than failing.
        val summary = orgApi.getNotificationSummary(
            currentOperator.shortCode,
            currentOperator.operatorId,
            notificationsPreferences.getLocalNotificationsVersion()
        ) { dto -> dto?.toNotificationsSummary() }
        @Suppress("UNCHECKED_CAST")
        return summary as Resource<NotificationsSummary>
    }

    /**
     * A transaction notification arrived: the latest statements and the balances are asked again,
     * so the new transaction shows.
     */
    private suspend fun fetchProcessedTransaction(correlationData: CorrelationData?) {
        // GlobalScope keeps the balance fetch independent of whatever scope the click arrived in.
        balanceRepository.fetchBalances(GlobalScope, correlationData)
        // Collecting to the end means this function finishes only after the statements flow
        // completes. Each result is only logged.
        transactionsInfoRepository.getLatestStatements(correlationData = correlationData).collect { result ->
            L.d("fetchProcessedTransaction latest statements: ${result.status}")
        }
    }

    override suspend fun saveNotification(notification: Notification) {
        L.d("saveNotification() called. Storing $notification notification.")
        // A single notification is stored through the list-based storage call.
        notificationsStorage.saveNotifications(listOf(notification))
    }

    private fun processReceivedTransaction(
        notification: Notification,
        correlationData: CorrelationData?
    ) {
        // The refresh runs only when all of these hold: the payload is an OrgTransactionReceived,
        // it is a valid transaction, its short code belongs to the logged-in user, the
        // configuration has its account type, and the notification did not come from login. A null
        // short code or account type is checked as an empty string. In every other case nothing
        // happens.
        val payload = notificationsPayloadParser.parseNotificationPayload(notification)
        when {
            payload is NotificationPayload.OrgTransactionReceived && payload.isValidTransaction() &&
                    sessionRepository.isUserLogged(payload.shortCode ?: "") &&
                    configurationRepository.hasAccountType(payload.accountType ?: "") &&
                    !notification.fromLogin -> {
                // GlobalScope lets the refresh outlive the caller, which only needs it started.
                GlobalScope.launch(Dispatchers.IO) {
                    fetchProcessedTransaction(correlationData)
                }
            }
        }
    }

    fun saveNotificationServerVersion(serverVersion: String) {
        notificationsPreferences.saveNotificationsServerVersion(serverVersion)
    }

    override suspend fun requestNotificationsList(): Resource<GetNotificationsData>? {
        // With no operator this returns null rather than the Storage error that
        // fetchNotificationsSummary gives.
        val currentOperator = orgSessionRepository.getCurrentOperator()

        if (currentOperator == null) {
            L.e("No current operator to proceed with Notifications List request")
            return null
        }

        val notifications = orgApi.getNotifications(
            currentOperator.shortCode,
            currentOperator.operatorId,
            { dto -> dto?.toGetNotificationsData() }
        )
        // A missing answer body gives a resource without data, as the base class expects.
        @Suppress("UNCHECKED_CAST")
        return notifications as Resource<GetNotificationsData>
    }

    override suspend fun requestBulkNotificationsUpdate(
        readList: List<String>?,
        deletedList: List<String>?
    ): Resource<BulkUpdateNotificationsData>? {
        val currentOperator = orgSessionRepository.getCurrentOperator()

        if (currentOperator == null) {
            L.e("No current operator to proceed with Bulk Notifications Update request")
            return null
        }

        val localNotificationsVersion =
            notificationsPreferences.getLocalNotificationsVersion()

        // Null read or deleted lists are sent as empty lists. The local version tells the server
        // which state these changes apply to.
        val update = orgApi.bulkUpdateNotifications(
            currentOperator.shortCode,
            currentOperator.operatorId,
            localNotificationsVersion,
            readList.orEmpty(),
            deletedList.orEmpty(),
            { dto -> dto?.toBulkUpdateNotifications() }
        )
        @Suppress("UNCHECKED_CAST")
        return update as Resource<BulkUpdateNotificationsData>
    }

    private companion object {
        /**
         * This value is the second argument passed to the "s" helper for every character in
         * decodeString.
         */
        private const val DECODE_KEY = 1871919905

        // Decodes an obfuscated string; the per-character steps run in reflectively loaded helpers
        private fun decodeString(
            length: Int,
            chars: CharArray,
            reverse: Boolean,
            rotation: Int,
            offset: Int
        ): String {
            // The helpers are loaded by ReflectionCache and are not shown here, so what they
            // compute is not visible in this code.
            val state = DecoderState()
            var decoded = CharArray(length)
            state.index = 0
            // The loop itself never changes state.index. It therefore ends only if the "u" helper,
            // which receives the state, advances the index.
            while (state.index < length) {
                state.current = chars[state.index]
                // The offset is added to each character code, and the "s" helper then replaces
                // that value together with DECODE_KEY.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                decoded[position] = invokeCached(
                    -376865785, 0.toChar(), 81, 44105, "s",
                    arrayOf(Int::class.java, Int::class.java),
                    arrayOf(decoded[position].code, DECODE_KEY)
                ) as Char
                invokeCached(
                    -116375402, 50705.toChar(), 76, 62133, "u",
                    arrayOf(Any::class.java, Any::class.java),
                    arrayOf(state, state)
                )
            }
            // This rotates the characters left: with "abcd" and rotation 3, the first three
            // characters move to the end, giving "dabc". A rotation larger than length makes
            // arraycopy throw. Zero or a negative rotation skips this step.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal runs after rotation, and again relies on the "u" helper to advance
            // state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    invokeCached(
                        -116375402, 50705.toChar(), 76, 62133, "u",
                        arrayOf(Any::class.java, Any::class.java),
                        arrayOf(state, state)
                    )
                }
                decoded = reversed
            }
            return String(decoded)
        }

        /**
         * Calls a static helper method by cache key. On a cache miss, it loads the class with the
         * three class arguments, finds the public method by name and parameter types, and stores
         * it under cacheKey for later calls.
         */
        private fun invokeCached(
            cacheKey: Int,
            classKey: Char,
            classIndex: Int,
            classOffset: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                var method = ReflectionCache.cache.get(cacheKey)
                if (method == null) {
                    method = (ReflectionCache.loadClass(classKey, classIndex, classOffset) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    ReflectionCache.cache.put(cacheKey, method)
                }
                // The null receiver means only static methods can be called this way.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // As with the enum call, reflection wrappers are removed so callers see the
                // helper's own exception.
                throw e.cause ?: e
            }
        }
    }

}
