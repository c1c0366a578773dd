/*
 * Forwards a list to a static mapping method; the cast confirms only that the argument is a List
 * and leaves its elements unverified.
 */
package com.dortatra.mpesa.orgstorage

// Mapper that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda154` : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return RealmOrgStorageImplementation.`$r8$lambda$bR3o0IcacNShHUss38mBiYNIm9o`(arg as List<Nothing>)
    }
}
