/*
 * Function object that casts its argument to ChatBusinessRegisterResponseDTO and returns
 * OrgApiLayer.chatBusinessRegister's result for it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.register.ChatBusinessRegisterResponseDTO

class OrgApiLayerLambda167 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: ChatBusinessRegisterResponseDTO = p1 as ChatBusinessRegisterResponseDTO;
        return OrgApiLayer.chatBusinessRegister(dto)
    }
}
