/*
 * Function object that passes a TransactionDetailsPayloadDTO to
 * OrgApiLayer.transactionDetailsResource and returns that call's result unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsPayloadDTO

class TransactionDetailsResourceLambda : (TransactionDetailsPayloadDTO) -> Any {
    override fun invoke(data: TransactionDetailsPayloadDTO) = OrgApiLayer.transactionDetailsResource(data)
}
