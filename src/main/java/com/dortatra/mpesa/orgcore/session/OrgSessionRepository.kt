/*
 * Keeps the operator and organisation of the current org session in memory and keeps them in step
 * with local storage, preferences and the inherited session state. loadLastLogin restores them at
 * start-up, either from a notification's short code or from the last login. saveOperatorInfo and
 * saveOrganizationInfo write them after a network login. changeUser, removeAccount,
 * updateSessionInfo and onStartSession replace them later. The pin methods re-read the stored
 * operator record, rewrite its pin fields and make that record the session operator. The companion
 * decodes a char array into a string, which saveOperatorInfo uses as a method name invoked
 * reflectively on the operator type.
 */
package com.dortatra.mpesa.orgcore.session

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.work.WorkManager
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.model.login.AvailableAccount
import com.dortatra.mpesa.commons.model.login.AvailableFeatures
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.pin.EncryptionType
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.model.statements.AggregatedTransaction
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.model.user.Role
import com.dortatra.mpesa.commons.model.user.User
import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.commons.session.LogoutReason
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.commons.session.SessionState
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.biometrics.OrgBiometricsRepository
import com.dortatra.mpesa.orgcore.login.LoginStateObserver
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginParameters
import com.dortatra.mpesa.orgcore.preferences.AppPreferencesRepository
import com.dortatra.mpesa.orgcore.preferences.UserPreferencesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.sync.AccountSettingsUpdateCoroutineWorker
import com.dortatra.mpesa.orgcore.sync.model.AccountSettings
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import com.dortatra.mpesa.sharedapi.models.balance.BalanceData
import com.obsarix.account.ChooseAccountInfo
import com.obsarix.alarm.AlarmManager
import com.obsarix.alarm.AnnouncementsAlarmReceiver
import com.obsarix.login.shared.LoginParameters
import com.obsarix.notifications.NotificationsPayloadParser
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.session.OffNetActivationRepository
import com.obsarix.session.Pins
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.analytics.resetUser
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import decoder.CursorState
import decoder.ReflectionCache
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Extends AbstractSessionRepository, which supplies configuration, sessionState, sessionStateFlow,
 * the new-user and MSISDN setters, logoutOnUiThread and the offNetActivationRepository property
 * used in loadLastLogin. The constructor parameter of the same name has no val, so it is only
 * handed to the superclass.
 */
