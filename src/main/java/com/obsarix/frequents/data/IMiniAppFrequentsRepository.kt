package com.obsarix.frequents.data

import com.obsarix.miniapps.model.objects.MiniApp
import com.dortatra.mpesa.commons.miniapps.FrequentMiniAppData
import kotlinx.coroutines.flow.Flow

/**
 * addOrUpdateFrequent is overloaded to take either a whole MiniApp or just its id. removeFrequent
 * works by id only.
 */
interface IMiniAppFrequentsRepository {

    /**
     * Get a Flow of [FrequentMiniAppData] objects.
     *
     * @return A [Flow] of emitted frequent mini-apps
     */
    fun observeMiniAppFrequents(): Flow<List<FrequentMiniAppData>>

    /**
     * Add or update [miniApp].
     *
     * @param miniApp The [MiniApp] to add to frequents
     */
    suspend fun addOrUpdateFrequent(miniApp: MiniApp)

    /**
     * Add or update a [miniAppId].
     *
     * @param miniAppId the id to add or update to frequents
     */
    suspend fun addOrUpdateFrequent(miniAppId: String)

    /**
     * Remove [miniAppId] from frequents.
     *
     * @param miniAppId the id to remove from frequents
     **/
    suspend fun removeFrequent(miniAppId: String)
}
