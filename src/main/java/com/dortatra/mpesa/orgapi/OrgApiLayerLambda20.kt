/*
 * Takes one Resource at construction and, on every call, passes it with the cash-up report
 * confirmation payload to OrgApiLayer.cashUpReportResource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.cashupreport.CashUpReportConfirmationPayloadDTO

class OrgApiLayerLambda20(private val resource: Resource<*>) : Function1<CashUpReportConfirmationPayloadDTO, Resource<*>?> {
    /**
     * The nullable result is passed back as returned.
     */
    override fun invoke(cashUpReportConfirmationPayloadDTO: CashUpReportConfirmationPayloadDTO): Resource<*>? {
        return OrgApiLayer.cashUpReportResource(resource, cashUpReportConfirmationPayloadDTO)
    }
}
