package com.dortatra.mpesa.orgcore.session

import android.content.Context
import androidx.work.WorkManager
import com.obsarix.alarm.AlarmManager
import com.obsarix.alarm.AnnouncementsAlarmReceiver
import com.obsarix.session.AbstractSessionRepository
import com.pelravik.mpesa.analytics.resetUser
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.login.AvailableFeatures
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.session.LogoutReason
import com.dortatra.mpesa.commons.session.SessionState
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.login.LoginStateObserver
import com.dortatra.mpesa.orgcore.preferences.AppPreferencesRepository
import com.dortatra.mpesa.orgcore.preferences.UserPreferencesRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation

/**
 * Session repository for an operator login. Terms, analytics flags and language go to preferences,
 * while features, operator and IMEI data go to storage.
 */
class OrgSessionRepository(
    private val context: Context,
    private val storage: RealmOrgStorageImplementation,
    private val sessionListener: ISessionListener,
    private val orgApiLayer: IOrgApiLayer,
    private val appPreferences: AppPreferencesRepository,
    private val alarmManager: AlarmManager,
    private val userPreferences: UserPreferencesRepository,
) : AbstractSessionRepository() {

    /**
     * The operator of the current session.
     */
    private var currentOperator: Operator? = null

    /**
     * Sets the msisdnVerified property of the current operator and stores the operator.
     */
    suspend fun setMsisdnVerifiedForCurrentOperator(verified: Boolean) {
        // This does nothing when there is no current operator, so nothing is stored in that case.
        currentOperator?.apply {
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
        appPreferences.setTermsConditionsAccepted()
    }

    /**
     * Call this method when the Terms and Conditions are obsolete.
     */
    override fun termsConditionsAreObsolete() {
        appPreferences.setTermsConditionsObsolete()
    }

    /**
     * @return booleans specifying if the user has accepted the Terms and Conditions.
     */
    override fun areTermsConditionsAccepted(): Boolean {
        return appPreferences.areTermsConditionsAccepted()
    }

    /**
     * isSuccess picks which of the two flags to read, and both are keyed per operator.
     */
    override fun isAnalyticsSent(isSuccess: Boolean) =
        if (!isSuccess) appPreferences.getAnalyticsSentWithError(key = operatorKey()) else appPreferences.getAnalyticsSentWithSuccess(
            key = operatorKey()
        )

    override fun saveAnalytics(isSuccess: Boolean) {
        if (!isSuccess) {
            appPreferences.setAnalyticsSentWithError(key = operatorKey())
        } else {
            appPreferences.setAnalyticsSentWithSuccess(key = operatorKey())
        }
    }

    override fun logout(reason: LogoutReason, doNotRedirect: Boolean) {
        // The LoggedIn check below reads sessionState after super.logout has run. Cleanup happens
        // only if the state is still LoggedIn at that point.
        super.logout(reason, doNotRedirect)
        L.d("Logout was requests in session state ${sessionState.value}")
        // Cleanup the current session data only in a possible LoggedIn state.
        if (sessionState.value == SessionState.LoggedIn) {
            // Clears the analytics flag
            appPreferences.removeAnalyticsSentWithSuccess(key = operatorKey())
            // Both flags are removed here, before anything else is reset. The key comes from
            // currentOperator, and a null operator turns it into "nullnull".
            appPreferences.removeAnalyticsSentWithError(key = operatorKey())
            // Resets the analytics user.
            context.resetUser()
            // Clean up all pending requests.
            NetworkLayer.terminateAllRequests()
            // Cancel all scheduled work.
            WorkManager.getInstance(context).cancelAllWorkByTag("BiasharaWorker")
            WorkManager.getInstance(context).cancelAllWorkByTag("AnnouncementsWorker")
            WorkManager.getInstance(context).cancelAllWorkByTag("TillNumbersWorker")
            // The alarm is cancelled with data built the same way as for scheduling, for
            // AnnouncementsAlarmReceiver.
            alarmManager.cancelAlarm(
                alarmManager.createAlarmData(AnnouncementsAlarmReceiver::class.java)
            )
            // The listener runs before the login state is reset and before LoggedOut is published.
            // Listeners therefore see LoggedOut only after all cleanup has finished.
            sessionListener.onLogout()
            // Resets the login state.
            LoginStateObserver.resetLoginState()
            // Notify the listeners about the logged out state.
            changeActiveSessionState(SessionState.LoggedOut(reason))
        }
    }

    /**
     * The profile picture step is never reported as skipped.
     */
    override suspend fun isProfilePictureSkipped() = false

    override fun getLanguage() = appPreferences.getLanguage()

    override fun saveLanguage(language: String) = appPreferences.saveLanguage(language)

    override suspend fun getLanguageToUpdate() = userPreferences.getLanguageToUpdate()

    override fun setLanguageToUpdate(language: String?) = userPreferences.setLanguageToUpdate(language)

    override fun saveLoginCount(loginCount: Int) = userPreferences.saveLoginCount(loginCount)

    override suspend fun getLoginCount() = userPreferences.getLoginCount()

    /**
     * @return key to the analytics preference. Consists of short code + operator id.
     */
    private fun operatorKey() = "${currentOperator?.shortCode}${currentOperator?.operatorId}"

    /**
     * @return just the reference to the current operator.
     * Will force log out in case operator is null.
     */
    fun getCurrentOperator(): Operator? = currentOperator ?: null.also {
        // This runs only when currentOperator is null. The caller still gets null, and the logout
        // is only requested on the UI thread.
        L.d("Logging out the user since we do not have the operator")
        logoutOnUiThread(LogoutReason.MANUAL)
    }

    /**
     * @return if the user is logged in with specific operator short code.
     */
    override fun isUserLogged(shortCode: String): Boolean {
        // This returns false when there is no current operator.
        return currentOperator?.shortCode == shortCode
    }

    override suspend fun saveUserMsisdn(msisdn: String?) {
        setCurrentMSISDN(msisdn)
    }

    override suspend fun updateUserMsisdn(msisdn: String?) {
        // This changes only the in-memory operator and writes nothing to storage. It does nothing
        // when there is no operator.
        currentOperator?.msisdn = msisdn
    }

    override suspend fun getCurrentUserMsisdn(): String? {
        // A missing MSISDN forces a logout and returns null. Otherwise the value is read a second
        // time and returned.
        if (getCurrentMSISDN() == null) {
            logoutOnUiThread(LogoutReason.MANUAL)
            return null
        }
        return getCurrentMSISDN()
    }

    override suspend fun saveImei(imei: String?) = storage.saveUserImei(imei)

    override suspend fun getImei(): String = storage.getUserImei()

    override suspend fun markImeiAsAccepted() = storage.markImeiAsAccepted()
}
