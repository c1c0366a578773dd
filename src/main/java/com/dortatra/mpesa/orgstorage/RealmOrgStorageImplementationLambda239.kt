/*
 * Captures a String, a nullable Recipient and an Int at construction, then on each invoke passes
 * them, in that order, together with the Realm to getFormForRecipientWithTaskId$lambda-39 and
 * returns the RealmQuery it gives back.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import io.realm.Realm
import io.realm.RealmQuery

public class RealmOrgStorageImplementationLambda239 : Function1<Realm?, RealmQuery<*>> {
    val `f$0`: String
    val `f$1`: Recipient?
    val `f$2`: Int

    constructor(str: String, recipient: Recipient?, i: Int) {
        `f$0` = str
        `f$1` = recipient
        `f$2` = i
    }

    @Override
    override operator fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.`getFormForRecipientWithTaskId$lambda-39`(`f$0`, `f$1`, `f$2`, realm)
    }
}
