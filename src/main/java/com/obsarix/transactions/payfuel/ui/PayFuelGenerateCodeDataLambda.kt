/*
 * Reads the generate-code data from the fragment's arguments. On API 33 and above it uses the
 * typed getParcelable, and below that the deprecated form. When the value is missing, it logs the
 * failure both remotely and locally. If finishOnError is set, it also closes the host activity and
 * opens the generic error screen. The caller then gets default data instead of null.
 */
package com.obsarix.transactions.payfuel.ui

import android.os.Build
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.payfuel.ui.PayFuelGenerateCodeFragment.GenerateFuelCodeData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * Reads the [GenerateFuelCodeData] from the fragment arguments. When it is missing, the failure is logged,
 * the error screen is optionally shown and default data is returned.
 */
class PayFuelGenerateCodeDataLambda(
    private val host: Fragment,
    private val finishOnError: Boolean,
    private val fragment: PayFuelGenerateCodeFragment
) : Function0<GenerateFuelCodeData> {
    /**
     * The safe call turns a missing arguments bundle into null, so that case follows the same path
     * as a missing key.
     */
    override fun invoke(): GenerateFuelCodeData = fragment.arguments?.run {
        when {
            Build.VERSION.SDK_INT >= 33 -> getParcelable("GENERATE_CODE_DATA_KEY", GenerateFuelCodeData::class.java)
            else -> @Suppress("DEPRECATION") getParcelable<GenerateFuelCodeData>("GENERATE_CODE_DATA_KEY")
        }
    }.apply {
        // apply returns its receiver unchanged, so the elvis below still sees null after the
        // logging and the error screen.
        if (this == null) {
            "Parcelable with null value of type [${GenerateFuelCodeData::class.java}]".also { msg ->
                lazy(LazyThreadSafetyMode.SYNCHRONIZED, PayFuelRemoteLoggerLazyLambda(host, null, null))
                    .logger().remoteLogMessage(msg)
                L.e(msg)
            }
            // host.activity can be null when the fragment is detached; in that case nothing is
            // finished or started.
            if (finishOnError) host.activity?.apply {
                finish()
                host.startActivity(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        message = TextResource(R.string.common_error_generic),
                        showCloseButton = true,
                    )
                )
                // Called after startActivity so that the slide-up animation applies to this
                // launch.
                overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
    } ?: GenerateFuelCodeData(
        AnalyticsScreen.Undefined,
        TextResource.empty,
        TextResource.empty,
        "",
        10L,
    )

    companion object {

        // Each read resolves the logger through Koin, because a new lazy is created for every
        // failure.
        private fun Lazy<RemoteLogger>.logger(): RemoteLogger = value
    }
}
