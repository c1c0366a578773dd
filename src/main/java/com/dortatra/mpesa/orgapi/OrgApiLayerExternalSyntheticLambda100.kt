/*
 * Binds one Resource and passes it, with each payload, to businessCustomerKycResourceMapper.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.customerkyc.BusinessCustomerKycDTO

/**
 * The resource is fixed at construction and reused for every invoke call.
 */
class OrgApiLayerExternalSyntheticLambda100(val resource: Resource<*>) : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        return OrgApiLayer.businessCustomerKycResourceMapper(resource, payload as BusinessCustomerKycDTO)
    }
}
