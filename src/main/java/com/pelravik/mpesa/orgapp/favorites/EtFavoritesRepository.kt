/*
 * Narrows favorites lookups when the requested transaction types include withdrawal to another
 * bank: the matching favorites are read from storage and kept when their name or secondary number
 * contains the typed text. Every other request is handed unchanged to the parent repository's
 * filter.
 */
package com.pelravik.mpesa.orgapp.favorites

import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.sync.SyncManager
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.storage.IStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class EtFavoritesRepository(
        storage: IStorage,
        repository: ConfigurationRepository,
        manager: SyncManager? = null
) : FavoritesRepository(storage, repository, manager) {

    private val favoritesStorage = storage

    override fun getFavoritesFilteredByInput(input: String, vararg type: ITransactionType): List<Recipient> =
            if (type.contains(TransactionType.WITHDRAW_TO_OTHER_BANK)) {
                // runBlocking holds the calling thread until the storage read and filtering on the
                // IO dispatcher finish, so callers receive a plain list.
                runBlocking(Dispatchers.IO) {
                    val favorites = favoritesStorage.getFavorites(type.map { it.operationType }.toIntArray())

                    favorites.filter { item ->
                        var include = false
                        // A null field never matches and the primary number is not searched; an
                        // empty input keeps every favorite whose name or secondary number is
                        // non-null, and input "ban" keeps a favorite named "Bank A".
                        if (item.name?.contains(input, ignoreCase = true) == true) {
                            include = true
                        }
                        if (item.secondaryNumber?.contains(input, ignoreCase = true) == true) {
                            include = true
                        }
                        include
                    }
                }
            } else {
                super.getFavoritesFilteredByInput(input, *type)
            }
}
