/*
 * Casts its untyped argument to ChatBusinessRegisterResponseDTO and returns what
 * OrgApiLayer.mapChatBusinessRegister produces; null or another type throws.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.register.ChatBusinessRegisterResponseDTO

class OrgApiLayerLambda168 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var value: ChatBusinessRegisterResponseDTO = p1 as ChatBusinessRegisterResponseDTO;
        return OrgApiLayer.mapChatBusinessRegister(value)
    }
}
