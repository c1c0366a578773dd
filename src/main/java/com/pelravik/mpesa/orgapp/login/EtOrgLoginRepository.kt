/*
 * Extends the shared org login repository to start background fetches once login completes and to
 * report terms acceptance. onPostLogin launches a coroutine on the IO dispatcher and waits through
 * LoginStateObserver. It then checks configuration flags one by one, starts the matching worker
 * for each enabled feature, and finally starts the app setting workers for the login flow.
 * reportAcceptedTermsEvent sends one AcceptedTerms event through two BI reporting calls, and only
 * when both versions are present.
 */
package com.pelravik.mpesa.orgapp.login

import android.app.Application

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.obsarix.miniapps.AbstractMiniAppsSDKWrapper
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.worker.NotificationsCoroutinesWorker
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.pelravik.mpesa.messaging.notificationtopics.NotificationTopicsRepository
import com.pelravik.mpesa.orgapp.workers.AppSettingsWorkers
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.login.LoginStateObserver
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginRepository
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.sync.SyncVersionsCoroutineWorker
import com.dortatra.mpesa.orgcore.workers.FetchAnnouncementsWorker
import com.dortatra.mpesa.orgcore.workers.FetchAutomaticSettlementsStatusWorker
import com.dortatra.mpesa.orgcore.workers.FetchTillNumbersWorker
import com.dortatra.mpesa.orgcore.workers.FetchTransactionsNotificationsWorker
import com.dortatra.mpesa.orgcore.workers.GetNotificationsSummaryCoroutineWorker
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EtOrgLoginRepository(
    application: Application,
    orgSessionRepository: OrgSessionRepository,
    networkApi: IOrgApiLayer,
    database: RealmOrgStorageImplementation,
    orgConfigurationRepository: OrgConfigurationRepository<*>,
    balanceRepository: AbstractBalanceRepository,
    workManager: WorkManager,
    offlineModeRepository: OrgOfflineModeRepository,
    miniAppsSDKWrapper: AbstractMiniAppsSDKWrapper,
    overdrawRepository: AbstractOverdrawRepository,
    biReporting: BIReporting,
    tokenProvider: TokenProvider,
    notificationTopicsRepository: NotificationTopicsRepository,
    correlationDataProvider: CorrelationDataProvider?,
    private val appSettingsWorkers: AppSettingsWorkers
) : OrgLoginRepository(application, orgSessionRepository, networkApi, database, orgConfigurationRepository, balanceRepository, workManager, offlineModeRepository, miniAppsSDKWrapper, overdrawRepository, biReporting, tokenProvider, notificationTopicsRepository, correlationDataProvider) {

    /**
     * Keeps the constructor argument as a field of this class so the post-login block can call
     * isAutomaticSettlementsEnabled, isSyncVersionEnabled and isNotificationsInboxEnabled on it;
     * the first three checks use configurationRepository instead.
     */
    private val orgConfigurationRepository = orgConfigurationRepository

    /**
     * Returns at once: the work runs in a GlobalScope coroutine, so it is not tied to any caller's
     * scope and nothing here waits for it to finish. encryptedPin is not used by this override.
     */
    override fun onPostLogin(operator: Operator, operatorId: String, shortCode: String, msisdn: String, encryptedPin: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // Everything in the block runs only after waitForLogin lets it through, under the
            // label "Post Login Requests", and the steps run in the order written.
            with(LoginStateObserver) { waitForLogin(
                "Post Login Requests"
            ) {
                // Each feature check stands alone, so a disabled flag skips only its own worker
                // and the later steps still run.
                if (configurationRepository.isAnnouncementsEnabled()) {
                    FetchAnnouncementsWorker.run(operator, shortCode)
                }
                if (configurationRepository.isTillNumberRequestEnabled()) {
                    FetchTillNumbersWorker.run(operatorId, shortCode)
                }

                if (configurationRepository.isNotificationsSettingsEnabled()) {
                    FetchTransactionsNotificationsWorker.run(
                        operatorId,
                        shortCode,
                        msisdn
                    )
                }

                if (orgConfigurationRepository.isAutomaticSettlementsEnabled(true)) {
                    FetchAutomaticSettlementsStatusWorker.run()
                }

                if (orgConfigurationRepository.isSyncVersionEnabled()) {
                    SyncVersionsCoroutineWorker.run()
                }

                if (orgConfigurationRepository.isNotificationsInboxEnabled()) {
                        this.let {
                            // Chains two one-time requests so NotificationsCoroutinesWorker starts
                            // only after GetNotificationsSummaryCoroutineWorker has finished, and
                            // under WorkManager's chaining rules it does not run if the first one
                            // fails. The tags let each request be found or cancelled by name.
                            workManager
                                .beginWith(
                                    OneTimeWorkRequest.Builder(
                                        GetNotificationsSummaryCoroutineWorker::
                                        class.java
                                    ).addTag("GetNotificationsSummaryCoroutineWorker")
                                        .build()
                                )
                                .then(
                                    OneTimeWorkRequest.Builder(
                                        NotificationsCoroutinesWorker
                                        ::class.java
                                    ).addTag("NotificationsCoroutinesWorker").build()
                                ).enqueue()
                        }
                }
                // Runs whatever the flags above return, as the last step of the block, and passes
                // the LOGIN flow.
                appSettingsWorkers.startAppSettingWorkers(AppSettingsWorkers.OperationFlow.LOGIN)
            } }
        }
    }

    /**
     * Both versions are nullable, and the event needs both of them.
     */
    override fun reportAcceptedTermsEvent(privacyPolicyVersion: String?, termsConditionsVersion: String?) {
        L.d("reportAcceptedTermsEvent called with: privacyPolicyVersion = $privacyPolicyVersion, termsConditionsVersion = $termsConditionsVersion")
        // If either version is null, only the debug line above is written and no event is sent.
        if (privacyPolicyVersion != null && termsConditionsVersion != null) {
            val reportEvent =
                ReportEvent.NonTransactionEvent.AcceptedTerms(privacyPolicyVersion, termsConditionsVersion)
            // The same event object goes to both reporting methods, so one acceptance is reported
            // twice, once through each path.
            biReporting.reportNonTransactionBIEvent(reportEvent)
            biReporting.reportBIEvent(reportEvent)
        }
    }
}
