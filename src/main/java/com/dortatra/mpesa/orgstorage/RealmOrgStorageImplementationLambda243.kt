/*
 * Maps a possibly null UserDataRealm to the non-null UserDataRealm returned by
 * insertUserData$lambda-2, keeping no state between calls.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.UserDataRealm

public class RealmOrgStorageImplementationLambda243 : Function1<UserDataRealm?, UserDataRealm> {
    @Override
    override operator fun invoke(realmModel: UserDataRealm?): UserDataRealm {
        return RealmOrgStorageImplementation.`insertUserData$lambda-2`(realmModel)
    }
}
