package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import io.realm.Realm

/**
 * Captures the same type as Lambda102 but forwards to a different helper.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda117(val appRatingRealm: AppRatingRealm) : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmOrgStorageImplementation.r8Lambda1ct3efvHn8LlZ4YuaH3dIhKUcjc(appRatingRealm, realm)
    }
}
