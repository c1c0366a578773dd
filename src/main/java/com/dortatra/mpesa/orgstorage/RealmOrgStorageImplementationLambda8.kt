/*
 * A stateless function that turns a Realm into a FavoriteRealm query by delegating to
 * queryFavorites.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.FavoriteRealm
import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda8 : (Realm) -> RealmQuery<FavoriteRealm> {
    override fun invoke(it: Realm) = RealmOrgStorageImplementation.queryFavorites(it)
}
