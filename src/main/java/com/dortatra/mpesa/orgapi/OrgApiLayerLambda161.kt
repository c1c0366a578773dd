/*
 * Function object that casts its argument to ChatBusinessProfileResponseDTO and hands it to
 * OrgApiLayer.mapChatBusinessProfile, returning that result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.businessprofie.ChatBusinessProfileResponseDTO

class OrgApiLayerLambda161 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var value: ChatBusinessProfileResponseDTO = p1 as ChatBusinessProfileResponseDTO;
        return OrgApiLayer.mapChatBusinessProfile(value)
    }
}
