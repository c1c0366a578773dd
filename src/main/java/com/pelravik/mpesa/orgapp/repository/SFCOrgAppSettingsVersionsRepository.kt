/*
 * Extends the shared app-settings document repository with two loaders: term loans terms and
 * conditions, read through the term loans repository, and Biashara terms and conditions, fetched
 * from the org API and saved to the local database. The term loans path returns LiveData at once
 * and fills it later from an IO coroutine on the caller's scope, so its lifetime follows that
 * scope. The Biashara path is a suspend call that only writes to storage and returns nothing.
 */
package com.pelravik.mpesa.orgapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.obsarix.framework.AssetsManager
import com.obsarix.locale.LocaleRepository
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.documents.AppDocumentLanguage
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.repository.OrgAppSettingsVersionsRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.termloans.TermLoansRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
open class SFCOrgAppSettingsVersionsRepository(
    private val realmStorage: RealmOrgStorageImplementation,
    api: SharedApiLayer,
    private val orgApiLayer: IOrgApiLayer,
    localeRepository: LocaleRepository,
    private val termLoansRepository: TermLoansRepository,
    private val orgSessionRepository: OrgSessionRepository,
    private val configurationRepository: SFCOrgConfigurationRepository,
    assetsManager: AssetsManager,
) : OrgAppSettingsVersionsRepository(
    realmStorage,
    api,
    localeRepository,
    assetsManager,
) {

    override fun fetchTermLoansTermsAndConditions(
        termLoansTermAnConditions: AppDocumentType.TermLoansTermAnConditions,
        scope: CoroutineScope,
    ): LiveData<Resource<String>> {
        // The LiveData is returned empty, and observers see nothing until the coroutine posts.
        // postValue is used because the value is set from an IO thread.
        val result = MediatorLiveData<Resource<String>>()

        // Loads the requested term loans document off the main thread and publishes it through result.
        scope.launch(Dispatchers.IO) {
            result.postValue(termLoansRepository.fetchTermsAndConditions(termLoansTermAnConditions))
        }
        return result
    }

    override suspend fun fetchBiasharaTermsConditions() {
        // The inherited documentApiVersion is passed through unchanged to the API request.
        val response = orgApiLayer.fetchBiasharaTermsAndConditionsLegalDocuments(documentApiVersion)
        val data = response.data
        // A failed response, or a successful one without data, leaves the stored documents as they
        // were, and no error reaches the caller.
        if (response.isSuccess && data != null) {
            // The document holds a single language entry keyed by the Biashara document id, with
            // the response text or an empty string when the text is null.
            val appDocument = AppDocument(
                AppDocumentType.BiasharaTermsAndConditions.id,
                data.name,
                data.version,
                listOf(AppDocumentLanguage(AppDocumentType.BiasharaTermsAndConditions.id, text = data.text.orEmpty())),
                true,
            )
            // The inherited helper writes the document to the database, inserting it or updating
            // the existing record.
            insertOrUpdateAppDocumentsOnDatabase(appDocument)
        }
    }
}
