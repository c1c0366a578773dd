/*
 * Packages an OfflineModeRealm and a string as a Realm.Transaction; when Realm runs it,
 * updateOfflineMode receives both plus the transaction's Realm.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import io.realm.Realm

class OrgStorageTransaction58(private val offlineModeRealm: OfflineModeRealm, private val text: String) : Realm.Transaction {
    override fun execute(realm: Realm) {

        RealmOrgStorageImplementation.updateOfflineMode(offlineModeRealm,text,realm)
    }

}
