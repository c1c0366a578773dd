/*
 * Supplies the RequestTermLoanInfo extra stored under request_term_loans_flow_key for lazy
 * initialisation. When the extra is missing, it builds a placeholder from an empty loan offer,
 * placeholder credit info and a blank lender, so invoke never returns null.
 */
package com.obsarix.termloans.ui.activities

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.termloans.model.RequestTermLoanInfo
import com.obsarix.termloans.model.SimpleLenderInfo
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.termloans.CreditInfo
import com.dortatra.mpesa.commons.model.termloans.LoanOffer
import org.koin.android.ext.android.inject

class RequestTermLoanActivitySafeLazy(
  private val activity: Activity,
  private val finishOnError: Boolean,
  private val requestActivity: RequestTermLoanActivity
) : Function0<RequestTermLoanInfo?> {
  public override fun invoke(): RequestTermLoanInfo? {
    var dataClass: RequestTermLoanInfo? =
        requestActivity.getIntent().getParcelableExtra("request_term_loans_flow_key")
    if(dataClass == null) {
      dataClass = RequestTermLoanInfo(LoanOffer.createEmptyLoanOffer(), CreditInfo(0.0, ""),
            SimpleLenderInfo())
      // Logs the missing extra remotely, through an injected RemoteLogger, and locally, whether or
      // not the screen is then closed.
      activity.inject<RemoteLogger>().value
          .remoteLogMessage("Found null value of type [${RequestTermLoanInfo::class.java}]")
      L.e("Found null value of type [${RequestTermLoanInfo::class.java}]")
      // With finishOnError, the activity finishes and the generic error screen starts with a close
      // button. The new screen slides up over an outgoing screen that stays still.
      if(finishOnError) {
        activity.finish()
        activity.startActivity(GeneralErrorActivity.newInstance(activity,
            TextResource.invoke(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
            showCloseButton = true))
        activity.overridePendingTransition(com.ixvoza.mpesa.sharedui.R.anim.slide_up,
            com.ixvoza.mpesa.sharedui.R.anim.no_anim)
      }
    }

    return dataClass;
  }
}
