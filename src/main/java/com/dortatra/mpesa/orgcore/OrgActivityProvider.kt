/*
 * Turns navigation requests from shared app code into Android Intents, and one Fragment, for the
 * organization app by implementing ActivityProvider. ActivityProvider and KoinComponent are both
 * interfaces, since no constructor is called, so every super call runs an interface default. The
 * org-specific overrides either call a screen's own factory or build an AccountErrorActivity
 * intent with three positional booleans. Those booleans mean the same in every call: a leading
 * flag, then the slot getAccountErrorIntent fills from fromLogin, then the slot it fills from
 * bottomActions. The only state is a lazily injected configuration repository, read only when
 * choosing the search screen.
 */
package com.dortatra.mpesa.orgcore

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.obsarix.duebills.model.DueBillData
import com.obsarix.error.AccountErrorActivity
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.home.flow.HomeFlow
import com.obsarix.home.model.HomeData
import com.obsarix.home.model.TransactionInfo
import com.obsarix.identityvalidation.IdentityValidationActivity
import com.obsarix.login.signin.model.SignInFlow
import com.obsarix.model.requestmoney.RequestMoneyInfo
import com.obsarix.overdraw.ui.activities.OverdrawDashboardActivity
import com.obsarix.payments.details.ui.PaymentDetailsActivity
import com.obsarix.payments.model.PaymentInfo
import com.obsarix.qrCode.model.QRCodeFlow
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel
import com.obsarix.search.ui.SearchTransactionActivity
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.extensions.withFinishAffinity
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.flows.BusinessWithdrawalFlow
import com.obsarix.transactions.flows.MoveMoneyFlow
import com.obsarix.transactions.flows.PayCustomerFlow
import com.obsarix.transactions.flows.SendToBusinessFlow
import com.obsarix.transactions.flows.WithdrawAtAgentFlow
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentActivity
import com.obsarix.unlockpin.UnlockPinActivity
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.ErrorType.AccountError
import com.dortatra.mpesa.commons.model.duebills.DueBill
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.activation.flow.OrgActivationFlowActivity
import com.dortatra.mpesa.orgcore.error.msisdnlimitation.MsisdnLimitationActivity
import com.dortatra.mpesa.orgcore.login.signin.SignInActivity
import com.dortatra.mpesa.orgcore.organization.stores.storedetails.StoreDetailsActivity
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.settings.SettingsActivity
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementFlow
import com.dortatra.mpesa.orgcore.simreplacement.ui.SimReplacementActivity
import com.dortatra.mpesa.orgcore.statements.OrgStatementsActivity
import com.dortatra.mpesa.orgcore.transactions.businesswithdrawal.BusinessWithdrawalActivity
import com.dortatra.mpesa.orgcore.transactions.paycustomer.PayCustomerActivity
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Declared open so a subclass can replace individual screens. getChildStoreDetailsIntent is open
 * for the same reason, because it is not part of the interface.
 */
open class OrgActivityProvider : ActivityProvider, KoinComponent {

    /**
     * inject() returns a Lazy, so nothing is looked up in Koin until .value is read. That happens
     * only in getSearchAndFilterActivity, so building this provider never needs the repository
     * registered.
     */
    private val configRepository: Lazy<OrgConfigurationRepository<*>> = inject()

    /**
     * This override and the others down to getUpdateChildAccountIntent only forward to the
     * ActivityProvider default. Their behaviour is whatever the interface declares.
     */
    override fun getDueBillsIntent(context: Context, dueBillData: DueBillData): Intent? {
        return super.getDueBillsIntent(context, dueBillData)
    }

    override fun getFaqsFragment(externalFaq: Boolean): Fragment {
        return super.getFaqsFragment(externalFaq)
    }

    override fun getHomeIntent(context: Context, homeData: HomeData): Intent {
        return super.getHomeIntent(context, homeData)
    }

    /**
     * Forwards to the KoinComponent default. inject() on the field above resolves through this
     * method, so an override here changes where the repository comes from.
     */
    override fun getKoin(): Koin {
        return super.getKoin()
    }

    override fun getMpesaAlreadyActiveActivity(context: Context): Intent? {
        return super.getMpesaAlreadyActiveActivity(context)
    }

    override fun getMySpendIntent(context: Context, mySpendFlow: HomeFlow.MySpendFlow): Intent? {
        return super.getMySpendIntent(context, mySpendFlow)
    }

    override fun getNotWhiteListedAccountIntent(context: Context, accountError: AccountError, fromLogin: Boolean, bottomActions: Boolean): Intent {
        return super.getNotWhiteListedAccountIntent(context, accountError, fromLogin, bottomActions)
    }

    override fun getNotificationsActivityIntent(context: Context): Intent? {
        return super.getNotificationsActivityIntent(context)
    }

    override fun getOverdrawOptInActivity(context: Context, initiationType: InitiationType, enableSuspendOverdraw: Boolean): Intent {
        return super.getOverdrawOptInActivity(context, initiationType, enableSuspendOverdraw)
    }

