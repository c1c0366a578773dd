/*
 * Registers a business as a cold flow. Each collection emits loading first. It then reads which
 * legal documents are stored locally and emits the API's answer. The stored documents go along
 * with the request, so only versions found on the device are reported as accepted.
 */
package com.pelravik.mpesa.orgapp.registerbusiness

import com.obsarix.shared.application.AppSettingsVersionsRepository
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.orgapi.registerbusiness.IRegisterBusinessApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Registers a new business with the backend, together with the versions of the legal documents
 * (terms and conditions, privacy policy) the user accepted on the way.
 */
class RegisterBusinessRepository(
    private val api: IRegisterBusinessApi,
    private val appSettingsVersionsRepository: AppSettingsVersionsRepository,
) {
    /**
     * Loading first, then whether the business was registered (or the error).
     */
    fun registerBusiness(category: String, businessType: String, msisdn: String): Flow<Resource<Boolean>> = flow {
        // Loading goes out before any database or network work, so the screen can show progress at
        // once.
        emit(Resource.loading(false))
        emit(
            api.registerBusiness(
                msisdn = msisdn,
                category = category,
                businessType = businessType,
                documentsAccepted = acceptedDocuments(),
            ) { true }
        )
    }

    /**
     * A type whose document is not in the database is left out, so the map holds zero, one or two
     * entries.
     */
    private suspend fun acceptedDocuments(): Map<AppDocumentType, AppDocument> =
        listOf(AppDocumentType.TermsAndConditions, AppDocumentType.PrivacyPolicy)
            .mapNotNull { type ->
                appSettingsVersionsRepository.getAppDocumentsOnDatabase(type).data?.let { type to it }
            }
            .toMap()
}
