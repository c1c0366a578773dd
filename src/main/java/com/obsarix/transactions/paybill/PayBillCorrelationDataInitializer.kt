/*
 * Reads the CorrelationData parcelable from the pay bill activity's intent and returns it, or null
 * when it is absent. When the value is missing, it logs the problem both remotely and locally. If
 * finishOnError is set, it also closes the host activity and opens the generic error screen with a
 * slide-up transition. Callers still receive null in that case and must handle it themselves.
 */
package com.obsarix.transactions.paybill

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

internal class PayBillCorrelationDataInitializer(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val payBillActivity: PayBillActivity
) : () -> CorrelationData? {
    override fun invoke(): CorrelationData? {
        val intent = payBillActivity.intent
        // API 33 added a typed getParcelableExtra overload, and the untyped one is deprecated from
        // then on, so the call branches on the SDK level.
        val parcelableExtra: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("correlation_data_key", CorrelationData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("correlation_data_key")
        }
        val correlationData = parcelableExtra as CorrelationData?

        if (correlationData == null) {
            val errorMessage = "Found null value of type [${CorrelationData::class.java}]"
            // The logger is resolved from Koin only inside this null branch, so a normal launch
            // does no lookup.
            val lazyLogger = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                KoinRemoteLoggerProvider(activity).invoke()
            }
            resolveLogger(lazyLogger).remoteLogMessage(errorMessage)
            L.e(errorMessage)

            if (finishOnError) {
                with(activity) {
                    // finish is called before startActivity, and overridePendingTransition then
                    // sets the animation for that switch to the error screen.
                    finish()
                    startActivity(
                        GeneralErrorActivity.newInstance(
                            activity,
                            TextResource(R.string.common_error_generic),
                            showCloseButton = true
                        )
                    )
                    overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
        }

        return correlationData
    }
    companion object {
        private fun resolveLogger(lazy: Lazy<RemoteLogger>): RemoteLogger = lazy.value

    }
}
