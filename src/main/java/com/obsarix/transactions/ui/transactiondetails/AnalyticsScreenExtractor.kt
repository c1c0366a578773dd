/*
 * Reads the AnalyticsScreen passed in the details activity's intent, and falls back to
 * AnalyticsScreen.Undefined when it is absent. A missing value is reported twice: to a
 * RemoteLogger that Koin resolves from the activity, and to the local L log. When finishOnMissing
 * is set, the activity is also closed and replaced by the generic error screen. The caller still
 * receives Undefined in that case, so it must cope with a screen that is already finishing.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.app.Activity
import android.content.ComponentCallbacks
import android.os.Build
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

/**
 * As a Function0, an instance can stand wherever a () -> AnalyticsScreen is expected. The intent
 * is read from detailsActivity, while logging and navigation go through activity.
 */
class AnalyticsScreenExtractor(
    private val activity: Activity,
    private val finishOnMissing: Boolean,
    private val detailsActivity: TransactionDetailsActivity
) : Function0<AnalyticsScreen> {

    public override fun invoke(): AnalyticsScreen {
        val intent = detailsActivity.intent
        // API 33 added the class-checked getParcelableExtra overload; older releases only offer
        // the untyped call, whose result is cast below.
        val intentExtra: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("AnalyticsScreen", AnalyticsScreen::class.java)
        } else {
            intent.getParcelableExtra("AnalyticsScreen")
        }
        // A missing extra gives null here. On the untyped path, a Parcelable of another class
        // stored under the same key would make this cast throw ClassCastException.
        var screen: AnalyticsScreen? = intentExtra as AnalyticsScreen?
        if (screen == null) {
            screen = AnalyticsScreen.Undefined
            val callbacks: ComponentCallbacks = activity
            // The lazy is built and read at once, so the Koin lookup runs on every miss, with
            // activity serving as the ComponentCallbacks whose scope is searched.
            resolveLogger(lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerLookup2(callbacks, null, null)))
                .remoteLogMessage("Found null value of type [" + AnalyticsScreen::class.java + "]")
            L.e("Found null value of type [" + AnalyticsScreen::class.java + "]")
            if (finishOnMissing) {
                val i1: Int = index + 93
                lastIndex = i1 % 128
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource(R.string.common_error_generic),
                        showCloseButton = true
                    )
                )
                // This follows startActivity so that the error screen slides up while the closing
                // activity stays still.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
        val i1: Int = index + 25
        lastIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        // Undefined is returned even after the activity has been finished.
        return screen
    }

    private fun resolveLogger(lazyLogger: Lazy<RemoteLogger>): RemoteLogger {
        val i1: Int = index + 43
        lastIndex = i1 % 128
        val i2: Int = i1 % 2
        val value: RemoteLogger = lazyLogger.value
        if (i2 != 0) {
            val check: Int = 50 / 0
        }
        return value
    }

    companion object {
        private var lastIndex: Int = 0

        private var index: Int = 1
    }
}
