/*
 * Exposes OrgApiLayer.sellAirtimeConfirmationList as a function value that maps a sell-airtime
 * confirmation payload to a list.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.SellAirtimeConfirmationPayloadDTO

class OrgApiLayerLambda199 : Function1<SellAirtimeConfirmationPayloadDTO, ArrayList<*>?> {
    /**
     * The result may be null and is returned as is, not replaced with an empty list.
     */
    override fun invoke(sellAirtimeConfirmationPayload: SellAirtimeConfirmationPayloadDTO): ArrayList<*>? {
        return OrgApiLayer.sellAirtimeConfirmationList(sellAirtimeConfirmationPayload)
    }
}
