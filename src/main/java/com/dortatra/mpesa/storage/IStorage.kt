/*
 * Declares the storage contract for saved favorites and frequently used recipients, plus
 * frequently used mini-apps, popular business data, a login token and off-net activation data.
 * Favorites and frequents are scoped by an integer transaction type and looked up by formatted
 * number. Most reads and writes are suspend functions. The two Flow properties and
 * observeFrequents let callers watch stored lists instead of polling them. The favorite and
 * frequent add, insert, increment and delete calls return a Boolean result.
 */
package com.dortatra.mpesa.storage

import com.dortatra.mpesa.commons.miniapps.FrequentMiniAppData
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.offnet.OTTActivationData
import kotlinx.coroutines.flow.Flow

@Suppress("UNUSED")
interface IStorage {

    val alias: String

    /**
     * Observable counterpart to the suspend getFavorites lookups, giving the stored favorites as a
     * list.
     */
    val storedFavoritesListener: Flow<List<Recipient>>

    val storedMiniAppFrequentListener: Flow<List<FrequentMiniAppData>>

    suspend fun addOrUpdateFavorite(
        transactionType: Int,
        favorite: Recipient,
        formattedNumber: String
    ): Boolean

    suspend fun incrementFrequent(
        transactionType: Int,
        frequent: Recipient,
        formattedNumber: String
    ): Boolean

    /**
     * Unlike incrementFrequent, this sets the count directly through frequentCount;
     * getFrequentCount reads that count back as an Int.
     */
    suspend fun insertFrequent(
        transactionType: Int,
        frequent: Recipient,
        formattedNumber: String,
        frequentCount: Int
    ): Boolean

    suspend fun deleteFrequent(
        transactionType: Int,
        frequent: Recipient,
        formattedNumber: String
    ): Boolean

    suspend fun getFrequentCount(
        operationType: Int,
        recipient: Recipient,
        formattedNumber: String
    ): Int

    suspend fun getFavorites(transactionType: Int): List<Recipient>

    /**
     * Overload that queries several transaction types at once, as the filtered and frequent
     * queries below also do.
     */
    suspend fun getFavorites(transactionType: IntArray): List<Recipient>

    suspend fun getFavorite(transactionType: Int, formattedNumber: String, number: String): Recipient?

    suspend fun getFavoritesFilteredByInput(transactionType: IntArray, input: String?): List<Recipient>

    suspend fun getFrequentsFilteredByInput(input: String, transactionType: IntArray): List<Recipient>

    /**
     * limit has a default but comes before transactionType, so a caller that omits it must name
     * the array, e.g. getFrequents(transactionType = intArrayOf(1)).
     */
    suspend fun getFrequents(limit: Long? = null, transactionType: IntArray): List<Recipient>

    /**
     * Here limit has no default, and the types are passed as varargs, e.g. observeFrequents(null,
     * 1, 2).
     */
    fun observeFrequents(limit: Long?, vararg transactionType: Int): Flow<List<Recipient>>

    /**
     * Not suspend, so it can be called outside a coroutine, like hasFrequents and the delete
     * methods below.
     */
    fun hasFavorites(transactionType: Int): Boolean

    fun hasFrequents(transactionType: Int): Boolean

    fun deleteAllFavorites(transactionType: Int)

    // Does nothing unless an implementation overrides it.
    fun markAllFavoritesAsDeleted(transactionType: Int) {}

    fun deleteFavorite(transactionType: Int, number: String, secondaryNumber: String? = null)

    // Does nothing unless an implementation overrides it.
    fun markFavoriteAsDeleted(transactionType: Int, number: String, secondaryNumber: String? = null) {}

    suspend fun isFavorite(transactionType: Int, number: String, secondaryNumber: String? = null): Boolean

    /**
     * secondaryNumber defaults to null but sits before number, so calls that omit it must pass
     * number by name.
     */
    suspend fun isFavoriteMsisdnUpdated(
        transactionType: Int,
        formattedNumber: String,
        secondaryNumber: String? = null,
        number: String
    ): Boolean

    suspend fun storeToken(token: String): Boolean

    suspend fun isFirstTimeLogin(): Boolean

    suspend fun getOffNetActivationData(): OTTActivationData?

    // Does nothing unless an implementation overrides it.
    fun markMiniAppFrequentAsDeleted(miniAppId: String) {}

    suspend fun removeMiniAppFrequent(miniAppId: String)

    suspend fun addOrUpdateMiniAppFrequent(frequentMiniAppData: FrequentMiniAppData)

    suspend fun getAllPopularBusinesses(): List<PopularBusinessesData.Business>

    suspend fun getPopularBusinessGroups(): List<PopularBusinessesData.Group>

    suspend fun getPopularBusinessesBy(category: String): List<PopularBusinessesData.Business>

    suspend fun getPopularBusinessCategories(): List<PopularBusinessesData.Category>

    suspend fun getPopularBusinessesStaticBusiness(): List<PopularBusinessesData.StaticBusiness>

    suspend fun deleteAndUpdatePopularBusinessData(popularBusinessesData: PopularBusinessesData): Boolean

    suspend fun storeOffNetActivationData(deviceId: String, msisdn: String)
}
