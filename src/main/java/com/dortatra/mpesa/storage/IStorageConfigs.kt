/*
 * Declares storage config hooks: resolving a string from a ValuesFetcher structure and key, and an
 * optional Realm configuration hook.
 */
package com.dortatra.mpesa.storage

import com.dortatra.mpesa.commons.valuesfetcher.ValuesFetcher
import io.realm.RealmConfiguration

@Suppress("UNUSED")
interface IStorageConfigs {

    fun executeValuesFetcher(structure: ValuesFetcher.Structure, key: ValuesFetcher.Keys): String

    // Does nothing unless an implementation overrides it.
    fun setupFlipperRealm(realmConfiguration: RealmConfiguration) {}
}
