/*
 * Passes a possibly null list to gettingFqdn$lambda-28 and returns its non-null list result.
 */
package com.dortatra.mpesa.orgstorage

public class RealmOrgStorageImplementationLambda253 : Function1<List<*>?, List<*>> {
    @Override
    override operator fun invoke(fqdnRealm: List<*>?): List<*> {
        return RealmOrgStorageImplementation.`gettingFqdn$lambda-28`(fqdnRealm)
    }
}
