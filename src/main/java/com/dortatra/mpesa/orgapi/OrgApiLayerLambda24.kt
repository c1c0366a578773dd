/*
 * Function1 adapter that hands the captured function and the argument, cast to
 * MiniAppsConfirmScopesDto, to OrgApiLayer.confirmScopesResource and returns its result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsConfirmScopesDto

@Suppress("unused")
class OrgApiLayerLambda24(@JvmField val function: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as MiniAppsConfirmScopesDto
        val r = OrgApiLayer.confirmScopesResource(function, p)
        return r
    }
}
