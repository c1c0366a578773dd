/*
 * Stateless Function1 adapter: casts the argument to ActivateOwnerOperatorDto and returns the
 * result of OrgApiLayer.activateOwnerOperatorList.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto

@Suppress("unused")
class OrgApiLayerLambda25 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as ActivateOwnerOperatorDto
        val r = OrgApiLayer.activateOwnerOperatorList(p)
        return r
    }
}
