/*
 * Passes a nullable AppRatingRealm to ratingResult, so null input reaches that method as is, and
 * returns its result.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm

class OrgStorageFunction72 : Function1<AppRatingRealm?,Any?> {
    override fun invoke(it: AppRatingRealm?): Any? {
        return RealmOrgStorageImplementation.ratingResult(it)
    }
}
