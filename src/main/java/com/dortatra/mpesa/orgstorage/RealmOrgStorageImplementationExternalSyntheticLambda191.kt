/*
 * Converts an AppDocumentRealm into an AppDocument with
 * RealmOrgStorageImplementation.toAppDocument and returns it as the function result.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.orgstorage.model.AppDocumentRealm

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda191` : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // flowState is never written, so each call sets flowSeed to 39 and then to 113; 113 is
        // odd, so the even check before the return is skipped.
        val i1 = flowState + 39
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val document: AppDocument = RealmOrgStorageImplementation.toAppDocument(o as AppDocumentRealm)
        val i3 = flowState + 113
        flowSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return document
    }

    companion object {
        // Counters that select the branch taken on each call
        private var flowSeed = 1
        private var flowState = 0
    }
}
