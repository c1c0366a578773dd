/*
 * Replaces only the shared error observer's invalid-account handling and inherits everything else.
 * It builds an AccountInvalid account-error intent from the given texts and starts it for result
 * with request code 10. When no intent is returned, nothing is shown.
 */
package com.dortatra.mpesa.orgcore.login

import androidx.fragment.app.FragmentActivity
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.ixvoza.mpesa.sharedui.R

class OrgCommonErrorHandlingObserver(
    activity: FragmentActivity,
    listener: ((errorState: ErrorState) -> Unit)? = null,
    sessionArguments: SessionArguments? = null
) : CommonErrorHandlingObserver(activity, listener, sessionArguments) {

    override fun handleInvalidAccount(text: String?, subText: String?) {
        activityProvider.getAccountErrorIntent(
            activity,
            ErrorType.AccountError.AccountInvalid,
            text = text,
            subText = subText
        )?.let { intent ->
            activity.startActivityForResult(intent, 10)
            // This call follows startActivityForResult, so the slide-up animation applies to that
            // launch.
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
    }
}
