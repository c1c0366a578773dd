/*
 * Maps an ApplicationDataRealm through a static method and hands back the result as Any?, and any
 * other argument type fails the cast.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm

// Mapper that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda159` : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return RealmOrgStorageImplementation.`$r8$lambda$xjVVEjwCgpJRvfvLYZFIPaJihEk`(arg as ApplicationDataRealm)
    }
}
