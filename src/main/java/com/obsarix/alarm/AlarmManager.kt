package com.obsarix.alarm

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L

class AlarmManager(
    private val application: Application,
    private val remoteLogger: RemoteLogger
) {

    private val alarmManager: android.app.AlarmManager = application.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager

    /**
     * FLAG_UPDATE_CURRENT makes a later call with an equal intent replace the extras of the
     * existing PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 or later.
     */
    private val pendingIntentFlags: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    /**
     * Set an alarm to trigger the AlarmReceiver
     *
     * @param receiverIntent Intent for the AlarmReceiver
     * @param triggerAfter Wall clock time at which the alarm should trigger
     */
    fun setAlarm(receiverIntent: Intent, triggerAfter: Long) {
        // Every alarm uses request code 0, so two alarms whose intents are filterEquals-equal
        // replace each other and only the later one stays.
        AlarmManagerCompat.setAndAllowWhileIdle(
            alarmManager,
            android.app.AlarmManager.RTC_WAKEUP,
            triggerAfter,
            PendingIntent.getBroadcast(application, 0, receiverIntent, pendingIntentFlags)
        )
    }

    /**
     * Set an exact alarm to trigger the AlarmReceiver, if the SCHEDULE_EXACT_ALARM access is granted
     *
     * @param receiverIntent Intent for the AlarmReceiver
     * @param triggerAfter Wall clock time at which the alarm should trigger
     * @return true if the alarm was scheduled
     */
    fun setExactAlarm(receiverIntent: Intent, triggerAfter: Long): Boolean {
        // canScheduleExactAlarms exists only from API 31; below that, exact alarms need no grant.
        val success =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            // We can't schedule an exact alarm if SCHEDULE_EXACT_ALARM is missing.
            remoteLogger.remoteLogMessage("Exact alarm special app access permission not granted")
            L.e("Exact alarm special app access permission not granted")
            false
        } else {
            AlarmManagerCompat.setExactAndAllowWhileIdle(
                alarmManager,
                android.app.AlarmManager.RTC_WAKEUP,
                triggerAfter,
                PendingIntent.getBroadcast(application, 0, receiverIntent, pendingIntentFlags)
            )
            true
        }
        return success
    }

    /**
     * Cancel an alarm identified by its receiver intent
     *
     * @param receiverIntent Intent for the AlarmReceiver
     */
    fun cancelAlarm(receiverIntent: Intent) {
        // This matches by request code 0 and Intent.filterEquals, with extras ignored, so it
        // cancels whatever alarm was set with an equivalent intent.
        alarmManager.cancel(PendingIntent.getBroadcast(application, 0, receiverIntent, pendingIntentFlags))
    }

    fun createAlarmData(clazz: Class<*>) = Intent(application, clazz)

    companion object
}
