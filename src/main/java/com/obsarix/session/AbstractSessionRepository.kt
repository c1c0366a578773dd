/*
 * Holds the in-memory state of one session (token, MSISDN, till number, background timestamp,
 * login worker id) and publishes the session state through both a deprecated SingleLiveEvent and a
 * StateFlow. Subclasses supply the stored data (pins, biometrics, languages, accounts, operators)
 * through abstract members, and the open members default to no-ops, false or null.
 * changeActiveSessionState will not move either stream off LoggedOut, so only
 * changeToLoggedInStatus brings a logged-out session back to LoggedIn. For the background timeout,
 * setTimeInBackground records the time, isSessionGoingToExpire measures time since then and
 * resetTimeInBackground clears it.
 */
package com.obsarix.session

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import com.obsarix.account.AccountStatus
import com.obsarix.account.ChooseAccountInfo
import com.obsarix.login.shared.LoginParameters
import com.obsarix.loginauthenticationtype.LoginAuthType
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.extensions.clearParcelables
import com.obsarix.shared.extensions.getParcelable
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.model.user.User
import com.dortatra.mpesa.commons.session.LogoutReason
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.commons.session.SessionState
import com.dortatra.mpesa.sharedapi.models.balance.BalanceData
import com.pelravik.mpesa.logging.L
import org.koin.java.KoinJavaComponent
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * configuration provides the default language, the SMS sender check value and the fallback support
 * number; offNetActivationRepository decides which support number wins.
 */
