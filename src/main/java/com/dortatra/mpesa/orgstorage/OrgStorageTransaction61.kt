/*
 * Bundles a function and a UserPreferencesRealm into a Realm.Transaction; on execute,
 * updatePreferences receives the function, the preferences object and the transaction's Realm, in
 * that order.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm
import io.realm.Realm

class OrgStorageTransaction61(private val function: Function1<*, *>, private val userPreferencesRealm: UserPreferencesRealm) : Realm.Transaction {
    override fun execute(realm: Realm) {

        RealmOrgStorageImplementation.updatePreferences(function,userPreferencesRealm,realm)
    }

}
