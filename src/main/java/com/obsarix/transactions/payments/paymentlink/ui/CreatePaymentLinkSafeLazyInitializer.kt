/*
 * Reads the payment-link flow from the owner's intent extras. When the extra is missing, it logs
 * the gap both remotely and locally, and it may close the activity and open the generic error
 * screen. It then returns the regular flow, so callers never get null even though the return type
 * allows it.
 */
package com.obsarix.transactions.payments.paymentlink.ui

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.CreatePaymentLinkFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

class CreatePaymentLinkSafeLazyInitializer(
  private val activity: Activity,
  private val showErrorOnNull: Boolean,
  private val owner: CreatePaymentLinkActivity
) : () -> CreatePaymentLinkFlow? {

  override fun invoke(): CreatePaymentLinkFlow? {
    return owner.intent.getParcelableExtra("create_payment_link_flow_key")
      ?: run {
        // Missing flow: report it, optionally show the generic error screen, and fall back to the regular flow
        val remoteLogger: RemoteLogger by lazy(
          LazyThreadSafetyMode.SYNCHRONIZED,
          CreatePaymentLinkRemoteLoggerInitializer(activity, null, null)
        )
        // The first access here resolves the logger from Koin through the lazy initializer.
        remoteLogger.remoteLogMessage("Found null value of type [${CreatePaymentLinkFlow::class.java}]")
        L.e("Found null value of type [${CreatePaymentLinkFlow::class.java}]")
        if (showErrorOnNull) {
          activity.finish()
          activity.startActivity(
            GeneralErrorActivity.newInstance(
              activity,
              TextResource(R.string.common_error_generic),
              showCloseButton = true
            )
          )
          // Applies the slide-up animation to the error screen's entry while the finishing
          // activity stays still.
          activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
        CreatePaymentLinkFlow.RegularFlow
      }
  }
}
