package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import io.realm.Realm

/**
 * Realm calls execute with its own instance, while appRatingRealm stays fixed.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda102(val appRatingRealm: AppRatingRealm) : Realm.Transaction
{
    override fun execute(realm: Realm) {
        RealmOrgStorageImplementation.r8LambdaiWvQYOUowbwVh3qPBLWbTcYVIog(appRatingRealm, realm)
    }
}
