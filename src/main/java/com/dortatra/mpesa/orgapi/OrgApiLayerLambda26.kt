/*
 * Function1 adapter that forwards the captured function and the argument, cast to
 * ActivateOwnerOperatorDto, to OrgApiLayer.activateOwnerOperatorResource, returning its untyped
 * result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto

@Suppress("unused")
class OrgApiLayerLambda26(@JvmField val function: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as ActivateOwnerOperatorDto
        val r = OrgApiLayer.activateOwnerOperatorResource(function, p)
        return r
    }
}
