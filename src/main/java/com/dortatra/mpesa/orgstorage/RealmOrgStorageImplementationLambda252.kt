/*
 * Passes one possibly null AppRatingRealm to updateAppRating$lambda-26$lambda-25; since the result
 * type is Unit, callers get nothing back from invoke.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm

public class RealmOrgStorageImplementationLambda252 : Function1<AppRatingRealm?, Unit> {
    @Override
    override operator fun invoke(appRatingRealm: AppRatingRealm?): Unit {
        return RealmOrgStorageImplementation.`updateAppRating$lambda-26$lambda-25`(appRatingRealm)
    }
}
