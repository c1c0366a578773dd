package com.dortatra.mpesa.orgstorage

/**
 * Hands a List to RealmOrgStorageImplementation.transformResultList and returns the List it
 * produces.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda49 : Function1<List<*>, List<*>> {
    override fun invoke(obj: List<*>): List<*> {
        val num = 2 % 2
        // indexCounter is never written and stays 0, so frameCounter is set to 21 and then to 37.
        val i = indexCounter + 21
        frameCounter = i % 128
        val i2 = i % 2
        val transformResultList: List<*> = RealmOrgStorageImplementation.transformResultList(obj)
        val i3 = indexCounter + 37
        frameCounter = i3 % 128
        val i4 = i3 % 2
        return transformResultList
    }

    companion object {
        private var frameCounter = 1
        private var indexCounter = 0
    }
}
