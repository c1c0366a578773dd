/*
 * Holds a list and a Boolean, and when invoked with an OfflineModeRealm it passes the list, the
 * flag and the record to a static method.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm

// Function that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda147`(
    @JvmField val `f$0`: List<*>,
    @JvmField val `f$1`: Boolean
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Only the List itself is checked at runtime, because element types are erased.
        return RealmOrgStorageImplementation.`$r8$lambda$At7ExkgYGr4JJ6uxd1qiGeSHOc4`(`f$0` as List<Nothing>, `f$1`, arg as OfflineModeRealm)
    }
}
