/*
 * Passes a logout payload to OrgApiLayer.logoutResource, and the declared return type is a
 * non-null Resource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.logout.LogoutPayloadDto

class OrgApiLayerLambda204 : Function1<LogoutPayloadDto, Resource<*>> {
    override fun invoke(logoutPayload: LogoutPayloadDto): Resource<*> {
        return OrgApiLayer.logoutResource(logoutPayload)
    }
}
