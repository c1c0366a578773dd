/*
 * Wraps OrgApiLayer.miniAppsScopesResource as an untyped Function1, forwarding the stored function
 * together with the argument cast to MiniAppsGetScopesDto.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesDto

@Suppress("unused")
class OrgApiLayerLambda218(@JvmField val function: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as MiniAppsGetScopesDto
        val r = OrgApiLayer.miniAppsScopesResource(function, p)
        return r
    }
}
