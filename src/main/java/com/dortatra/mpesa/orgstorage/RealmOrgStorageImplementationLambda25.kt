/*
 * Hands each possibly null AppRatingRealm to gettingAllAppRating$lambda-21$lambda-19 and returns
 * its nullable result, keeping no state between invocations.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm

public class RealmOrgStorageImplementationLambda25 : Function1<AppRatingRealm?, Any?> {
    @Override
    override operator fun invoke(appRatingRealm: AppRatingRealm?): Any? {
        return RealmOrgStorageImplementation.`gettingAllAppRating$lambda-21$lambda-19`(appRatingRealm)
    }
}
