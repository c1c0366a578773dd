/*
 * Casts the untyped argument to ChatBusinessUnregisterResponseDTO and returns what
 * OrgApiLayer.mapChatBusinessUnregister makes of it, failing at the cast on other types.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.unregister.ChatBusinessUnregisterResponseDTO

class OrgApiLayerLambda164 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var value: ChatBusinessUnregisterResponseDTO = p1 as ChatBusinessUnregisterResponseDTO;
        return OrgApiLayer.mapChatBusinessUnregister(value)
    }
}
