package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.shared.PaymentGroupRealm

import io.realm.Realm

/**
 * A Realm.Transaction that hands its captured PaymentGroupRealm and PaymentGroupData, along with
 * the Realm it runs in, to RealmOrgStorageImplementation.saveGroupData.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda40(
    @JvmField val groupRealm: PaymentGroupRealm,
    @JvmField val groupData: PaymentGroupData
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val num = 2 % 2
        // featureCounter is never written and stays 1, so frameCounter becomes 118 here and 82
        // after the save.
        val i = featureCounter + 117
        frameCounter = i % 128
        val i2 = i % 2
        RealmOrgStorageImplementation.saveGroupData(this.groupRealm, this.groupData, realm)
        val i3 = featureCounter + 81
        frameCounter = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        private var frameCounter = 0
        private var featureCounter = 1
    }
}
