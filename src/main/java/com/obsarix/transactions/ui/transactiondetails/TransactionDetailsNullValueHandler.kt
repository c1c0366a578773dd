/*
 * Returns the transaction_id string extra from the owner's intent when it is present. If it is
 * missing, the handler logs the null remotely and locally and returns an empty string. When
 * finishOnError is set, it also finishes the activity and opens the generic error screen as an
 * initialization error.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.inject

class TransactionDetailsNullValueHandler(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val owner: TransactionDetailsActivity
) : () -> String {

    override operator fun invoke(): String = (owner.intent.getStringExtra("transaction_id")
            ?: run {
                // Missing extra: report it and optionally replace the screen with the generic error screen
                activity.inject<RemoteLogger>().value.remoteLogMessage("Found null value of type [${String::class.java}]")
                L.e("Found null value of type [${String::class.java}]")
                // When finishOnError is false, the screen stays open and the caller gets the empty
                // string.
                if (finishOnError) {
                    activity.finish()
                    activity.startActivity(
                        GeneralErrorActivity.newInstance(
                            context = activity,
                            messageResource = TextResource(R.string.common_error_generic),
                            isInitialization = true
                        )
                    )
                    // This runs right after startActivity so that the slide-up animation applies
                    // to the error screen's transition.
                    activity.overridePendingTransition(
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                }
                ""
            })
}