class OrgSessionRepository(
    private val context: Context,
    private val storage: RealmOrgStorageImplementation,
    private val sessionListener: ISessionListener,
    private val orgConfiguration: OrgConfigurationRepository<*>,
    offNetActivationRepository: OffNetActivationRepository,
    private val networkApi: IOrgApiLayer,
    private val appPreferencesRepository: AppPreferencesRepository,
    private val alarmManager: AlarmManager,
    private val orgBiometricsRepository: OrgBiometricsRepository,
    private val notificationsPayloadParser: NotificationsPayloadParser,
    private val userPreferencesRepository: UserPreferencesRepository
): AbstractSessionRepository(orgConfiguration, offNetActivationRepository) {

    /**
     * Organisation of the current session. It is replaced by loadLastLogin, saveOrganizationInfo,
     * changeUser (only when storage has one), removeAccount, updateSessionInfo and the setter. A
     * forced removeAccount sets it to null.
     */
    private var organisation: Organisation? = null

    /**
     * The operator of the current session.
     */
    private var operator: Operator? = null

    /**
     * Load the most recent login user
     *
     * If no user has been logged in, the user account info is empty.
     * This is prior to a user logging in
     * @param notification - optional notification object that can be used to switch to an operator
     */
    override suspend fun loadLastLogin(notification: Notification?) {
        // The new-user flag comes from storage's first-time-login check, and isNewUser reads it
        // back below to decide the early return.
        setNewUser(storage.isFirstTimeLogin())
        // Off-net activation counts as on when the stored activation data has a non-empty device
        // id.
        offNetActivationRepository.isOffNetActivation =
            storage.getOffNetActivationData().deviceId.isNotEmpty()
        // Off-net activation is set before this return, so it is updated even for a new user. On
        // return, operator and organisation keep their previous values.
        if (isNewUser()) return
        // Use the operator from the notification if it can be switched, else the last login operator
        if (notification == null || !switchOperatorFromNotification(notification)) {
            // When no notification is given, or the notification picked no operator, the last
            // login operator is used. If storage has none, operator becomes null and the apply
            // block does not run. When the notification path picks the operator, neither setter in
            // the block is called.
            operator = storage.getLastLoginOperator().data?.apply {
                setHasLoggedUsers(true)
                setCurrentMSISDN(msisdn)
            }
        }

        // With a null operator, the identifier and the short code below fall back to empty
        // strings, so the database and organisation lookups still run with "".
        L.d("Identifier=${operator?.identifier()}")
        // Create the user database for the operator.

        storage.createUserDatabase(operator?.identifier() ?: "")

        // Load organisation
        organisation = storage.getOrganisation(operator?.shortCode ?: "").data
    }

    /**
     * Switch the operator from a notification
     * @return boolean indicating whether the operator was switched or not
     */
    private fun switchOperatorFromNotification(
        notification: Notification
    ): Boolean {
        // The notification is considered only when the parser says it supports a user update. A
        // missing short code in the payload also ends in false.
        if (notificationsPayloadParser.notificationSupportsUserUpdate(notification)) {
            notificationsPayloadParser.getShortCodeFromPayload(notification)?.let { shortCode ->
                val operatorsResource = storage.getOperators(shortCode)
                L.v("Load last login from notification found ${operatorsResource.data?.size} for $shortCode")
                operatorsResource.data?.let {
                    // Only a unique match switches the operator. Zero or several operators for the
                    // short code leave operator unchanged, and false makes loadLastLogin fall back
                    // to the last login operator.
                    if (it.size == 1) {
                        operator = it.first()
                        return true
                    }
                }
            }
        } else {
            L.d("Notification type doesn't support switching operator")
        }
        return false
    }
    /**
     * Persist the organisation and balance to the local db
     * @param organisation
     * @param balanceResponse
     */
    suspend fun saveOrganizationInfo(
        organisation: Organisation,
        balanceResponse: Resource<List<Balance.OrgBalance>?>?
    ) {
        // Storage and memory change only for a successful response with at least one balance. For
        // example, a successful response with an empty list, or a failed one with data, leaves
        // both the stored and the in-memory organisation as they were.
        if (!balanceResponse?.data.isNullOrEmpty() && balanceResponse?.isSuccess == true) {
            organisation.accountBalances = balanceResponse?.data
            storage.storeOrganisation(organisation)
            this.organisation = organisation
        }
    }



    /*
     * Stores the operator, its accepted documents and the offline mode setting,
     * then marks the user as logged in.
     */
    suspend fun saveOperatorInfo(shortCode: String,
                                 operatorId: String,
                                 username: String,
                                 photoUrl: String,
                                 roleList: List<Role>,
                                 documentsAccepted: ArrayList<MutableMap<AppDocumentType, AppDocument>>,
                                 msisdn: String,
                                 notificationMsisdn: String,
                                 g2Sha: String,
                                 pinForG2: String,
                                 lastLoginSymmetric: String,
                                 email: String,
                                 operatorType: OperatorType,
                                 miniAppsUserId: String?,
                                 requesterMsisdn: String,
                                 availableAccountsWithCurrency: List<AvailableAccount>,
                                 operatorProfile: String) {
        // Paired with the stopEvent at the end of this method, so the trace spans the whole login
        // save.
        Trace.startEvent(TraceEvent.DatabaseLoginProcess())
        // Reuses the stored operator for this id and short code, so fields not set below keep
        // their stored values. The constructor values only matter for a new operator, and most of
        // them are set again below anyway.
        val operator = storage.getOperator(operatorId, shortCode = shortCode).data
            ?: Operator(
                operatorId = operatorId,
                shortCode = shortCode,
                msisdn = msisdn,
                operatorRole = roleList,
                username = username,
                profilePicture = photoUrl,
                acceptedTermsAndConditions = true,
                notificationMsisdn = notificationMsisdn,
                requesterMsisdn = requesterMsisdn,
                operatorProfile = operatorProfile
            )
        operator.operatorRole = roleList
        operator.username = username
        operator.profilePicture = photoUrl
        operator.lastLoginTimestamp = System.currentTimeMillis()
        operator.lastAccountChooseTimestamp = System.currentTimeMillis()
        operator.acceptedTermsAndConditions = true
        operator.notificationMsisdn = notificationMsisdn
        operator.msisdn = msisdn
        operator.g2Sha = g2Sha
        // These three pin fields are the same ones storePins and clearPin later rewrite on the
        // stored record.
        operator.lastLogin = pinForG2
        operator.lastLoginSymmetric = lastLoginSymmetric
        operator.email = email
        // Invokes an encoded Enum method on the operator type
        val operatorTypeValue = try {
            // decryptChars writes its decoded string into os[0].
            val os = arrayOfNulls<Any>(1)
            decryptChars(3 - ImageFormat.getBitsPerPixel(0), charArrayOf('\u0f76', '\u7aa8', '\u5e9c', '\u16db'), os)
            // The decoded string is looked up as a public no-argument method on Enum and invoked
            // on operatorType, and its String result becomes the stored operator type.
            Enum::class.java.getMethod(os[0] as String).invoke(operatorType) as String
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so rethrowing the cause
            // passes the underlying exception to the caller. The trace event is not stopped in
            // that case.
            throw e.cause ?: e
        }
        operator.operatorType = operatorTypeValue
        // The verification flag is reset on every login save and is set again only through
        // setMsisdnVerifiedForCurrentOperator.
        operator.msisdnVerified = null
        // A null id keeps the value already on a reused stored operator.
        if (miniAppsUserId != null)
            operator.miniAppsUserId = miniAppsUserId
        operator.requesterMsisdn = requesterMsisdn
        operator.availableAccountsWithCurrency = availableAccountsWithCurrency

        // With an empty list, the stored terms and privacy policy records are left untouched.
        if (documentsAccepted.isNotEmpty()) {
            var termsAndConditionsNameFromConfig: String? = null
            var termsAndConditionsVersionFromConfig: String? = null
            var privacyPolicyNameFromConfig: String? = null
            var privacyPolicyVersionFromConfig: String? = null

            // Each map is checked for terms first, so a map holding both keys contributes only its
            // terms entry. Later maps overwrite earlier ones, so the last match of each type wins,
            // and a type that never appears is stored as null.
            documentsAccepted.forEach { withDocumentType ->
                if (withDocumentType.containsKey(AppDocumentType.TermsAndConditions)) {
                    withDocumentType[AppDocumentType.TermsAndConditions]?.let {
                        termsAndConditionsNameFromConfig = it.name
                        termsAndConditionsVersionFromConfig = it.version
                    }
                } else if (withDocumentType.containsKey(AppDocumentType.PrivacyPolicy)) {
                    withDocumentType[AppDocumentType.PrivacyPolicy]?.let {
                        privacyPolicyNameFromConfig = it.name
                        privacyPolicyVersionFromConfig = it.version
                    }
                }
            }

            storage.storeTermsAndConditionsAndPrivacyPolicy(
                termsConditionsName = termsAndConditionsNameFromConfig,
                termsConditionsVersion = termsAndConditionsVersionFromConfig,
                privacyPolicyName = privacyPolicyNameFromConfig,
                privacyPolicyVersion = privacyPolicyVersionFromConfig
            )
        }

        // The result is only logged. A failed store does not stop the login from completing below.
        val isOperatorStored = storage.storeOperator(operator)
        L.v("saveOperatorInfo Operator stored successfully=$isOperatorStored")

        // Only for a new user, and only when offline mode is enabled both in configuration and as
        // a feature, is the app-wide offline state for this identifier copied into the user's
        // offline mode. This runs after the operator is stored.
        if (isNewUser() && configuration.isOfflineModeFeatureEnabled()) {
            if (configuration.isFeatureEnabled(FeatureType.OFFLINE_MODE)) {
                val appOfflineMode = storage.getOfflineModeState(identifier = operator.identifier()).first
                L.v("Saving App Offline Mode setting into User Offline Mode. appOfflineMode = " + appOfflineMode)
                storage.setUserOfflineMode(operator.identifier(), appOfflineMode)
            }
        }

        storage.newUser()

        // New-user is cleared only here, after isNewUser was read above, so the offline mode copy
        // still sees the user as new.
        setHasLoggedUsers(true)
        setNewUser(false)
        // The operator is assigned before the state changes, so anything reacting to LoggedIn
        // reads the new operator.
        this.operator = operator
        // postValue delivers to LiveData observers later on the main thread, while the flow value
        // changes at once. Both carry the same state.
        sessionState.postValue(SessionState.LoggedIn)
        sessionStateFlow.value = SessionState.LoggedIn

        Trace.stopEvent(TraceEvent.DatabaseLoginProcess())
    }


    /**
     * Sets the msisdnVerified property of the current operator and stores the operator.
     */
    suspend fun setMsisdnVerifiedForCurrentOperator(verified: Boolean) {
        // With no operator, nothing is changed or stored.
        operator?.apply {
            msisdnVerified = verified
            storage.storeOperator(this)
        }
    }

    /**
     * Saves the available features.
     */
    suspend fun saveAvailableFeatures(availableFeatures: AvailableFeatures) {
        L.v("Saving available features $availableFeatures")
        storage.storeAvailableFeatures(availableFeatures)
    }

    /**
     * Returns the saved available features.
     */
    fun getAvailableFeatures(): AvailableFeatures? {
        val availableFeatures = storage.getAvailableFeatures()
        L.v("Getting available features $availableFeatures")
        return availableFeatures
    }

    /**
     * Call this method when the Terms and Conditions have been
     * accepted by the user.
     */
    override fun termsConditionsAccepted() {
        appPreferencesRepository.setTermsConditionsAccepted()
    }

    /**
     * Call this method when the Terms and Conditions are obsolete.
     */
    override fun termsConditionsAreObsolete() {
        appPreferencesRepository.setTermsConditionsObsolete()
    }

    /**
     * @return booleans specifying if the user has accepted the Terms and Conditions.
     */
    override fun areTermsConditionsAccepted(): Boolean {
        return appPreferencesRepository.areTermsConditionsAccepted()
    }

    /**
     * Picks the error or success flag, both keyed by operatorKey, which joins short code and
     * operator id.
     */
    override fun isAnalyticsSent(isSuccess: Boolean) =
        if (!isSuccess) appPreferencesRepository.getAnalyticsSentWithError(identifier = operatorKey()) else appPreferencesRepository.getAnalyticsSentWithSuccess(
            identifier = operatorKey()
        )

    override fun saveAnalytics(isSuccess: Boolean) {
        if (!isSuccess) {
            appPreferencesRepository.setAnalyticsSentWithError(identifier = operatorKey())
        } else {
            appPreferencesRepository.setAnalyticsSentWithSuccess(identifier = operatorKey())
        }
    }

    override fun logout(reason: LogoutReason, doNotRedirect: Boolean) {
        // The state check below runs after super.logout, so it sees whatever state the superclass
        // leaves.
        super.logout(reason, doNotRedirect)
        L.d("Logout was requests in session state ${sessionState.value}")
        // Cleanup the current session data only in a possible LoggedIn state.
        if (sessionState.value == SessionState.LoggedIn) {
            // Clears the analytics flag
            appPreferencesRepository.removeAnalyticsSentWithSuccess(identifier = operatorKey())
            // Both flags are removed here, before anything else is reset. The key comes from
            // operator, and a null operator turns it into "nullnull".
            appPreferencesRepository.removeAnalyticsSentWithError(identifier = operatorKey())
            // Resets the analytics user.
            context.resetUser()
            // Clean up all pending requests.
            NetworkLayer.terminateAllRequests()
            // Cancel all scheduled work.
            WorkManager.getInstance(context).cancelAllWorkByTag("BiasharaWorker")
            // All three worker tags are cancelled, together with the announcements alarm, so no
            // scheduled work runs for the logged-out operator.
            WorkManager.getInstance(context).cancelAllWorkByTag("AnnouncementsWorker")
            WorkManager.getInstance(context).cancelAllWorkByTag("TillNumbersWorker")
            alarmManager.cancelAlarm(
                alarmManager.createAlarmData(AnnouncementsAlarmReceiver::class.java)
            )
            // The listener is told before the login state is reset and before LoggedOut is
            // published.
            sessionListener.onLogout()
            // Resets the login state.
            LoginStateObserver.resetLoginState()
            // Notify the listeners about the logged out state.
            changeActiveSessionState(SessionState.LoggedOut(reason))
        }
    }

    /**
     * Always false, and profilePictureSkipped below does nothing, so the skip is never recorded.
     */
    override suspend fun isProfilePictureSkipped() = false

    override fun getLanguage() = appPreferencesRepository.getLanguage()

    override fun saveLanguage(language: String) = appPreferencesRepository.saveLanguage(language)

    override suspend fun getLanguageToUpdate() = userPreferencesRepository.getLanguageToUpdate()

    override fun setLanguageToUpdate(language: String?) = userPreferencesRepository.setLanguageToUpdate(language)

    override fun saveLoginCount(loginCount: Int) = userPreferencesRepository.saveLoginCount(loginCount)

    override suspend fun getLoginCount() = userPreferencesRepository.getLoginCount()

    /**
     * @return key to the analytics preference. Consists of short code + operator id.
     */
    private fun operatorKey() = "${operator?.shortCode}${operator?.operatorId}"

    /**
     * @return just the reference to the current operator.
     * Will force log out in case operator is null.
     */
    override fun getCurrentOperator(): Operator? = operator ?: null.also {
        // This runs only when operator is null. The caller still gets null, and the logout
        // is only requested on the UI thread.
        L.d("Logging out the user since we do not have the operator")
        logoutOnUiThread(LogoutReason.MANUAL)
    }

    /**
     * @return if the user is logged in with specific operator short code.
     */
    override fun isUserLogged(shortCode: String): Boolean {
        // With no operator, the comparison is against null and the result is false.
        return operator?.shortCode == shortCode
    }

    override suspend fun saveUserMsisdn(msisdn: String) {
        // Only the session MSISDN changes. The operator record is not touched, unlike in
        // updateUserMsisdn.
        setCurrentMSISDN(msisdn)
    }

    override suspend fun updateUserMsisdn(msisdn: String) {
        // Changes only the in-memory operator and is never stored. A later storePins or clearPin
        // replaces operator with the stored record and loses this value.
        operator?.msisdn = msisdn
    }

    override suspend fun getCurrentUserMsisdn(): String? {
        // No MSISDN counts as a lost session: a logout is requested and null is returned.
        if (getCurrentMSISDN() == null) {
            logoutOnUiThread(LogoutReason.MANUAL)
            return null
        }
        return getCurrentMSISDN()
    }

    /**
     * A null IMEI is saved as an empty string.
     */
    override suspend fun saveImei(imei: String?) = storage.saveUserImei(imei.orEmpty())

    override suspend fun getImei(): String? = storage.getUserImei()

    override suspend fun markImeiAsAccepted() = storage.markImeiAsAccepted()

    override suspend fun isImeiAccepted(): Boolean {
        // A null from storage counts as not accepted.
        return storage.isImeiAccepted() ?: false
    }

    override fun onAccountIdentityNotValidated() {
        // The pin and token cleanup runs on the IO dispatcher and is not awaited, so the logout
        // requested right after it can run first.
        GlobalScope.launch(Dispatchers.IO) {
            clearPin()
            appPreferencesRepository.removeTokenAsRenewed()
        }
        logoutOnUiThread(LogoutReason.ACCOUNT_IDENTITY_NOT_VALIDATED)
    }

    fun setIsTokenRenewed() {
        appPreferencesRepository.setTokenRenewed()
    }

    override fun getIsTokenRenewed(): Boolean {
        return appPreferencesRepository.isTokenRenewed()
    }

    /**
     * Missing ids become empty strings. If no operator matches, nothing changes, not even the
     * organisation.
     */
    override suspend fun changeUser(shortCode: String?, operatorId: String?) {
        val operatorFromStorage =
            storage.getOperator(operatorId.orEmpty(), shortCode.orEmpty())
        val newOperator = operatorFromStorage.data
        if (newOperator == null) {
            return
        } else {
            operator = newOperator
        }
        val organizationFromStorage =
            storage.getOrganisation(shortCode.orEmpty())
        val organisationFromStorage = organizationFromStorage.data
        // If the organisation is missing, the previous one is kept even though the operator has
        // changed.
        if (organisationFromStorage != null) {
            organisation = organisationFromStorage
        }
    }

    /**
     * Updates the in-memory operator only. Nothing is stored, and with no operator the call does
     * nothing.
     */
    override suspend fun saveCurrentOperator(user: User) {
        operator?.apply {
            username = user.username
            msisdn = user.msisdn
            status = user.status
            profilePicture = user.profilePicture
            lastLoginTimestamp = user.lastLoginTimestamp
            lastAccountChooseTimestamp = System.currentTimeMillis()
            acceptedTermsAndConditions = user.acceptedTermsAndConditions
        }
    }

    override fun saveCurrentOrganisation(accountBalances: List<BalanceData>?) {
        // update the organisation but don't commit back to storage
        organisation?.apply {
            // Null text fields become empty strings, and a null balance list sets accountBalances
            // to null.
            this.accountBalances = accountBalances?.map { balance ->
                Balance.OrgBalance(
                    accountHolderId = balance.accountHolderId,
                    accountHolderPublicName = balance.accountHolderPublicName ?: "",
                    accountName = balance.accountName ?: "",
                    accountNo = balance.accountNo ?: "",
                    accountRuleProfileId = balance.accountRuleProfileId ?: "",
                    accountRuleProfileName = balance.accountRuleProfileName ?: "",
                    accountStatus = balance.accountStatus ?: "",
                    accountTypeAlias = balance.accountTypeAlias,
                    accountTypeName = balance.accountTypeName ?: "",
                    availableBalance = balance.availableBalance,
                    currency = balance.currency,
                    currentBalance = balance.currentBalance,
                    reservedBalance = balance.reservedBalance ?: "",
                    unclearedBalance = balance.unclearedBalance,
                )
            }
        }
    }

    override suspend fun saveAccountData(
        userName: String?,
        photoUrl: String?,
    ) {
        operator?.apply {
            // A null user name keeps the current one, but photoUrl is always written, so null
            // clears the picture.
            userName?.let { username = it }
            profilePicture = photoUrl

            storage.storeOperator(this)
        }
    }

    override suspend fun saveUserPreferredLanguage(preferredLanguage: String) {
        // Stored settings are marked edited before the change. When none are stored, fresh
        // settings are created instead.
        var accountSettings = storage.getAccountSettings { AccountSettings.fromStoredAccountSettings(it) }

        if (accountSettings != null) {
            accountSettings.markEdited()
        } else {
            accountSettings = AccountSettings()
        }

        accountSettings.preferredLanguage = preferredLanguage

        // Only the preferred language is changed before the settings are written back as a
        // syncable object.
        storage.updateSyncableObject(AccountSettings.toStoredAccountSettings(accountSettings))
    }


    override fun getUnlockPinData(sessionArguments: SessionArguments?): Pair<String?, String?> {
        // Non-org arguments give two empty strings, while org arguments may give nulls when the
        // operator or organisation is missing.
        if (sessionArguments !is SessionArguments.Org) {
            return Pair("", "")
        }
        return Pair(
                sessionArguments.operator?.operatorId,
                sessionArguments.organisation?.shortCode
        )
    }

    suspend fun getAggregatedTransactionList(): List<AggregatedTransaction>? {
        return storage.getAggregatedTransactions().data
    }

    suspend fun saveAggregatedTransactionList(list: List<AggregatedTransaction>): Boolean {
        return storage.storeAggregatedTransactions(list)
    }

    override suspend fun storePins(pins: Pins) {
        L.v("storePins called")
        val biometricsPin = pins.biometricsPin
        val operatorLocal = operator
        // Nothing is stored without an operator or a biometrics pin.
        if (operatorLocal == null || biometricsPin == null) {
            L.d("Pin not saved because of nullable operator.")
            return
        }

        var g2PinToStore: String? = biometricsPin.g2Pin.pin

        // Only a pin whose type reports isInPainText is encrypted below. Any other pin is kept
        // exactly as given.
        if (!biometricsPin.g2Pin.encryptionType.isInPainText()) {
            g2PinToStore = null
        }

        val g2Pin = if (g2PinToStore != null) {
            // The certificate from configuration is closed by use once encryption finishes.
            val encryptedPin = configuration.g2Cert().use {
                EncryptionUtils.encryptForG2(it, g2PinToStore!!)
            }
            MPesaPin(encryptedPin, EncryptionType.G2_CERT)
        } else {
            biometricsPin.g2Pin
        }

        var g2ShaPinToStore: MPesaPin? = pins.remoteLoginPin
        if (!configuration.isRemoteLoginEnabled()) {
            g2ShaPinToStore = null
        }

        L.v("storePins isRemoteLoginEnabled=${configuration.isRemoteLoginEnabled()}")
        // With remote login disabled, nothing is stored, even though the G2 pin may already have
        // been encrypted above.
        if (!configuration.isRemoteLoginEnabled()) {
            return
        }
        // The operator is re-read from storage and then replaces the session operator, so fields
        // changed only in memory are dropped.
        val result = storage.getOperator(operatorLocal.operatorId, operatorLocal.shortCode)
        val authenticatedOperator = result.data
        if (result.isSuccess && authenticatedOperator != null) {
            // For example, with remote login on and no remote login pin, g2Sha is stored as null.
            authenticatedOperator.g2Sha = g2ShaPinToStore?.pin
            authenticatedOperator.lastLogin = g2Pin.pin
            authenticatedOperator.lastLoginSymmetric = biometricsPin.smsChannelPin.pin
            this.operator = authenticatedOperator
            val status = storage.storeOperator(authenticatedOperator)
            L.v("storePins Operator stored successfully=$status")
        }
    }

    override suspend fun clearPin(pinToBeCleared: String?) {
        val operatorLocal = operator

        // Without an operator, or with remote login disabled, nothing is cleared.
        if (operatorLocal == null || !configuration.isRemoteLoginEnabled()) {
            return
        }


        val result = storage.getOperator(operatorLocal.operatorId, operatorLocal.shortCode)
        val authenticatedOperator = result.data
        var clearLocalPin = true
        // Worked cases: a pinToBeCleared equal to the stored G2 pin clears g2Sha as well, while a
        // different value leaves g2Sha and clears only lastLogin and lastLoginSymmetric. A null
        // pinToBeCleared clears all three fields.
        pinToBeCleared?.let {
            clearLocalPin = it == storage.getG2Pin(
                    operatorLocal.operatorId,
                    operatorLocal.msisdn,
                    operatorLocal.shortCode
            )
        }
        if (result.isSuccess && authenticatedOperator != null) {
            authenticatedOperator.lastLogin = null
            authenticatedOperator.lastLoginSymmetric = null
            if (clearLocalPin) {
                authenticatedOperator.g2Sha = null
                L.d("clearPin - Pin was cleared for $operatorLocal")
            }

            // As in storePins, the stored record becomes the session operator before it is saved
            // again.
            this.operator = authenticatedOperator
            val status = storage.storeOperator(authenticatedOperator)
            L.v("clearPin Operator stored successfully=$status")
        }
    }

    override suspend fun getUserPinForServer(loginParameters: LoginParameters): String? {
        // The unchecked cast throws ClassCastException for login parameters that are not
        // OrgLoginParameters.
        val orgLoginParameters = loginParameters as OrgLoginParameters
        val msisdn = orgLoginParameters.msisdn
        val operator = orgLoginParameters.operatorId
        val company = orgLoginParameters.organisation?.shortCode
        var tmpPin: String? = null
        // Returns null unless remote login is enabled and the operator id, MSISDN and organisation
        // short code are all present.
        if (configuration.isRemoteLoginEnabled && operator != null && msisdn != null) {
            if (company != null) {
                tmpPin = storage.getG2Pin(operator, msisdn, company)
            }
        }
        return tmpPin
    }

    override suspend fun getPins(): Pair<MPesaPin, MPesaPin?>? {
        val operator = operator ?: return null
        // Returns null with no operator or when storage holds no last-login pins.
        return storage.getLastLoginPin(operator.operatorId, operator.shortCode).data
    }

    override suspend fun setBiometricsEnabled(): Boolean {
        
        // The disclaimer is marked as shown the first time biometrics are enabled. The method
        // always returns true.
        if (orgBiometricsRepository.shouldShowBiometricsDisclaimer()) {
            
            orgBiometricsRepository.setShownBiometricsDisclaimer()
        }
        
        orgBiometricsRepository.setBiometricsEnable()
            
        return true
    }
        
    override suspend fun setBiometricsDisabled(): Boolean {
        
        orgBiometricsRepository.setBiometricsDisable()
            
        return true
    }
        
    override suspend fun getBiometricsEnable(): Boolean {
        
        return orgBiometricsRepository.getBiometricsState()
    }

    suspend fun getOperators() = storage.getOperators()

    suspend fun getOrganisations(operators: List<Operator>) = storage.getOrganisations(operators)

    override suspend fun getCurrentOrganisation(): Organisation? {
        val operator = operator ?: return null
        // Reads the organisation from storage rather than returning the in-memory field, so an
        // unsaved change such as saveCurrentOrganisation is not seen.
        return storage.getOrganisation(operator.shortCode).data
    }

    suspend fun getOrganisationAccountNumber(accountType: String?, currency: String? = null): String? {
        val operator = operator ?: return null
        val value = storage.getBalanceForOrganization(operator.shortCode).data
        // For example, with accountType null and currency X, this returns the account number of
        // the first org balance named "Merchant Account" in X. It returns null when none match.
        return value?.filterIsInstance<Balance.OrgBalance>()?.firstOrNull { isMatchingBalance(it, accountType, currency) }?.accountNo
    }


    suspend fun getOrganisationAccountName(): String? {

        val operator = operator ?: return null
        // The first account type from configuration, or the literal default when it gives none.
        val merchantAccount = orgConfiguration.getAccountTypesAvailable().firstOrNull()
            ?: "Merchant Account"

        val balances = storage.getBalanceForOrganization(operator.shortCode)
        (balances.data as List<*>?)?.let {
            // If no balance has that account type, or its public name is null, the method returns
            // null.
            val filteredBalances = it.filterIsInstance<Balance.OrgBalance>()
                .find { it.accountTypeName == merchantAccount } ?: return null

            val fullName = filteredBalances.accountHolderPublicName ?: return null
            // The account name is the part after the first "-"
            val splitName = fullName.split("-", limit = 2)
            // For "A - B", splitting at the first "-" gives ["A ", " B"], so "B" is returned. A
            // name with no "-" is returned whole, trimmed, and "A-B-C" gives "B-C".
            return splitName.last().trim()
        }

        return null
    }

    override suspend fun removeAccount(
        chooseAccountInfo: ChooseAccountInfo,
        isForceLogout: Boolean
    ) {
        storage.removeOperator(chooseAccountInfo.shortCode, chooseAccountInfo.operatorId)
        // The offline mode key joins short code then operator id, while the user database name
        // further down joins them the other way round.
        storage.removeUserOfflineMode("${chooseAccountInfo.shortCode}_${chooseAccountInfo.operatorId}")
        // Operators are listed after the removal, so the removed one no longer counts toward
        // keeping its organisation.
        val operators = getOperators()
        val matchingOrganisation = if (operators.isNotEmpty()) {
            storage.getOrganisations(operators).firstOrNull {
                it.shortCode == chooseAccountInfo.shortCode
            }
        } else
            null

        // No remaining operator belongs to this organisation
        if (matchingOrganisation == null) {
            storage.removeOrganisation(chooseAccountInfo.shortCode)
        }

        // Switches to the stored last login operator. When none exists, operator and organisation
        // keep their previous values unless isForceLogout clears them below.
        storage.getLastLoginOperator().data?.let {
            setCurrentMSISDN(it.msisdn)
            operator = it
            organisation = storage.getOrganisation(it.shortCode).data
        }

        storage.deleteUserDatabase(chooseAccountInfo.operatorId + "_" + chooseAccountInfo.shortCode)
        removeRemoteToken(chooseAccountInfo)

        // A forced logout clears the stored user and the whole in-memory session, including the
        // MSISDN just set above.
        if (isForceLogout) {
            storage.resetUser()
            operator = null
            organisation = null
            setCurrentMSISDN(null)
        }
    }

    override suspend fun removeRemoteToken(chooseAccountInfo: ChooseAccountInfo) {
        networkApi.logout(chooseAccountInfo.operatorId, chooseAccountInfo.shortCode)
    }


    override fun getSessionArguments(): SessionArguments = SessionArguments.Org(operator, organisation)

    /**
     * The organisation may be null. The MSISDN always follows the operator, and the new-user flag
     * is cleared.
     */
    fun updateSessionInfo(operator: Operator, organisation: Organisation?) {
        this.operator = operator
        this.organisation = organisation
        setCurrentMSISDN(operator.msisdn)
        setNewUser(false)
    }

    /**
     * The user acted in the app (e.g. entered a PIN): time spent in background no longer counts
     * towards the inactivity logout.
     */
    fun onUserActivityDetected() {
        resetTimeInBackground()
    }

    /**
     * Starts the session again for the operator and organisation of [arguments]; without an
     * operator nothing changes.
     */
    fun onStartSession(arguments: SessionArguments.Org) {
        val operator = arguments.operator ?: return
        updateSessionInfo(operator, arguments.organisation)
    }

    override suspend fun updateCurrentOrganization(tillNumber: String?) {
        val operator = operator ?: return
        // The stored organisation gets the till number, but the in-memory organisation field is
        // not updated.
        storage.getOrganisation(operator.shortCode).data?.apply {
            this.tillNumber = tillNumber
            storage.storeOrganisation(this)
        }
    }

    override suspend fun resetLoggedUser() {
        // Clears the session MSISDN and the stored terms flag, but leaves operator and
        // organisation as they are.
        setCurrentMSISDN(null)
        appPreferencesRepository.removeTermsAndConditions()
        L.d("Removed user account...")
    }

    override suspend fun forceNetworkLogin() {
        // With no operator, the flag is set for an empty identifier.
        storage.setForceUserNetworkLogin(operator?.identifier() ?: "", true)
    }

    suspend fun areOperatorsConfigured() = getOperators().isNotEmpty()

    /**
     * Asynchronously check that [Organisation] & [Operator] have valid value and notify the listener
     * @param isLocalLogin - flag if user logged in locally
     */
    override suspend fun onUserAuthenticated(isLocalLogin: Boolean) {
        // Nothing is emitted unless both operator and organisation are set.
        val operator = operator ?: return
        val organization = organisation ?: return
        // The configured country code is passed for both country arguments when formatting the
        // operator's MSISDN.
        val msisdn = MsisdnHelper.formatMsisdnToE164(
            operator.msisdn,
            configuration.countryCode,
            configuration.countryCode,
            true
        )
        userIdentifierListener.emit(OrgLoginIdentification(OrgInfo(msisdn, operator, organization), isLocalLogin))
    }

    /**
     * Errors only when operator is null. onSuccess returns Unit, which is never null, so a
     * successful call never falls through to the error branch.
     */
    suspend fun runIfHasOperator(onSuccess: suspend (Operator) -> Unit, onError: suspend () -> Unit) = operator?.let {
        onSuccess(it)
    } ?: run {
        L.e("Operator must not be null!")
        onError()
    }

    override fun getCurrentName(): String? = organisation?.businessName

    fun swapDeviceToken(oldToken: String, newToken: String)
            : Flow<Resource<Boolean>> {
        // A cold flow: nothing is sent until it is collected, and then it emits loading followed
        // by the network result.
        return flow {
            emit(Resource.loading(null))
            emit(networkApi.refreshDeviceToken(oldToken, newToken))
        }
    }

    fun updateSelectedProfile(profile: String) {
        // The profile is saved to configuration and preferences even when there is no operator.
        orgConfiguration.setCurrentUserProfile(profile)
        userPreferencesRepository.setSelectedProfile(profile)
        // Without a signed-in operator there is nothing to persist
        val operator = operator ?: return
        // The cached operator is changed in place, so readers of operator see the new type
        // before the store finishes.
        operator.operatorType = profile
        // The store runs on the IO dispatcher and is not awaited, so the record on disk can lag
        // behind the in-memory change.
        GlobalScope.launch(Dispatchers.IO) {
            storage.storeOperator(operator)
        }
    }

    suspend fun getSelectedProfile() = userPreferencesRepository.getSelectedProfile()

    fun setCurrentOperator(operator: Operator?) {
        // Sets memory only. Nothing is stored and the MSISDN is not changed, unlike
        // updateSessionInfo.
        this.operator = operator
    }

    fun setCurrentOrganisation(value: Organisation?) {
        organisation = value
    }

    fun setCurrentTransactionProfile(transactionProfile: String) {
        orgConfiguration.currentTransactionProfile = transactionProfile
    }

    override suspend fun syncAccountSettings() {
        AccountSettingsUpdateCoroutineWorker.run()
    }


    override fun profilePictureSkipped() {
    }

    /**
     * Unlike getCurrentOperator, a null operator here does not request a logout.
     */
    fun getCurrentOperatorWithoutLogout() = operator

    /**
     * The operator of the current session, read through [getCurrentOperator] (which logs out when
     * there is none).
     */
    @get:JvmName("currentOperator")
    val currentOperator: Operator?
        get() = getCurrentOperator()

    /**
     * The operator of the current session, without logging out when there is none.
     */
    @get:JvmName("currentOperatorWithoutLogout")
    val currentOperatorWithoutLogout: Operator?
        get() = operator

    /**
     * The organisation of the current session, as held in memory.
     */
    val currentOrganisation: Organisation?
        get() = organisation

    /**
     * @return the MSISDN the current session authenticated with, empty when there is none.
     */
    suspend fun getAuthenticatedMsisdn(): String = getCurrentUserMsisdn().orEmpty()

    /**
     * @return if the session is in the logged in state.
     */
    fun isUserLoggedIn(): Boolean = sessionStateFlow.value == SessionState.LoggedIn


    override suspend fun setupInitialData(): Boolean {
        // branchSeed is assigned only in the companion init, where it ends at 67, so every call
        // computes 86, then 132 (even), leaves branchCounter at 4 and returns true.
        val first = branchSeed + 19
        branchCounter = first % 128
        val result = true
        val second = branchSeed + 65
        branchCounter = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    companion object {
        private const val TAG = "TAG_SESSION"

        // Matches the account type (default merchant) and, when given, the currency
        @JvmStatic
        private fun isMatchingBalance(balance: Balance.OrgBalance, accountType: String?, currency: String?): Boolean {
            // With a null currency, any currency matches. A null accountType matches "Merchant
            // Account".
            return if (currency.isNotNull()) {
                balance.accountTypeName == (accountType ?: "Merchant Account") && balance.currency == currency
            } else {
                balance.accountTypeName == (accountType ?: "Merchant Account")
            }
        }

        // Counters that steer the guard branches of this class
        private var branchSeed = 0
        /**
         * Read only in the companion init, before any call of setupInitialData can change it, so
         * it is still 0 there.
         */
        private var branchCounter = 0

        // Key words of the string cipher, assigned in initStaticState()
        private var cipherKey0 = '\u0000'
        private var cipherKey1 = '\u0000'
        private var cipherKey2 = '\u0000'
        private var cipherKey3 = '\u0000'

        init {
            // Trace: initStaticState leaves branchCounter at 0, so next is 67, branchSeed becomes
            // 67, and 67 is odd, so no exception is thrown. The fields above are initialised
            // before this block because they are declared earlier.
            branchSeed = 1
            initStaticState()
            val next = branchCounter + 67
            branchSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Assigns the key words of the string cipher. Their values belong to the hidden string
        // tables and are not in the source, so the words keep their initial '\u0000'; the round
        // function decryptChars needs is a hidden class as well.
        private fun initStaticState() {
            cipherKey0 = '\u0000'
            cipherKey1 = '\u0000'
            cipherKey2 = '\u0000'
            cipherKey3 = '\u0000'
        }

        // Decodes the chars pair by pair in 16 rounds each and stores the first `length` chars in out[0];
        // the round function and the cursor step are looked up by reflection
        private fun decryptChars(length: Int, input: CharArray, out: Array<Any?>) {
            // The chars are handled two at a time, with input[pos] as the left half and input[pos
            // + 1] as the right half.
            val cursor = CursorState()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            // Nothing in this loop changes cursor.position except the reflected call at the end of
            // each pass, so the loop moves on only through that call.
            while (cursor.position < input.size) {
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                // sum starts at 58224 for every pair and drops by 40503 after each of the 16
                // rounds, going negative in Int arithmetic.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The mixed term adds sum to the left half and XORs that with the left half
                    // shifted left by 4 plus a value derived from cipherKey0. It then goes, with
                    // the right half, the left half shifted right by 5 and cipherKey1, to the
                    // reflected method, whose Char result is the new right half.
                    val mixed = (left.code + sum) xor ((left.code shl 4) +
                            (cipherKey0.code.toLong() xor 0x9f5bb1bca934cf9cuL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cipherKey1.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // Both half-rounds use the same cache key, so whichever runs first loads
                        // the static four-int method "a" and every later call reuses it.
                        var method = ReflectionCache.methodCache[-1492297990]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.indexOf("", "") + 146184,
                                Color.green(0).toChar(), TextUtils.indexOf("", "") + 72) as Class<*>)
                                .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1492297990] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // As with other reflective calls here, the cause is rethrown so that
                        // errors from the invoked method are not wrapped.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val leftAgain = block[0]
                    // The second half-round repeats the first, taking the new right half and
                    // cipherKey2 into the mixed term and cipherKey3 into the call, and its result
                    // replaces the left half.
                    val mixedAgain = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (cipherKey2.code.toLong() xor 0x9f5bb1bca934cf9cuL.toLong()).toInt().toChar().code)
                    val shiftedAgain = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cipherKey3.code
                        args[2] = shiftedAgain
                        args[1] = mixedAgain
                        args[0] = leftAgain.code
                        var method = ReflectionCache.methodCache[-1492297990]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 146184,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 72) as Class<*>)
                                .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1492297990] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // After 16 rounds, the pair is written to the same positions it was read from.
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // The two-argument static method "b" is loaded once and cached under its own
                    // key. It receives the cursor in both argument slots.
                    var method = ReflectionCache.methodCache[1983183829]
                    if (method == null) {
                        val classId = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 65169
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val sign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                        method = (ReflectionCache.loadClass(classId, (61376 - sign).toChar(),
                            Drawable.resolveOpacity(0, 0) + 57) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1983183829] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. A length greater than the input size makes the
            // String constructor throw.
            out[0] = String(output, 0, length)
        }
    }
}
