/*
 * Realm transaction holding one AppRatingRealm; execute passes it and the supplied Realm to
 * lambda$clearAppRating$13 and returns nothing.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import io.realm.Realm

class RealmOrgStorageImplementationExternalSyntheticLambda211(val appRating: AppRatingRealm) : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmOrgStorageImplementation.`lambda$clearAppRating$13`(appRating, realm)
    }
}
