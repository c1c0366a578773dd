/*
 * Backs the database hooks of the base settings repository with the organisation realm storage.
 * Every hook converts between the domain AppSetting or AppDocument and its realm class and
 * delegates to storage. List writes convert with from before the call, while single writes hand
 * the domain object to storage as it is. The full reads convert stored objects with to and key
 * them into maps by setting name or document id.
 */
package com.dortatra.mpesa.orgcore.repository

import com.obsarix.framework.AssetsManager
import com.obsarix.locale.LocaleRepository
import com.obsarix.shared.application.AppSettingsVersionsRepository
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.appsettings.AppSettingType
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import com.dortatra.mpesa.orgstorage.model.AppDocumentRealm
import com.dortatra.mpesa.orgstorage.model.AppSettingRealm
import com.dortatra.mpesa.sharedapi.SharedApiLayer

/**
 * The app settings and documents of the organisation app, kept in the application database of
 * [storage]. Settings are stored under their [AppSettingType] name, documents under their
 * [AppDocumentType] id.
 */
abstract class OrgAppSettingsVersionsRepository(
    private val storage: RealmOrgStorageImplementation,
    api: SharedApiLayer,
    localeRepository: LocaleRepository,
    assetsManager: AssetsManager,
) : AppSettingsVersionsRepository(api, localeRepository, assetsManager) {

    /** Fetches the overdraft (Biashara) terms and conditions and stores them. */
    abstract suspend fun fetchBiasharaTermsConditions()

    override suspend fun getAppSettingsOnDatabase(appSettingType: AppSettingType): Resource<AppSetting> =
        storage.getAppSetting(appSettingType.name)

    /**
     * Every setting is converted to its realm class before the one storage call.
     */
    override suspend fun insertOrUpdateAppSettingsOnDatabase(appSettingsList: List<AppSetting>): Boolean =
        storage.insertUpdateAppSettings(appSettingsList.map { AppSettingRealm.from(it) })

    override suspend fun insertOrUpdateAppSettingsOnDatabase(appSetting: AppSetting): Boolean =
        storage.insertUpdateAppSetting(appSetting)

    /**
     * The document type is used only for its id.
     */
    override suspend fun <T : AppDocumentType> getAppDocumentsOnDatabase(appDocumentType: T): Resource<AppDocument> =
        storage.getAppDocument(appDocumentType.id)

    override suspend fun insertOrUpdateAppDocumentsOnDatabase(appDocumentsList: List<AppDocument>): Boolean =
        storage.insertUpdateAppDocuments(appDocumentsList.map { AppDocumentRealm.from(it) })

    override suspend fun insertOrUpdateAppDocumentsOnDatabase(appDocument: AppDocument): Boolean =
        storage.insertUpdateAppDocument(appDocument)

    /**
     * associateBy keeps the last setting when two share a name.
     */
    override suspend fun getAppSettingsOnDatabase(): Map<String, AppSetting> =
        storage.getStoredAppSettings { settings -> settings.map { it.to() } }.associateBy { it.appSettingName }

    /**
     * associateBy keeps the last document when two share an id.
     */
    override suspend fun getAppDocumentsOnDatabase(): Map<String, AppDocument> =
        storage.getStoredAppDocuments { documents -> documents.map { it.to() } }.associateBy { it.id }
}
