package com.dortatra.mpesa.orgstorage

/**
 * Hands a List to RealmOrgStorageImplementation.sortList and returns its result.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda51 : Function1<List<*>, List<*>> {
    override fun invoke(obj: List<*>): List<*> {
        val num = 2 % 2
        val i = featureCounter + 29
        entryCounter = i % 128
        val i2 = i % 2
        val sortList: List<*> = RealmOrgStorageImplementation.sortList(obj)
        // featureCounter stays 0, so i3 is always 7, which is odd, and the if body for even values
        // never runs.
        val i3 = featureCounter + 7
        entryCounter = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 59 / 0
        }
        return sortList
    }

    companion object {
        private var featureCounter = 0
        private var entryCounter = 1
    }
}
