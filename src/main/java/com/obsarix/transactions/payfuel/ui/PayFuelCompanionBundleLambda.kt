package com.obsarix.transactions.payfuel.ui

import android.os.Bundle

/**
 * Puts the generate-code data into the fragment arguments.
 */
class PayFuelCompanionBundleLambda(
    private val data: PayFuelGenerateCodeFragment.GenerateFuelCodeData
) : Function1<Bundle, Unit> {
    override fun invoke(
        it: Bundle
    ) {
        // The key must match the one read back in PayFuelGenerateCodeDataLambda.
        it.putParcelable("GENERATE_CODE_DATA_KEY", data)
    }
}
