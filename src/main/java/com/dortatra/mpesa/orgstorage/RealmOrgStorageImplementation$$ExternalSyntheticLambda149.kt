/*
 * Passes a list to a static mapping method; the List<Nothing> cast checks only that arg is a List,
 * not what it contains.
 */
package com.dortatra.mpesa.orgstorage

// Mapper that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda149` : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return RealmOrgStorageImplementation.`$r8$lambda$OPGeLxRwRW4gBja0ru5tjJC_AyA`(arg as List<Nothing>)
    }
}
