/*
 * Casts the callback argument to AppRatingRealm and returns getAppRatingId's result, a nullable
 * Long, so callers may receive null.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm

class RealmOrgStorageImplementationExternalSyntheticLambda204 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val appRatingId2: Long? = RealmOrgStorageImplementation.getAppRatingId(p1 as AppRatingRealm)
        return appRatingId2
    }
}
