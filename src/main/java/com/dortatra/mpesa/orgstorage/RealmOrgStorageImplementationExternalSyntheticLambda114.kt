package com.dortatra.mpesa.orgstorage

import io.realm.Realm

/**
 * Two realms reach the helper: the captured outerRealm and the realm given to execute.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda114 (val list: List<Nothing>,
                                                               val outerRealm: Realm) : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmOrgStorageImplementation.r8LambdaZ3OYBAHsl7fScPlJvatIByGQ1fc(list, outerRealm, realm)
    }
}
