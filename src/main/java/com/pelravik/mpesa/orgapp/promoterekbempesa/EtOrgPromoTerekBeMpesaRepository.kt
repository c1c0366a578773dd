/*
 * Builds a cold flow of winning-code results for the session's operator. It emits a loading state,
 * then passes two branches to runIfHasOperator: one calls the API with the operator's id and short
 * code and parses each raw winning, the other emits a storage error. The work runs on the IO
 * dispatcher.
 */
package com.pelravik.mpesa.orgapp.promoterekbempesa

import com.obsarix.promoterekbempesa.helper.WinningCodeParser
import com.obsarix.promoterekbempesa.model.WinningCode
import com.obsarix.promoterekbempesa.repository.IPromoTerekBeMpesaRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgapi.promoterekbempesa.api.IPromoTerekBeMpesaApi
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EtOrgPromoTerekBeMpesaRepository(
    private val api: IPromoTerekBeMpesaApi,
    private val sessionRepository: OrgSessionRepository
) : IPromoTerekBeMpesaRepository {
    override fun retrieveWinnings(): Flow<com.dortatra.mpesa.commons.Resource<List<WinningCode>>> {
        return flow {
            // Loading is emitted first, so collectors get a state before any session check or
            // request.
            emit(com.dortatra.mpesa.commons.Resource.loading(null))
            sessionRepository.runIfHasOperator(
                { operator ->
                    try {
                        val winnings =
                            api.retrieveWinnings(operator.operatorId, operator.shortCode) { dto ->
                                val parser = WinningCodeParser()
                                dto.winnings.map {
                                    parser.invoke(it)
                                }
                            }
                        // The API call's return value is emitted unchanged.
                        emit(winnings)
                    } catch (e: Exception) {
                        // Any exception from the request or from parsing is logged and turned into
                        // a generic network error instead of being rethrown.
                        L.e("Returning error as it cannot parse data", e)
                        emit(
                            com.dortatra.mpesa.commons.Resource.error(
                                com.dortatra.mpesa.commons.ErrorType.Network.Generic()
                            )
                        )
                    }
                },
                {
                    // This second branch makes no API call.
                    emit(com.dortatra.mpesa.commons.Resource.error(com.dortatra.mpesa.commons.ErrorType.Storage))
                }
            )
        }.flowOn(Dispatchers.IO)
    }
}
