package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm

import io.realm.Realm

import kotlin.jvm.internal.Ref

/**
 * A Realm.Transaction that hands its event type, IntRef counter and BIEventRealm, along with the
 * Realm it runs in, to RealmOrgStorageImplementation.writeBiEvent once per run.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda57(
    @JvmField val eventType: Int,
    @JvmField val counter: Ref.IntRef,
    @JvmField val event: BIEventRealm
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val num = 2 % 2
        // valueCounter is never written and stays 1, so i is always 52, which is even, and the
        // first branch is skipped.
        val i = valueCounter + 51
        frameCounter = i % 128
        if (i % 2 != 0) {
            RealmOrgStorageImplementation.writeBiEvent(this.eventType, this.counter, this.event, realm)
            throw NullPointerException()
        }
        // counter is a shared Ref.IntRef, so any change writeBiEvent makes to its element is
        // visible to every holder of that same object.
        RealmOrgStorageImplementation.writeBiEvent(this.eventType, this.counter, this.event, realm)
        val i2 = valueCounter + 107
        frameCounter = i2 % 128
        val i3 = i2 % 2
    }

    companion object {
        private var frameCounter = 0
        private var valueCounter = 1
    }
}
