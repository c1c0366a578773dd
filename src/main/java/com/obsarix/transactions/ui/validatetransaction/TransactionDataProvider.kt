/*
 * Reads the transaction payload passed to the validation screen and returns an empty payload when
 * it is missing, so callers always get a value. The missing case is logged remotely and locally,
 * and if shouldFinish is set, the host activity closes and a generic error screen opens in its
 * place.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import org.koin.android.ext.android.getKoinScope

internal class TransactionDataProvider(
    private val activity: Activity,
    private val shouldFinish: Boolean,
    private val transactionActivity: ValidateTransactionActivity
) : () -> ValidateTransactionData<*> {

    override fun invoke(): ValidateTransactionData<*> =
        transactionActivity.intent.getParcelableExtra<ValidateTransactionData<*>>("transaction_data")
            ?: ValidateTransactionData.createEmptyValidateTransactionData().also {
                // The RemoteLogger is fetched from the activity's Koin scope only on this null
                // path, so the normal path never resolves it.
                remoteLoggerOf(lazy { activity.getKoinScope().get<RemoteLogger>() }).remoteLogMessage("Found null value of type [${ValidateTransactionData::class.java}]")
                L.e("Found null value of type [${ValidateTransactionData::class.java}]")
                if (shouldFinish) {
                    with(activity) {
                        finish()
                        startActivity(
                            GeneralErrorActivity.newInstance(
                                this,
                                description = TextResource(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                                finishOnClose = true
                            )
                        )
                        // The error screen slides up while the finished activity leaves with no
                        // animation.
                        overridePendingTransition(com.ixvoza.mpesa.sharedui.R.anim.slide_up, com.ixvoza.mpesa.sharedui.R.anim.no_anim)
                    }
                }
            }

    private fun remoteLoggerOf(lazy: Lazy<RemoteLogger>): RemoteLogger = lazy.value

}
