/*
 * Wraps an ApplicationDataRealm in a Realm.Transaction, so that when it executes,
 * saveApplicationData runs with that object and the supplied Realm.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
import io.realm.Realm

class OrgStorageTransaction6(private val applicationDataRealm: ApplicationDataRealm) : Realm.Transaction {
    override fun execute(realm: Realm) {

        RealmOrgStorageImplementation.saveApplicationData(applicationDataRealm,realm)
    }

}
