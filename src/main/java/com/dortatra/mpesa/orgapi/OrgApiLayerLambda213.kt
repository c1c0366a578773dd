/*
 * Passes an announcement update payload to OrgApiLayer.announcementUpdateResource and returns its
 * Resource, which the declared type marks as non-null.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.announcements.AnnouncementUpdatePayloadDto

class OrgApiLayerLambda213 : Function1<AnnouncementUpdatePayloadDto, Resource<*>> {
    override fun invoke(announcementUpdatePayload: AnnouncementUpdatePayloadDto): Resource<*> {
        return OrgApiLayer.announcementUpdateResource(announcementUpdatePayload)
    }
}
