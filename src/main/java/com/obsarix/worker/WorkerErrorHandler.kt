/*
 * Sends errors from background work to a full-screen error activity. handleError drops null error
 * types and asks ICommonErrorsHelper for an ErrorState, stopping if there is none. It then turns
 * off fast login before choosing a screen. Only the outdated app version and unvalidated account
 * identity states open a screen, and that screen replaces the current task's back stack.
 */
package com.obsarix.worker

import android.content.Context
import android.content.Intent
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.pinhandling.IFastLoginHelper
import com.obsarix.pinhandling.IFastLoginRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.ICommonErrorsHelper
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType

class WorkerErrorHandler(
    private val sessionRepository: AbstractSessionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val activityProvider: ActivityProvider,
    private val fastLoginRepository: IFastLoginRepository? = null,
    private val fastLoginHelper: IFastLoginHelper? = null,
    private val commonErrorsHelper: ICommonErrorsHelper,
) {

    suspend fun handleError(context: Context, errorType: ErrorType?) {
        if (errorType == null) {
            L.d("Received null error type. Not proceeding")
            return
        }
        // A null state ends handling here, so fast login stays unchanged and no screen opens.
        val errorState = commonErrorsHelper.handleError(errorType = errorType) ?: return
        // This runs for every non-null state, including states that reach the else branch and open
        // no screen.
        disableFastLoginIfNeeded()
        val errorIntent = when {
            // The state is compared with equals against a newly built ErrorScreen value. This
            // screen has no close button, and pressing back closes the app.
            errorState == ErrorState.ErrorScreen(ErrorType.AppVersionOutdated) -> {
                GeneralErrorActivity.newInstance(
                    context = context,
                    description = TextResource(R.string.outdatedVersionError_descriptionText),
                    title = TextResource(R.string.outdatedVersionError_titleText),
                    image = getAttributeId(R.attr.phoneUpdateIcon),
                    analyticsScreen = AnalyticsScreen.ErrorScreen.OutdatedAppVersion,
                    showCloseButton = false,
                    closeAppOnBack = true,
                )
            }
            errorState == ErrorState.ErrorScreen(ErrorType.AccountIdentityNotValidated) -> {
                activityProvider.getAccountIdentityNotValidatedErrorIntent(context)
            }
            else -> {
                // Other error states are handled only by the fast login step and open no activity.
                null
            }
        }
        errorIntent?.let {
            // NEW_TASK lets a non-activity context start an activity; adding CLEAR_TASK leaves the
            // error screen as the task's only activity.
            context.startActivity(
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    // Turns the fast login setting off when the feature and the setting are both enabled.
    private suspend fun disableFastLoginIfNeeded() {
        if (configurationRepository.isFastLoginFeatureEnabled == false) return

        // Without an injected repository there is no setting to turn off.
        val fastLoginRepository = fastLoginRepository ?: return
        val isFastLoginSettingEnabled = fastLoginRepository.isFastLoginSettingEnabled()
        if (!isFastLoginSettingEnabled) return

        val setFastLoginDisabled = fastLoginRepository.setFastLoginDisabled()
        // A false result means the setting was not turned off, so it is only logged, with no
        // retry.
        if (!setFastLoginDisabled) {
            fastLoginHelper?.logRemoteExceptionOnFastLoginSetting()
        }
    }
}
