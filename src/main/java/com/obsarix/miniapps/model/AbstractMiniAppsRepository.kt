/*
 * Syncs the mini app list and publishes its progress on shared flows, while subclasses supply data
 * access, scopes and secure calls. syncMiniApps first checks the signing key through the SDK
 * wrapper and then publishes LOADING. It fetches through getMiniApps and lets the error helper
 * decide whether an API error ends the sync. Otherwise it passes the response to
 * mapMiniAppsAndStore. The three translation helpers share one rule: use the current locale's
 * entry only when translations are enabled and that entry is not empty.
 */
package com.obsarix.miniapps.model

import com.obsarix.locale.LocaleProvider
import com.obsarix.miniapps.AbstractMiniAppsSDKWrapper
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ICommonErrorsHelper
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.miniapps.ProxiedResponse
import com.dortatra.mpesa.commons.model.miniapps.SecureCallArguments
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class AbstractMiniAppsRepository(
    private val sessionRepository: AbstractSessionRepository,
    private val miniAppsSDKWrapper: AbstractMiniAppsSDKWrapper,
    private val commonErrorsHelper: ICommonErrorsHelper,
    private val configurationRepository: ConfigurationRepository,
    private val localeProvider: LocaleProvider
) {

    /**
     * Replays the last state to new collectors; with one extra buffer slot and DROP_OLDEST, emit
     * never suspends, and a slow collector just misses older states.
     */
    protected val _miniAppsSyncState: MutableSharedFlow<MiniAppsSyncState> = MutableSharedFlow(
        1,
        1,
        BufferOverflow.DROP_OLDEST
    )
    /**
     * Read-only view, so only this class and its subclasses can publish states.
     */
    val miniAppsSyncState: SharedFlow<MiniAppsSyncState> = _miniAppsSyncState.asSharedFlow()

    abstract fun miniAppsObservable(): Flow<List<MiniApp>?>

    abstract suspend fun getMiniApp(miniAppID: String): MiniApp?

    abstract fun invokeExternalService(
        appId: String,
        userPin: String,
        secureCallArguments: SecureCallArguments,
        additionalFields: Map<String, String?>? = null
    ): Flow<Resource<ProxiedResponse>>

    abstract fun getScopes(
        appId: String,
        userScopes: List<String>
    ): Flow<Resource<UserScopesData>>

    abstract fun confirmScopes(
        appId: String,
        validationId: String,
        encryptedPin: String?
    ): Flow<Resource<Map<String, String>>>

    /**
     * Fetches the MiniApps from the API, maps and stores them,
     * and publishes the resulting sync state.
     */
    suspend fun syncMiniApps(): ErrorType? {
        L.v("syncMiniApps")

        //the app signing key is incorrect, report it and stop
        if (miniAppsSDKWrapper.hasIncorrectSigningKey()) {
            _miniAppsSyncState.emit(MiniAppsSyncState.INVALID_APP_SIGNING)

            return ErrorType.MiniAppsSDKError.InvalidAppSigning
        }

        // Published only after the signing check passes, so INVALID_APP_SIGNING is never preceded
        // by LOADING.
        _miniAppsSyncState.emit(MiniAppsSyncState.LOADING)

        //get the MiniApps from API
        val miniApps: Resource<MiniAppsPayloadDto.MiniAppsListDto> = getMiniApps()

        //handle errors
        val errorType = miniApps.errorType
        // An error without an errorType, or one the helper maps to null, does not stop the sync:
        // the error resource still goes to mapMiniAppsAndStore, and its result decides the final
        // state.
        if (miniApps.isError && errorType != null) {
            L.w("syncMiniApps from API error=$errorType")

            val errorState = commonErrorsHelper.handleError(errorType)
            if (errorState != null) {
                L.w("syncMiniApps from API mapped error=$errorState")

                // Publish ERROR before returning so observers do not stay on LOADING.
                _miniAppsSyncState.emit(MiniAppsSyncState.ERROR)
                return errorType
            }
        }

        //map and store the MiniApps
        val errorType2 = mapMiniAppsAndStore(miniApps)
        // SUCCESS only when mapping returns no error; the value returned is the mapping error, not
        // the API one.
        _miniAppsSyncState.emit(if (errorType2 == null) MiniAppsSyncState.SUCCESS else MiniAppsSyncState.ERROR)

        return errorType2
    }

    abstract suspend fun getMiniApps(): Resource<MiniAppsPayloadDto.MiniAppsListDto>

    /**
     * Public and mutable, unlike the sync state, with the same replay-one, drop-oldest buffering;
     * nothing in this class emits to it.
     */
    val _allMiniAppsList: MutableSharedFlow<List<MiniApp>> = MutableSharedFlow(
        1,
        1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val allMiniAppsList: SharedFlow<List<MiniApp>> = _allMiniAppsList.asSharedFlow()

    abstract suspend fun mapMiniAppsAndStore(miniAppsResponse: Resource<MiniAppsPayloadDto.MiniAppsListDto>): ErrorType?

    /* Returns the name for the current locale when translations are enabled and a
       non-empty translation exists, otherwise the given name */

    fun getMiniAppTranslatedName(
        nameTranslations: Map<String, String>? = null,
        name: String
    ): String {
        return if (configurationRepository.miniAppTranslationsEnabled()) {
            // Example: translations of "fr" to "" with locale "fr" give an empty entry, which
            // takeIf drops, so name is returned; a locale with no key gives null and the same
            // fallback.
            nameTranslations?.get(localeProvider.getLocale()).takeIf { it.isNotNullOrEmpty() } ?: name
        } else name
    }

    //Same here but only for descriptions
    fun getMiniAppTranslatedDescription(
        descriptionTranslations: Map<String, String>? = null,
        description: String? = null
    ): String? {
        return if (configurationRepository.miniAppTranslationsEnabled()) {
            // Unlike the name helpers, the result can be null when no translation applies and
            // description is null.
            descriptionTranslations?.get(localeProvider.getLocale()).takeIf { it.isNotNullOrEmpty() } ?: description
        } else description
    }

    //Same here but only for category name
    fun getCategoryTranslatedName(
        nameTranslations: Map<String, String>?,
        name: String
    ): String {
        // Same logic as getMiniAppTranslatedName, but nameTranslations has no default, so every
        // caller must pass it, even as null.
        return if (configurationRepository.miniAppTranslationsEnabled()) {
            nameTranslations?.get(localeProvider.getLocale()).takeIf { it.isNotNullOrEmpty() } ?: name
        } else name
    }
}
