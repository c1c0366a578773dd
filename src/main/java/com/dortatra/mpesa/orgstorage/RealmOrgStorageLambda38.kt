/*
 * Casts its argument to AppRatingRealm and returns appRatingId's result; other types make the cast
 * throw.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm

class RealmOrgStorageLambda38 : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.appRatingId(p1 as AppRatingRealm)
}
