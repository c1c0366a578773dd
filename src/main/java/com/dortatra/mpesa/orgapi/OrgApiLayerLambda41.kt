/*
 * Casts its argument to AnnouncementsListPayloadDto and returns
 * OrgApiLayer.announcementsListRequest's result for it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.announcements.AnnouncementsListPayloadDto

class OrgApiLayerLambda41 : (Any?) -> Any?{
    override fun invoke(p1: Any?): Any {
        return OrgApiLayer.announcementsListRequest(p1 as AnnouncementsListPayloadDto)
    }
}
