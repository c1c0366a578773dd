/*
 * Function value that passes an announcement update payload to OrgApiLayer.announcementUpdateList
 * and returns the list, which may be null.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.announcements.AnnouncementUpdatePayloadDto

class OrgApiLayerLambda212 : Function1<AnnouncementUpdatePayloadDto, ArrayList<*>?> {
    override fun invoke(announcementUpdatePayload: AnnouncementUpdatePayloadDto): ArrayList<*>? {
        return OrgApiLayer.announcementUpdateList(announcementUpdatePayload)
    }
}
