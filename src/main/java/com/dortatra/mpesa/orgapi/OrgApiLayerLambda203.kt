/*
 * Function value that passes a logout payload to OrgApiLayer.logoutPayload and returns its result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.logout.LogoutPayloadDto

class OrgApiLayerLambda203 : Function1<LogoutPayloadDto, Any?> {
    override fun invoke(logoutPayload: LogoutPayloadDto): Any? {
        return OrgApiLayer.logoutPayload(logoutPayload)
    }
}
