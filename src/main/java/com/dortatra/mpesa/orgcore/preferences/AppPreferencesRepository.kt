/*
 * Keeps every app-wide preference in one in-memory AppPreferences snapshot that reads return
 * directly and writes replace. The constructor blocks on the IO dispatcher to load the stored
 * AppPreferencesRealm and convert it, so the snapshot exists before any getter runs. Each setter
 * copies the snapshot with one field changed and passes it to savePreferences. That method swaps
 * the in-memory reference at once and then writes a Realm-model copy to storage in a background
 * coroutine without waiting for it. The analytics methods hold a single success entry and a single
 * error entry, each keyed by an identifier compared without regard to case.
 */
package com.dortatra.mpesa.orgcore.preferences

import com.obsarix.preferences.AbstractAppPreferencesRepository
import com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AppPreferencesRepository(private val storage: AppPreferencesStorage) :
    AbstractAppPreferencesRepository(), AppRatingPreferences {

    /**
     * Current snapshot, also used as the lock object by the setters; it only holds a value after
     * init has finished loading from storage.
     */
    private lateinit var appPreferences: AppPreferences

    /**
     * The stored flag has three states; null, meaning no answer was recorded, reads as not
     * accepted, the same as false.
     */
    fun areTermsConditionsAccepted(): Boolean =
        appPreferences.termsAndConditionsAccepted ?: false

    override fun saveLanguage(locale: String) {
        synchronized(appPreferences) { savePreferences(appPreferences.copy(language = locale)) }
    }

    fun setTermsConditionsObsolete() {
        synchronized(appPreferences) {
            savePreferences(appPreferences.copy(termsAndConditionsAccepted = false))
        }
    }

    fun setTermsConditionsAccepted() {
        synchronized(appPreferences) {
            savePreferences(appPreferences.copy(termsAndConditionsAccepted = true))
        }
    }

    /**
     * Writes null rather than false, so the stored value records no answer at all instead of an
     * obsolete one.
     */
    fun removeTermsAndConditions() {
        synchronized(appPreferences) {
            savePreferences(appPreferences.copy(termsAndConditionsAccepted = null))
        }
    }

    /**
     * Returns the stored value only when the saved identifier matches ignoring case, else false;
     * e.g. with ("Login", true) stored, "login" gives true while "Signup" gives false, as does
     * having no entry at all.
     */
    fun getAnalyticsSentWithSuccess(identifier: String): Boolean =
        appPreferences.analyticsSentSuccessData?.let {
            if (it.identifier.equals(identifier, ignoreCase = true)) it.value
            else null
        } ?: false

    fun getAnalyticsSentWithError(identifier: String): Boolean =
        appPreferences.analyticsSentErrorData?.let {
            if (it.identifier.equals(identifier, ignoreCase = true)) it.value
            else null
        } ?: false

    /**
     * Only one success entry exists, so setting a new identifier overwrites the previous one and
     * later lookups of the old identifier return false.
     */
    fun setAnalyticsSentWithSuccess(identifier: String) {
        synchronized(appPreferences) {
            savePreferences(
                appPreferences.copy(
                    analyticsSentSuccessData = AnalyticsData(identifier, true)
                )
            )
        }
    }

    fun setAnalyticsSentWithError(identifier: String) {
        synchronized(appPreferences) {
            savePreferences(
                appPreferences.copy(analyticsSentErrorData = AnalyticsData(identifier, true))
            )
        }
    }

    /**
     * Clears the entry only when its identifier matches ignoring case; with another identifier
     * stored, nothing is changed or saved.
     */
    fun removeAnalyticsSentWithSuccess(identifier: String) {
        synchronized(appPreferences) {
            appPreferences.analyticsSentSuccessData?.let {
                if (it.identifier.equals(identifier, ignoreCase = true)) {
                    savePreferences(appPreferences.copy(analyticsSentSuccessData = null))
                }
            }
        }
    }

    fun removeAnalyticsSentWithError(identifier: String) {
        synchronized(appPreferences) {
            appPreferences.analyticsSentErrorData?.let {
                if (it.identifier.equals(identifier, ignoreCase = true)) {
                    savePreferences(appPreferences.copy(analyticsSentErrorData = null))
                }
            }
        }
    }

    fun isTokenRenewed(): Boolean = appPreferences.isTokenRenewed

    fun setTokenRenewed() {
        synchronized(appPreferences) { savePreferences(appPreferences.copy(isTokenRenewed = true)) }
    }

    fun removeTokenAsRenewed() {
        synchronized(appPreferences) { savePreferences(appPreferences.copy(isTokenRenewed = false)) }
    }

    override fun saveAppRatingLastShownDate(timeInMillis: Long) {
        synchronized(appPreferences) {
            savePreferences(appPreferences.copy(appRatingLastShownDate = timeInMillis))
        }
    }

    override fun getAppRatingLastShownDate(): Long = appPreferences.appRatingLastShownDate

    override fun getTnpsShown(): Boolean = appPreferences.tnpsDialogShown

    override fun setTnpsNotShown() {
        synchronized(appPreferences) {
            savePreferences(appPreferences.copy(tnpsDialogShown = false))
        }
    }

    override fun setTnpsShown() {
        synchronized(appPreferences) { savePreferences(appPreferences.copy(tnpsDialogShown = true)) }
    }

    override fun getLanguage(): String = appPreferences.language

    override fun saveAppearanceMode(mode: Int) {
        synchronized(appPreferences) {
            savePreferences(appPreferences.copy(appearanceMode = mode))
        }
    }

    override fun getAppearanceMode(): Int = appPreferences.appearanceMode

    /**
     * Replaces the in-memory snapshot first, so reads made right after a setter already see the
     * new value.
     */
    private fun savePreferences(preferences: AppPreferences) {
        synchronized(appPreferences) { appPreferences = preferences }

        // Persists in a new coroutine scope on the IO dispatcher and returns without waiting, so a
        // storage failure does not reach the caller and two quick saves may finish in any order.
        CoroutineScope(Dispatchers.IO).launch {
            storage.saveAppPreferences(
                AppPreferencesRealm(
                    termsAndConditionsAccepted = preferences.termsAndConditionsAccepted,
                    language = preferences.language,
                    analyticsSentSuccessData =
                    preferences.analyticsSentSuccessData?.let {
                        AnalyticsDataRealm(identifier = it.identifier, value = it.value)
                    },
                    analyticsSentErrorData =
                    preferences.analyticsSentErrorData?.let {
                        AnalyticsDataRealm(identifier = it.identifier, value = it.value)
                    },
                    appRatingLastShownDate = preferences.appRatingLastShownDate,
                    tnpsDialogShown = preferences.tnpsDialogShown,
                    isTokenRenewed = preferences.isTokenRenewed,
                    appearanceMode = preferences.appearanceMode
                )
            )
        }
    }

    /**
     * Maps the stored Realm model to the in-memory AppPreferences field by field for init; it is
     * the reverse of the mapping in savePreferences, so a new field must be added to both.
     */
    private fun getApplicationPreferences(preferences: AppPreferencesRealm): AppPreferences {
        return AppPreferences(
            language = preferences.language,
            termsAndConditionsAccepted = preferences.termsAndConditionsAccepted,
            analyticsSentSuccessData =
            preferences.analyticsSentSuccessData?.let {
                AnalyticsData(identifier = it.identifier, value = it.value)
            },
            analyticsSentErrorData =
            preferences.analyticsSentErrorData?.let {
                AnalyticsData(identifier = it.identifier, value = it.value)
            },
            appRatingLastShownDate = preferences.appRatingLastShownDate,
            tnpsDialogShown = preferences.tnpsDialogShown,
            isTokenRenewed = preferences.isTokenRenewed,
            appearanceMode = preferences.appearanceMode
        )
    }

    /**
     * runBlocking holds the constructing thread until storage returns, so creating this repository
     * waits for that read.
     */
    init {
        // The initialization is done in a blocking operation to avoid
        // asynchronous calls to the storage when the first read happens
        runBlocking(Dispatchers.IO) { appPreferences = storage.getAppPreferences(::getApplicationPreferences) }
    }
}
