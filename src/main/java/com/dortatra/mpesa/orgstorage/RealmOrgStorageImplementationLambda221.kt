/*
 * Wraps a caller-supplied transform for wallets, and each invoke passes that transform and the
 * wallet to mapMultipleWallet and returns its result unchanged.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm

class RealmOrgStorageImplementationLambda221(private val transform: Function1<MultipleWalletRealm, Any?>): Function1<MultipleWalletRealm, Any?> {
	override fun invoke(wallet: MultipleWalletRealm): Any? {
        return RealmOrgStorageImplementation.mapMultipleWallet(transform, wallet)
	}
}
