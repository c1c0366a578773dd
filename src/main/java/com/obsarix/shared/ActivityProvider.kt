/*
 * Provides the app's navigation targets, so callers ask this interface for an Intent or Fragment
 * instead of naming screens directly. Most methods have a default body that returns null, so an
 * implementation overrides only the destinations it supports, and callers must treat null as no
 * screen to start. Six methods have no body, and every implementation must supply them. A few
 * defaults build concrete screens here: the FAQ fragment, home, switch account, not-whitelisted
 * account error and overdraw opt-in.
 */
package com.obsarix.shared

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.obsarix.duebills.model.DueBillData
import com.obsarix.error.AccountErrorActivity
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.faqs.ui.FaqsFragment
import com.obsarix.home.flow.HomeFlow
import com.obsarix.home.model.HomeData
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.HomeActivity
import com.obsarix.login.LoginActivity
import com.obsarix.login.signin.model.SignInFlow
import com.obsarix.model.requestmoney.RequestMoneyInfo
import com.obsarix.onboarding.OnboardingActivity
import com.obsarix.overdraw.optin.ui.OverdrawOptInActivity
import com.obsarix.payments.model.PaymentInfo
import com.obsarix.qrCode.model.QRCodeFlow
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel
import com.obsarix.shared.extensions.withFinishAffinity
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.flows.BusinessWithdrawalFlow
import com.obsarix.transactions.flows.MoveMoneyFlow
import com.obsarix.transactions.flows.PayCustomerFlow
import com.obsarix.transactions.flows.SendToBusinessFlow
import com.obsarix.transactions.flows.WithdrawAtAgentFlow
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.duebills.DueBill
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.session.SessionArguments

@Suppress("unused")
interface ActivityProvider {

    /**
     * Builds a new FaqsFragment on every call and passes showModal straight to its factory.
     */
    fun getFaqsFragment(showModal: Boolean): Fragment = FaqsFragment.newInstance(showModal)

    /**
     * When no homeData is passed, a default-constructed HomeData is sent, so callers with no
     * special home state need only the context.
     */
    fun getHomeIntent(context: Context, homeData: HomeData = HomeData()): Intent {
        return HomeActivity.newIntent(context, homeData)
    }

    /**
     * Chooses by whether any user is already logged in: true leads to the login screen and false
     * to onboarding, with true passed as the second argument to either factory. For example,
     * hasLoggedUsers=false returns the OnboardingActivity intent.
     */
    fun getSwitchAccountActionIntent(
        context: Context,
        hasLoggedUsers: Boolean,
        errorType: ErrorType? = null
    ): Intent = if (hasLoggedUsers) {
        LoginActivity.newInstance(context, true)
    } else {
        OnboardingActivity.newIntent(context, true)
    }

    fun getTermsAndConditionsIntent(context: Context, externalNavigationData: ExternalNavigationData?= null): Intent? = null

    fun getActivationScreen(context: Context, sessionArguments: SessionArguments): Intent? = null

    fun getSimReplacementIntent(context: Context): Intent? = null

    fun getSecurityQuestionsIntent(context: Context): Intent? = null

    fun getUpdateChildAccountIntent(context: Context, correlationData: CorrelationData?): Intent? = null

    /**
     * paymentInfo and notification are required, while initiationType defaults to MANUAL and needs
     * passing only when the request starts some other way.
     */
    fun getPaymentRequestIntent(
        context: Context,
        showAsModal: Boolean,
        paymentInfo: PaymentInfo,
        notification: Notification,
        initiationType: InitiationType = InitiationType.MANUAL
    ): Intent? = null

    fun getWithdrawAtAgentIntent(context: Context, withdrawAtAgentFlow: WithdrawAtAgentFlow): Intent? = null

    /**
     * Both extra arguments are optional: sessionArguments defaults to null and bySmartKey to
     * false.
     */
    fun getUnlockAccount(
        context: Context,
        sessionArguments: SessionArguments? = null,
        bySmartKey: Boolean = false
    ): Intent? = null

    fun getDueBillsIntent(context: Context, dueBillData: DueBillData): Intent? = null

    /**
     * This method has no default body, so every implementation must return a non-null Intent for
     * the due bill details screen.
     */
    fun getDueBillDetailsIntent(context: Context, dueBill: DueBill): Intent

    fun getMySpendIntent(context: Context, flow: HomeFlow.MySpendFlow): Intent? = null

    fun getNotificationsActivityIntent(context: Context): Intent? = null

    fun getSendToBusinessIntent(context: Context, sendToBusinessFlow: SendToBusinessFlow): Intent? = null

    fun getSendMoneyIntent(context: Context, sendMoneyFlow: MoveMoneyFlow): Intent? = null

    fun getQrCodeSendMoneyIntent(context: Context, sendMoneyFlow: MoveMoneyFlow.SendMoneyFlow): Intent? = null

