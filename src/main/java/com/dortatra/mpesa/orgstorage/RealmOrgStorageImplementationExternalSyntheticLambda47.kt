package com.dortatra.mpesa.orgstorage

/**
 * Hands a List to RealmOrgStorageImplementation.transformList and returns the List it gives back.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda47 : Function1<List<*>, List<*>> {
    override fun invoke(obj: List<*>): List<*> {
        val num = 2 % 2
        val i = featureCounter + 121
        indexCounter = i % 128
        val i2 = i % 2
        val transformList: List<*> = RealmOrgStorageImplementation.transformList(obj)
        // featureCounter stays 0, so i3 is always 59, which is odd, and the throw for even values
        // never fires.
        val i3 = featureCounter + 59
        indexCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return transformList
    }

    companion object {
        private var featureCounter = 0
        private var indexCounter = 1
    }
}
