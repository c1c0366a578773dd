/*
 * Casts its argument to OperatorRealm and returns toOperator's result; other types make the cast
 * throw.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OperatorRealm

class RealmOrgStorageLambda31 : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.toOperator(p1 as OperatorRealm)
}
