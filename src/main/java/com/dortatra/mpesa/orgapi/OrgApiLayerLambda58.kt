/*
 * Holds a Resource from construction and passes it, with the argument cast to
 * ReverseTransactionPayloadDto, to OrgApiLayer.reverseTransactionResource on each call.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.reversal.ReverseTransactionPayloadDto

class OrgApiLayerLambda58(val resource: Resource<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = OrgApiLayer.reverseTransactionResource(resource, p1 as ReverseTransactionPayloadDto)
}
