/*
 * Captures one Announcement at construction and, on each invoke, passes it with the possibly null
 * Realm to getIfDuplicate$lambda-8, returning the resulting RealmQuery.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.announcement.Announcement
import io.realm.Realm
import io.realm.RealmQuery

public class RealmOrgStorageImplementationLambda246(val `f$0`: Announcement) :
    Function1<Realm?, RealmQuery<*>> {
    @Override
    override operator fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.`getIfDuplicate$lambda-8`(`f$0`, realm)
    }
}
