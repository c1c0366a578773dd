/*
 * Pairs a captured function with each UserPreferencesRealm it receives and returns what a static
 * method makes of the two.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm

// Predicate that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda157`(@JvmField val `f$0`: Function1<*, *>) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The function's generic types are not checked at runtime.
        return RealmOrgStorageImplementation.`$r8$lambda$QhCzuUHhqq0D9G8ltvA_XJgVYCc`(`f$0` as Function1<Any?, Nothing>, arg as UserPreferencesRealm)
    }
}
