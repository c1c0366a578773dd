package com.dortatra.mpesa.orgstorage

/**
 * Holds no captured state and forwards the list argument unchanged.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda111 : Function1<List<Nothing>, List<*>> {
    override fun invoke(list: List<Nothing>): List<*> {
        return RealmOrgStorageImplementation.r8LambdaZAQnq3s1MB2jaKRp6tEjKcT7FE4(list)
    }
}
