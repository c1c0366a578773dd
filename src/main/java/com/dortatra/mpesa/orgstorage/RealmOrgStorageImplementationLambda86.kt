/*
 * A stateless function that delegates to queryAllFrequent to get a FrequentRealm query for the
 * given Realm.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.FrequentRealm
import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda86 : (Realm) -> RealmQuery<FrequentRealm> {
    override fun invoke(it: Realm) = RealmOrgStorageImplementation.queryAllFrequent(it)
}
