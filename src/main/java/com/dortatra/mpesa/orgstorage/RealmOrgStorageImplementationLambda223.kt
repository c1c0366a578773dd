/*
 * Holds a preferences transform, and on invoke hands it together with the preferences object to
 * mapPreferences, returning the value that produces, which may be null.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm

class RealmOrgStorageImplementationLambda223(private val transform: Function1<AppPreferencesRealm, Any?>): Function1<AppPreferencesRealm, Any?> {
	override fun invoke(preferences: AppPreferencesRealm): Any? {
        return RealmOrgStorageImplementation.mapPreferences(transform, preferences)
	}
}
