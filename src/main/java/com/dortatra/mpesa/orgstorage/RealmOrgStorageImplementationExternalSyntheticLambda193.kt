/*
 * Adapts a one-argument callback: casts the argument to AppPropertiesRealm and passes it, with the
 * captured appProperties, to matchAppProperties$lambda$44.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm

class RealmOrgStorageImplementationExternalSyntheticLambda193(val appProperties: AppPropertiesRealm) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.`matchAppProperties$lambda$44`(appProperties, p1 as AppPropertiesRealm)
    }
}
