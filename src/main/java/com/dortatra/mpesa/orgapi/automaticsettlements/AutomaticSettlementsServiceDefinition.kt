/*
 * Retrofit contract for automatic settlement, with one POST that reads the current status and
 * another that changes it. Each takes the full endpoint URL and its headers from the caller on
 * every request.
 */
package com.dortatra.mpesa.orgapi.automaticsettlements

import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.status.AutomaticSettlementStatusResponseDto
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.status.AutomaticSettlementsStatusBody
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.update.UpdateAutomaticSettlementBody
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.update.UpdateAutomaticSettlementResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface AutomaticSettlementsServiceDefinition {

    /**
     * Response wraps the HTTP reply, so callers must check isSuccessful and a possibly null body
     * before using it.
     */
    @POST
    suspend fun getAutomaticSettlementStatus(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        
        @Body payload: AutomaticSettlementsStatusBody
    ) : Response<AutomaticSettlementStatusResponseDto>
    
    /**
     * Follows the same calling pattern as the status read, but sends an
     * UpdateAutomaticSettlementBody and gets back its own response DTO.
     */
    @POST
    suspend fun updateAutomaticSettlement(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        
        @Body payload: UpdateAutomaticSettlementBody
    ) : Response<UpdateAutomaticSettlementResponseDto>
}
