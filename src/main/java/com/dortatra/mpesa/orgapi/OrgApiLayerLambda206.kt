/*
 * Takes a Resource when built and, on each call, passes it with the
 * give-cash-to-unregistered-users confirmation payload to OrgApiLayer.giveCashResource, returning
 * its nullable result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.GiveCashToUnregisteredUsersConfirmationPayloadDTO

/**
 * The Resource is fixed for each instance.
 */
class OrgApiLayerLambda206(private val resource: Resource<*>) : Function1<GiveCashToUnregisteredUsersConfirmationPayloadDTO, Resource<*>?> {
    override fun invoke(giveCashToUnregisteredUsersPayload: GiveCashToUnregisteredUsersConfirmationPayloadDTO): Resource<*>? {
        return OrgApiLayer.giveCashResource(resource, giveCashToUnregisteredUsersPayload)
    }
}
