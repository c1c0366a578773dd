/*
 * Callbacks for a click on one OrgAnnouncement and for its dismissal.
 */
package com.dortatra.mpesa.orgcore.announcements

interface OrgAnnouncementListener {
    fun onAnnouncementClick(announcement: OrgAnnouncement)
    fun onAnnouncementDismiss(announcement: OrgAnnouncement)
}
