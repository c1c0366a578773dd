/*
 * Casts the untyped argument to ChatBusinessProfileResponseDTO and returns
 * OrgApiLayer.chatBusinessProfile's result; null or another type throws at the cast.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.businessprofie.ChatBusinessProfileResponseDTO

class OrgApiLayerLambda160 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: ChatBusinessProfileResponseDTO = p1 as ChatBusinessProfileResponseDTO;
        return OrgApiLayer.chatBusinessProfile(dto)
    }
}
