/*
 * Adapts OrgApiLayer.handleMiniAppsPayload into a one-argument function value and passes each
 * mini-apps payload straight through.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto

class OrgApiLayerLambda197 : Function1<MiniAppsPayloadDto, Any?> {
    override fun invoke(miniAppsPayload: MiniAppsPayloadDto): Any? {
        return OrgApiLayer.handleMiniAppsPayload(miniAppsPayload)
    }
}
