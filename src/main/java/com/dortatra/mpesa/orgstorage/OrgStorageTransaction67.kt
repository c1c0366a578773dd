/*
 * Carries an OfflineModeRealm and a Boolean flag into a Realm.Transaction, which on execute passes
 * both and the Realm to setOfflineFlag.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import io.realm.Realm

class OrgStorageTransaction67(private val offlineModeRealm: OfflineModeRealm, private val flag: Boolean) : Realm.Transaction {
    override fun execute(realm: Realm) {

        RealmOrgStorageImplementation.setOfflineFlag(offlineModeRealm,flag,realm)
    }

}
