/*
 * Connects the org app's session, locale and configuration to the shared chat module by
 * implementing IChatProvider. When chat is enabled, init starts two collectors on GlobalScope. One
 * forwards locale changes to ChatHelper. The other turns each org login identification into a
 * Business chat account, passes it to setAccount and then asks the repository for a chat link.
 * setAccount remembers the last account in accountInformation, so a repeat login of the same
 * identity only upgrades capabilities instead of announcing a new account. The other overrides
 * hand the chat module injected providers, resources, keys and intents.
 */
package com.pelravik.mpesa.orgapp.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.obsarix.home.flow.HomeTab
import com.obsarix.home.model.HomeData
import com.obsarix.home.ui.HomeActivity
import com.obsarix.locale.LocaleRepository
import com.obsarix.login.LoginActivity
import com.obsarix.session.LoginForegroundInactivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.chat.ChatHelper
import com.pelravik.mpesa.chat.MPesaChatAccountType
import com.pelravik.mpesa.chat.models.ChatTextResources
import com.pelravik.mpesa.chat.models.SFCChatAccountInformation
import com.pelravik.mpesa.chat.providers.IChatProvider
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import com.dortatra.mpesa.commons.session.SessionState
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgcore.session.OrgLoginIdentification
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class OrgChatProvider(
    private val transactionProvider: ChatSFCTransactionProvider,
    private val businessProfileNetworkProvider: ChatSFCBusinessProfileNetworkProvider,
    val sessionRepository: OrgSessionRepository,
    val networkConfigs: OrgApiLayer,
    val configurationRepository: ConfigurationRepository,
    private val chatRepository: OrgChatRepository,
    private val localeRepository: LocaleRepository,
    private val catalogProvider: ChatSFCCatalogProvider,
    private val toastEventProvider: ChatSFCToastEventProvider,
    private val loginForegroundInactivity: LoginForegroundInactivity,
    private val biReporting: OrgChatBIReporting,
) : IChatProvider, KoinComponent {
    /**
     * Last account handed to ChatHelper, with its logged flag. It is null until the first
     * setAccount, and setAccount reads it to choose between switching accounts and upgrading
     * capabilities.
     */
    private var accountInformation: SFCChatAccountInformation<MPesaChatAccountType.Business>? = null

    init {
        // With chat disabled, neither collector starts, so locale and login changes never reach
        // ChatHelper from this class.
        if (configurationRepository.isChatEnabled()) {
            // A null locale emission is skipped, and ChatHelper keeps whatever locale it had.
            localeRepository.getLocaleChanged().onEach { locale -> locale?.let { ChatHelper.setLocale(it) } }.launchIn(GlobalScope)

            sessionRepository.getUserIdentifierListener().onEach { loginId ->
                when (loginId) {
                    is OrgLoginIdentification -> loginId.orgInfo?.let {
                        L.d("CurrentUserSessionInfo was changed with loginIdentification=$it")
                        val organisationName = sessionRepository.getOrganisationAccountName()
                        val image = it.operator.profilePicture
                        val tillNumber = it.organisation.tillNumber
                        val msisdn = it.msisdn
                        val userIdForNetwork = it.operator.operatorId
                        val orgShortCode = it.organisation.shortCode
                        // A missing organisation name gives an empty username rather than null.
                        val chatUsername = organisationName ?: ""
                        // An empty till number is treated like a missing one, so "" becomes null
                        // and no forwarding number is set.
                        val chatForwardingNumber = if (!tillNumber.isNullOrEmpty()) tillNumber else null
                        val account = MPesaChatAccountType.Business(msisdn, userIdForNetwork, orgShortCode, chatUsername, chatForwardingNumber, null, image)

                        // Always reports the account as logged in. Whether the chat session
                        // counter moves depends on isLocalLogin.
                        setAccount(account, true, loginId.isLocalLogin)
                        // Runs only after setAccount returns, because both suspend calls run in
                        // order inside the same collector.
                        generateChatLink(it.operator.operatorId, it.operator.shortCode)
                    }

                    else -> {

                    }
                }
            }.launchIn(GlobalScope)
        }
    }

    private suspend fun generateChatLink(operatorId: String, shortCode: String) {
        L.d("Starting generate Chat Link")
        chatRepository.generateChatLink(operatorId, shortCode)
    }

    /**
     * Returns Unit on every path.
     */
    @Suppress("ReturnCount")
    override suspend fun setAccount(mPesaChatAccountType: MPesaChatAccountType, isLogged: Boolean, isLocalLogin: Boolean) {
        // Only Business accounts are accepted; any other type makes this cast throw.
        val account = mPesaChatAccountType as MPesaChatAccountType.Business
        // existingOrg and wasLogged are null together, because both are read from the same
        // nullable accountInformation.
        val existingOrg = accountInformation?.accountType
        val wasLogged = accountInformation?.isLogged
        var changeSession = false

        // The session changes on a first non-local login, or on a local login when an account
        // already exists. For example, with no account yet and isLocalLogin=false, the left side
        // is true. With an account present and isLocalLogin=false, both sides are false, so the
        // counter stays.
        if (existingOrg == null && !isLocalLogin || existingOrg != null && isLocalLogin) {
            changeSession = true
        }

        if (existingOrg != null && existingOrg.hasSameIdentifier(account)) {
            // Upgrading stores the account as logged in even if the caller passed isLogged=false.
            if (wasLogged == false) {
                accountInformation = SFCChatAccountInformation(account, true)
                L.v("Chat already has the current user but does not have capabilities")
                ChatHelper.changeAccountCapabilities(account)
            } else {
                L.v("Chat already has the current user")
            }
        } else {
            // Covers both a first account and a different identity. The caller's isLogged is
            // stored and forwarded unchanged.
            accountInformation = SFCChatAccountInformation(account, isLogged)
            ChatHelper.onAccountChanged(account, isLogged)
        }

        // The session is incremented after the account update, so ChatHelper already holds the new
        // account when the count moves.
        if (changeSession) {
            ChatHelper.incrementSession()
        }
    }

    /**
     * Exact, case-sensitive match, so "pending" returns false.
     */
    override fun isRequestMoneyPending(status: String) = status == "PENDING"

    override fun setStatusBarColor(activity: Activity) {
        AndroidUtils.setWhiteStatusBar(activity)
    }

    override fun addBusinessAuthenticationProvider(): ChatSFCNetworkAuthenticatorProvider = ChatSFCNetworkAuthenticatorProvider(chatRepository)

    override fun addBusinessActionsProvider() = ChatSFCActionsProvider(sessionRepository)

    override fun getTransactionProvider() = transactionProvider

    override fun addBusinessProfileNetworkProvider() = businessProfileNetworkProvider

    override fun addBusinessSearchNetworkProvider() = ChatSFCBusinessSearchNetworkProvider(chatRepository)

    @Suppress("CustomLocale")
    override fun getLocale() = Locale(localeRepository.getLocale())

    override fun getCatalogProvider() = catalogProvider

    override fun getToastEventProvider() = toastEventProvider

    override fun onUserInteraction(): () -> Unit = {
        L.d("onUserInteraction() called from chat")
        loginForegroundInactivity.userInteraction()
    }

    override fun getChatBIReport(): OrgChatBIReporting = biReporting

    /**
     * The key is read from the keystore on every call rather than cached. The two preferences
     * getters below use the same arguments and take the key and the IV from the result.
     */
    override fun getEncryptionKey(): ByteArray = RealmOrgStorageImplementation.getKeyFromKeyStore(128, 16).key

    override fun getPreferencesEncryptionKey(): ByteArray = RealmOrgStorageImplementation.getKeyFromKeyStore(128, 16).key

    override fun getPreferencesEncryptionIV(): ByteArray = RealmOrgStorageImplementation.getKeyFromKeyStore(128, 16).iv

    override fun onDeepLinkIntent(chatActivity: Activity, intent: Intent) {
    }

    override fun isNotificationTypeSupportedByChat(notificationType: NotificationType): Boolean = false

    override fun getChatLatestRefreshTimestamp(): Long {
        return 0L
    }

    override fun saveChatRefreshTimestamp(notificationUpdatedTime: Long) {
    }

    /**
     * Concatenates the gateway endpoint, its base path and "/orgapp/" with no separator checks.
     * Each part must already carry its own slashes.
     */
    override fun getPhotoUrl() = "${networkConfigs.gatewayBaseEndpoint()}${networkConfigs.gatewayBaseEndpointPath()}/orgapp/"

    override fun getStyle() = R.style.MPesaOrgAppTheme_Chat

    /**
     * The arguments are positional, so their order must match the parameter order of
     * ChatTextResources.
     */
    override fun getResourceTexts(): ChatTextResources {
        return ChatTextResources(
            R.string.chatInvite_sms_message,
            R.string.chatInvite_sms_chooser_message,
            R.string.chatOnboarding_message,
            R.string.chatOnboarding_username,
            R.string.chat_dateFormat_today,
            R.string.chat_dateFormat_yesterday,
            R.string.chat_dateFormat_lastSeen_recent,
            R.string.chat_dateFormat_lastSeen_lastWeek,
            R.string.chat_dateFormat_lastSeen_latest
        )
    }

    override fun homeIntent(context: Context): (String) -> Intent {
        return {
            // Notification launches open Home on the chat tab without checking the inactivity
            // timer or the session state.
            if (it == "NOTIFICATION") {
                HomeActivity.newIntent(context, HomeData(initialTab = HomeTab.Chat)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            } else {
                // The inactivity timer is checked before the session state is read, so an expired
                // foreground session can show as logged out here.
                get<LoginForegroundInactivity>().checkTimer()
                if (get<OrgSessionRepository>().sessionState().value == SessionState.LoggedIn) {
                    HomeActivity.newIntent(context, HomeData(initialTab = HomeTab.Chat)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                } else {
                    // Any session state other than LoggedIn sends the user to login instead of
                    // chat.
                    LoginActivity.newInstance(context).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }
        }
    }

    override fun chatIntent(context: Context, intent: Intent): Intent {
        // Wraps the incoming intent in one aimed at ChatIntentHandlerActivity, which receives it
        // to handle.
        return ChatIntentHandlerActivity.createIntent(context, intent).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }
}
