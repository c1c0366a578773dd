/*
 * Places the response field of a SynchronizationRetrieveResponse into a new one-element list of
 * base response DTOs.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationRetrieveResponse

internal object SharedApiLayer35 : (SynchronizationRetrieveResponse) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(response: SynchronizationRetrieveResponse): ArrayList<BaseResponseDTO?> = arrayListOf(response.response)
}
