/*
 * Handler for announcement data: each AnnouncementData value it receives is passed unchanged to
 * the captured fragment's onAnnouncement.
 */
package com.dortatra.mpesa.orgcore.home

import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository

class OrgCoreHomeFragmentLambda53(
    val fragment: OrgCoreHomeFragment
) : Function1<AnnouncementsRepository.AnnouncementData, Unit> {
    public override operator
            fun invoke(p0: AnnouncementsRepository.AnnouncementData): Unit = fragment.onAnnouncement(p0)
}
