/*
 * Wraps OrgApiLayer.generateChatLink as an untyped one-argument function.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.sharedapi.chat.uniquelink.GenerateChatLinkPayloadDto

class OrgApiLayerExternalSyntheticLambda103 : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        // The cast throws on null or any other payload type.
        return OrgApiLayer.generateChatLink(payload as GenerateChatLinkPayloadDto)
    }
}
