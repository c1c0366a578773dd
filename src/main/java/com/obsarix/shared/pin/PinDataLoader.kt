/*
 * Reads the PIN request data from the owner activity's "pin_data" intent extra. When that extra is
 * absent, it logs the gap both locally and remotely. It can also replace the screen with a generic
 * error page. Either way it still returns a default GetPin request, so callers never get null.
 */
package com.obsarix.shared.pin

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.models.HeaderData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.inject

class PinDataLoader(
    private val activity: Activity,
    private val showErrorScreen: Boolean,
    private val owner: PinAuthenticationActivity,
) : () -> PinAuthenticationActivity.PinAuthenticationData {

    override fun invoke(): PinAuthenticationActivity.PinAuthenticationData =
        owner.intent.getParcelableExtra<PinAuthenticationActivity.PinAuthenticationData>("pin_data")
            ?: run {
                // Missing intent data: fall back to a plain PIN request and report it
                val emptyData = PinAuthenticationActivity.PinAuthenticationData(
                    HeaderData(),
                    PinAuthenticationFlow.GetPin,
                    AnalyticsScreen.Undefined,
                )
                // The logger is injected lazily from Koin, so it is only resolved on this
                // missing-data path.
                val remoteLogger: RemoteLogger by activity.inject()
                remoteLogger.remoteLogMessage(
                    "Found null value of type [${PinAuthenticationActivity.PinAuthenticationData::class.java}]"
                )
                L.e("Found null value of type [${PinAuthenticationActivity.PinAuthenticationData::class.java}]")

                // finish() runs before startActivity, so the broken PIN screen closes while the
                // error page slides up over it. The caller still receives the default data and
                // must cope with a finishing activity.
                if (showErrorScreen) {
                    activity.finish()
                    activity.startActivity(
                        GeneralErrorActivity.newInstance(
                            activity,
                            TextResource(R.string.common_error_generic),
                            showCloseButton = true,
                        )
                    )
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
                emptyData
            }
}
