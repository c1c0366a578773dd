/*
 * Wraps the Wi-Fi MSISDN response's content in a one-element list of base responses, and keeps it
 * even when it is null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMsisdnOverWifiDTO

internal object MsisdnOverWifiListMapper : (
    GetMsisdnOverWifiDTO
) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(dto: GetMsisdnOverWifiDTO): ArrayList<BaseResponseDTO?> = toResponses(dto)

    private fun toResponses(dto: GetMsisdnOverWifiDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.msisdnContent)
}
