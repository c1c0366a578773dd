/*
 * Runs as a WorkManager coroutine job that fetches the latest version strings for legal documents
 * and app settings and records which local copies are behind. doWork asks the repository for the
 * versions, sends errors to the injected error handler, and on success passes them to
 * checkIfVersionsAreUpdated, which compares each version against what the database holds.
 * Documents go through resolveDocument and settings through one helper per setting name; each
 * returns null when nothing needs saving. The non-null results are written back in two batches,
 * documents first, then settings, and several entries are checked only when the org configuration
 * enables the matching feature.
 */
package com.dortatra.mpesa.orgcore.workers

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.obsarix.shared.application.AppSettingsVersionsRepository
import com.obsarix.shared.extensions.toVersionNumber
import com.obsarix.worker.WorkerErrorHandler
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.dortatra.mpesa.commons.model.AppSettingsVersions
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.documents.AppDocumentLanguage
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

import java.lang.reflect.Method

import decoder.DecodeState
import decoder.ReflectionHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Dependencies come from Koin through KoinComponent, so the constructor takes only what
 * WorkManager supplies: the context and the work parameters.
 */
class AppSettingsVersionsCoroutinesWorker(
    private val appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Resolved lazily by Koin on first access; unlike the other two injected fields it is public.
     */
    val repository: AppSettingsVersionsRepository by inject()

    private val orgConfigurationRepository: OrgConfigurationRepository<*> by inject()
    private val workerErrorHandler: WorkerErrorHandler by inject()

    /**
     * The result starts as retry and is replaced only inside the fold callbacks. It becomes
     * failure after the error has been logged and handed to workerErrorHandler, and success once
     * checkIfVersionsAreUpdated, with both of its database writes, has returned.
     */
    override suspend fun doWork(): Result {
        var result: Result = Result.retry()

        repository.fetchAppSettingsVersions()
            .foldSuspend(
                onError = { errorType ->
                    L.e("doWork called with: errorType = $errorType")
                    workerErrorHandler.handleError(
                        context = appContext,
                        errorType = errorType
                    )

                    result = Result.failure()
                },
                onSuccess = { appSettingsVersions ->
                    checkIfVersionsAreUpdated(appSettingsVersions)

                    result = Result.success()
                }
            )

        return result
    }

    /**
     * Compares each fetched version with the stored document or setting of the same kind and saves
     * only the entries that resolveDocument or the setting helpers return. Terms and privacy
     * policy are always checked; the rest depend on org configuration flags read at the moment of
     * the call.
     */
    private suspend fun checkIfVersionsAreUpdated(appSettingsVersions: AppSettingsVersions) {
        L.v("checkIfVersionsAreUpdated: appSettingsVersions= $appSettingsVersions")
        Trace.startEvent(event= TraceEvent.ApplicationVersionProcess())

        // Documents
        val appDocumentsMap= repository.getAppDocumentsOnDatabase()

        // Collects only documents that resolveDocument reports as missing or behind; documents
        // that are up to date come back null and are skipped.
        val outdatedAppDocuments = mutableListOf<AppDocument>()

        // Terms
        val termsDocument= resolveDocument(
            version= appSettingsVersions.termsAndConditionsVersion,
            document = appDocumentsMap[AppDocumentType.TermsAndConditions.id],
            appDocumentType = AppDocumentType.TermsAndConditions
        )

        termsDocument?.let { outdatedAppDocuments.add(it) }

        // Privacy Policy
        val privacyPolicyDocument= resolveDocument(
            version= appSettingsVersions.privacyPolicyVersion,
            document= appDocumentsMap[AppDocumentType.PrivacyPolicy.id],
            appDocumentType= AppDocumentType.PrivacyPolicy
        )

        privacyPolicyDocument?.let { outdatedAppDocuments.add(it) }

        // Biashara Terms And Conditions
        if (orgConfigurationRepository.isOverdrawEnabled) {
            // Checked only when overdraw is enabled, so with the flag off any stored Biashara
            // document is left untouched.
            resolveDocument(
                version= appSettingsVersions.biasharaTermsAndConditionsVersion,
                document= appDocumentsMap[AppDocumentType.BiasharaTermsAndConditions.id],
                appDocumentType= AppDocumentType.BiasharaTermsAndConditions
            )?.let { outdatedAppDocuments.add(it) }
        }

        // Save Outdated Documents
        repository.insertOrUpdateAppDocumentsOnDatabase(outdatedAppDocuments)

        // Settings
        val appSettingsMap = repository.getAppSettingsOnDatabase()

        // listOfNotNull drops the helpers' nulls for current settings as well as the nulls from
        // disabled feature checks. With every feature off and popular business current, this list
        // is empty.
        val outdatedSettings = listOfNotNull(
            getOutdatedPopularBusinessAppSetting(
                fetchedVersion= appSettingsVersions.popularBusinessVersion,
                appSetting= appSettingsMap["POPULAR_BUSINESS"]
            ),
            if (orgConfigurationRepository.shouldRequestBanksList()) {
                getOutdatedBanksAppSetting(
                    fetchedVersion= appSettingsVersions.bankListVersion,
                    appSetting= appSettingsMap["BANKS"]
                )
            } else null,
            if (orgConfigurationRepository.isAppPropertiesEnabled()) {
                getOutdatedAppPropertiesAppSetting(
                    fetchedVersion= appSettingsVersions.appPropertiesVersion,
                    appSetting= appSettingsMap["APP_PROPERTIES"]
                )
            } else null,
            if (orgConfigurationRepository.isVehicleConfigurationsSyncEnabled) {
                getOutdatedVehiclesAppSetting(
                    fetchedVersion= appSettingsVersions.carsRegistrationSettingsVersion,
                    appSetting= appSettingsMap["VEHICLES"]
                )
            } else null,
            if (orgConfigurationRepository.isFeatureEnabled(FeatureType.SELL_PACKAGE, true)) {
                getOutdatedPackagesAppSetting(
                    fetchedVersion = appSettingsVersions.bundlesVersion,
                    appSetting = appSettingsMap["BUNDLES"]
                )
            } else null
        )

        // Save Outdated Settings
        repository.insertOrUpdateAppSettingsOnDatabase(outdatedSettings)
    }

    private fun getOutdatedPopularBusinessAppSetting(
        fetchedVersion: String?,
        appSetting: AppSetting?,
    ): AppSetting? {
        // With no stored setting, the current version falls back to a built-in constant rebuilt by
        // decodeString and interned; the fetched version falls back the same way when the server
        // sent none.
        val currentVersion = appSetting?.appSettingVersion ?: decodeString(
            3 - AudioTrack.getMinVolume().compareTo(0f),
            TextUtils.lastIndexOf("", '0') + 134,
            true,
            3 - (ViewConfiguration.getLongPressTimeout() shr 16),
            charArrayOf()
        ).intern()
        val effectiveFetchedVersion = fetchedVersion ?: decodeString(
            2 - TextUtils.indexOf("", '0', 0),
            134 - SystemClock.uptimeMillis().compareTo(0L),
            true,
            3 - Gravity.getAbsoluteGravity(0, 0),
            charArrayOf()
        ).intern()

        L.v("getOutdatedPopularBusinessAppSetting appSetting=$appSetting fetchedVersion=$effectiveFetchedVersion current=$currentVersion")

        // A missing stored setting always yields a new POPULAR_BUSINESS entry, whatever the
        // versions. Otherwise an entry is returned only when the stored version ranks below the
        // fetched one. Either way the entry carries the fetched version and false as its third
        // argument.
        return if (appSetting == null || currentVersion.toVersionNumber() < effectiveFetchedVersion.toVersionNumber()) {
            // Keeps the stored setting's name when one exists.
            appSetting?.let {
                AppSetting(
                    appSettingName = it.appSettingName,
                    appSettingVersion = effectiveFetchedVersion,
                    false
                )
            }
                ?: AppSetting(
                    appSettingName = "POPULAR_BUSINESS",
                    appSettingVersion = effectiveFetchedVersion,
                    false
                )
        } else {
            null
        }
    }

    private fun getOutdatedBanksAppSetting(
        fetchedVersion: String?,
        appSetting: AppSetting?,
    ): AppSetting? {
        // Same fallback pattern as the popular business helper, with its own encoded constants.
        val currentVersion = appSetting?.appSettingVersion ?: decodeString(
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 4,
            133 - View.resolveSizeAndState(0, 0, 0),
            true,
            ViewConfiguration.getScrollFriction().compareTo(0f) + 2,
            charArrayOf()
        ).intern()

        val effectiveFetchedVersion = fetchedVersion ?: decodeString(
            TextUtils.getTrimmedLength("") + 3,
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 132,
            true,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3,
            charArrayOf()
        ).intern()

        L.v("getOutdatedBanksAppSetting appSetting=$appSetting fetchedVersion=$effectiveFetchedVersion current=$currentVersion")

        // Same decision as the popular business helper, written the other way round: null only
        // when a stored setting exists and is not behind, so a missing BANKS setting is always
        // created.
        return if (appSetting != null && currentVersion.toVersionNumber() >= effectiveFetchedVersion.toVersionNumber()) {
            null
        } else {
            appSetting?.let {
                AppSetting(
                    appSettingName = it.appSettingName,
                    appSettingVersion = effectiveFetchedVersion,
                    false
                )
            }
                ?: AppSetting(
                    appSettingName = "BANKS",
                    appSettingVersion = effectiveFetchedVersion,
                    false
                )
        }
    }

    private fun getOutdatedAppPropertiesAppSetting(
        fetchedVersion: String?,
        appSetting: AppSetting?,
    ): AppSetting? {
        val currentVersion = appSetting?.appSettingVersion ?: decodeString(
            3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            ViewConfiguration.getScrollFriction().compareTo(0f) + 132,
            true,
            View.getDefaultSize(0, 0) + 3,
            charArrayOf()
        ).intern()
        val effectiveFetchedVersion = fetchedVersion ?: decodeString(
            KeyEvent.getDeadChar(0, 0) + 3,
            133 - Drawable.resolveOpacity(0, 0),
            true,
            3 - (android.os.Process.myPid() shr 22),
            charArrayOf()
        ).intern()

        L.v("getOutdatedAppPropertiesAppSetting fetchedVersion=$effectiveFetchedVersion currentVersion=$currentVersion")

        // Unlike the popular business and banks helpers, a missing stored setting does not force
        // an entry. The decoded fallback stands in as the current version and only the comparison
        // decides. The name is always the literal APP_PROPERTIES, never the stored one.
        return if (currentVersion.toVersionNumber() < effectiveFetchedVersion.toVersionNumber()) {
            AppSetting(
                appSettingName = "APP_PROPERTIES",
                appSettingVersion = effectiveFetchedVersion,
                false
            )
        } else {
            null
        }
    }

    private fun getOutdatedVehiclesAppSetting(
        fetchedVersion: String?,
        appSetting: AppSetting?,
    ): AppSetting? {
        val currentVersion = appSetting?.appSettingVersion ?: decodeString(
            3 - ExpandableListView.getPackedPositionGroup(0L),
            133 - (ViewConfiguration.getScrollBarSize() shr 8),
            true,
            4 - AudioTrack.getMaxVolume().compareTo(0f),
            charArrayOf()
        ).intern()
        val effectiveFetchedVersion = fetchedVersion ?: decodeString(
            3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            132 - android.os.Process.getGidForName(""),
            true,
            View.resolveSize(0, 0) + 3,
            charArrayOf()
        ).intern()

        L.v("getOutdatedVehiclesAppSetting fetchedVersion=$effectiveFetchedVersion currentVersion=$currentVersion")

        // Decided purely by version comparison, as for app properties; any result is written under
        // the VEHICLES name.
        return if (currentVersion.toVersionNumber() < effectiveFetchedVersion.toVersionNumber()) {
            AppSetting(
                appSettingName = "VEHICLES",
                appSettingVersion = effectiveFetchedVersion,
                false
            )
        } else {
            null
        }
    }

    private fun getOutdatedPackagesAppSetting(
        fetchedVersion: String?,
        appSetting: AppSetting?,
    ): AppSetting? {
        val currentVersion = appSetting?.appSettingVersion ?: decodeString(
            android.os.Process.getElapsedCpuTime().compareTo(0L) + 2,
            133 - TextUtils.getCapsMode("", 0, 0),
            true,
            (ViewConfiguration.getTouchSlop() shr 8) + 3,
            charArrayOf()
        ).intern()
        val effectiveFetchedVersion = fetchedVersion ?: decodeString(
            3 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
            133 - (android.os.Process.myTid() shr 22),
            true,
            TextUtils.lastIndexOf("", '0') + 4,
            charArrayOf()
        ).intern()

        L.v("getOutdatedPackagesAppSetting fetchedVersion=$effectiveFetchedVersion currentVersion=$currentVersion")

        // Also decided only by comparison; a missing BUNDLES setting is created only if the
        // fetched version ranks above the decoded fallback.
        return if (currentVersion.toVersionNumber() < effectiveFetchedVersion.toVersionNumber()) {
            AppSetting(
                appSettingName = "BUNDLES",
                appSettingVersion = effectiveFetchedVersion,
                false
            )
        } else {
            null
        }
    }

    /**
     * The server version and the stored version both fall back to the configured default for the
     * type when they are null or blank. A blank fetched version therefore compares the stored
     * document against that default.
     */
    private fun resolveDocument(
        version: String?,
        document: AppDocument?,
        appDocumentType: AppDocumentType,
    ): AppDocument? {
        val initialVersion: String = orgConfigurationRepository.getAppDocumentDefaultVersion(
            appDocumentType = appDocumentType
        )

        // Treats a blank server value like a missing one, so it never reaches toVersionNumber.
        val nonBlankVersion: String? = if (version?.isBlank() == true)
            null else version

        val fetchedVersion: String = nonBlankVersion ?: initialVersion

        val currentVersion = document?.version?.takeIf { it.isNotBlank() } ?: initialVersion

        val isAlreadyUpdated = currentVersion.toVersionNumber() >= fetchedVersion.toVersionNumber()

        // With no stored document a fallback is always returned, even when isAlreadyUpdated is
        // true. Its version is the default, not the fetched one, and isUpdated records the
        // default-against-fetched comparison. For example, it is false when the server sent a
        // version above the default.
        return if (document == null) {
            val fallbackDescription = repository.getFallbackDocumentDescription(appDocumentType)
            AppDocument(
                id = appDocumentType.id,
                name = appDocumentType.defaultName,
                version = initialVersion,
                // The fallback text bundled with the app stands as the document's only language
                languages = listOf(AppDocumentLanguage(id = appDocumentType.id, text = fallbackDescription)),
                isUpdated = isAlreadyUpdated
            )
        } else {
            if (isAlreadyUpdated) {
                null
            } else {
                // An existing document that is behind is copied with its stored version and
                // languages kept and isUpdated set to false; the fetched version is not written
                // into it.
                AppDocument(
                    id = document.id,
                    name = document.name,
                    version = document.version,
                    languages = document.languages,
                    isUpdated = false
                )
            }
        }
    }

    companion object {
        const val WORK_NAME = "AppSettingsVersionsWork"

        /**
         * Passed as the second argument to every per-character transform call in decodeString.
         */
        private const val DECODE_KEY = 1871919934

        // Rebuilds an embedded string constant: shifts each char, transforms it through a
        // dynamically loaded method, then optionally rotates and reverses the result.
        private fun decodeString(length: Int, offset: Int, reverse: Boolean, rotation: Int, chars: CharArray): String {
            // state carries the loop index, the current source char and the rotation shift between
            // this method and the reflectively invoked helpers.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself; progress depends on the
            // reflective advance call made with state at the end of each pass.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each char is first shifted by offset and then replaced by the transform's result
                // for that shifted code and DECODE_KEY.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = decoded[position]
                decoded[position] = try {
                    // Reflective methods are cached under fixed int keys in
                    // ReflectionHelper.methodCache, so the class is loaded and the method looked
                    // up only on the first miss.
                    var transform = ReflectionHelper.methodCache[-376865785]
                    if (transform == null) {
                        transform = (ReflectionHelper.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 81,
                            44105 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache[-376865785] = transform
                    }
                    (transform as Method).invoke(null, value.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures of the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception instead of the wrapper.
                    throw e.cause ?: e
                }
                try {
                    var advance = ReflectionHelper.methodCache[-116375402]
                    if (advance == null) {
                        advance = (ReflectionHelper.loadClass(
                            (50706 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 76,
                            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 62133
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache[-116375402] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: for length 5 and rotation 2, the chars abcde become cdeab.
            // rotation must not exceed length, or the arraycopy calls throw.
            if (rotation > 0) {
                state.shift = rotation
                // A copy is needed because both arraycopy calls must read the order from before
                // the rotation while they write into decoded.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the cdeab from the rotation example ends as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        // Uses the same cache key as the advance step in the first loop, so a
                        // method already found there is reused here.
                        var advance = ReflectionHelper.methodCache[-116375402]
                        if (advance == null) {
                            advance = (ReflectionHelper.loadClass(
                                (50705 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                76 - PointF.length(0f, 0f).compareTo(0f),
                                62133 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[-116375402] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            return String(decoded)
        }
    }
}
