/*
 * Realm transaction carrying one AppRatingRealm; execute forwards it and the Realm handed in by
 * the caller to lambda$saveAppRating$79.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import io.realm.Realm

class RealmOrgStorageImplementationExternalSyntheticLambda202(
    val appRating: AppRatingRealm
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmOrgStorageImplementation.`lambda$saveAppRating$79`(appRating, realm)
    }
}
