package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.transactions.LenderTransactionsPayloadDto

class OrgApiLayerExternalSyntheticLambda61 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // A null or non-LenderTransactionsPayloadDto argument throws before OrgApiLayer is
        // reached.
        return OrgApiLayer.`$r8$lambda$ljmh6VZVuRFoMv6s5Pqun08p0Do`(obj as LenderTransactionsPayloadDto)
    }
}
