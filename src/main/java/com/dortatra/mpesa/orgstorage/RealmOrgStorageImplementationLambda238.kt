/*
 * Maps a possibly null ApplicationDataRealm to OTTActivationData by delegating to
 * RealmOrgStorageImplementation.getOTTActivationData$lambda-47; the class holds no fields, so one
 * instance can be reused for any number of calls.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.offnet.OTTActivationData
import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm

public class RealmOrgStorageImplementationLambda238 :
    Function1<ApplicationDataRealm?, OTTActivationData> {
    @Override
    override operator fun invoke(applicationDataRealm: ApplicationDataRealm?): OTTActivationData {
        return RealmOrgStorageImplementation.`getOTTActivationData$lambda-47`(applicationDataRealm)
    }
}
