/*
 * Holds a Long id and, for a nullable AppRatingRealm, returns the Boolean that ratingBool computes
 * from both.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm

class OrgStorageFunction77(private val id: Long) : Function1<AppRatingRealm?,Boolean> {
    override fun invoke(it: AppRatingRealm?): Boolean {
        return RealmOrgStorageImplementation.ratingBool(id,it)
    }
}
