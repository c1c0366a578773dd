/*
 * Casts the untyped argument to TransactionPayloadDTO and returns OrgApiLayer.transactionList's
 * result for it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO

class OrgApiLayerLambda17 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: TransactionPayloadDTO = p1 as TransactionPayloadDTO;
        return OrgApiLayer.transactionList(dto)
    }
}
