/*
 * Holds a FrequentMiniAppData so that, given a Realm, it can return the query that
 * RealmOrgStorageImplementation.frequentMiniAppQuery builds from both.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.miniapps.FrequentMiniAppData
import io.realm.Realm
import io.realm.RealmQuery

class FrequentMiniAppQueryFunction(val data: FrequentMiniAppData): (Realm) -> RealmQuery<*> {
    override fun invoke(it: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.frequentMiniAppQuery(data, it)
    }
}
