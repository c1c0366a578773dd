/*
 * Wraps OrgApiLayer.listLendersList as an untyped one-argument function.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.list.ListLendersPayloadDto

class OrgApiLayerExternalSyntheticLambda110 : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        // The cast throws on null or another payload type.
        return OrgApiLayer.listLendersList(payload as ListLendersPayloadDto)
    }
}
