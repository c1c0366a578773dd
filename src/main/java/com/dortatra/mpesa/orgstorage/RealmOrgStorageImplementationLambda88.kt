/*
 * A stateless function giving the ApplicationDataRealm query that queryAllApplicationData builds
 * for the Realm it receives.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda88 :
    (Realm) -> RealmQuery<ApplicationDataRealm> {
    override fun invoke(it: Realm) = RealmOrgStorageImplementation.queryAllApplicationData(it)
}
