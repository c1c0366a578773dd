package com.obsarix.announcements.flow

import android.os.Parcelable
import com.dortatra.mpesa.commons.model.announcement.Announcement
import kotlinx.parcelize.Parcelize

/**
 * A sealed class to describe the two main announcement flows on the app: cycling through the
 * announcements, and showing announcements for a specified announcement id from a push notification.
 **/
sealed class AnnouncementFlow : Parcelable {

    /**
     * A data class that describes a simple announcement i.e Cycling through a list of announcements
     **/
    @Parcelize
    data class RegularFlow(val announcement: Announcement): AnnouncementFlow()

    /**
     * A data class that describes an announcement flow that was created due to a push notification.
     **/
    @Parcelize
    data class NotificationFlow(val announcementId: String): AnnouncementFlow()
}
