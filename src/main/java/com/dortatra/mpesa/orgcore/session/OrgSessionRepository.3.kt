package com.dortatra.mpesa.orgcore.session

import android.content.Context
import android.graphics.ImageFormat
import com.obsarix.alarm.AlarmManager
import com.obsarix.notifications.NotificationsPayloadParser
import com.obsarix.session.AbstractSessionRepository
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.model.login.AvailableAccount
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.model.user.Role
import com.dortatra.mpesa.commons.session.SessionState
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.biometrics.OrgBiometricsRepository
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.preferences.AppPreferencesRepository
import com.dortatra.mpesa.orgcore.preferences.UserPreferencesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation

/**
 * Session repository that persists the logged-in operator and publishes the LoggedIn state once
 * the operator is stored.
 */
class OrgSessionRepository(
    private val appPreferences: AppPreferencesRepository,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val storage: RealmOrgStorageImplementation,
    private val userPreferences: UserPreferencesRepository,
    private val context: Context,
    private val apiLayer: IOrgApiLayer,
    private val biometricsRepository: OrgBiometricsRepository,
    private val alarmManager: AlarmManager,
    private val notificationsPayloadParser: NotificationsPayloadParser
) : AbstractSessionRepository() {
    private var organisation: Organisation? = null
    private var currentOperator: Operator? = null

    private var sessionListener: ISessionListener? = null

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
        Trace.startEvent(TraceEvent.DatabaseLoginProcess())
        // An already stored operator with this id and short code is reused, so fields not set
        // below keep their stored values.
        val operator = storage.getOperator(operatorId, organisationShortCode = shortCode).data
            ?: Operator(
                identifier = operatorId,
                organisationShortCode = shortCode,
                msisdn = msisdn,
                operatorRole = roleList,
                username = username,
                profilePicture = photoUrl,
                acceptedTermsAndConditions = true,
                notificationMsisdn = notificationMsisdn,
                requesterMsisdn = requesterMsisdn,
                operatorProfileCode = operatorProfile
            )
        // These fields are overwritten on every login, for both new and reused operators.
        operator.operatorRole = roleList
        operator.username = username
        operator.profilePicture = photoUrl
        operator.lastLoginTimestamp = System.currentTimeMillis()
        // This reads the clock separately from the line above, so the two timestamps can differ by
        // a few milliseconds.
        operator.lastAccountChooseTimestamp = System.currentTimeMillis()
        operator.acceptedTermsAndConditions = true
        operator.notificationMsisdn = notificationMsisdn
        operator.msisdn = msisdn
        operator.g2Sha = g2Sha
        operator.lastLogin = pinForG2
        operator.lastLoginSymmetric = lastLoginSymmetric
        operator.email = email
        // Invokes an encoded Enum method on the operator type
        val operatorTypeValue = try {
            val os = arrayOfNulls<Any>(1)
            decryptString(3 - ImageFormat.getBitsPerPixel(0), charArrayOf('\u0f76', '\u7aa8', '\u5e9c', '\u16db'), os)
            Enum::class.java.getMethod(os[0] as String).invoke(operatorType) as String
        } catch (e: Throwable) {
            // Method.invoke wraps errors in InvocationTargetException, so the underlying cause is
            // rethrown when there is one.
            throw e.cause ?: e
        }
        operator.operatorType = operatorTypeValue
        // Verification is cleared on every save and must be set again afterwards.
        operator.msisdnVerified = null
        // A null id keeps whatever value the operator already had.
        if (miniAppsUserId != null)
            operator.miniAppsUserId = miniAppsUserId
        operator.requesterMsisdn = requesterMsisdn
        operator.availableAccountsWithCurrency = availableAccountsWithCurrency

        // With an empty list the previously stored documents are left untouched.
        if (documentsAccepted.isNotEmpty()) {
            var termsAndConditionsNameFromConfig: String? = null
            var termsAndConditionsVersionFromConfig: String? = null
            var privacyPolicyNameFromConfig: String? = null
            var privacyPolicyVersionFromConfig: String? = null

            // Later entries overwrite earlier ones. A map holding both types only yields the terms
            // and conditions because of the else-if, and a type that never appears is stored as
            // null.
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
                termsAndConditionsName = termsAndConditionsNameFromConfig,
                termsAndConditionsVersion = termsAndConditionsVersionFromConfig,
                privacyPolicyName = privacyPolicyNameFromConfig,
                privacyPolicyVersion = privacyPolicyVersionFromConfig
            )
        }

        val isOperatorStored = storage.storeOperator(operator)
        L.v("saveOperatorInfo Operator stored successfully=$isOperatorStored")

        // Only a first login copies the app-wide offline mode into this operator's own setting.
        if (isNewUser && configuration.isOfflineModeFeatureEnabled()) {
            if (configuration.isFeatureEnabled(FeatureType.OFFLINE_MODE)) {
                val appOfflineMode = storage.getOfflineModeState(operatorId = operator.identifier()).first
                L.v("Saving App Offline Mode setting into User Offline Mode. appOfflineMode = " + appOfflineMode)
                storage.setUserOfflineMode(operator.identifier(), appOfflineMode)
            }
        }

        storage.newUser()

        // Session flags and state change only after the operator is stored, so observers never see
        // LoggedIn without a stored operator.
        hasLoggedUsers = true
        isNewUser = false
        currentOperator = operator
        // postValue delivers asynchronously on the main thread, while the flow value is set
        // immediately.
        sessionState.postValue(SessionState.LoggedIn)
        sessionStateFlow.value = SessionState.LoggedIn

        Trace.stopEvent(TraceEvent.DatabaseLoginProcess())
    }

}
