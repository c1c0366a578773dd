/*
 * Adapts a static list-mapping function on RealmOrgStorageImplementation to Function1, handing it
 * the possibly null list as is.
 */
package com.dortatra.mpesa.orgstorage

public class RealmOrgStorageImplementationLambda233 : Function1<List<*>?, List<*>> {
    @Override
    override operator fun invoke(list: List<*>?): List<*> {
        return RealmOrgStorageImplementation.`getPromotionBanners$lambda-11`(list)
    }
}
