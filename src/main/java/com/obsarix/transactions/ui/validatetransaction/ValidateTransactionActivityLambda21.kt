/*
 * Acts as a factory for the app-rating delegate: nothing is created until invoke is called, and
 * each invoke calls createAppRatingDelegate again.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.obsarix.apprating.AppRatingDelegate

/**
 * Supplies the [AppRatingDelegate] created by
 * [ValidateTransactionActivity.createAppRatingDelegate].
 */
class ValidateTransactionActivityLambda21(
    private val activity: ValidateTransactionActivity,
) : () -> AppRatingDelegate {
    override fun invoke(): AppRatingDelegate {
        return activity.createAppRatingDelegate()
    }
}
