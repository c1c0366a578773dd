package com.dortatra.mpesa.orgstorage

import io.realm.Realm

// Query builder that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda148` : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // The Realm cast throws on null or any other type.
        return RealmOrgStorageImplementation.`$r8$lambda$MCfOU_n1cfgFh7Dc0HKaPiYqnXk`(arg as Realm)
    }
}
