/*
 * Adapts the shared login flow to organisation sessions. It builds validation arguments from the
 * repository's current operator and organisation, saves an updated MSISDN, and redirects the PIN
 * screen to an incorrect-account finish. It also reroutes pending roll-up deep links aimed at
 * transaction validation to a roll-up-all-stores intent before the base class handles navigation.
 * Argument updates and the biometric toggles do nothing here.
 */
package com.dortatra.mpesa.orgcore.login.viewmodel

import android.content.Context
import android.os.Parcelable
import com.obsarix.deeplink.IDeepLinkHelper
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.login.shared.LoginViewModel
import com.obsarix.login.shared.LoginViewModel.LoginScreen
import com.obsarix.notifications.NotificationData
import com.obsarix.onboarding.AbstractOnboardingErrorHandler
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.deeplink.DeepLinkHelper
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.transactions.rollupallstores.RollUpAllStoresHelper
import kotlinx.coroutines.runBlocking

class OrgLoginViewModel(
    private val repository: OrgSessionRepository,
    kycErrorHandler: AbstractOnboardingErrorHandler,
    overdrawRepository: AbstractOverdrawRepository,
    notificationData: NotificationData? = null,
    externalNavigationData: ExternalNavigationData? = null,
    biReporting: BIReporting,
    deepLinkHelper: IDeepLinkHelper
) : LoginViewModel(
    repository,
    kycErrorHandler,
    overdrawRepository,
    notificationData,
    externalNavigationData,
    biReporting,
    deepLinkHelper
) {
    /**
     * The fallback flag is ignored, so every call returns Org arguments from the current operator,
     * which may be null.
     */
    override fun getValidateArguments(fallback: Boolean): SessionArguments {
        return SessionArguments.Org(operator(), organisation())
    }

    override fun updateArguments(sessionArguments: SessionArguments?) {}

    override fun setBiometricsEnabled() {}

    override fun setBiometricsDisabled() {}

    /**
     * Changes the current operator object in place, setting its msisdn to the inherited
     * sessionRepository's current MSISDN, or to an empty string when that is null.
     */
    private fun operator() = repository.currentOperator?.apply { this.msisdn = this@OrgLoginViewModel.sessionRepository.getCurrentMSISDN() ?: "" }

    private fun organisation() = repository.currentOrganisation

    override fun updateMsisdn(data: String?) {
        if (data != null) {
            // Blocks the calling thread until the repository update finishes; null data skips the
            // update entirely.
            runBlocking {
                repository.updateUserMsisdn(data)
            }
        }
    }

    override fun loggedWithIncorrectAccount() {
        // Only a transition currently on ENTER_PIN moves forward to the incorrect-account finish;
        // a missing value or any other screen leaves the transition unchanged.
        _screenTransition.value?.let {
            when (it.screen) {
                LoginScreen.ENTER_PIN -> _screenTransition.value = ScreenInformation(
                    LoginScreen.FINISH_SUCCESS_WITH_INCORRECT_ACCOUNT,
                    ScreenDirection.FORWARD
                )

                else -> {}
            }
        }
    }

    override fun updateNavigationData(context: Context) {
        // With no pending deep link intent the whole block is skipped, including the base class
        // call.
        externalNavigationData?.pendingDeepLinkIntent?.let { intent ->
            intent.setExtrasClassLoader(context.getClassLoader())
            val intentParseResult: IDeepLinkHelper.IDeepLinkParseResult? =
                intent.getParcelableExtra<Parcelable>("parse_result") as? IDeepLinkHelper.IDeepLinkParseResult
            val intentClass = intent.component?.className

            if (intentClass == ValidateTransactionActivity::class.java.name && intentParseResult is DeepLinkHelper.DeepLinkParseResult.RollUp) {
                // roll-up deep links aimed at transaction validation go through the roll up all stores screen instead
                externalNavigationData?.let {
                    // The new intent replaces the pending one, carrying the same parse_result
                    // extra, or the helper's invalid-link error if the extra is absent.
                    val rollUpAllStoresIntent = RollUpAllStoresHelper.createRollUpAllStoresIntent(context, repository)
                    // make a copy of the parse result from the original
                    val rollUpAllStoresIntentParseResult: Parcelable =
                        intent.getParcelableExtra<Parcelable>("parse_result") ?: deepLinkHelper.invalidDeepLinkError as Parcelable
                    it.pendingDeepLinkIntent =
                        rollUpAllStoresIntent.putExtra("parse_result", rollUpAllStoresIntentParseResult)
                }
            }

            // The base class then works on the pending intent, which may now be the
            // roll-up-all-stores one.
            super.updateNavigationData(context)
        }
    }
}
