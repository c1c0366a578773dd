/*
 * Adapts a flow collector so that each Realm favorites result set reaches a downstream collector
 * as a list of common Recipient objects.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.shared.FavoriteRealm
import io.realm.RealmResults
import kotlinx.coroutines.flow.FlowCollector

class StoredFavoritesCollector(private val collector: FlowCollector<List<Recipient>>) :
    FlowCollector<RealmResults<FavoriteRealm>> {
    override suspend fun emit(value: RealmResults<FavoriteRealm>) {
        // Every element is converted into a new list that keeps the query result order.
        collector.emit(value.map(FavoriteRealm::convertToCommon))
    }
}
