/*
 * Reads the CorrelationData parcelable from the buy-goods activity's intent, choosing the typed or
 * untyped getParcelableExtra by SDK level. When the extra is missing it logs a message to a
 * RemoteLogger resolved through CorrelationRemoteLoggerLookup and returns null. If finishOnNull is
 * set, it also finishes the activity and starts the generic error screen with a slide-up
 * transition.
 */
package com.obsarix.transactions.buygoods

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.functions.Function0

public class CorrelationDataInitializer(
    private val activity: Activity,
    private val finishOnNull: Boolean,
    private val buyGoodsActivity: BuyGoodsActivity,
) : Function0<CorrelationData?> {
    override fun invoke(): CorrelationData? {
        val intent = buyGoodsActivity.intent
        val value: CorrelationData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "correlation_data_key",
                    CorrelationData::class.java,
                )
            } else {
                intent.getParcelableExtra("correlation_data_key")
            }

        return value ?: run {
            val message = "Found null value of type [${CorrelationData::class.java}]"
            // The lookup resolves RemoteLogger from the activity's Koin scope with no qualifier or
            // parameters. The lazy is read on the next line, so the logger is resolved only on
            // this missing-extra path.
            val remoteLoggerLazy =
                lazy(LazyThreadSafetyMode.SYNCHRONIZED, CorrelationRemoteLoggerLookup(activity, null, null)::invoke)
            remoteLogger(remoteLoggerLazy).remoteLogMessage(message)
            L.e(message)

            if (finishOnNull) {
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource(R.string.common_error_generic),
                        dismissOnButtonClick = true,
                    ),
                )
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
            // Unlike the flow initializer, a missing extra yields null, so callers must handle an
            // absent correlation.
            null
        }
    }

    private fun remoteLogger(lazy: Lazy<RemoteLogger>): RemoteLogger = lazy.value
}
