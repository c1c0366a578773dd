/*
 * Wraps a rating and an id as a Realm transaction whose execute passes both, with the
 * transaction's realm, to updateAppRating.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import io.realm.Realm

class RealmOrgStorageImplementationLambda212(private val rating: AppRatingRealm, private val id: Long): Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmOrgStorageImplementation.updateAppRating(rating, id, realm)
    }
}
