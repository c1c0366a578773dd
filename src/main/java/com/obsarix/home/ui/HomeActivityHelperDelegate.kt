/*
 * Declares the hooks the home screen calls to map navigation item ids to tabs and fragments and to
 * handle results, notifications and the bottom bar. Subclasses must supply the unavailable-screen
 * id, the default fragment and the notifications-list check; every other hook has a do-nothing or
 * fixed default.
 */
package com.obsarix.home.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obsarix.home.flow.HomeTab
import com.obsarix.home.flow.IHomeTab
import com.obsarix.notifications.NotificationPayload
import com.obsarix.unavailable.UnavailableFragment
import com.obsarix.unavailable.UnavailableScreen
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationType

abstract class HomeActivityHelperDelegate {

    abstract fun getItemIdFromUnavailableScreen(unavailableScreen: UnavailableScreen): Int?

    protected fun getUnavailableFragment(unavailableScreen: UnavailableScreen): UnavailableFragment =
        UnavailableFragment.newInstance(unavailableScreen)

    abstract val defaultFragment: Int

    abstract fun showNotificationsList(notificationsType: NotificationType?): Boolean

    /**
     * Null by default, so no item shows a fragment until a subclass overrides this.
     */
    open fun getFragment(fragmentItemId: Int, isOfflineMode: Boolean = false): Fragment? = null

    /**
     * With the defaults, every id maps to HomeTab.Home and every tab to 0, so override both
     * mappings together.
     */
    open fun getHomeTabFromItemId(itemId: Int): IHomeTab = HomeTab.Home()

    open fun getItemIdFromHomeTab(tab: IHomeTab): Int = 0

    open fun notifyResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    open fun updateBottomNavigationView(
        bottomNavigationView: BottomNavigationView,
        lifecycleOwner: LifecycleOwner
    ) = Unit

    open fun handleNotification(notification: Notification) = Unit

    open fun canShowNotificationAction(notificationPayload: NotificationPayload) = true
}
