/*
 * Realm transaction carrying one rating, so that when Realm runs it, saveAppRating receives the
 * rating and that realm.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import io.realm.Realm

class RealmOrgStorageImplementationLambda230(private val rating: AppRatingRealm): Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmOrgStorageImplementation.saveAppRating(rating, realm)
    }
}
