/*
 * Holds confirmation data and writes it into whichever Bundle it receives, through
 * putConfirmationData.
 */
package com.obsarix.transactions.ui.confirm

import android.os.Bundle

private class ConfirmationDataBundleFunction(
    private val data: MultipleConfirmTransactionFragment.ConfirmationData
) : (Bundle) -> Unit {
    override fun invoke(p1: Bundle) = MultipleConfirmTransactionFragment.putConfirmationData(data, p1)
}
