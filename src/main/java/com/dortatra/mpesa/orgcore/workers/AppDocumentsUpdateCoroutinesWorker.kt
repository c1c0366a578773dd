/*
 * Background work that refreshes the locally stored privacy policy, terms and conditions and, when
 * overdraw is enabled, the Biashara terms. It reads the stored documents once and looks each one
 * up by its type id. A document is fetched again when no record exists for it or when its record
 * is not marked updated. After the checks it stops the application-version trace event and reports
 * success.
 */
package com.dortatra.mpesa.orgcore.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.orgcore.repository.OrgAppSettingsVersionsRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppDocumentsUpdateCoroutinesWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Both dependencies come from Koin through inject(), which is lazy, so they are resolved when
     * doWork first uses them.
     */
    val repository: OrgAppSettingsVersionsRepository by inject()
    val configurations: OrgConfigurationRepository<*> by inject()
    override suspend fun doWork(): Result {
        with(repository.getAppDocumentsOnDatabase()) {
            val privacy = this[AppDocumentType.PrivacyPolicy.id]
            // A null lookup means the document was never stored. It is fetched in that case, just
            // as it is when the stored copy is not marked updated.
            if (privacy == null || !privacy.isUpdated) {
                repository.fetchPrivacyPolicy()
                // The log message falls back to the type id when no stored record exists to supply
                // a name.
                L.d("Document ${privacy?.name ?: AppDocumentType.PrivacyPolicy.id} updated...")
            }

            val termsAndConditions = this[AppDocumentType.TermsAndConditions.id]
            if (termsAndConditions == null || !termsAndConditions.isUpdated) {
                repository.fetchTermsConditions()
                L.d("Document ${termsAndConditions?.name ?: AppDocumentType.TermsAndConditions.id} updated...")
            }

            // When overdraw is disabled, the Biashara terms are never checked or fetched, even if
            // they are missing.
            if (configurations.isOverdrawEnabled) {
                val overdraw = this[AppDocumentType.BiasharaTermsAndConditions.id]
                if (overdraw == null || !overdraw.isUpdated) {
                    repository.fetchBiasharaTermsConditions()
                    L.d("Document ${overdraw?.name ?: AppDocumentType.BiasharaTermsAndConditions.id} updated...")
                }
            }
        }
        Trace.stopEvent(TraceEvent.ApplicationVersionProcess())
        // Success is returned whenever control reaches this line. An exception thrown by a fetch
        // would leave doWork before the trace is stopped.
        return Result.success()
    }

    companion object {
        const val WORK_NAME = "AppDocumentsUpdateCoroutinesWorker"
    }
}