    override fun getQrCodeSendMoneyIntent(context: Context, qrCodeFlow: MoveMoneyFlow.SendMoneyFlow): Intent? {
        return super.getQrCodeSendMoneyIntent(context, qrCodeFlow)
    }

    override fun getRevertTransactionIntent(context: Context, revertTransactionData: RevertTransactionData): Intent? {
        return super.getRevertTransactionIntent(context, revertTransactionData)
    }

    override fun getSayThanksActivityIntent(context: Context, info: TransactionInfo, initiationType: InitiationType, fragmentAdapter: String?): Intent? {
        return super.getSayThanksActivityIntent(context, info, initiationType, fragmentAdapter)
    }

    override fun getSecurityQuestionsIntent(context: Context): Intent? {
        return super.getSecurityQuestionsIntent(context)
    }

    override fun getSellFuelActivity(context: Context, initiationType: InitiationType, fragmentValue: String?): Intent? {
        return super.getSellFuelActivity(context, initiationType, fragmentValue)
    }

    override fun getSendMoneyIntent(context: Context, sendMoneyFlow: MoveMoneyFlow): Intent? {
        return super.getSendMoneyIntent(context, sendMoneyFlow)
    }

    override fun getSendToBusinessIntent(context: Context, flow: SendToBusinessFlow): Intent? {
        return super.getSendToBusinessIntent(context, flow)
    }

    override fun getSwitchAccountActionIntent(
        context: Context,
        fromLogin: Boolean,
        errorType: ErrorType?
    ): Intent {
        return super.getSwitchAccountActionIntent(context,fromLogin, errorType)
    }

    override fun getTermsAndConditionsIntent(context: Context, tcData: ExternalNavigationData?): Intent? {
        return super.getTermsAndConditionsIntent(context, tcData)
    }

    override fun getTravellerActivity(context: Context): Intent? {
        return super.getTravellerActivity(context)
    }

    override fun getUpdateChildAccountIntent(context: Context, correlationData: CorrelationData?): Intent? {
        return super.getUpdateChildAccountIntent(context, correlationData)
    }

    override fun getSignInIntent(
        context: Context,
        externalNavigationData: ExternalNavigationData?,
        signInFlow: SignInFlow?
    ): Intent {
        // Only externalNavigationData reaches SignInActivity, so signInFlow has no effect on the
        // returned intent.
        return SignInActivity.newIntent(context, externalNavigationData)
    }

    override fun getUnlockAccount(context: Context, sessionArguments: SessionArguments?, bySmartKey: Boolean): Intent {
        // sessionArguments may be null and is passed on unchanged, together with bySmartKey.
        return UnlockPinActivity.newInstance(context, sessionArguments, bySmartKey)
    }

    override fun getSuspendAccountIntent(
        context: Context,
        fromLogin: Boolean,
        text: String?,
        subText: String?
    ): Intent {
        // Uses true, false, true, the same flags as getUnexpectedErrorIntent, and adds the
        // caller's text and subText. The fromLogin parameter is not forwarded, so the second slot
        // is false even when called from login.
        return AccountErrorActivity.createIntent(
            context,
            AccountError.AccountSuspended(),
            true,
            false,
            true,
            text,
            subText
        )
    }

    override fun getFrozenAccountIntent(context: Context, text: String?, subText: String?): Intent {
        // Unlike the suspended case, the leading flag is false. The text and subText parameters
        // are accepted but not passed on, so this screen shows only what AccountFrozen itself
        // supplies.
        return AccountErrorActivity.createIntent(
            context,
            AccountError.AccountFrozen(),
            false,
            false,
            true
        )
    }

    override fun getAccountErrorIntent(
        context: Context,
        accountError: AccountError,
        fromLogin: Boolean,
        switchAccount: Boolean,
        text: String?,
        subText: String?,
        bottomActions: Boolean?
    ): Intent {
        // The switchAccount parameter is not forwarded, and the leading flag is fixed at true. A
        // null bottomActions becomes true. For example, a call with fromLogin = true and
        // bottomActions = null yields flags true, true, true.
        return AccountErrorActivity.createIntent(
            context,
            accountError,
            true,
            fromLogin,
            bottomActions ?: true,
            text,
            subText
        )
    }

    override fun getInvalidMsisdnErrorIntent(
        context: Context,
        accountError: AccountError
    ): Intent {
        // Builds the same flags as the frozen-account screen, false, false, true, but keeps the
        // caller's AccountError. No text or subText is passed.
        return AccountErrorActivity.createIntent(
            context,
            accountError,
            false,
            false,
            true
        )
    }

    override fun getInvalidMsisdnSmsChannelErrorIntent(
        context: Context,
        accountError: AccountError
    ): Intent {
        // The arguments are identical to getInvalidMsisdnErrorIntent, so both error cases open the
        // same screen for a given AccountError.
        return AccountErrorActivity.createIntent(
            context,
            accountError,
            false,
            false,
            true
        )
    }

    override fun getMaliciousUserRequestErrorIntent(
        context: Context,
        accountError: AccountError,
        isNewUser: Boolean
    ): Intent {
        // The omitted switchAccount, text and subText take the defaults declared on
        // ActivityProvider, because a Kotlin override cannot redeclare default values. isNewUser
        // lands in the fromLogin slot. For example, a new user gets flags true, true, true from
        // getAccountErrorIntent.
        return getAccountErrorIntent(context, accountError, isNewUser, bottomActions = true)
    }

