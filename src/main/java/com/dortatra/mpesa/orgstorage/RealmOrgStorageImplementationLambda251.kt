/*
 * Stores the IntArray reference it is given, not a copy, and forwards it with the Realm to
 * getAppRatingById$lambda-22 on every call.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

public class RealmOrgStorageImplementationLambda251(val `f$0`: IntArray) : Function1<Realm?, Any?> {
    @Override
    override operator fun invoke(realm: Realm?): Any? {
        return RealmOrgStorageImplementation.`getAppRatingById$lambda-22`(`f$0`, realm)
    }
}
