/*
 * Function object that calls getBiometricsDelegator() afresh on every invocation and stores
 * nothing itself.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.obsarix.biometrics.BiometricsDelegator

internal class BiometricsDelegatorProvider : () -> BiometricsDelegator {
    override fun invoke() = getBiometricsDelegator()
}
