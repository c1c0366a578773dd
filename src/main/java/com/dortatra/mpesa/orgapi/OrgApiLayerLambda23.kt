/*
 * Stateless Function1 adapter that casts its argument to MiniAppsConfirmScopesDto and returns
 * whatever OrgApiLayer.confirmScopesList gives back.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsConfirmScopesDto

@Suppress("unused")
class OrgApiLayerLambda23 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as MiniAppsConfirmScopesDto
        val r = OrgApiLayer.confirmScopesList(p)
        return r
    }
}