    fun getSayThanksActivityIntent(
        context: Context,
        transactionInfo: TransactionInfo,
        initiationType: InitiationType,
        notificationID: String?
    ): Intent? = null

    fun getSellFuelActivity(
        context: Context,
        initiationType: InitiationType,
        fuelCode: String? = null
    ): Intent? = null

    fun getTravellerActivity(context: Context): Intent? = null


    // devsettings
    fun getDevSettingsActivity(context: Context): Intent? = null

    // Account Errors

    fun getFrozenAccountIntent(context: Context, text: String? = null, subText: String? = null): Intent

    fun getAccountIdentityNotValidatedErrorIntent(context: Context): Intent? = null

    /**
     * By default the screen is a blocked screen with bottom actions. bottomAction is forwarded
     * under the parameter name bottomActions, and the built intent goes through withFinishAffinity
     * before it is returned.
     */
    fun getNotWhiteListedAccountIntent(
        context: Context,
        accountError: ErrorType.AccountError,
        isBlockedScreen: Boolean = true,
        bottomAction: Boolean = true
    ): Intent =
        AccountErrorActivity.createIntent(context, accountError, isBlockedScreen, bottomActions = bottomAction).withFinishAffinity()

    fun getSuspendAccountIntent(
        context: Context,
        fromLogin: Boolean = false,
        text: String? = null,
        subText: String? = null
    ): Intent? = null

    fun getInvalidMsisdnErrorIntent(context: Context, accountError: ErrorType.AccountError): Intent? = null
    fun getInvalidMsisdnSmsChannelErrorIntent(context: Context, accountError: ErrorType.AccountError): Intent? = null

    fun getMsisdnLimitationErrorIntent(context: Context): Intent? = null

    /**
     * Every flag after accountError is optional and defaults to false or null, so only context and
     * accountError are needed. bottomActions is a nullable Boolean, so null is a third state apart
     * from true and false.
     */
    fun getAccountErrorIntent(
        context: Context,
        accountError: ErrorType.AccountError,
        fromLogin: Boolean = false,
        switchAccount: Boolean = false,
        text: String? = null,
        subText: String? = null,
        bottomActions: Boolean? = null
    ): Intent? = null

    fun getUnexpectedErrorIntent(context: Context, accountError: ErrorType.AccountError): Intent? = null


    /**
     * This method has no default body, so every implementation must build the request details
     * intent. shouldReject defaults to false and initiationType to MANUAL.
     */
    fun getRequestMoneyDetailsIntent(
        context: Context,
        requestMoneyInfo: RequestMoneyInfo,
        isModal: Boolean,
        requestMoneyId: String?,
        shouldReject: Boolean = false,
        initiationType: InitiationType = InitiationType.MANUAL
    ): Intent

    /**
     * This method has no default body, and requestMoneyId may be null, so implementations must
     * handle a missing id.
     */
    fun getRequestMoneyCheckIntent(context: Context, requestMoneyId: String?): Intent

    fun getPayCustomerIntent(context: Context, payCustomerFlow: PayCustomerFlow): Intent? = null

    /**
     * This method has no body even though it returns a nullable Intent, so each implementation
     * must define it but may still return null. qrCodeFlow may also be null.
     */
    fun getPayWithMpesaActivity(
        context: Context, qrCodeFlow: QRCodeFlow?,
        qrCodeType: AbstractScanQrCodeViewModel.QrCodeTransaction
    ): Intent?

    fun getBusinessWithdrawalIntent(context: Context, businessWithdrawalFlow: BusinessWithdrawalFlow): Intent? = null

    /**
     * isNewUser has no default, so every caller must say whether the account error concerns a new
     * user.
     */
    fun getMaliciousUserRequestErrorIntent(context: Context, accountError: ErrorType.AccountError, isNewUser: Boolean): Intent? = null

    fun getMpesaAlreadyActiveActivity(context: Context): Intent? = null

    fun getRevertTransactionIntent(context: Context, revertTransactionData: RevertTransactionData): Intent? = null

    fun getOverdrawDashboardIntent(context: Context, avoidInitialRequest: Boolean = false): Intent? = null

    /**
     * Builds the opt-in intent directly, passing showAsModal by name, with a default of false.
     */
    fun getOverdrawOptInActivity(context: Context, initiationType: InitiationType = InitiationType.MANUAL, showAsModal: Boolean = false): Intent =
        OverdrawOptInActivity.createIntent(context, showAsModal = showAsModal)

    /**
     * This method has no default body, so every implementation must return a non-null sign-in
     * Intent. Both externalNavigationData and signInFlow are optional.
     */
    fun getSignInIntent(
        context: Context,
        externalNavigationData: ExternalNavigationData? = null,
        signInFlow: SignInFlow? = null
    ): Intent
}
