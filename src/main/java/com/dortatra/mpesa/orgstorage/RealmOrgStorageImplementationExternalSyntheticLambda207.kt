/*
 * Realm transaction holding one AppRatingRealm; execute hands it and the supplied Realm to
 * lambda$deleteAppRating$16 and returns nothing.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import io.realm.Realm

class RealmOrgStorageImplementationExternalSyntheticLambda207(val appRating: AppRatingRealm) : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmOrgStorageImplementation.`lambda$deleteAppRating$16`(appRating, realm)
    }
}
