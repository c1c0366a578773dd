/*
 * Supplies the PayTermLoanInfo extra from the activity's intent for lazy initialisation. When the
 * extra is absent, it substitutes a placeholder built from empty loan details and a blank lender,
 * so the returned value is never null.
 */
package com.obsarix.termloans.ui.activities

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.termloans.model.PayTermLoanInfo
import com.obsarix.termloans.model.SimpleLenderInfo
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.termloans.LoanDetails
import org.koin.android.ext.android.inject

internal class PayTermLoanActivitySafeLazy(
  private val activity: Activity,
  private val finishOnError: Boolean,
  private val payActivity: PayTermLoanActivity
) : Function0<PayTermLoanInfo?> {
  public override fun invoke(): PayTermLoanInfo? {
    var dataClass: PayTermLoanInfo? = payActivity.getIntent().getParcelableExtra("pay_term_loans_info_key")
    if(dataClass == null) {
      dataClass = PayTermLoanInfo(LoanDetails.createEmptyLoanDetails() ,
          SimpleLenderInfo())
      // The missing extra is reported both remotely and to the local log before any recovery.
      activity.inject<RemoteLogger>().value
          .remoteLogMessage("Found null value of type [${PayTermLoanInfo::class.java}]")
      L.e("Found null value of type [${PayTermLoanInfo::class.java}]")
      // When finishOnError is set, the activity closes and the generic error screen opens with a
      // close button. That screen slides up while the outgoing screen has no animation.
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
