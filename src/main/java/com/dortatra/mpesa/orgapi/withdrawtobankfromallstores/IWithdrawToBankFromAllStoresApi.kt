/*
 * Contract for a withdrawal to a bank from all stores. An implementation takes the requester's
 * MSISDN, short code, operator ID and encrypted PIN.
 */
package com.dortatra.mpesa.orgapi.withdrawtobankfromallstores

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.withdrawtobankfromallstores.models.WithdrawToBankFromAllStoresPayloadDto

interface IWithdrawToBankFromAllStoresApi {
    /**
     * The caller's transformation turns the response data into T, so each caller picks the result
     * shape wrapped in Resource.
     */
    suspend fun <T> withdrawToBankFromAllStores(
        requesterMsisdn: String,
        shortCode: String,
        operatorId: String,
        encryptedPin: String,
        transformation: (response: WithdrawToBankFromAllStoresPayloadDto.WithdrawToBankFromAllStoresResponseData) -> T
    ): Resource<T>
}
