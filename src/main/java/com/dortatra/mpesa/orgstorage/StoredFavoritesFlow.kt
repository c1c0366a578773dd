/*
 * Wraps a flow of Realm favorite results so that its collectors receive plain Recipient lists.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.shared.FavoriteRealm
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class StoredFavoritesFlow(
    private val flow: Flow<RealmResults<FavoriteRealm>>
) : Flow<List<Recipient>> {
    override suspend fun collect(collector: FlowCollector<List<Recipient>>) {
        // Each collect call subscribes to the upstream flow through a new converting collector
        // that wraps the caller's collector.
        flow.collect(StoredFavoritesCollector(collector))
    }
}
