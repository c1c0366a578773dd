/*
 * Function object that casts its argument to BiasharaTransactionsPayloadDTO and returns whatever
 * OrgApiLayer.biasharaTransactions produces from it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.biashara.statements.BiasharaTransactionsPayloadDTO

class OrgApiLayerLambda16 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: BiasharaTransactionsPayloadDTO = p1 as BiasharaTransactionsPayloadDTO;
        return OrgApiLayer.biasharaTransactions(dto)
    }
}
