/*
 * Provides overridable filtering hooks for announcement lists. Both methods return the input list
 * unchanged, so subclasses supply any real filtering by flow or placement.
 */
package com.obsarix.announcements.model

import com.obsarix.announcements.flow.AnnouncementFlow
import com.dortatra.mpesa.commons.model.announcement.Announcement

open class AnnouncementFilterDelegate {

    open fun filterAnnouncementsByFlow(
        announcementList: List<Announcement>,
        flow: AnnouncementFlow
    ): List<Announcement> {
        return announcementList
    }

    open fun filterAnnouncements(announcementList: List<Announcement>, appPlacement: String? = null): List<Announcement> {
        return announcementList
    }
}
