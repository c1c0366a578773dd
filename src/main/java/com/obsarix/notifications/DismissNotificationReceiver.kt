/*
 * Reports a dismiss event to BI reporting when a notification broadcast arrives, using the
 * notification id and type from the intent extras. The session state at that moment decides which
 * identity value goes with the event.
 */
package com.obsarix.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.obsarix.session.AbstractSessionRepository
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.Identity
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.dortatra.mpesa.commons.session.SessionState

import kotlin.Lazy

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DismissNotificationReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Both dependencies are resolved through Koin only when onReceive first reads their value.
     */
    private val biReporting: Lazy<BIReporting> = inject()
    private val sessionRepository: Lazy<AbstractSessionRepository> = inject()

    override fun onReceive(context: Context, intent: Intent) {
        // A missing id is sent as an empty string, while a missing type stays null.
        val intentId = intent.getStringExtra(NOTIFICATION_INTENT_ID) ?: ""
        val intentType = intent.getStringExtra(NOTIFICATION_INTENT_TYPE)

        // The last argument is null when the session is LoggedIn, and Identity.nullOperator in any
        // other state.
        biReporting.value.reportNonTransactionBIEvent(
            ReportEvent.NonTransactionEvent.Notification(
                intentId,
                OperationType.Notification.Dismiss,
                intentType,
                if (SessionState.LoggedIn == sessionRepository.value.sessionState()
                        .value
                ) null
                else Identity.nullOperator
            )
        )
    }

    companion object {
        /**
         * Senders must store the id and type under these extra keys.
         */
        const val NOTIFICATION_INTENT_ID = "notification_intent_id"
        const val NOTIFICATION_INTENT_TYPE = "notification_intent_type"
    }
}
