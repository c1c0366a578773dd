package com.dortatra.mpesa.orgcore.sync.model

/**
 * Versions of the synchronised data sets last received from the server; null when a set was never
 * received. The sync workers update their own version and store it back.
 */
data class SyncVersions(
    var id: Int = 0,
    var favoritesVersion: Int? = null,
    var paymentGroupsVersion: Int? = null,
    var accountSettingsVersion: Int? = null
)
