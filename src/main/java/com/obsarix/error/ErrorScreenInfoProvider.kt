/*
 * Reads the ErrorScreenInfo that GeneralErrorActivity received in its intent under
 * bundle_error_info. When that is absent, it puts a generic error in its place and logs the gap
 * both remotely and locally. If finishOnMissing is set, it also closes the activity and launches a
 * fresh generic error screen.
 */
package com.obsarix.error

import android.app.Activity
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

class ErrorScreenInfoProvider(
    private val activity: Activity,
    private val finishOnMissing: Boolean,
    private val receiver: GeneralErrorActivity,
) : Function0<GeneralErrorActivity.ErrorScreenInfo> {
    override fun invoke(): GeneralErrorActivity.ErrorScreenInfo {
        var parcelableExtra = receiver.intent
            .getParcelableExtra<GeneralErrorActivity.ErrorScreenInfo>("bundle_error_info")
        if (parcelableExtra == null) {
            // No error info in the intent: fall back to a generic error and report it
            parcelableExtra = GeneralErrorActivity.ErrorScreenInfo(
                description = TextResource.invoke(R.string.common_error_generic),
                isGenericError = true,
            )
            // The logger is looked up in the activity's Koin scope only on this missing-info path,
            // when value is read on the next line.
            val remoteLogger = lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                RemoteLoggerResolver(activity, null, null),
            )
            remoteLogger.value.remoteLogMessage(
                "Found null value of type [${GeneralErrorActivity.ErrorScreenInfo::class.java}]"
            )
            L.e("Found null value of type [${GeneralErrorActivity.ErrorScreenInfo::class.java}]")
            // The fallback is still returned to the caller even when the activity is being
            // finished here.
            if (finishOnMissing) {
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource.invoke(R.string.common_error_generic),
                        isGenericError = true,
                    )
                )
                // This applies to the startActivity just above: slide_up for the entering screen
                // and no_anim for the leaving one.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
        // The result is non-null in both branches.
        return parcelableExtra
    }
}
