/*
 * Stateless Function1 adapter: casts the argument to LoginPayloadDTO and returns the result of
 * OrgApiLayer.loginList.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO

@Suppress("unused")
class OrgApiLayerLambda31 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as LoginPayloadDTO
        val r = OrgApiLayer.loginList(p)
        return r
    }
}
