/*
 * Casts the callback argument to List and returns the helper's result unchanged; an argument that
 * is not a List makes the cast throw.
 */
package com.dortatra.mpesa.orgstorage

class RealmOrgStorageImplementationExternalSyntheticLambda195 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val list = RealmOrgStorageImplementation
            .`readRealmOrganizationById$lambda$23$lambda$22`(
                p1 as List<*>
            )
        return list
    }
}
