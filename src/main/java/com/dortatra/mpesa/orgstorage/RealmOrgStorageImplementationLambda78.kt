/*
 * Holds a key, a Recipient and an index, and on each invoke passes them with the given Realm to
 * addRecipientToGroup, returning its result unchanged.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import io.realm.Realm

class RealmOrgStorageImplementationLambda78(val key: String, val recipient: Recipient, val index: Int) :
    (Realm) -> Any? {
    override fun invoke(it: Realm) = RealmOrgStorageImplementation.addRecipientToGroup(key, recipient, index, it)
}
