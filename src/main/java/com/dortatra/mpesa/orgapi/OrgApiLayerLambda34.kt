/*
 * Stateless Function1 adapter that casts its argument to ChatRemovePushTokenResponseDTO and
 * returns the result of OrgApiLayer.chatRemovePushToken unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.chat.removepushtoken.ChatRemovePushTokenResponseDTO

@Suppress("unused")
class OrgApiLayerLambda34 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as ChatRemovePushTokenResponseDTO
        val r = OrgApiLayer.chatRemovePushToken(p)
        return r
    }
}
