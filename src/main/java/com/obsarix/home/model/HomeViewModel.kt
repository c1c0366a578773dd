/*
 * Offline mode lives in a private MutableLiveData exposed read-only, so only onOfflineModeChanged
 * can change it. The unread count is fetched from the notifications repository on every access.
 * Subclasses reach the repository, the opening notification and the correlation data provider
 * through protected fields.
 */
package com.obsarix.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.notifications.NotificationData
import com.obsarix.notifications.NotificationsRepository
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.pelravik.mpesa.bireporting.type.InitiationType

/**
 * The view model the home screen's tabs share through their activity (keyed by the Koin type
 * qualifier of this class). It holds the state every tab reads, such as the offline mode, and the
 * notification the home screen was opened from. Each app extends it with its own home logic.
 */
open class HomeViewModel(
    protected val notificationsRepository: NotificationsRepository,
    protected val notificationData: NotificationData? = null,
    protected val correlationDataProvider: CorrelationDataProvider?
) : ViewModel() {

    /**
     * Holds no value until the first report, so observers get nothing before a tab reports.
     */
    private val offlineModeData = MutableLiveData<Boolean>()

    /** Whether the app works offline; the tabs observe it to show their offline state. */
    val offlineMode: LiveData<Boolean> = offlineModeData

    /** How many notifications of the inbox are unread (the top bar's badge). */
    val unreadNotificationCount: LiveData<Int>
        get() = notificationsRepository.unreadNotificationsCount

    /**
     * A tab tells the others that the offline mode changed; the same value is not emitted twice in
     * a row.
     */
    fun onOfflineModeChanged(isOffline: Boolean) {
        // Before the first report the value is null, so even false is emitted once. After that,
        // false followed by false emits only the first. Setting value must happen on the main
        // thread.
        if (offlineModeData.value != isOffline) {
            offlineModeData.value = isOffline
        }
    }

    /**
     * The user switched to another profile. A single-profile home has nothing to reload; apps with
     * several profiles override this.
     */
    open fun onProfileChange(initiationType: InitiationType) = Unit
}
