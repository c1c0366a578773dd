package com.obsarix.transactions.hakikisha

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obsarix.commons.StringProvider
import com.obsarix.notifications.NotificationsRepository
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.notifications.BlockRisk
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationStatus
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object HakikishaNotificationHelper : KoinComponent {

    /**
     * A pending notification is set at the time of transaction
     * and remains pending until it is sent or cleared.
     * Following is a map of pending notifications only for HAKIKISHA.
     * Each entry maps a sequential id to the risk associated with the transaction.
     */
    private val pendingNotifications: HashMap<Int, BlockRisk> = HashMap()

    /**
     * Ids only grow, even after clearing, so an id is never reused. Example: after three calls,
     * ids 0, 1 and 2 are stored and getCounter returns 3.
     */
    private var nextId = 0

    private val notificationsRepository: NotificationsRepository = get()
    private val stringProvider: StringProvider = get()

    /**
     * Stores a pending HAKIKISHA notification under the next id.
     * @param blockRisk the risk associated with the transaction.
     */
    fun setPendingNotification(blockRisk: BlockRisk) {
        // The increment happens inside the lock so that concurrent callers get distinct ids.
        synchronized(pendingNotifications) { pendingNotifications.put(nextId++, blockRisk) }
    }

    private fun removePendingNotification(id: Int) {
        synchronized(pendingNotifications) {
            pendingNotifications.remove(id)
        }
    }

    fun clearAllPendingNotifications() {
        synchronized(pendingNotifications) { pendingNotifications.clear() }
    }

    /**
     * Sends the pending notifications whose id is not greater than [counter]
     * (all of them when [counter] is null) and removes them afterwards.
     */
    fun sendNotification(activity: Context, counter: Int? = null) {
        // The counter is inclusive. For example, counter 1 sends and removes ids 0 and 1, and
        // keeps id 2.
        synchronized(pendingNotifications) {
            pendingNotifications.forEach { (id, risk) ->
                if (counter != null && id > counter) {
                    // exclude entries whose id is greater than requested counter
                    return@forEach
                }
                // attempt to create notification and send if successfully created
                buildNotification(risk)?.run {
                    // Delivery runs on the IO dispatcher after the lock is released, and the entry
                    // is removed below whether or not delivery succeeds.
                    // The notification is kept in the inbox and shown to the user as a system notification.
                    GlobalScope.launch(Dispatchers.IO) {
                        notificationsRepository.saveNotification(this@run)
                        notificationsRepository.showPushNotification(activity, this@run)
                    }
                } ?: run {
                    L.d("No notification to be created. counter${counter} id${id}")
                }
            }

            // delete pending notifications based on counter
            if (counter == null) {
                // This re-acquires the monitor already held here; JVM locks are reentrant, so it
                // does not deadlock.
                clearAllPendingNotifications()
            } else {
                // Removal runs on a filtered copy after iteration, since removing from the HashMap
                // inside forEach would throw ConcurrentModificationException.
                val lostIds = pendingNotifications.filter { it.key <= counter }
                lostIds.forEach { (key, _) -> removePendingNotification(key) }
            }
        }
    }

    private fun buildNotification(risk: BlockRisk): Notification? {
        // notification data based on risk
        val now = System.currentTimeMillis()
        // Only MEDIUM and HIGH risks produce a notification. Other risks are logged and still
        // removed as pending.
        return hakikishaNotificationFor(risk)?.let {
            Notification(
                notificationId = UUID.randomUUID().toString(),
                updatedOn = now,
                createdOn = now,
                type = NotificationType.HAKIKISHA,
                title = stringProvider.getStringByLocale(it.title),
                description = stringProvider.getStringByLocale(it.description),
                iconResource = it.icon,
                isLocalNotification = true,
                status = NotificationStatus.UNREAD, // set as unread
            )
        }
    }

    private fun hakikishaNotificationFor(risk: BlockRisk?): HakikishaNotification? {
        return when (risk) {
            BlockRisk.MEDIUM -> HakikishaNotification(
                description = R.string.hakikisha_mediumRiskNotification_description,
            )

            BlockRisk.HIGH -> HakikishaNotification(
                description = R.string.hakikisha_highRiskNotification_description,
            )

            else -> null
        }
    }

    fun getCounter() = nextId

    data class HakikishaNotification(
        @StringRes val title: Int = R.string.hakikisha_notification_title,
        @StringRes val description: Int,
        @DrawableRes val icon: Int = R.attr.hakikishaNotificationIcon.getAttributeId(),
    )
}
