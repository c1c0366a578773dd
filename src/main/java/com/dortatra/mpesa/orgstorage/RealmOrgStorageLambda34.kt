/*
 * Casts its argument to OperatorRealm and returns toOperatorModel's result; other types make the
 * cast throw.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OperatorRealm

class RealmOrgStorageLambda34 : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.toOperatorModel(p1 as OperatorRealm)
}
