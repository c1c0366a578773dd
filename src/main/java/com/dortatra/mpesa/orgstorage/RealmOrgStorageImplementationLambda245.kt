/*
 * Transforms a possibly null list by delegating to getFrequentlyVisitedChannels$lambda-17, whose
 * returned list is non-null per the declared type.
 */
package com.dortatra.mpesa.orgstorage

public class RealmOrgStorageImplementationLambda245 :
    Function1<List<*>?, List<*>> {
    @Override
    override operator fun invoke(allServiceRealm: List<*>?): List<*> {
        return RealmOrgStorageImplementation.`getFrequentlyVisitedChannels$lambda-17`(allServiceRealm)
    }
}
