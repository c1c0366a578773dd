/*
 * A Realm.Transaction holding a Recipient and a FavoriteRealm that may be null. Executing it
 * forwards both, with the running Realm, to saveFavorite.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.shared.FavoriteRealm
import io.realm.Realm

class RealmOrgStorageImplementationLambda94(
    val recipient: Recipient,
    val favorite: FavoriteRealm?
) : Realm.Transaction {
    override fun execute(realm: Realm) =
        RealmOrgStorageImplementation.saveFavorite(
            recipient,
            favorite,
            realm
        )
}
