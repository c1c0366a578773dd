/*
 * Function1 adapter holding a Resource and a function; each call passes both, plus the argument
 * cast to LoginPayloadDTO, to OrgApiLayer.loginResource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO

@Suppress("unused")
class OrgApiLayerLambda32(@JvmField val base: Resource<*>, @JvmField val function: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as LoginPayloadDTO
        val r = OrgApiLayer.loginResource(base, function, p)
        return r
    }
}
