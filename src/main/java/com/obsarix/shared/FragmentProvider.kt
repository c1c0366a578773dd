/*
 * Declares factory methods that turn screen arguments into Fragment instances. Implementers must
 * supply every method except the notifications one, which has a default body. Callers can rely on
 * the share-QR and story methods returning their concrete fragment types rather than plain
 * Fragment.
 */
package com.obsarix.shared

import androidx.fragment.app.Fragment
import com.obsarix.announcements.stories.ui.StoryFragment
import com.obsarix.login.LoginPinPadFragment
import com.obsarix.notifications.NotificationsFragment
import com.obsarix.qrCode.model.AmountLimit
import com.obsarix.qrCode.ui.ShareQrCodeFragment
import com.obsarix.transactions.ui.amount.AmountFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.model.announcement.Announcement

/**
 * The fragmentProvider class is responsible for specifying which fragment is being used in the program.
 */
interface FragmentProvider {
    fun getLoginFragment(loginData: LoginPinPadFragment.LoginData): Fragment
    /**
     * When a caller omits transactionTag, the literal "NAVIGABLE_VIEW_MODEL" is passed to the
     * implementation.
     */
    fun getAmountFragment(amountData: AmountFragment.AmountData, transactionTag: String = "NAVIGABLE_VIEW_MODEL"): Fragment
    fun getHomeAccountFragment(backIconVisible: Boolean, viewModelKey: String, showAsModal: Boolean = false): Fragment
    /**
     * The default body builds NotificationsFragment directly, so implementers need not override
     * it. Its return type is inferred from that call, and each call without an argument gets a new
     * AnalyticsScreen.Home().
     */
    fun getNotificationsFragment(showAsModal: Boolean = false, analyticsScreen: AnalyticsScreen = AnalyticsScreen.Home()) = NotificationsFragment.newInstance(showAsModal, analyticsScreen)
    fun getShareQrCodeFragment(isSecondaryTitleVisible: Boolean, amountLimit: AmountLimit): ShareQrCodeFragment
    fun getAnnouncementStoryFragment(position: Int, announcement: Announcement): StoryFragment
}
