/*
 * Runs the announcements refresh off the main thread when the alarm broadcast arrives. goAsync
 * keeps the broadcast open while a coroutine on the IO dispatcher calls the repository. The
 * finally block closes it whether the refresh worked or failed. The repository is injected lazily
 * by Koin on first use.
 */
package com.obsarix.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obsarix.announcements.repository.AbstractAnnouncementsRepository
import com.pelravik.mpesa.logging.L
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Receives the announcements alarm (set for the next start or end date of a stored announcement,
 * see [AbstractAnnouncementsRepository.requestAlarm]) and refreshes the shown announcements from
 * the stored ones, so that the ones that started become visible and the ones that ended go away.
 * The alarm is cancelled on logout with an intent built by [AlarmManager.createAlarmData].
 */
class AnnouncementsAlarmReceiver : BroadcastReceiver(), KoinComponent {

    private val announcementsRepository: AbstractAnnouncementsRepository by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        L.d("Announcements alarm received")
        // Without goAsync, the broadcast would count as done when onReceive returns, and the
        // process could be stopped before the coroutine runs.
        val pendingResult = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                announcementsRepository.triggerAnnouncementRefresh()
            } catch (e: Exception) {
                L.e("Announcements refresh failed", e)
            } finally {
                pendingResult?.finish()
            }
        }
    }
}
