package com.obsarix.transactions.ui.confirm

import android.os.Bundle
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment.ConfirmationData

/**
 * Puts the [ConfirmationData] and the given text into the fragment's arguments bundle.
 */
internal class PutConfirmationDataLambda(
    private val data: ConfirmationData,
    private val text: String
) : (Any?) -> Unit {
    /**
     * The argument must be a Bundle; null or any other type throws ClassCastException.
     */
    override fun invoke(bundle: Any?) =
        ConfirmTransactionFragment.Companion.putConfirmationData(data, text, bundle as Bundle)
}
