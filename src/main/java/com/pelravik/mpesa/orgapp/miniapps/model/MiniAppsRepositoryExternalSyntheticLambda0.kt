/*
 * Adapts MiniAppsRepository.mapRealmResults to a one-argument function: it passes on the held
 * repository and the argument, cast to RealmResults, and returns the mapped list.
 */
package com.pelravik.mpesa.orgapp.miniapps.model

import io.realm.RealmResults

class MiniAppsRepositoryExternalSyntheticLambda0(@JvmField val repository: MiniAppsRepository) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // With featureSeed at 0, first is 65 and second is 99. Both are odd, so neither throwing
        // branch runs and the list is returned.
        val first = featureSeed + 65
        lastSlot = first % 128
        if (first % 2 == 0) {
            MiniAppsRepository.mapRealmResults(repository, o as RealmResults<*>)
            throw NullPointerException()
        }
        val list = MiniAppsRepository.mapRealmResults(repository, o as RealmResults<*>)
        val second = featureSeed + 99
        lastSlot = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return list
    }

    companion object {
        // Counters that drive the branch conditions in invoke.
        private var featureSeed = 0
        private var lastSlot = 1
    }
}
