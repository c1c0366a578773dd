/*
 * Passes the captured function f$0 and a List to RealmOrgStorageImplementation.mapList, and
 * returns the list that call produces.
 */
package com.dortatra.mpesa.orgstorage

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda181`(
    @JvmField val `f$0`: Function1<*, *>
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // flowState stays even (0, 44, 88) because flowSeed = flowState + 31 is odd and flowState
        // = flowSeed + 13 is even, so the if on i3 is skipped.
        val i1 = flowState + 31
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val list: List<*> = RealmOrgStorageImplementation.mapList(`f$0`, o as List<*>)
        val i3 = flowSeed + 13
        flowState = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 95 / 0
        }
        return list
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowSeed = 1
        private var flowState = 0
    }
}
