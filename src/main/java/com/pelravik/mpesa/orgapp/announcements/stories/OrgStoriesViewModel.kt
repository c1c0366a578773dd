/*
 * Adapts the shared stories view model to org announcements: every dependency goes unchanged to
 * StoriesViewModel, and only the title lookup is replaced.
 */
package com.pelravik.mpesa.orgapp.announcements.stories

import com.obsarix.announcements.repository.AbstractAnnouncementsRepository
import com.obsarix.announcements.stories.IAnnouncementActionHelper
import com.obsarix.announcements.stories.viewmodels.StoriesViewModel
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.orgcore.announcements.OrgAnnouncement

open class OrgStoriesViewModel(
    announcementActionHelper: IAnnouncementActionHelper,
    overdrawRepository: AbstractOverdrawRepository,
    sessionRepository: AbstractSessionRepository,
    announcementRepository: AbstractAnnouncementsRepository,
    configurationRepository: ConfigurationRepository,
    biReporting: BIReporting
): StoriesViewModel(
    announcementActionHelper = announcementActionHelper,
    overdrawRepository = overdrawRepository,
    sessionRepository = sessionRepository,
    announcementRepository = announcementRepository,
    configurationRepository = configurationRepository,
    biReporting = biReporting
) {

    override fun getAnnouncementTitle(): String? {
        // The safe cast gives null when announcement is null or holds another announcement type,
        // instead of throwing.
        val orgAnnouncement = (announcement as? OrgAnnouncement)

        // The title is null in those cases; otherwise it is the OrgAnnouncement's own title.
        return orgAnnouncement?.title
    }

}
