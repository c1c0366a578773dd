/*
 * Holds a Long fixed at construction and, on each call, passes it with the argument cast to
 * AppRatingRealm to updateAppRating.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm

class RealmOrgStorageImplementationExternalSyntheticLambda198(val value: Long) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.updateAppRating(value, p1 as AppRatingRealm)
    }
}
