/*
 * Captures one announcement and the home fragment as a no-argument function that can be invoked
 * later.
 */
package com.dortatra.mpesa.orgcore.home

import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository

/**
 * Lambda wrapper for OrgCoreHomeFragment#onAnnouncementAction(AnnouncementData)
 */
class OrgCoreHomeAnnouncementAction(private val data: AnnouncementsRepository.AnnouncementData, private val fragment: OrgCoreHomeFragment) : () -> Any? {
    /**
     * Each call passes the same captured announcement and returns whatever the fragment's handler
     * returns.
     */
    override fun invoke(): Any {
        return fragment.onAnnouncementAction(data)
    }
}
