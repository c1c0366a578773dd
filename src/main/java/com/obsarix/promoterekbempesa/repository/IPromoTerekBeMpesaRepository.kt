/*
 * Contract for fetching winning codes as a Flow of Resource states covering loading, error and
 * success.
 */
package com.obsarix.promoterekbempesa.repository

import com.obsarix.promoterekbempesa.model.WinningCode
import com.dortatra.mpesa.commons.Resource
import kotlinx.coroutines.flow.Flow

internal interface IPromoTerekBeMpesaRepository {
    fun retrieveWinnings(): Flow<Resource<List<WinningCode>>>
}
