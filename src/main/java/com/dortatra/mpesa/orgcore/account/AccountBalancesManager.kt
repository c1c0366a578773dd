/*
 * Refreshes account balances through OrgBalanceRepository on a coroutine scope that a caller must
 * first supply through setScope. With home balance enabled, a forced refresh runs a sync and a
 * normal refresh runs a fetch; either one is followed by an overdraw sync with the database. With
 * home balance disabled, only a fetch runs. The correlation ID is reset after every call, even
 * when no scope is set.
 */
package com.dortatra.mpesa.orgcore.account

import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeRepository
import com.dortatra.mpesa.orgcore.overdraw.OverdrawRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class AccountBalancesManager(
    private val configurations: OrgConfigurationRepository<*>,
    private val offlineModeRepository: OrgOfflineModeRepository,
    private val correlationDataProvider: CorrelationDataProvider,
    private val balanceRepository: OrgBalanceRepository,
    private val overdrawRepository: OverdrawRepository,
) : AccountBalancesProvider {

    lateinit var viewModelScope: CoroutineScope

    /**
     * Only logs when the scope's job completes. The stored scope reference is kept and not
     * cleared.
     */
    fun setScope(viewModelScope: CoroutineScope) {
        this.viewModelScope = viewModelScope
        viewModelScope.coroutineContext.job.invokeOnCompletion {
            L.d("AccountBalancesManager clearing the viewModelScope")
        }
    }

    override fun refreshBalances(forceUpdate: Boolean) {
        if (::viewModelScope.isInitialized) {
            if (configurations.isHomeBalanceEnabled) {
                if (forceUpdate) {
                    balanceRepository.syncBalances(
                        viewModelScope,
                        configurations.isSmsChannelEnabled && offlineModeRepository.isOfflineModeFeatureEnabled(),
                        correlationData = correlationDataProvider.getCorrelationData(),
                    )
                } else {
                    balanceRepository.fetchBalances(viewModelScope, correlationDataProvider.getCorrelationData())
                }

                overdrawRepository.syncBalanceWithDB()
            } else {
                balanceRepository.fetchBalances(viewModelScope, correlationDataProvider.getCorrelationData())
            }
        } else {
            L.w("AccountBalancesManager viewModelScope value is null")
        }
        // Runs even when the scope was missing, so every call ends with a reset.
        correlationDataProvider.resetCorrelationId()
    }
}
