/*
 * Maps an on-demand notification's call-to-action to an Intent for the caller to launch. Named
 * features are delegated to subclasses through getFeatureIntent.
 */
package com.obsarix.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.obsarix.deeplink.DeepLinkHandlerActivity
import com.obsarix.miniapps.model.MiniAppFrom
import com.obsarix.miniapps.ui.CheckMiniAppActivity
import com.obsarix.shared.IntentUtils

abstract class OnDemandNotificationActionHelper {

    /**
     * Fixed identifier for this action kind; subclasses cannot change it because the method is not
     * open.
     */
    fun getActionType(): String {
        return "ON_DEMAND_NOTIFICATION"
    }

    abstract fun getFeatureIntent(feature: String, context: Context): Intent?

    fun getOnDemandIntent(
        notificationPayload: NotificationPayload.OnDemandNotificationPayload,
        context: Context
    ): Intent? {
        val callToActionContent =
            notificationPayload.onDemandNotificationDto.callToActionContent
        // Unknown call-to-action values give null. A null content becomes an empty string, except
        // for internal URLs, where it gives null.
        return when (notificationPayload.onDemandNotificationDto.callToAction) {
            "GO_TO_EXTERNAL_URL" -> {
                // External URLs are opened right here rather than returned, so the caller receives
                // null and has nothing further to start.
                IntentUtils.startWebsite(context, callToActionContent.orEmpty())
                null
            }
            "GO_TO_INTERNAL_URL" -> callToActionContent?.let { DeepLinkHandlerActivity.createIntentFromPushNotification(context, Uri.parse(it)) }
            "GO_TO_MINI_APP" -> CheckMiniAppActivity.createIntent(
                context,
                callToActionContent.orEmpty(),
                MiniAppFrom.ANNOUNCEMENT
            )

            "GO_TO_FEATURE" -> getFeatureIntent(callToActionContent.orEmpty(), context)
            else -> null
        }
    }

    /**
     * Always reports the feature as available; the method is final, so subclasses cannot restrict
     * it.
     */
    fun checkFeatureAvailability(): Boolean {
        return true
    }
}
