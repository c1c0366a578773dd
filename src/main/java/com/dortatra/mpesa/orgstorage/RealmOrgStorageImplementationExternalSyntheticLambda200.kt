/*
 * Wraps a captured function and, on each call, passes it with the argument cast to List to
 * applyToList$lambda$57.
 */
package com.dortatra.mpesa.orgstorage

class RealmOrgStorageImplementationExternalSyntheticLambda200(val function: Function1<*, *>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.`applyToList$lambda$57`(function, p1 as List<*>)
    }
}
