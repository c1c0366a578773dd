/*
 * Runs a lookup of a popular bank by short code as a suspend function. The scope is not used, and
 * the delegate's result is returned as it is.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank

import kotlinx.coroutines.CoroutineScope

internal class PopularBankFromShortCodeLookup(private val model: EtWithdrawToOtherBankViewModel, private val shortCode: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return this@PopularBankFromShortCodeLookup.model.popularDataDelegate.getPopularBankFromShortCode(shortCode)
    }
}
