/*
 * Holds a function from construction and passes it, with the argument cast to
 * AnnouncementsListPayloadDto, to OrgApiLayer.announcementsListResource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.announcements.AnnouncementsListPayloadDto

class OrgApiLayerLambda42(val function: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = OrgApiLayer.announcementsListResource(function, p1 as AnnouncementsListPayloadDto)
}
