/*
 * Packages the delivery of an announcement as a Runnable, so any Runnable executor can hand it to
 * the fragment later.
 */
package com.dortatra.mpesa.orgcore.home

import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository

/**
 * Lambda wrapper for OrgCoreHomeFragment#onAnnouncementData(AnnouncementData)
 */
class OrgCoreHomeAnnouncementRunnable(private val fragment: OrgCoreHomeFragment, private val data: AnnouncementsRepository.AnnouncementData) : Runnable {
    /**
     * Nothing is returned; each run passes the announcement captured at construction.
     */
    override fun run() {
        fragment.onAnnouncementData(data)
    }
}
