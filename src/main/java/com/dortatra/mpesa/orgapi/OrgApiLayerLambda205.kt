/*
 * Function value that passes a give-cash-to-unregistered-users confirmation payload to
 * OrgApiLayer.giveCashList and returns the list, which may be null, without change.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.transactions.dto.GiveCashToUnregisteredUsersConfirmationPayloadDTO

class OrgApiLayerLambda205 : Function1<GiveCashToUnregisteredUsersConfirmationPayloadDTO, ArrayList<*>?> {
    override fun invoke(giveCashToUnregisteredUsersPayload: GiveCashToUnregisteredUsersConfirmationPayloadDTO): ArrayList<*>? {
        return OrgApiLayer.giveCashList(giveCashToUnregisteredUsersPayload)
    }
}
