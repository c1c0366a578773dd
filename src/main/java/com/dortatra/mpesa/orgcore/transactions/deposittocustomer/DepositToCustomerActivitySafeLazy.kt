/*
 * Resolves the deposit flow, returning the intent extra when present, otherwise logging the
 * absence both remotely and locally. It then may close the screen behind a generic error page, and
 * returns a RegularFlow default either way. The intent is read from depositActivity, while
 * finishing and navigation act on activity.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.inject

/**
 * Reads the deposit flow from the intent; when it is missing, reports it, optionally shows the
 * generic error screen and falls back to the regular flow.
 */
class DepositToCustomerActivitySafeLazy(
	private val activity: Activity,
	private val shouldFinish: Boolean,
	private val depositActivity: DepositToCustomerActivity
) : () -> DepositToCustomerFlow? {
	@Suppress("RemoveExplicitTypeArguments")
	override fun invoke() =
			depositActivity.intent.getParcelableExtra<DepositToCustomerFlow>("deposit_to_customer_flow_key") ?: run {
				// Koin's inject is lazy, so the logger is resolved only on this missing-extra
				// path.
				val remoteLogger: RemoteLogger by activity.inject()

				val nullValueFoundErrorMessage =
					"Found null value of type [" + DepositToCustomerFlow::class.java + "]"
				remoteLogger.remoteLogMessage(nullValueFoundErrorMessage)
				L.e(nullValueFoundErrorMessage)

				// Even when the activity finishes here, the RegularFlow below is still returned to
				// the caller.
				if (shouldFinish) {
					activity.apply {
						finish()
						startActivity(
							GeneralErrorActivity.newInstance(
								this,
								TextResource(R.string.common_error_generic),
								showCloseButton = true
							)
						)
						// Applies the slide_up enter animation to the error page, paired with
						// no_anim for the exit.
						overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
					}
				}
				DepositToCustomerFlow.RegularFlow()
			}
}
