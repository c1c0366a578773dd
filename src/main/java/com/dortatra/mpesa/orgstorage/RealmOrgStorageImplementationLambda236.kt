/*
 * Binds one Int, held in f$0, and forwards it with the given Realm to getCategoryItems$lambda-5,
 * returning the Long that method produces.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

public class RealmOrgStorageImplementationLambda236(
    val `f$0`: Int
) : Function1<Realm?, Long> {
    @Override
    override operator fun invoke(realm: Realm?): Long {
        return RealmOrgStorageImplementation.`getCategoryItems$lambda-5`(`f$0`, realm)
    }
}
