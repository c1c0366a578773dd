/*
 * Realm transaction that passes the captured application data and the transaction's realm to
 * saveApplicationData when Realm runs it.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
import io.realm.Realm

class RealmOrgStorageImplementationLambda213(private val data: ApplicationDataRealm): Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmOrgStorageImplementation.saveApplicationData(data, realm)
    }
}
