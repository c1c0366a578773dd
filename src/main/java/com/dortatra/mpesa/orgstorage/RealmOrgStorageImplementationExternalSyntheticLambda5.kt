package com.dortatra.mpesa.orgstorage

/**
 * Holds a transform and applies it to a List through RealmOrgStorageImplementation.mapListWith,
 * which takes the transform first and the list second.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda5(
    @JvmField val transform: Function1<*, *>
) : Function1<List<*>, List<*>> {

    override fun invoke(obj: List<*>): List<*> {
        val num = 2 % 2
        // valueCounter stays 0, so entryCounter is set to 7 and then to 31 on every call.
        val i = valueCounter + 7
        entryCounter = i % 128
        val i2 = i % 2
        val mapListWith: List<*> = RealmOrgStorageImplementation.mapListWith(this.transform, obj)
        val i3 = valueCounter + 31
        entryCounter = i3 % 128
        val i4 = i3 % 2
        return mapListWith
    }

    companion object {
        private var entryCounter = 1
        private var valueCounter = 0
    }
}
