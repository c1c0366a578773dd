/*
 * Function object that casts its argument to AppRatingRealm and returns deleteAppRating's result;
 * a null or other-typed argument makes the cast throw.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm

class RealmOrgStorageLambda255 : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.deleteAppRating(p1 as AppRatingRealm)
}
