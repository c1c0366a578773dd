/*
 * Keeps an Int id and returns the Long that longForId gives for that id and the Realm.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class OrgStorageFunction76(private val id: Int) : Function1<Realm,Long> {
    override fun invoke(it: Realm): Long {
        return RealmOrgStorageImplementation.longForId(id,it)
    }
}
