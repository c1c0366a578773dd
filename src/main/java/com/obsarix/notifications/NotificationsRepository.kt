package com.obsarix.notifications

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.CoroutineConcurrency
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.notifications.BulkUpdateNotificationsData
import com.dortatra.mpesa.commons.model.notifications.GetNotificationsData
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationStatus
import com.dortatra.mpesa.commons.model.notifications.NotificationUpdateStatus
import com.dortatra.mpesa.commons.model.notifications.NotificationsSummary
import com.dortatra.mpesa.commons.session.LogoutReason
import com.dortatra.mpesa.storage.NotificationsStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Suppress("LargeClass", "TooManyFunctions", "ComplexInterface", "ComplexMethod")
abstract class NotificationsRepository(
    val sessionRepository: AbstractSessionRepository,
    private val notificationsStorage: NotificationsStorage,
    private val configurationRepository: ConfigurationRepository
) {

    enum class SyncMode {
        ON_EXIT_SCREEN,
        AFTER_LOGIN,
        ON_PULL_TO_REFRESH,
        ON_LOAD_MORE, ON_CHANGE_LANGUAGE
    }

    private var fetchQueue = CoroutineConcurrency<Unit>()
    private var syncQueue = CoroutineConcurrency<Unit>()

    var _notificationsList: MutableLiveData<Resource<List<Notification>>> = MutableLiveData()
        protected set
    protected val _unreadNotificationsCount: MutableLiveData<Int> = MutableLiveData()
    val unreadNotificationsCount: LiveData<Int>
        get() = _unreadNotificationsCount

    var _systemNotificationClicked = NotificationLiveData()
        protected set
    @get:JvmName("systemNotificationClickedLiveData")
    val systemNotificationClicked: NotificationLiveData
        get() = _systemNotificationClicked

    /** The system notification the user opened, as [systemNotificationClicked]. */
    fun getSystemNotificationClicked(): NotificationLiveData = systemNotificationClicked

    suspend fun syncNotificationsWithServer(syncMode: SyncMode) {
        L.d("syncNotificationsWithServer(): Called with SyncMode=$syncMode")
        syncQueue.joinPreviousOrRun {
            val localChanges = notificationsStorage.getUnsyncedNotifications()

            if (localChanges == null) {
                handleServerUpdate(syncMode) {
                    L.v("syncNotificationsWithServer() Got here with syncMode=$syncMode. Not updating from server.")
                }
                return@joinPreviousOrRun
            }

            val readList = localChanges[NotificationStatus.READ]
            val deletedList = localChanges[NotificationStatus.DELETED]

            L.v("syncNotificationsWithServer(): readList=$readList deletedList=$deletedList")

            val response = requestBulkNotificationsUpdate(readList?.map { it.notificationId }, deletedList?.map { it.notificationId })
            response?.let {
                if (it.isSuccess()) {
                    onSyncSuccess(it.data, syncMode, readList, deletedList)
                } else if (it.isError()) {
                    if ("403-42" == (it.errorType as? ErrorType.Network.Generic)?.errorCode) {
                        logout()
                    }
                    onSyncError(it.errorType, syncMode)
                } else {
                    L.v("syncNotificationsWithServer() This should not happen. error=$it")
                }
            }
        }
    }

    /**
     * After login the list is fetched only if needed, on pull to refresh it is always fetched,
     * otherwise [fn] is invoked.
     */
    private suspend fun handleServerUpdate(syncMode: SyncMode, fn: () -> Unit) {
        when (syncMode) {
            SyncMode.AFTER_LOGIN -> if (needsServerUpdate()) {
                getNotificationsFromServer(SyncMode.AFTER_LOGIN)
            }
            SyncMode.ON_PULL_TO_REFRESH -> getNotificationsFromServer(SyncMode.ON_PULL_TO_REFRESH)
            else -> fn()
        }
    }

    private suspend fun onSyncSuccess(
        data: BulkUpdateNotificationsData?,
        syncMode: SyncMode,
        readList: List<Notification>?,
        deletedList: List<Notification>?
    ) {
        if (data == null) {
            L.v("syncNotificationsWithServer() onSyncSuccess: bulkUpdateNotificationsData was null. Should not happen.")
            if (syncMode == SyncMode.ON_PULL_TO_REFRESH) postNotifications()
            return
        }

        val (shouldUpdateFromServer, mostRecentVersion, readNotificationIds, deletedNotificationIds) = data

        readLocalNotifications(readList, readNotificationIds)
        removeLocallyUpdated(deletedList, deletedNotificationIds)

        if (shouldUpdateFromServer) {
            // Should fetch the notifications from server, since our local cache is not up to date
            L.v("syncNotificationsWithServer() onSyncSuccess: Update notificationsFromServer")
            getNotificationsFromServer(syncMode)
        } else {
            // Server's list is up to date with our local version
            mostRecentVersion?.let {
                L.v("syncNotificationsWithServer() onSyncSuccess: Storing most recent version=$it")
                saveVersion(it)
            }
            if (syncMode == SyncMode.ON_PULL_TO_REFRESH) postNotifications()
        }

    }

    private suspend fun onSyncError(errorType: ErrorType?, syncMode: SyncMode) {
        errorType?.let {
            handleServerUpdate(syncMode) {
                postSyncError(it, syncMode)
            }
        }
    }

    private fun postSyncError(it: ErrorType, syncMode: SyncMode) {
        L.v("syncNotificationsWithServer() error=$it")
        _notificationsList.postValue(
            Resource.error(ErrorType.NotificationError(syncMode.name))
        )
    }

    /**
     * Fetch the notifications list from the server.
     */
    suspend fun getNotificationsFromServer(syncMode: SyncMode) {
        L.d("getNotificationsFromServer(): Called")

        fetchQueue.joinPreviousOrRun {
            val response = requestNotificationsList() ?: return@joinPreviousOrRun

            if (response.isSuccess()) {
                val notificationsFromServer = response.data
                if (notificationsFromServer == null) {
                    L.v("getNotificationsFromServer() response.data was null. Should not happen")
                    _notificationsList.postValue(
                        Resource.error(ErrorType.NotificationError(syncMode.name))
                    )
                    return@joinPreviousOrRun
                }

                saveVersion(notificationsFromServer.version)

                val fromServer = notificationsFromServer.notificationList
                if (configurationRepository.isChatEnabled) {
                    if (!fromServer.isNullOrEmpty()) {
                        notifyChat(fromServer)
                    }
                }

                if (fromServer == null) {
                    L.v("getNotificationsFromServer() notificationList was null ${notificationsFromServer.notificationList}")
                    _notificationsList.postValue(
                        Resource.error(ErrorType.NotificationError(syncMode.name))
                    )
                    return@joinPreviousOrRun
                }

                // Filter notifications that should not be saved in Inbox
                val notificationsList = fromServer.filter {
                    shouldSaveNotification(it)
                }

                handleUnsyncedNotifications(notificationsList)

                handleDeletions(syncMode, notificationsFromServer.deletedNotificationList)

                val isSucessfulySaved = notificationsStorage.saveNotifications(notificationsList)
                L.d("getNotificationsFromServer() called. saveNotifications=$isSucessfulySaved")
                when(syncMode) {
                    SyncMode.ON_LOAD_MORE,
                    SyncMode.ON_CHANGE_LANGUAGE,
                    SyncMode.ON_PULL_TO_REFRESH -> postNotifications()
                    SyncMode.AFTER_LOGIN -> _unreadNotificationsCount.postValue(notificationsStorage.getUnreadNotificationsCount())
                    else -> Unit
                }
            } else if (response.isError()) {
                if ("403-42" == (response.errorType as? ErrorType.Network.Generic)?.errorCode) {
                    logout()
                }
                _notificationsList.postValue(
                    Resource.error(ErrorType.NotificationError(syncMode.name))
                )
            }
        }
    }

    protected fun shouldSaveNotification(notification: Notification): Boolean {
        return notification.showOnInbox
    }

    /**
     * Post the saved notifications into the LiveData
     */
    fun postNotifications() {
        _notificationsList.postValue(
            Resource.success(notificationsStorage.getNotifications())
        )
    }

    val notificationsList: LiveData<Resource<List<Notification>>>
        get() = _notificationsList

    /**
     * Applies the local changes that are not yet synced with the server to the
     * notifications received from the server. A local deletion takes precedence over a local read.
     */
    private fun handleUnsyncedNotifications(notificationsFromServer: List<Notification>) {
        val readFromLocal = notificationsStorage.getUnsyncedNotifications()?.get(NotificationStatus.READ) ?: listOf()
        val deletedFromLocal = notificationsStorage.getUnsyncedNotifications()?.get(NotificationStatus.DELETED) ?: listOf()

        if (readFromLocal.isEmpty() && deletedFromLocal.isEmpty()) return

        notificationsFromServer.forEach { fromServer ->
            deletedFromLocal.find {
                it.notificationId == fromServer.notificationId
            }?.let { localNotification ->
                // Notification was deleted locally, so lets move on.
                fromServer.apply {
                    isLocalChange = true
                    status = NotificationStatus.DELETED
                }
            } ?: readFromLocal.find {
                it.notificationId == fromServer.notificationId
            }?.let { readNotification ->
                fromServer.apply {
                    isLocalChange = true
                    status = NotificationStatus.READ
                }
            }
        }
    }

    private fun handleDeletions(syncMode: SyncMode, deletedNotificationList: List<String>?) {
        when (syncMode) {
            SyncMode.ON_LOAD_MORE -> deletedNotificationList?.let {
                notificationsStorage.deleteNotifications(it)
            }
            else -> syncMode.let {
                L.d("getNotificationsFromServer() Deleting all notifications since syncMode=$it")
                notificationsStorage.deleteAllNotifications()
            }
        }
    }

    /**
     * Deletes from the local database the locally deleted notifications
     * whose ids are not contained in [deletedIdsFromServer].
     */
    private fun removeLocallyUpdated(deletedFromLocal: List<Notification>?, deletedIdsFromServer: List<NotificationUpdateStatus>) {
        deletedFromLocal
            ?.filter { localNotification ->
                deletedIdsFromServer.none { deletedNotificationStatus ->
                    deletedNotificationStatus.id == localNotification.notificationId
                }
            }?.takeIf { it.isNotEmpty() }
            ?.let { ids ->
                notificationsStorage.deleteNotifications(ids.map { it.notificationId })
            }
    }

    /**
     * Saves the locally read notifications whose ids are not contained in [readIdsFromServer]
     * again, with their local change flag cleared.
     */
    private suspend fun readLocalNotifications(readFromLocal: List<Notification>?, readIdsFromServer: List<NotificationUpdateStatus>) {
        readFromLocal?.filter { localNotification ->
            readIdsFromServer.none { readNotificationStatus -> readNotificationStatus.id == localNotification.notificationId }
        }?.takeIf { it.isNotEmpty() }
            ?.let { ids ->
                notificationsStorage.saveNotifications(
                    ids.map {
                        it.apply { isLocalChange = false }
                    }
                )
            }
    }

    /**
     * Syncs the local changes and fetches the newest notifications (pull to refresh).
     */
    suspend fun fetchNewNotifications() {
        syncNotificationsWithServer(SyncMode.ON_PULL_TO_REFRESH)
    }

    /**
     * Fetches the next notifications from the server, keeping the stored ones.
     */
    suspend fun fetchMoreNotifications() {
        getNotificationsFromServer(SyncMode.ON_LOAD_MORE)
    }

    /**
     * Shows the stored notifications and their unread count, without asking the server.
     */
    fun fetchStoredNotifications() {
        postNotifications()
        _unreadNotificationsCount.postValue(notificationsStorage.getUnreadNotificationsCount())
    }

    /**
     * Marks [notification] deleted locally (synced with the server later) and shows the list
     * without it.
     */
    fun deleteNotification(notification: Notification) {
        notificationsStorage.setNotificationAsDeleted(notification.notificationId)
        fetchStoredNotifications()
    }

    /**
     * Marks every notification read and sends the local changes to the server (on leaving the
     * notifications screen).
     */
    suspend fun setNotificationsAsReadAndSync() {
        notificationsStorage.setNotificationsAsRead()
        _unreadNotificationsCount.postValue(notificationsStorage.getUnreadNotificationsCount())
        syncNotificationsWithServer(SyncMode.ON_EXIT_SCREEN)
    }

    /**
     * A notification the user opened from the system tray while logged in: it is marked read and
     * handled as a system notification click.
     */
    suspend fun onDeviceNotificationClicked(notificationData: NotificationData) {
        notificationsStorage.setNotificationAsRead(notificationData.notification.notificationId)
        _unreadNotificationsCount.postValue(notificationsStorage.getUnreadNotificationsCount())
        onSystemNotificationClicked(notificationData)
    }

    /**
     * A notification that arrived (or was opened from the system tray) while no session was
     * logged in: it is kept for the inbox, marked as received before login so it triggers no
     * transaction fetch.
     */
    suspend fun handleNotificationReceivedOnSessionLogout(
        notification: Notification,
        wasLaunchedFromSystemNotification: Boolean,
        intentAction: String
    ) {
        L.d("handleNotificationReceivedOnSessionLogout() fromSystemNotification=$wasLaunchedFromSystemNotification action=$intentAction")
        notification.fromLogin = true
        if (shouldSaveNotification(notification)) {
            saveNotification(notification)
        }
    }

    /**
     * A transaction notification received by the push service.
     */
    abstract fun handleReceivedTransaction(notification: Notification)

    private fun logout() {
        sessionRepository.logoutOnUiThread(LogoutReason.OUTDATED_APP_VERSION)
    }

    protected open fun notifyChat(notificationList: List<Notification>) {
        // Empty by default, implementations may override it.
    }

    abstract suspend fun getNotificationsSummary(): Flow<Resource<NotificationsSummary>>

    abstract suspend fun needsServerUpdate(): Boolean

    abstract suspend fun saveNotification(notification: Notification)

    /* Save latest version after sync from server */
    abstract fun saveVersion(version: String)
    abstract fun onNotificationClicked(notification: Notification, viewModelScope: CoroutineScope)

    /* On silent notification arrived */
    abstract fun onSilentNotificationsArrived(notification: Map<String, String>)
    abstract fun showPushNotification(context: Context, notification: Notification)
    abstract suspend fun onSystemNotificationClicked(notificationData: NotificationData, correlationData: CorrelationData? = null)

    /**
     * Get all the notifications from the server.
     */
    abstract suspend fun requestNotificationsList(): Resource<GetNotificationsData>?

    /**
     * Request the server to update the status of the read and deleted notifications.
     * @param readList the ids of the read notifications.
     * @param deletedList the ids of the deleted notifications.
     */
    abstract suspend fun requestBulkNotificationsUpdate(readList: List<String>?, deletedList: List<String>?): Resource<BulkUpdateNotificationsData>?
}
