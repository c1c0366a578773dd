/*
 * Routes a tapped notification. onCreate reads the NotificationData extra, picks home or login
 * from the session state, and publishes that choice through the view model's launch-screen
 * LiveData. The observer registered in onCreate turns the choice into an intent that starts a new,
 * cleared task and then closes this activity. A recreated activity makes no new choice, so the
 * click is not handled twice.
 */
package com.obsarix.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obsarix.home.model.HomeData
import com.obsarix.login.LoginActivity
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.extensions.nonNullObserve
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.session.SessionState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened when the user taps a system notification. A logged-in user goes home, where the
 * notification is handled; otherwise the notification waits for the login.
 */
class NotificationResultActivity : BaseActivity() {

    private val viewModel: AbstractNotificationResultViewModel by viewModel()

    private val sessionRepository: AbstractSessionRepository by inject()

    private val activityProvider: ActivityProvider by inject()

    /**
     * Declared as not needing authentication, because the logged-out path must run here too.
     */
    override fun isAuthenticatedActivity(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before any early return, so a recreated instance still receives the screen
        // that was already chosen.
        nonNullObserve(viewModel.notificationResultLaunchScreen, ::onLaunchScreen)

        val notificationData = intent.getParcelableExtra<NotificationData>(NOTIFICATION_DATA)
        if (notificationData == null) {
            L.w("Notification result opened without a notification")
            finish()
            return
        }
        // After recreation the choice was already made; choosing again would report the click a
        // second time.
        if (savedInstanceState != null) {
            return
        }
        if (sessionRepository.sessionStateFlow().value == SessionState.LoggedIn) {
            viewModel.onSystemNotificationClicked(notificationData)
            viewModel._notificationResultLaunchScreen.value =
                AbstractNotificationResultViewModel.NotificationResultLaunchScreen.Home(notificationData)
        } else {
            // The notification is kept for after the login and passed with the intent action, or
            // an empty string when the intent has none.
            viewModel.notificationReceivedOnSessionLogout(notificationData.notification, true, intent.action.orEmpty())
            viewModel._notificationResultLaunchScreen.value =
                AbstractNotificationResultViewModel.NotificationResultLaunchScreen.Login(notificationData)
        }
    }

    private fun onLaunchScreen(screen: AbstractNotificationResultViewModel.NotificationResultLaunchScreen) {
        val next = when (screen) {
            is AbstractNotificationResultViewModel.NotificationResultLaunchScreen.Home ->
                activityProvider.getHomeIntent(this, HomeData(notificationData = screen.notificationData))
            is AbstractNotificationResultViewModel.NotificationResultLaunchScreen.Login ->
                LoginActivity.newInstance(this, notificationData = screen.notificationData)
        }
        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so the next screen
        // becomes the root of a new task.
        startActivity(next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    companion object {
        /**
         * Builds the intent that a system notification opens; the notification is wrapped in
         * NotificationData under NOTIFICATION_DATA, the extra that onCreate reads.
         */
        fun createIntent(context: Context, notification: Notification): Intent =
            Intent(context, NotificationResultActivity::class.java)
                .putExtra(NOTIFICATION_DATA, NotificationData(notification))
    }
}
