/*
 * Exposes OrgApiLayer.biasharaTransactionsList as a function object that takes a
 * BiasharaTransactionsPayloadDTO and returns that call's result as is.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.biashara.statements.BiasharaTransactionsPayloadDTO

class BiasharaTransactionsListLambda : (BiasharaTransactionsPayloadDTO) -> Any {
    override fun invoke(data: BiasharaTransactionsPayloadDTO) = OrgApiLayer.biasharaTransactionsList(data)
}
