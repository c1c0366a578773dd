/*
 * Turns notification lists from a repository into dated list sections and handles deleting, paging
 * on scroll, marking as read and load errors. The loading methods register a ResourceObserver on
 * the repository's list and then ask the repository to load into viewModelScope. The observer
 * sends each result to showLoading, applyNotifications or handleError. Those methods share
 * sections, loadedCount and canLoadMore with the delete and scroll handlers. Both observers are
 * added with observeForever in init or the load calls, so onCleared must remove them.
 */
package com.dortatra.mpesa.orgcore.notifications

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.locale.LocaleProvider
import com.obsarix.notifications.EmptyViewState
import com.obsarix.notifications.LoadingState
import com.obsarix.notifications.NotificationData
import com.obsarix.notifications.NotificationsPayloadParser
import com.obsarix.notifications.NotificationsViewModel
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.moveToDayStart
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.utils.DateHelper
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.applyLocaleTime
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.Pair

open class OrgNotificationsViewModel(
    private val orgNotificationsRepository: OrgNotificationsRepository,
    private val onLoadNewFailedMessage: TextResource,
    private val onLoadMoreFailedMessage: TextResource,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    configurationRepository: OrgConfigurationRepository<*>,
    private val notificationsPayloadParser: NotificationsPayloadParser,
    private val localeProvider: LocaleProvider,
    private val dateHelper: DateHelper,
) : NotificationsViewModel(configurationRepository, orgNotificationsRepository) {

    /**
     * Stays null until a non-empty list arrives; null or empty shows the empty view. The list
     * published to the UI is this same instance.
     */
    private var sections: MutableList<Section<PickerItem>>? = null
    /**
     * Counts every processed notification, including those hidden by showOnInbox, plus one per
     * section header. onVisibleItem compares it against the visible row position.
     */
    private var loadedCount = 0
    /**
     * Cleared when a load-more starts and set again on success or error, so scrolling has at most
     * one load-more request open.
     */
    private var canLoadMore = true

    // The clicked notification goes on with its payload, which the click handling reads.
    private val systemNotificationObserver = Observer<NotificationData> {
        _systemNotificationClicked.value = Pair(it.notification, it.notification.payload.orEmpty())
    }

    /**
     * The observer is not tied to a lifecycle, so it stays registered until onCleared removes it.
     */
    init {
        notificationsRepository.getSystemNotificationClicked().observeForever(systemNotificationObserver)
    }

    /**
     * The three lambdas handle loading, success and error in that order. Success receives a
     * nullable list.
     */
    private val notificationsObserver: Observer<Resource<List<Notification>>> = ResourceObserver<List<Notification>>(
        { showLoading() },
        { notifications: List<Notification>? -> applyNotifications(notifications) },
        { type: ErrorType -> handleError(type) },
    )

    /**
     * Both observers are removed before super so the repository's LiveData holds no reference to
     * this ViewModel after it is cleared.
     */
    override fun onCleared() {
        notificationsRepository._notificationsList.removeObserver(notificationsObserver)
        notificationsRepository.getSystemNotificationClicked().removeObserver(systemNotificationObserver)
        super.onCleared()
    }

    override fun getNewNotifications() {
        // LiveData ignores a second observeForever with the same observer, so calling the load
        // methods repeatedly does not stack callbacks.
        notificationsRepository._notificationsList.observeForever(notificationsObserver)
        // The repository loads in viewModelScope, so the work is cancelled when the ViewModel is
        // cleared.
        orgNotificationsRepository.getNewNotifications(viewModelScope)
    }

    override fun getMoreNotifications() {
        notificationsRepository._notificationsList.observeForever(notificationsObserver)
        orgNotificationsRepository.getMoreNotifications(viewModelScope)
    }

    /**
     * Finds the first swipeable row whose notification id matches ignoring case and removes it
     * from a copy of the section. It then tells the repository and refreshes the view. If nothing
     * matches, nothing changes and the repository is not called.
     */
    override fun onNotificationDeleteActionClick(notification: Notification) {
        sections?.forEach { section ->
            val notifications = section.content.toMutableList()
            val iterator = notifications.listIterator()
            while (iterator.hasNext()) {
                val item = (iterator.next() as? PickerItem.SwipeableItem.SwipeableNotification)
                // Rows that are not notifications give a null id, which does not equal a non-null
                // id.
                val itemNotificationId = item?.let { item.notification?.notificationId }
                if (itemNotificationId.equals(notification.notificationId, true)) {
                    iterator.remove()
                    // A section left with no rows is dropped entirely, so no empty header remains.
                    if (notifications.isNotEmpty()) section.content = notifications else sections?.remove(section)
                    orgNotificationsRepository.onNotificationDeleted(notification, viewModelScope)
                    updateEmptyState()
                    // Returning at once also ends the outer forEach, which must not go on
                    // iterating sections after sections?.remove changed that list.
                    return
                }
            }
        }
    }

    override fun onVisibleItem(visibleItemPosition: Int) {
        if (!canLoadMore) return
        // With 12 notifications in 3 sections, loadedCount is 15, so reaching position 10 (10 + 5
        // >= 15) starts the next page.
        if (visibleItemPosition + NOTIFICATIONS_UPDATE_OFFSET >= loadedCount) {
            canLoadMore = false
            getMoreNotifications()
        }
    }

    override fun setNotificationsAsRead() {
        L.v("setNotificationsAsRead")
        // Repository writes run on the IO dispatcher inside viewModelScope, so they are cancelled
        // with the ViewModel.
        viewModelScope.launch(Dispatchers.IO) {
            orgNotificationsRepository.setNotificationsAsRead()
        }
    }

    override fun setNotificationsAsReadAndSync() {
        viewModelScope.launch(Dispatchers.IO) {
            notificationsRepository.setNotificationsAsReadAndSync()
        }
    }

    override fun showStoredNotifications() {
        notificationsRepository._notificationsList.observeForever(notificationsObserver)
        orgNotificationsRepository.getStoredNotifications(viewModelScope)
    }

    private fun updateEmptyState() {
        // Shows the empty view for both null and empty sections and hides it otherwise.
        if (sections.isNullOrEmpty()) {
            _notificationsList.value = emptyList()
            _emptyViewState.value = EmptyViewState.VISIBLE
        } else {
            _notificationsList.value = sections
            _emptyViewState.value = EmptyViewState.HIDDEN
        }
    }

    private fun showLoading() {
        _loadingState.value = LoadingState.LOADING
    }

    private fun applyNotifications(notifications: List<Notification>?) {
        // Paging is re-enabled and the counter restarted because each result rebuilds every
        // section from the full list.
        canLoadMore = true
        val nowDate = Calendar.getInstance()
        loadedCount = 0
        // Notifications from the last 24 hours share one section; older ones get a section per day.
        sections = notifications?.takeIf { it.isNotEmpty() }?.let { notifications ->
            notifications.groupBy { DateUtils.isLessThan24Hours(it.createdOn) }
                .entries.sortedByDescending { (isInSevenDays, _) -> isInSevenDays }
                .flatMap { (isInSevenDays, notifications) ->
                    if (isInSevenDays) {
                        // The recent group becomes one section titled with the new-notifications
                        // string, newest first and flagged isInNewSection. This section is created
                        // even if showOnInbox filters out all its rows.
                        listOf(
                            Section<PickerItem>(
                                TextResource(R.string.notifications_newTitle),
                                notifications.sortedByDescending { notification ->
                                    notification.createdOn
                                }.mapNotNull { notification ->
                                    loadedCount++
                                    notificationsPayloadParser.parseNotificationPayload(notification).let { notificationPayload ->
                                        notification.takeIf { it.showOnInbox }?.let {
                                            PickerItem.SwipeableItem.SwipeableNotification(
                                                notification = notification,
                                                notificationPayload = notificationPayload,
                                                swipeIcon = R.drawable.ic_icons_trash,
                                                backgroundColor = R.color.reddish_pink,
                                                isInNewSection = true,
                                            )
                                        }
                                    }
                                },
                            ),
                        )
                    } else {
                        // nowDate is reused as scratch: each createdOn is moved to its day start,
                        // and that time is the key, so notifications sharing a key share a
                        // section. Keys are sorted newest first.
                        notifications.groupBy { notification ->
                            nowDate.timeInMillis = notification.createdOn
                            nowDate.moveToDayStart()
                            nowDate.timeInMillis
                        }.entries
                            .sortedByDescending { entry -> entry.key }
                            .map { (timeInMillis, notifications) ->
                                nowDate.timeInMillis = timeInMillis
                                Section<PickerItem>(
                                    TextResource(
                                        applyLocaleTime(
                                            DateUtils.getTranslatableDateFormatter("dd MMMM yyyy", localeProvider.getLocale(), dateHelper.getCustomTranslations()),
                                        ).format(nowDate.time),
                                    ),
                                    notifications.sortedByDescending { notification ->
                                        notification.createdOn
                                    }.map { notification ->
                                        loadedCount++
                                        val notificationPayload = notificationsPayloadParser.parseNotificationPayload(notification)
                                        // Notifications with showOnInbox false are parsed and
                                        // counted but produce no row.
                                        notification.takeIf { it.showOnInbox }?.let {
                                            PickerItem.SwipeableItem.SwipeableNotification(
                                                notification = notification,
                                                notificationPayload = notificationPayload,
                                                swipeIcon = R.drawable.ic_icons_trash,
                                                backgroundColor = R.color.reddish_pink,
                                            )
                                        }
                                    }.filterNotNull(),
                                )
                            }
                    }
                }
                .toMutableList()
        }
        // Adds one per header row. For example, 4 recent and 3 older notifications on two days
        // give 7 + 3 = 10.
        loadedCount += sections?.size ?: 0
        _loadingState.value = LoadingState.NOT_LOADING
        updateEmptyState()
    }

    private fun handleError(type: ErrorType) {
        // Re-enabling paging lets the next scroll retry after a failed load.
        canLoadMore = true
        when (val errorType = type as? ErrorType.NotificationError) {
            null -> {
                _loadingState.value = LoadingState.NOT_LOADING
            }

            else -> {
                // Only these two sync modes show a toast. In offline mode the toast says the
                // feature is unavailable, and otherwise it uses the failure message passed to the
                // constructor. Any other mode only stops the loading indicator.
                when (errorType.syncMode) {
                    "ON_LOAD_MORE" -> {
                        _toastMessage.value = ToastView.Type.Error(
                            message =
                            if (offlineModeRepository.onOfflineMode()) TextResource(R.string.offlineMode_toast_unavailableFeature)
                            else onLoadMoreFailedMessage,
                        )
                    }

                    "ON_PULL_TO_REFRESH" -> {
                        _toastMessage.value = ToastView.Type.Error(
                            message =
                            if (offlineModeRepository.onOfflineMode()) TextResource(R.string.offlineMode_toast_unavailableFeature)
                            else onLoadNewFailedMessage,
                        )
                    }
                }
                _loadingState.value = LoadingState.NOT_LOADING
            }
        }
    }

    companion object {
        /**
         * Number of rows before the last loaded row at which the next page is requested.
         */
        const val NOTIFICATIONS_UPDATE_OFFSET = 5
    }
}
