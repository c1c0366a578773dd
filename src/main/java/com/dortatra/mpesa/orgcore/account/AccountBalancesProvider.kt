/*
 * Contract for starting a balance refresh, optionally forced; implemented by
 * AccountBalancesManager.
 */
package com.dortatra.mpesa.orgcore.account

interface AccountBalancesProvider {
    fun refreshBalances(forceUpdate: Boolean)
}
