/*
 * Reads the announcement flow from the details activity's intent and, when it is absent,
 * substitutes a regular flow around an empty announcement. On that fallback path it reports the
 * missing value to a remote logger and to the local log. If finishOnError is set, it then closes
 * the screen and opens a generic error screen with a close button and slide-up animation.
 */
package com.obsarix.announcements.stories.ui

import android.app.Activity
import com.obsarix.announcements.flow.AnnouncementFlow
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.announcement.Announcement
import kotlin.jvm.functions.Function0

/**
 * Provides the [AnnouncementFlow] that defines how the [Announcement]s have been accessed by the user.
 */
class AnnouncementFlowLazy(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val announcementDetailsActivity: AnnouncementDetailsActivity
) : Function0<AnnouncementFlow> {
    override fun invoke(): AnnouncementFlow =
        announcementDetailsActivity.intent.getParcelableExtra<AnnouncementFlow>("EXTRA_ANNOUNCEMENT_FLOW")
                ?: AnnouncementFlow.RegularFlow(Announcement.createEmptyAnnouncement()).also {
                    // The remote logger is resolved from Koin only on this failure path, never
                    // when the extra is present.
                    lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerLazy(activity, null, null))
                            .value
                            .remoteLogMessage(
                                    "Found null value of type [${AnnouncementFlow::class.java}]"
                            )
                    L.e(
                            "Found null value of type [${AnnouncementFlow::class.java}]"
                    )
                    if (finishOnError) {
                        // The empty flow is still returned after finishing, so callers receive a
                        // value even while the screen is closing.
                        activity.finish()
                        activity.startActivity(
                                GeneralErrorActivity.newInstance(
                                        activity,
                                        TextResource(R.string.common_error_generic),
                                        showCloseButton = true
                                )
                        )
                        activity.overridePendingTransition(
                                R.anim.slide_up,
                                R.anim.no_anim
                        )
                    }
                }
}
