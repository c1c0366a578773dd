/*
 * Implements Realm.Transaction so that, when Realm runs it inside a write transaction, the
 * ApplicationDataRealm and String captured by the constructor are passed with that Realm to
 * registerPack$lambda-44.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
import io.realm.Realm

public class RealmOrgStorageImplementationLambda248 : Realm.Transaction {
    val `f$0`: ApplicationDataRealm
    val `f$1`: String

    constructor(applicationDataRealm: ApplicationDataRealm, str: String) {
        `f$0` = applicationDataRealm
        `f$1` = str
    }

    @Override
    override fun execute(realm: Realm) {
        RealmOrgStorageImplementation.`registerPack$lambda-44`(`f$0`, `f$1`, realm)
    }
}
