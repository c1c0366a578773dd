/*
 * Holds a transform and passes it, together with the argument cast to AccountSettingsRealm, to
 * mapAccountSettings, returning that result.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm

class RealmOrgStorageLambda257(val `$transform`: (Any?) -> Any) : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.mapAccountSettings(`$transform`, p1 as AccountSettingsRealm)
}
