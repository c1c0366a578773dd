/*
 * Pulls the TransactionInfo parcelable from the details activity's intent under the key
 * "TransactionInfo", and substitutes TransactionInfo.createEmptyTransaction() when it is missing.
 * A miss is reported to a Koin-resolved RemoteLogger and to L. If finishOnMissing is true, the
 * activity finishes and GeneralErrorActivity opens with the generic error text and a close button.
 * The placeholder is still returned, so code that reads its fields runs against an empty
 * transaction.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.app.Activity
import android.content.ComponentCallbacks
import android.os.Build
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.home.model.TransactionInfo
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

/**
 * The intent comes from detailsActivity, while activity supplies the Koin scope and is the screen
 * that gets finished.
 */
class TransactionInfoExtractor(
    private val activity: Activity,
    private val finishOnMissing: Boolean,
    private val detailsActivity: TransactionDetailsActivity
) : Function0<TransactionInfo> {

    public override fun invoke(): TransactionInfo {
        val i1: Int = index + 15
        lastIndex = i1 % 128
        val intent = detailsActivity.intent
        val value: Parcelable?
        if (Build.VERSION.SDK_INT >= 33) {
            // The typed overload is used on API 33 and above; older releases fall back to the
            // untyped call, and the result is cast afterwards.
            value = intent.getParcelableExtra("TransactionInfo", TransactionInfo::class.java)
        } else {
            value = intent.getParcelableExtra("TransactionInfo")
            val i3: Int = lastIndex + 15
            index = i3 % 128
        }
        var extracted: TransactionInfo? = value as TransactionInfo?
        if (extracted == null) {
            // A placeholder is used instead of null, so invoke keeps its non-null return type.
            extracted = TransactionInfo.createEmptyTransaction()
            val callbacks: ComponentCallbacks = activity
            // RemoteLoggerLookup asks the activity's Koin scope for a RemoteLogger with no
            // qualifier or parameters.
            resolveLogger(lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerLookup(callbacks, null, null)))
                .remoteLogMessage("Found null value of type [" + TransactionInfo::class.java + "]")
            L.e("Found null value of type [" + TransactionInfo::class.java + "]")
            if (finishOnMissing) {
                val i3: Int = index + 45
                lastIndex = i3 % 128
                // finish, startActivity and then overridePendingTransition run in that order so
                // the slide-up animation applies to this switch.
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource(R.string.common_error_generic),
                        showCloseButton = true
                    )
                )
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
        return extracted
    }

    private fun resolveLogger(lazyLogger: Lazy<RemoteLogger>): RemoteLogger {
        val aware: Int = index + 3
        lastIndex = aware % 128
        // Reading value runs the caller's lookup. Each miss builds a fresh Lazy, so the logger is
        // not cached between calls.
        val instruction: RemoteLogger = lazyLogger.value
        val i3: Int = lastIndex + 93
        index = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return instruction
    }

    companion object {
        private var lastIndex: Int = 1

        private var index: Int = 0
    }
}
