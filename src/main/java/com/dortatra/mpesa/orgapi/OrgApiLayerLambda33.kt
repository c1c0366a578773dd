/*
 * Stateless Function1 adapter: casts the argument to BIPayloadDto and returns the result of
 * OrgApiLayer.biList.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.bireporting.BIPayloadDto

@Suppress("unused")
class OrgApiLayerLambda33 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as BIPayloadDto
        val r = OrgApiLayer.biList(p)
        return r
    }
}
