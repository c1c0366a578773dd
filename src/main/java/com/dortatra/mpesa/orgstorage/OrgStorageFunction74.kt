/*
 * Passes a nullable FavoriteRealm, null included, to favoriteResult and returns whatever that
 * method yields.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.FavoriteRealm

class OrgStorageFunction74 : Function1<FavoriteRealm?,Any?> {
    override fun invoke(it: FavoriteRealm?): Any? {
        return RealmOrgStorageImplementation.favoriteResult(it)
    }
}
