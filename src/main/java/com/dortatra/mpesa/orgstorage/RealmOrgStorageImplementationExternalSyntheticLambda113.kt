package com.dortatra.mpesa.orgstorage

/**
 * Output depends only on the list passed in, since nothing is captured.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda113 : Function1<List<Nothing>, List<*>> {
    override fun invoke(list: List<Nothing>): List<*> {
        return RealmOrgStorageImplementation.r8LambdajyzV1c3qI90OMhuSS6F4YHjzL08(list)
    }
}
