/*
 * Checks that OnDemandNotificationActionHelper builds an intent for an on-demand notification
 * whose action is an internal link. getFeatureIntent is stubbed to return null, so any intent
 * produced comes from the link path and not from a feature lookup.
 */
package com.obsarix.notifications

import android.app.Application
import android.content.Context
import android.content.Intent
import com.dortatra.mpesa.commons.model.ondemandnotification.OnDemandNotificationDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Notification inbox: tapping an on-demand notification that opens an internal link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnDemandNotificationActionHelperTest {

    /**
     * An anonymous subclass, which needs the helper to be open and getFeatureIntent to be
     * overridable.
     */
    private val helper = object : OnDemandNotificationActionHelper() {
        override fun getFeatureIntent(feature: String, context: Context): Intent? = null
    }

    /**
     * Wraps the content in a payload with the internal-link action, and passes the Robolectric
     * application as context.
     */
    private fun intentFor(content: String?) = helper.getOnDemandIntent(
        NotificationPayload.OnDemandNotificationPayload(OnDemandNotificationDTO("GO_TO_INTERNAL_URL", content)),
        RuntimeEnvironment.getApplication()
    )

    @Test
    fun internalLinkOpensTheDeepLinkAndNoLinkOpensNothing() {
        // The link string becomes the intent's data URI unchanged.
        assertEquals("mpesa://statements", intentFor("mpesa://statements")!!.data.toString())
        // Without content there is nothing to open, so no intent is returned.
        assertNull(intentFor(null))
    }
}
