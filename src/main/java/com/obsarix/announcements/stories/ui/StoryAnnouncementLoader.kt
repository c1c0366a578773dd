/*
 * Reads the Announcement stored in a StoryFragment's arguments under EXTRA_ANNOUNCEMENT. If the
 * arguments or that entry are absent, it logs remotely and locally and returns an empty
 * announcement. It may also replace the host activity with the generic error screen.
 */
package com.obsarix.announcements.stories.ui

import android.os.Build
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.announcement.Announcement
import org.koin.android.ext.android.inject

class StoryAnnouncementLoader(private val fragment: Fragment, private val finishOnError: Boolean, private val storyFragment: StoryFragment) : () -> Announcement {
    override fun invoke(): Announcement {
        return storyFragment.arguments?.let {
            // The class-typed getParcelable overload exists only from API 33, so earlier releases
            // use the deprecated untyped call.
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable("EXTRA_ANNOUNCEMENT", Announcement::class.java)
            else @Suppress("DEPRECATION") it.getParcelable<Announcement>("EXTRA_ANNOUNCEMENT")
        }
            // Missing argument: report it and, if requested, replace the screen with the generic error
            ?: Announcement.createEmptyAnnouncement().also {
                // The logger is only injected on this failure path.
                val remoteLogger by fragment.inject<RemoteLogger>()
                remoteLogger.remoteLogMessage("Parcelable with null value of type [${Announcement::class.java}]")
                L.e("Parcelable with null value of type [${Announcement::class.java}]")
                // This only runs when finishOnError is set and the fragment still has an activity.
                // The empty announcement is returned either way.
                if (finishOnError) fragment.activity?.run {
                    finish()
                    fragment.startActivity(
                        GeneralErrorActivity.newInstance(
                            context = this,
                            description = TextResource(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                            isModal = true
                        )
                    )
                    // This is called after startActivity so that the slide-up transition applies
                    // to the error screen's entrance.
                    overridePendingTransition(com.ixvoza.mpesa.sharedui.R.anim.slide_up, com.ixvoza.mpesa.sharedui.R.anim.no_anim)
                }
            }
    }
}
