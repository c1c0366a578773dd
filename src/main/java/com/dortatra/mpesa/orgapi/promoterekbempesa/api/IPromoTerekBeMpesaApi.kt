/*
 * Suspending contract that fetches winnings for an operator and short code, then maps the returned
 * WinningsDataDto through the caller's transformation into a Resource<T>.
 */
package com.dortatra.mpesa.orgapi.promoterekbempesa.api

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.promoterekbempesa.WinningsDataDto

interface IPromoTerekBeMpesaApi {
    suspend fun <T> retrieveWinnings(
        operatorId: String,
        shortCode: String,
        transformation: (WinningsDataDto)-> T):Resource<T>
}
