/*
 * Pulls the MSISDN string out of a Wi-Fi lookup response as a Resource, and uses a generic network
 * error when any step of the path is null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMsisdnOverWifiDTO

internal object MsisdnMapper : (GetMsisdnOverWifiDTO?) -> Resource<String> {
    override fun invoke(dto: GetMsisdnOverWifiDTO?): Resource<String> = toResource(dto)

    private fun toResource(dto: GetMsisdnOverWifiDTO?): Resource<String> =
        dto?.msisdnContent?.data?.msisdn?.takeIf {
            // An empty string counts as missing, so "" gives the error rather than a success with
            // no number.
            it.isNotEmpty()
        }?.let(Resource.Companion::success) ?: Resource.error(ErrorType.Network.Generic())
}
