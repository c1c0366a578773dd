/*
 * Casts its argument to ReverseTransactionPayloadDto and returns
 * OrgApiLayer.reverseTransactionList's result; an argument of another type makes the cast throw.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.reversal.ReverseTransactionPayloadDto

class OrgApiLayerLambda57 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return OrgApiLayer.reverseTransactionList(p1 as ReverseTransactionPayloadDto)
    }
}
