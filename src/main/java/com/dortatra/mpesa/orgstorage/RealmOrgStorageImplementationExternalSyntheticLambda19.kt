/*
 * Passes a List to RealmOrgStorageImplementation.processList and returns the list that call
 * produces; a null or non-List argument fails at the cast.
 */
package com.dortatra.mpesa.orgstorage

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda19` : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // The counters pick no branch; the first call sets flowState to 50 and flowSeed to 147 %
        // 128 = 19.
        val i1 = flowSeed + 49
        flowState = i1 % 128
        val i2 = i1 % 2
        val list: List<*> = RealmOrgStorageImplementation.processList(o as List<*>)
        val i3 = flowState + 97
        flowSeed = i3 % 128
        val i4 = i3 % 2
        return list
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowSeed = 1
        private var flowState = 0
    }
}
