/*
 * Declares one synchronous check that transactions make before offering fast login.
 */
package com.obsarix.pinhandling

/**
 * Tells a transaction whether it may use fast login.
 */
interface ITransactionFastLoginDelegate {
    fun isFastLoginFeatureEnabled(): Boolean
}
