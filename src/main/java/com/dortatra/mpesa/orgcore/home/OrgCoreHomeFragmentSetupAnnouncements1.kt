/*
 * Passes click and dismiss events from the org announcement list to the fragment's announcements
 * view model and logs each one; a click on an announcement whose stories list is empty stops
 * before logging or reaching the view model.
 */
package com.dortatra.mpesa.orgcore.home

import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.orgcore.announcements.OrgAnnouncement
import com.dortatra.mpesa.orgcore.announcements.OrgAnnouncementListener

class OrgCoreHomeFragmentSetupAnnouncements1 internal constructor(private val fragment: OrgCoreHomeFragment): OrgAnnouncementListener {
    override fun onAnnouncementClick(announcement: OrgAnnouncement) {
        // Announcements without stories have nothing to open
        if (announcement.stories.isEmpty()) {
            return
        }
        L.v("Opening announcement: $announcement")
        // The view model receives an Announcement, so this cast throws ClassCastException if the
        // given OrgAnnouncement is not one.
        fragment.announcementsViewModel.onAnnouncementClick(announcement as Announcement)
    }

    override fun onAnnouncementDismiss(announcement: OrgAnnouncement) {
        L.v("Removing announcement: $announcement")
        fragment.announcementsViewModel.onAnnouncementDismiss(announcement as Announcement)
    }
}
