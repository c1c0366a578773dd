package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm

import kotlin.Unit

/**
 * Runs RealmOrgStorageImplementation.updateRating on an AppRatingRealm; the call returns Unit, so
 * it is used only for what updateRating does.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda45 : Function1<AppRatingRealm, Unit> {
    override fun invoke(obj: AppRatingRealm): Unit {
        val num = 2 % 2
        // featureCounter stays 1, so on every call indexCounter is set to 24 and then to 56.
        val i = featureCounter + 23
        indexCounter = i % 128
        val i2 = i % 2
        val updateRating: Unit = RealmOrgStorageImplementation.updateRating(obj)
        val i3 = featureCounter + 55
        indexCounter = i3 % 128
        val i4 = i3 % 2
        return updateRating
    }

    companion object {
        private var featureCounter = 1
        private var indexCounter = 0
    }
}
