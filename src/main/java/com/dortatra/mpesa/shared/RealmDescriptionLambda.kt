/*
 * Describes one Realm object for a joined list by returning describeEntry's text, using counters
 * kept in its companion and shared by all instances.
 */
package com.dortatra.mpesa.shared

import io.realm.RealmObject

// Transform used when joining a list of Realm objects into one description
class RealmDescriptionLambda : (RealmObject) -> CharSequence {

    override fun invoke(obj: RealmObject): CharSequence {
        // With oddCounter at its starting value 1, i1 is 72 and i2 is 0.
        val i1 = oddCounter + 71
        evenCounter = i1 % 128
        val i2 = i1 % 2
        if (i2 != 0) {
            describeEntry(obj)
            throw NullPointerException()
        }
        val sequence = describeEntry(obj)
        val i3 = oddCounter + 83
        evenCounter = i3 % 128
        return sequence
    }

    companion object {
        private var oddCounter = 1
        private var evenCounter = 0
    }
}
