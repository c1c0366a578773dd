/*
 * Wraps OrgApiLayer.miniAppsPayloadResource as a Function1, so code that expects a function value
 * can turn a mini-apps payload into a Resource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto

class OrgApiLayerLambda198 : Function1<MiniAppsPayloadDto, Resource<*>> {
    override fun invoke(miniAppsPayload: MiniAppsPayloadDto): Resource<*> {
        return OrgApiLayer.miniAppsPayloadResource(miniAppsPayload)
    }
}