abstract class AbstractSessionRepository(
    val configuration: ConfigurationRepository,
    val offNetActivationRepository: OffNetActivationRepository,
) : ISessionManagement {

    /**
     * Kept only in memory; the base logout sets it back to null.
     */
    private var sessionToken: String? = null

    /** Read as a property by some callers; written through [setCurrentMSISDN]. */
    @get:JvmName("currentMSISDNValue")
    var currentMSISDN: String? = null
        private set

    private var currentTillNumber: String? = null

    /** Read as a property by some callers; written through [setNewUser]. */
    @get:JvmName("isNewUserValue")
    var isNewUser = true
        private set

    /** Read as a property by some callers; written through [setHasLoggedUsers]. */
    @get:JvmName("hasLoggedUsersValue")
    var hasLoggedUsers = false
        private set

    /**
     * One minute. isSessionGoingToExpire reads it through the overridable getter, so subclasses
     * can change the threshold without touching this field.
     */
    private val sessionBackgroundInactivityTimeMillis =
        60000L
    /**
     * Null means no background time is recorded, which isSessionGoingToExpire treats as no time
     * elapsed.
     */
    private var currentTimeInBackground: Long? =
        null
    @get:JvmName("sessionForegroundInactivityTimeMillisValue")
    val sessionForegroundInactivityTimeMillis =
        120000L
    /**
     * Receives the id of the login work request; clearWorker posts null here, so observers must
     * accept a null value.
     */
    private val workerIdLiveData = MutableLiveData<UUID>()
    @get:JvmName("listerOfWorkerValue")
    val listerOfWorker: LiveData<UUID> = workerIdLiveData

    @Deprecated("Should use sessionStateFlow")
    protected val sessionState = SingleLiveEvent<SessionState>()
    @get:JvmName("userIdentifierListenerValue")
    val userIdentifierListener = MutableStateFlow<LoginIdentification?>(null)

    /**
     * Starts as OTHER and changes only through saveLoginAuthenticationType.
     */
    private var loginAuthenticationType: LoginAuthType? = LoginAuthType.OTHER

    /**
     * Null until the first state is set.
     */
    protected val sessionStateFlow: MutableStateFlow<SessionState?> = MutableStateFlow(null)

    /**
     * The state of the session, e.g. [SessionState.LoggedIn] or [SessionState.LoggedOut]
     */
    fun sessionStateFlow(): StateFlow<SessionState?> = sessionStateFlow.asStateFlow()

    /**
     * Logs out on the main thread
     */
    fun logoutOnUiThread(reason: LogoutReason) {
        // A new scope is created on each call and is not tied to any lifecycle. The call returns
        // at once, and logout runs later on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch { logout(reason) }
    }

    /**
     * Method that is called when we want to log out the user.
     *
     * @param reason Reason for quitting. See [LogoutReason]
     * @param doNotRedirect Whether redirecting the user is left to the caller.
     */
    open fun logout(reason: LogoutReason, doNotRedirect: Boolean = false) {
        // The base version only drops the token, so an override that does not call super leaves
        // the token in place.
        sessionToken = null
    }

    /**
     * Returns `true` if the currently selected MPesa operator is active
     */
    open fun isMPesaActive(): Boolean =
        AccountStatus.ACTIVE.status.equals(getCurrentOperator()?.status, ignoreCase = true)

    abstract fun saveLoginCount(loginCount: Int)

    abstract suspend fun isProfilePictureSkipped(): Boolean

    abstract suspend fun storePins(pins: Pins)

    abstract suspend fun getPins(): Pair<MPesaPin, MPesaPin?>?

    abstract suspend fun clearPin(pinToBeCleared: String? = null)

    abstract suspend fun saveCurrentOperator(user: User)

    abstract suspend fun setBiometricsEnabled(): Boolean

    abstract suspend fun setBiometricsDisabled(): Boolean

    abstract suspend fun getBiometricsEnable(): Boolean

    abstract suspend fun getLoginCount(): Int

    /**
     * By default no IMEI is accepted or stored, and the IMEI setters below do nothing.
     */
    open suspend fun isImeiAccepted(): Boolean = false

    open suspend fun markImeiAsAccepted() {
    }

    abstract suspend fun updateUserMsisdn(msisdn: String)

    abstract suspend fun saveUserMsisdn(msisdn: String)

    abstract suspend fun removeAccount(chooseAccountInfo: ChooseAccountInfo, isForceLogout: Boolean)

    open suspend fun getImei(): String? = null

    open suspend fun saveImei(imei: String?) {
    }

    open suspend fun updateCurrentOrganization(tillNumber: String?) {
    }

    abstract suspend fun removeRemoteToken(chooseAccountInfo: ChooseAccountInfo)

    abstract suspend fun getCurrentUserMsisdn(): String?

    open suspend fun onUserAuthenticated(isLocalLogin: Boolean = false) {
    }

    abstract suspend fun setupInitialData(): Boolean

    abstract suspend fun saveUserPreferredLanguage(preferredLanguage: String)

    abstract suspend fun getUserPinForServer(loginParameters: LoginParameters): String?

    open suspend fun changeUser(shortCode: String?, operatorId: String?) {
    }

    open suspend fun forceNetworkLogin() {
    }

    open suspend fun syncAccountSettings() {
    }

    abstract suspend fun resetLoggedUser()

    /**
     * False by default, which means fast login cannot start unless a subclass implements it.
     */
    open suspend fun initiateFastLoginSession(): Boolean =
        false

    open suspend fun getCurrentOrganisation(): Organisation? = null

    open fun changeSessionStateToFastLoggedIn() {
    }

    /**
     * The default reports every short code as not logged in.
     */
    open fun isUserLogged(shortCode: String): Boolean = false

    /**
     * The language the services of the organisation [shortCode] are offered in. Here it is the
     * app's default language; a market repository that knows each organisation's languages
     * overrides it.
     */
    open fun getSupportedServiceLanguages(shortCode: String): LiveData<ServiceLanguage> =
        MutableLiveData(ServiceLanguage(configuration.defaultLanguage))
    abstract fun getIsTokenRenewed(): Boolean
    fun getLoginAuthenticationType(): LoginAuthType? {
        return loginAuthenticationType;
    }

    abstract fun termsConditionsAccepted()

    fun saveLoginAuthenticationType(selectedLoginAuthType: LoginAuthType?) {
        loginAuthenticationType = selectedLoginAuthType
    }

    abstract fun termsConditionsAreObsolete()

    abstract fun areTermsConditionsAccepted(): Boolean

    abstract fun saveLanguage(language: String)

    abstract fun getLanguage(): String?

    abstract fun setLanguageToUpdate(language: String?)

    abstract suspend fun getLanguageToUpdate(): String?

    abstract fun profilePictureSkipped()

    abstract fun onAccountIdentityNotValidated()

    fun getSessionToken(): String? {
        return sessionToken
    }

    fun setSessionToken(newToken: String?) {
        sessionToken = newToken
    }

    fun getCurrentMSISDN(): String? {
        return currentMSISDN
    }

    fun setCurrentMSISDN(newMsisdn: String?) {
        currentMSISDN = newMsisdn
    }

    fun getCurrentTillNumber(): String? {
        return currentTillNumber
    }

    fun setCurrentTillNumber(newTillNumber: String?) {
        currentTillNumber = newTillNumber
    }

    open fun isNewUser(): Boolean {
        return isNewUser
    }

    open fun setNewUser(newUser: Boolean) {
        isNewUser = newUser
    }

    open fun getHasLoggedUsers(): Boolean {
        return hasLoggedUsers
    }

    open fun setHasLoggedUsers(loggedUsers: Boolean) {
        hasLoggedUsers = loggedUsers
    }

    open fun getSessionBackgroundInactivityTimeMillis(): Long {
        return sessionBackgroundInactivityTimeMillis
    }

    fun getCurrentTimeInBackground(): Long? {
        return currentTimeInBackground
    }

    fun setCurrentTimeInBackground(timeInBackground: Long?) {
        currentTimeInBackground = timeInBackground
    }

    open fun getSessionForegroundInactivityTimeMillis(): Long {
        return sessionForegroundInactivityTimeMillis
    }


    fun getListerOfWorker(): LiveData<UUID> {
        return listerOfWorker
    }

    abstract suspend fun saveAccountData(userName: String?, photoUrl: String? = null)

    fun getUserIdentifierListener(): MutableStateFlow<LoginIdentification?> {
        return userIdentifierListener
    }

    @Deprecated("Should use sessionStateFlow()", ReplaceWith("sessionStateFlow()"))
    fun sessionState(): SingleLiveEvent<SessionState> {
        return sessionState
    }

    /**
     * The two streams are checked separately, and LoggedOut is sticky on each one. Example: with
     * the flow at LoggedOut, a call with LoggedIn leaves the flow unchanged.
     */
    override fun changeActiveSessionState(state: SessionState) {
        if (sessionState.value !is SessionState.LoggedOut) {
            sessionState.postValue(state)
        }

        if (sessionStateFlow.value !is SessionState.LoggedOut) {
            sessionStateFlow.value = state
        }

    }

    /**
     * The support number, as [getSupportNumber] gives it.
     */
    @get:JvmName("supportNumberValue")
    val supportNumber: String?
        get() = getSupportNumber()

    /**
     * Opens [url] in the browser. The repository holds no screen, so the browser starts from the
     * application as a new task; a failure is only logged.
     */
    open fun openExternalSite(url: String) {
        try {
            // The Application is looked up through Koin on each call. Starting an activity from a
            // non-Activity context needs FLAG_ACTIVITY_NEW_TASK. A missing binding or a missing
            // browser ends up in the catch.
            val application = KoinJavaComponent.get<Application>(Application::class.java)
            application.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            L.e("Could not open external site: $e")
        }
    }

    open fun getSupportNumber(): String? {
        // While off-net activation is active, its support number is used in place of the
        // configured one.
        return if (offNetActivationRepository.isOffNetActivation) {
            offNetActivationRepository.supportNumber
        } else {
            configuration.supportNumber
        }
    }

    fun listenForLogin(loginWorkerId: UUID) {
        // postValue keeps only the latest id if several are posted before the main thread runs, so
        // observers may miss the earlier ids.
        this.workerIdLiveData.postValue(loginWorkerId)
    }

    /**
     * Writes both streams directly, without the LoggedOut check in changeActiveSessionState, which
     * makes this the path back in after a logout.
     */
    fun changeToLoggedInStatus() {
        this.sessionState.postValue(SessionState.LoggedIn)
        this.sessionStateFlow.value = SessionState.LoggedIn
    }

    fun handleWorkerResponse(
        workInfo: WorkInfo?,
        commonErrorsHandler: CommonErrorsHandler,
    ) {
        // A null WorkInfo and unfinished states (enqueued, running, blocked) are ignored. Among
        // the finished states, only FAILED leads to any action.
        workInfo?.takeIf { it.state.isFinished }
            ?.let {
                when (it.state) {
                    WorkInfo.State.FAILED -> {
                        // The error type is read from the parcelable stored under
                        // KEY_ON_FAIL_WORKER_ERROR_TYPE. If it is absent or is not an ErrorType,
                        // no error is handled, but clearParcelables still runs afterwards.
                        it.outputData.apply {
                            (getParcelable(KEY_ON_FAIL_WORKER_ERROR_TYPE) as? ErrorType)
                                ?.let { errorType ->
                                    commonErrorsHandler.handleError(errorType)
                                }
                            clearParcelables()
                        }
                    }

                    else -> {}
                }
            }
    }

    fun clearWorker() {
        // Posts null so that observers stop tracking the previous login work id.
        this.workerIdLiveData.postValue(null)
    }

    fun setTimeInBackground() {
        // Called when the app goes to the background. resetTimeInBackground clears the value again
        // on return.
        this.currentTimeInBackground = System.currentTimeMillis()
    }

    fun resetTimeInBackground() {
        this.currentTimeInBackground = null
    }

    fun isSessionGoingToExpire(): Boolean {
        val currentTime = System.currentTimeMillis()
        // With a recorded time, the elapsed time is compared using >=. Example: recorded at
        // 1,000,000 and now 1,060,000 gives 60,000 >= 60,000, so the result is true. Without a
        // recorded time, the second clock read is not earlier than the first, so the difference is
        // zero or negative and the result is false.
        return currentTime - (currentTimeInBackground ?: System.currentTimeMillis()) >= getSessionBackgroundInactivityTimeMillis()
    }

    fun getSmsSenderVerification(): String? {
        return configuration.smsSenderVerification
    }

    abstract fun getSessionArguments(): SessionArguments

    abstract fun getCurrentOperator(): User?

    abstract fun getCurrentName(): String?

    abstract fun getUnlockPinData(sessionArguments: SessionArguments?): Pair<String?, String?>

    abstract fun saveCurrentOrganisation(accountBalances: List<BalanceData>?)

    abstract fun saveAnalytics(isSuccess: Boolean)

    abstract fun isAnalyticsSent(isSuccess: Boolean): Boolean

    companion object {
        /**
         * Output-data key under which a failed login worker puts its ErrorType for
         * handleWorkerResponse to read.
         */
        const val KEY_ON_FAIL_WORKER_ERROR_TYPE = "KEY_ON_FAIL_WORKER_ERROR_TYPE"
    }
}
