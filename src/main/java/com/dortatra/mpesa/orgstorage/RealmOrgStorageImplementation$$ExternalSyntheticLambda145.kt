/*
 * Turns an AppRatingRealm into the result of a static method on RealmOrgStorageImplementation,
 * behind an untyped Function1.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm

// Mapper that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda145` : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return RealmOrgStorageImplementation.`$r8$lambda$8poOdPWnkTxnOpSUFErr35Fvnfc`(arg as AppRatingRealm)
    }
}
