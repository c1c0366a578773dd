/*
 * A trampoline activity: it reads the Intent stored in its own extras, then starts it either
 * directly or through the login screen, depending on the session state at that moment. It finishes
 * within the same onCreate.
 */
package com.pelravik.mpesa.orgapp.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.login.LoginActivity
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.BaseActivity
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.session.SessionState
import org.koin.android.ext.android.inject

/**
 * Opens a screen the chat asks for (the chat's own intent) from outside the app's screens, e.g. a
 * chat notification: with a signed-in session the chat's intent starts at once; otherwise the
 * login opens first and carries the chat's intent, to resume it once signed in. Shows nothing
 * itself.
 */
class ChatIntentHandlerActivity : BaseActivity() {

    companion object {
        private const val CHAT_INTENT = "chat_intent"

        /**
         * Stores the target Intent as a Parcelable extra, which onCreate reads back under the same
         * key.
         */
        fun createIntent(context: Context, intent: Intent): Intent =
            Intent(context, ChatIntentHandlerActivity::class.java).putExtra(CHAT_INTENT, intent)
    }

    private val sessionRepository: AbstractSessionRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // IntentCompat gives a typed read on every API level; a missing or wrongly typed extra
        // yields null, which leads only to an error log.
        val chatIntent = IntentCompat.getParcelableExtra(intent, CHAT_INTENT, Intent::class.java)
        when {
            chatIntent == null -> L.e("ChatIntentHandlerActivity opened without the chat's intent")
            // Reads the session flow's current value once; any state other than LoggedIn sends the
            // user to login.
            sessionRepository.sessionStateFlow().value == SessionState.LoggedIn -> startActivity(chatIntent)
            else -> startActivity(
                LoginActivity.newInstance(
                    context = this,
                    externalNavigationData = ExternalNavigationData(pendingDeepLinkIntent = chatIntent),
                ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
        // Runs in every branch, the missing-intent one included, so this activity never stays on
        // the back stack.
        finish()
    }
}