    override fun getActivationScreen(
        context: Context,
        sessionArguments: SessionArguments
    ): Intent {
        return OrgActivationFlowActivity.newIntent(context, sessionArguments)
    }

    override fun getOverdrawDashboardIntent(context: Context, avoidInitialRequest: Boolean): Intent {
        // The refresh data is two fixed flags, false then true, followed by the caller's
        // avoidInitialRequest. Only the last value varies between calls.
        return OverdrawDashboardActivity.createIntent(
            context,
            OverdrawDashboardActivity.RefreshData(
                false,
                true,
                avoidInitialRequest
            )
        )
    }

    override fun getPayCustomerIntent(context: Context, payCustomerFlow: PayCustomerFlow): Intent {
        return PayCustomerActivity.createIntent(context, payCustomerFlow)
    }

    override fun getWithdrawAtAgentIntent(
        context: Context,
        withdrawAtAgentFlow: WithdrawAtAgentFlow
    ): Intent {
        return WithdrawAtAgentActivity.createIntent(
            context,
            withdrawAtAgentFlow
        )
    }

    override fun getBusinessWithdrawalIntent(
        context: Context,
        businessWithdrawalFlow: BusinessWithdrawalFlow
    ): Intent {
        return BusinessWithdrawalActivity.createIntent(context, businessWithdrawalFlow)
    }

    override fun getDueBillDetailsIntent(context: Context, dueBill: DueBill): Intent {
        return Intent()
    }

    override fun getRequestMoneyDetailsIntent(
        context: Context,
        requestMoneyInfo: RequestMoneyInfo,
        isModal: Boolean,
        requestMoneyId: String?,
        shouldReject: Boolean,
        initiationType: InitiationType
    ): Intent {
        return Intent()
    }

    override fun getPaymentRequestIntent(
        context: Context,
        showAsModal: Boolean,
        paymentInfo: PaymentInfo,
        notification: Notification,
        initiationType: InitiationType
    ): Intent {
        // The factory takes initiationType before notification, which is the reverse of this
        // method's parameter order, so take care if either signature changes.
        return PaymentDetailsActivity.newIntent(context, showAsModal, paymentInfo, initiationType, notification)
    }

    override fun getRequestMoneyCheckIntent(context: Context, requestMoneyId: String?): Intent {
        return Intent()
    }

    /**
     * This is not an interface member, so callers need this concrete type to reach it.
     * showSelectedAccount defaults to false and is used only by the new statements screen. When
     * the new UI flag is off, SearchTransactionActivity opens and the argument is dropped.
     */
    fun getSearchAndFilterActivity(context: Context, showSelectedAccount: Boolean = false): Intent {
        // This is the first read of configRepository.value, so a missing Koin binding fails here
        // rather than at construction. The flag is read on every call, so a changed configuration
        // takes effect the next time a screen is requested.
        return if (!configRepository.value.isNewSearchAndFilterUiEnabled()) {
            SearchTransactionActivity.newInstance(context)
        } else {
            OrgStatementsActivity.createIntent(context, showSelectedAccount)
        }
    }

    override fun getAccountIdentityNotValidatedErrorIntent(context: Context): Intent {

        // An unvalidated identity goes straight to identity validation instead of an
        // AccountErrorActivity screen.
        return IdentityValidationActivity.newInstance(context)
    }

    override fun getSimReplacementIntent(context: Context): Intent {
        // Always starts the regular SIM replacement flow. No other SimReplacementFlow value is
        // reachable through this provider.
        return SimReplacementActivity.createIntent(context, SimReplacementFlow.RegularFlow)
    }

    override fun getUnexpectedErrorIntent(context: Context, accountError: AccountError): Intent {
        // Uses the same flags as the suspended-account screen, true, false, true, but without text
        // or subText.
        val intent = AccountErrorActivity.createIntent(
            context,
            accountError,
            true,
            false,
            true
        )
        // This is the only intent in the class passed through withFinishAffinity before it is
        // returned. Keep that step if the construction above changes.
        return intent.withFinishAffinity()
    }

    override fun getMsisdnLimitationErrorIntent(context: Context): Intent {
        return MsisdnLimitationActivity.newInstance(context)
    }

    open fun getChildStoreDetailsIntent(
        context: Context,
        shortCode: String
    ): Intent {
        // shortCode is passed through unchanged to identify which child store's details to open.
        return StoreDetailsActivity.createIntent(context, shortCode)
    }

    override fun getDevSettingsActivity(context: Context): Intent{
        // Developer settings resolve to the org SettingsActivity. No extra data is attached beyond
        // what its createIntent adds.
        return SettingsActivity.createIntent(context)
    }

    override fun getPayWithMpesaActivity(context: Context, qrCodeFlow: QRCodeFlow?, qrCodeType: AbstractScanQrCodeViewModel.QrCodeTransaction): Intent? {
        return null
    }

}
