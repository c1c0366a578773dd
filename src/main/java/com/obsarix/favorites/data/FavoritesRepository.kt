/*
 * Keeps the user's saved favourite recipients for each transaction type in an IStorage, keyed by
 * the type's operationType and a primary number. Before each lookup, write or delete, the number
 * is normalised by getPrimaryNumber and then has its spaces removed. Writes and deletes check the
 * favourites-sync setting on each call. When sync is on, removals mark rows as deleted instead of
 * erasing them, then ask the optional SyncManager to sync favourites. The non-suspending reads
 * block the caller with runBlocking on the IO dispatcher, so they should not be called where
 * blocking is a problem.
 */
package com.obsarix.favorites.data

import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.removeSpaces
import com.obsarix.sync.SyncManager
import com.obsarix.sync.SyncType
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.storage.IStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow

/**
 * syncManager defaults to null, so in that case sync requests are skipped even when the
 * configuration enables sync.
 */
open class FavoritesRepository constructor(
    private val storage: IStorage,
    private val configurationRepository: ConfigurationRepository,
    private val syncManager: SyncManager? = null
) {

    fun getFavorite(type: ITransactionType, number: String): Recipient? {
        return runBlocking(Dispatchers.IO) {
            val formattedNumber = getPrimaryNumber(type, number).removeSpaces()
            // Storage gets both the normalised key and the number as the caller gave it.
            storage.getFavorite(type.operationType, formattedNumber, number)
        }
    }

    open fun isFavorite(
        type: ITransactionType,
        number: String,
        secondaryNumber: String? = null
    ): Boolean {
        // Blocks the calling thread until the storage query on Dispatchers.IO finishes. Only the
        // primary number is normalised; secondaryNumber is passed unchanged.
        return runBlocking(Dispatchers.IO) {
            val formattedNumber = getPrimaryNumber(type, number).removeSpaces()
            val isFavorite = storage.isFavorite(type.operationType, formattedNumber, secondaryNumber)
            L.v("isFavorite type=$type number=$number secondaryNumber=$secondaryNumber result=$isFavorite")
            return@runBlocking isFavorite
        }
    }

    fun isFavoriteMsisdnUpdated(
        type: ITransactionType,
        number: String,
        secondaryNumber: String? = null
    ): Boolean {
        return runBlocking(Dispatchers.IO) {
            val primaryNumber = getPrimaryNumber(type, number).removeSpaces()
            // The normalised primary number and the caller's raw number are both passed, so
            // storage can compare the stored form with the one now derived.
            val result = storage.isFavoriteMsisdnUpdated(
                type.operationType,
                primaryNumber,
                secondaryNumber,
                number
            )
            L.v("isFavoriteUpdated type=$type number=$number primaryNumber=$primaryNumber secondaryNumber=$secondaryNumber result=$result")
            return@runBlocking result
        }
    }

    open suspend fun getFavorites(type: ITransactionType): List<Recipient> {
        // No number normalisation is needed here, because only the operationType filters the list.
        return storage.getFavorites(type.operationType)
    }

    @Deprecated(
        message = "Enforce creation of the recipient object by the caller",
        replaceWith = ReplaceWith("addOrUpdateFavorite(type, recipient)")
    )
    suspend fun addOrUpdateFavorite(
        type: ITransactionType,
        favoriteName: String? = null,
        favoriteNumber: String?,
        favoriteSecondaryNumber: String? = null,
        favoritePhoto: String? = null
    ) {
        // A null favoriteNumber becomes an empty string, and the country code is read from
        // configuration at call time.
        addOrUpdateFavorite(
            type,
            Recipient(
                name = favoriteName,
                number = favoriteNumber.orEmpty(),
                secondaryNumber = favoriteSecondaryNumber,
                photo = favoritePhoto,
                countryCode = configurationRepository.getCountryCode(),
            )
        )
    }

    suspend fun addOrUpdateFavorite(type: ITransactionType, recipient: Recipient) {
        val formattedNumber = getPrimaryNumber(type, recipient.number).removeSpaces()
        L.v("addOrUpdateFavorite type=$type formattedNumber=$formattedNumber recipient=$recipient")
        // The write always happens first, and a sync is requested only after it has been stored.
        storage.addOrUpdateFavorite(type.operationType, recipient, formattedNumber)
        if (configurationRepository.isFavoritesSyncEnabled()) {
            syncManager?.sync(SyncType.FAVORITES)
        }
    }

    @Deprecated(
        message = "Enforce the scope/thread on the caller",
        replaceWith = ReplaceWith("deleteFavorite(type, favoriteNumber, favoriteSecondaryNumber)")
    )
    fun deleteFavorite(
        scope: CoroutineScope,
        type: ITransactionType,
        favoriteNumber: String,
        favoriteSecondaryNumber: String?
    ) {
        L.v("deleteFavorite type=$type favoriteNumber=$favoriteNumber secondaryNumber=$favoriteSecondaryNumber")
        // Returns at once; the delete runs later in the caller's scope, and its cancellation rules
        // apply.
        scope.launch(Dispatchers.IO) {
            deleteFavorite(type, favoriteNumber, favoriteSecondaryNumber)
        }
    }

    fun deleteFavorite(
        type: ITransactionType,
        favoriteNumber: String,
        favoriteSecondaryNumber: String?
    ) {
        val formattedNumber = getPrimaryNumber(type, favoriteNumber).removeSpaces()
        // With sync on, the row is only marked so the deletion can reach the sync, and the sync is
        // then requested. With sync off, it is removed outright and no sync is requested.
        if (configurationRepository.isFavoritesSyncEnabled()) {
            storage.markFavoriteAsDeleted(type.operationType, formattedNumber, favoriteSecondaryNumber)
            syncManager?.sync(SyncType.FAVORITES)
        } else {
            storage.deleteFavorite(type.operationType, formattedNumber, favoriteSecondaryNumber)
        }
    }

    fun deleteAllFavorites(scope: CoroutineScope, vararg type: ITransactionType) {
        L.v("deleteAllFavorites called with: type = $type")
        scope.launch(Dispatchers.IO) {
            // One sync call covers every given type: with two types, both are marked and then sync
            // runs once. With no types passed, nothing is marked, but sync is still requested
            // while enabled.
            if (configurationRepository.isFavoritesSyncEnabled()) {
                type.forEach {
                    storage.markAllFavoritesAsDeleted(it.operationType)
                }
                syncManager?.sync(SyncType.FAVORITES)
            } else {
                type.forEach {
                    storage.deleteAllFavorites(it.operationType)
                }
            }
        }
    }

    fun hasFavorites(type: ITransactionType): Boolean {
        return runBlocking(Dispatchers.IO) {
            storage.hasFavorites(type.operationType)
        }
    }

    open fun getFavoritesFilteredByInput(input: String, vararg type: ITransactionType): List<Recipient> {
        return runBlocking(Dispatchers.IO) {
            // Every vararg type is reduced to its operationType, so one query can search all of
            // them.
            storage.getFavoritesFilteredByInput(
                type.map { it.operationType }.toIntArray(),
                input
            )
        }
    }

    fun observeStoredFavorites(): Flow<List<Recipient>> {
        // Returns the storage's own flow, so collectors see whatever storage emits.
        return storage.storedFavoritesListener
    }

    // MSISDN-based types are normalised to E.164 using the configured country code
    private fun getPrimaryNumber(type: ITransactionType, number: String): String {
        // The configured country code fills both country-code arguments.
        return if (type.usesMsisdn()) {
            MsisdnHelper.formatMsisdnToE164(
                number,
                configurationRepository.getCountryCode(),
                configurationRepository.getCountryCode(),
                false
            )
        } else {
            number
        }
    }
}
