/*
 * Takes a Resource and another function at construction, then on each call passes both, with the
 * withdraw-to-bank confirmation payload, to OrgApiLayer.withdrawToBankResource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankConfirmationPayloadDto

/**
 * Both captured values are fixed for the life of the object, so every call uses the same pair.
 */
class OrgApiLayerLambda2(private val resource: Resource<*>,
                      private val function: Function1<*, *>) : Function1<WithdrawToBankConfirmationPayloadDto, Resource<*>?> {
    override fun invoke(withdrawToBankResTypeDto: WithdrawToBankConfirmationPayloadDto): Resource<*>? {
        return OrgApiLayer.withdrawToBankResource(resource, function, withdrawToBankResTypeDto)
    }
}
