/*
 * Reads the InitiationType stored in the details activity's intent under "initialization_type",
 * and defaults to InitiationType.MANUAL when nothing is there. On a miss it logs remotely, through
 * a RemoteLogger resolved lazily from the activity's Koin scope, and locally through L. It can
 * then finish the activity and open the generic error screen. The key is a lowercase name rather
 * than the type's simple name, so whoever builds the intent must use that exact string.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.app.Activity
import android.content.ComponentCallbacks
import android.os.Build
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

/**
 * finishOnMissing decides whether a missing extra ends the screen or is only logged.
 */
class InitiationTypeExtractor(
    private val activity: Activity,
    private val finishOnMissing: Boolean,
    private val detailsActivity: TransactionDetailsActivity
) : Function0<InitiationType> {

    public override fun invoke(): InitiationType {
        val intent = detailsActivity.intent
        val initiationType: Parcelable?
        if (Build.VERSION.SDK_INT >= 33) {
            val i1: Int = lastIndex + 7
            index = i1 % 128
            if (i1 % 2 == 0) {
                initiationType = intent.getParcelableExtra("initialization_type", InitiationType::class.java)
                val check: Int = 98 / 0
            } else {
                initiationType = intent.getParcelableExtra("initialization_type", InitiationType::class.java)
            }
        } else {
            initiationType = intent.getParcelableExtra("initialization_type")
        }
        // Null means there is no extra under the key. The untyped result is cast, so a Parcelable
        // of another class would fail here with ClassCastException.
        var type: InitiationType? = initiationType as InitiationType?
        if (type == null) {
            // MANUAL is the value returned to the caller, whether or not the activity is then
            // finished.
            type = InitiationType.MANUAL
            val callbacks: ComponentCallbacks = activity
            // RemoteLoggerLookup3 performs the Koin lookup with a null qualifier and null
            // parameters. The SYNCHRONIZED lazy is read straight away inside resolveLogger.
            resolveLogger(lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerLookup3(callbacks, null, null)))
                .remoteLogMessage("Found null value of type [" + InitiationType::class.java + "]")
            L.e("Found null value of type [" + InitiationType::class.java + "]")
            if (finishOnMissing) {
                // The activity is finished, so closing the error screen does not lead back to a
                // details view that has no initiation type.
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource(R.string.common_error_generic),
                        showCloseButton = true
                    )
                )
                // overridePendingTransition applies to the transition just requested, so it must
                // come after startActivity and finish.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                val i1: Int = index + 55
                lastIndex = i1 % 128
            }
        }
        // type is non-null on every path: either the extra or MANUAL.
        return type
    }

    private fun resolveLogger(lazyLogger: Lazy<RemoteLogger>): RemoteLogger {
        val i1: Int = index + 63
        lastIndex = i1 % 128
        val i2: Int = i1 % 2
        val instruction: RemoteLogger = lazyLogger.value
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i: Int = lastIndex + 95
        index = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return instruction
    }

    companion object {
        private var lastIndex: Int = 0

        private var index: Int = 1
    }
}
