/*
 * A stateless function that gets a FavoriteRealm query from queryAllFavorites for the supplied
 * Realm.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.FavoriteRealm
import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda89 : (Realm) -> RealmQuery<FavoriteRealm> {
    override fun invoke(it: Realm) = RealmOrgStorageImplementation.queryAllFavorites(
        it
    )
}
