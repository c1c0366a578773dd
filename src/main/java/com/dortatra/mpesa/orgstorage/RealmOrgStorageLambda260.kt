/*
 * Casts its argument to List and returns transformList's result; a non-list argument makes the
 * cast throw.
 */
package com.dortatra.mpesa.orgstorage

class RealmOrgStorageLambda260 : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.transformList(p1 as List<*>)
}
