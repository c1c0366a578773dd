package com.dortatra.mpesa.orgstorage

/**
 * Casts its argument to List and returns processList's result; a non-list argument makes the cast
 * throw.
 */
class RealmOrgStorageLambda29 : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.processList(p1 as List<*>)
}
