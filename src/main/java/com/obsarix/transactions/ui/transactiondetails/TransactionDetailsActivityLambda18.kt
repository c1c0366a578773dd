/*
 * Captures nothing and returns the Bitmap.Config from TransactionDetailsActivity.createDefault on
 * each call.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.graphics.Bitmap

class TransactionDetailsActivityLambda18(
) : () -> Bitmap.Config {
    override fun invoke() = TransactionDetailsActivity.createDefault()
}
