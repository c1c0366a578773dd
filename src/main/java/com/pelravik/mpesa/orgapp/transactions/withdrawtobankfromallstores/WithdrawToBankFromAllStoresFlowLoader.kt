/*
 * Works as a no-argument function returning the flow, so callers get it by invoking the loader.
 * The intent comes from withdrawActivity, while logging, finishing and starting the error screen
 * go through activity.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.getKoinScope

// Reads the flow from the activity's intent; when it is missing, logs it, falls back to Regular
// and, if requested, replaces the screen with the generic error.
class WithdrawToBankFromAllStoresFlowLoader(
    private val activity: Activity,
    private val showErrorAndFinish: Boolean,
    private val withdrawActivity: WithdrawToBankFromAllStoresActivity,
) : () -> WithdrawToBankFromAllStoresFlow {

    /**
     * The key must match the one used when this screen was started; a missing extra gives null and
     * takes the fallback branch.
     */
    override fun invoke(): WithdrawToBankFromAllStoresFlow = withdrawActivity.intent.let { intent ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and above use the class-checked overload; older versions only have the
            // untyped one.
            intent.getParcelableExtra(
                "withdraw_to_bank_from_all_stores_flow_key",
                WithdrawToBankFromAllStoresFlow::class.java
            )
        } else {
            intent.getParcelableExtra<WithdrawToBankFromAllStoresFlow>("withdraw_to_bank_from_all_stores_flow_key")
        }
    } ?: run {
        val nullClass = WithdrawToBankFromAllStoresFlow::class.java
        // The logger is resolved from the activity's Koin scope only on this failure path; the
        // lazy is created and read at once, so it caches nothing.
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { activity.getKoinScope().get<RemoteLogger>() }.value
            .remoteLogMessage("Found null value of type [$nullClass]")
        L.e("Found null value of type [$nullClass]")
        // When set, the activity is finished and the generic error screen opens with
        // finishOnClose; the transition call after startActivity makes it slide up.
        if (showErrorAndFinish) {
            activity.finish()
            activity
                .startActivity(
                    GeneralErrorActivity.newInstance(
                        context = activity,
                        description = TextResource(R.string.common_error_generic),
                        finishOnClose = true
                    )
                )
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
        // Regular is returned even when the error screen is shown, so the caller always gets a
        // flow; its transaction type stays UNDEFINED.
        WithdrawToBankFromAllStoresFlow.Regular()
    }
}
