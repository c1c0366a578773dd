/*
 * Persists the selected wallet through the storage and reads it back, defaulting to the configured
 * currency when the stored record or its wallet is null.
 */
package com.dortatra.mpesa.orgcore.account

import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation

class MultipleWalletsRepository constructor(
    private val storage: RealmOrgStorageImplementation,
    private val orgConfigurationRepository: OrgConfigurationRepository<*>
) {
    fun getSelectedWallet(): String = storage.getSelectedWallet { realmDb->
        realmDb?.selectedWallet ?: orgConfigurationRepository.getCurrency()
    }

    /**
     * Suspends while the storage adds or updates the stored selection.
     */
    suspend fun setSelectedWallet(selectedWallet: String) {
        storage.addOrUpdateSelectedWallet(selectedWallet)
    }
}
