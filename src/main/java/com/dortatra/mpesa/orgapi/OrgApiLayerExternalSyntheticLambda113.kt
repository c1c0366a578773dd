/*
 * Binds another function and passes it, with each payload, to updateCategoryResourceMapper.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.categories.UpdateCategoryPayloadDto

/**
 * The wrapped function is fixed at construction and reused for every invoke call.
 */
class OrgApiLayerExternalSyntheticLambda113(val function: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        return OrgApiLayer.updateCategoryResourceMapper(function, payload as UpdateCategoryPayloadDto)
    }
}
