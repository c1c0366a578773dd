/*
 * Lets OrgApiLayer.lenderTransactionsResponses be passed as a Function1 by casting its argument to
 * LenderTransactionsPayloadDto.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.transactions.LenderTransactionsPayloadDto

class OrgApiLayerExternalSyntheticLambda61 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.lenderTransactionsResponses(obj as LenderTransactionsPayloadDto)
    }
}
