/*
 * Reads the QRCodeFlow parcelable extra from the host activity's intent, using the typed
 * getParcelableExtra overload on API 33 and later and the deprecated one below that. When the
 * extra is absent, it substitutes a Home flow, logs the problem both remotely and locally, and, if
 * finishOnMissing is set, closes the activity and opens the generic error screen.
 */
package com.obsarix.qrCode.ui

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.qrCode.model.QRCodeFlow
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

class QrCodeFlowProvider(
    private val activity: Activity,
    private val finishOnMissing: Boolean,
    private val host: QrCodeActivity
) : () -> QRCodeFlow {
    override fun invoke(): QRCodeFlow {
        val intent = host.intent
        var value = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("QRCODE_FLOW", QRCodeFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<QRCodeFlow>("QRCODE_FLOW")
        }

        // Missing extra: fall back to the home flow, report it and optionally show the error screen
        if (value == null) {
            value = QRCodeFlow.Home()
            val missingMessage = "Found null value of type [${QRCodeFlow::class.java}]"
            // RemoteLoggerProvider resolves the logger from activity's Koin scope with no
            // qualifier or parameters. Reading value straight away makes the lookup happen here.
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerProvider(activity, null, null))
                .value
                .remoteLogMessage(missingMessage)
            L.e(missingMessage)
            if (finishOnMissing) {
                // The Home fallback is still returned after finish, so the caller gets a flow even
                // while the activity closes.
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
        }
        return value
    }
}
