/*
 * Declares one callback that receives the announcement a user clicked.
 */
package com.obsarix.announcements

import com.dortatra.mpesa.commons.model.announcement.Announcement

interface AnnouncementListener {
    fun onAnnouncementClick(announcement: Announcement)
}
