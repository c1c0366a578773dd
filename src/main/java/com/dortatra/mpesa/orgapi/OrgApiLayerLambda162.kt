/*
 * Casts its untyped argument to ChatBusinessUnregisterResponseDTO and returns
 * OrgApiLayer.chatBusinessUnregisterList's result, throwing at the cast on any other type.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.unregister.ChatBusinessUnregisterResponseDTO

class OrgApiLayerLambda162 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: ChatBusinessUnregisterResponseDTO = p1 as ChatBusinessUnregisterResponseDTO;
        return OrgApiLayer.chatBusinessUnregisterList(dto)
    }
}
