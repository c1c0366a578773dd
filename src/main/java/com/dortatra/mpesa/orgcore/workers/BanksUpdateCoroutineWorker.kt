/*
 * Refreshes the stored bank list as a WorkManager background job and marks the BANKS app setting
 * as updated, so later runs skip the fetch. doWork lets the refresh go ahead only when the org
 * configuration asks for a bank list, the stored setting is not yet marked updated, and the
 * current MSISDN is not blank. It then passes the stored setting to updateBanks. updateBanks
 * writes the setting back only after banksRepository reports a successful fetch, and builds a new
 * setting when none was stored. The companion's decodeString produces that new setting's version
 * text through transformChar and advance, which look up reflective methods and cache them in
 * ReflectionBridge.methodCache.
 */
package com.dortatra.mpesa.orgcore.workers

import android.content.Context
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.application.AppSettingsVersionsRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.appsettings.AppSettingType
import com.dortatra.mpesa.orgcore.banks.BanksRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import java.lang.reflect.Method
import decoder.DecodeState
import decoder.ReflectionBridge
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BanksUpdateCoroutineWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Koin resolves each of these delegates lazily, on first access inside doWork or updateBanks,
     * so a missing binding shows up only when the work runs.
     */
    private val appSettingsRepository: AppSettingsVersionsRepository by inject()
    private val banksRepository: BanksRepository by inject()
    private val sessionRepository: AbstractSessionRepository by inject()
    private val orgConfigRepository: OrgConfigurationRepository<*> by inject()

    override suspend fun doWork(): Result {
        // When the org configuration does not want a bank list, the job reports success so
        // WorkManager treats it as done.
        if (!orgConfigRepository.shouldRequestBanksList()) {
            return Result.success()
        }

        val resource = appSettingsRepository.getAppSettingsOnDatabase(AppSettingType.BANKS)

        // A null resource or null data counts as not updated and falls through to the refresh
        // path.
        if (resource?.data?.appSettingUpdated == true) {
            // Nothing to do
            return Result.success()
        } else {
            val currentMSISDN = sessionRepository.getCurrentMSISDN()

            // Result.failure ends this work request without a retry, and blank and null MSISDNs
            // are treated alike.
            if (currentMSISDN.isNullOrBlank()) {
                L.v("Fail to update banks...")
                return Result.failure()
            }

            // A fetch that returns false leaves the database untouched, yet doWork still returns
            // success.
            updateBanks(resource?.data)
        }

        return Result.success()
    }

    private suspend fun updateBanks(appSetting: AppSetting?) {
        // Only a successful fetch writes anything to the database.
        if (banksRepository.fetchBanksData()) {

            // An existing setting keeps its name and version and only has its updated flag set to
            // true.
            val updatedAppSetting = if (appSetting != null) {
                AppSetting(
                    appSetting.appSettingName,
                    appSetting.appSettingVersion,
                    true
                )
            } else {
                // With no stored row, the version string is built by decodeString from the results
                // of platform calls.
                val defaultVersion = decodeString(
                    Process.getGidForName("") + 4,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 65,
                    true,
                    ((Process.getThreadPriority(0) + 20) shr 6) + 1,
                    charArrayOf()
                ).intern()
                AppSetting("BANKS", defaultVersion, true)
            }

            appSettingsRepository.insertOrUpdateAppSettingsOnDatabase(updatedAppSetting)

            L.v("AppSetting BANKS updated...")
        }
    }

    companion object {
        const val WORK_NAME = "BanksUpdateCoroutineWorker"

        private const val DECODE_KEY = 1871919994

        // Builds a string from encoded chars: shifts and transforms each char,
        // then optionally rotates and reverses the result.
        private fun decodeString(
            length: Int,
            offset: Int,
            reverse: Boolean,
            rotation: Int,
            chars: CharArray
        ): String {
            // Each position holds the char's code plus offset, passed through transformChar; the
            // loop ends only once advance has moved state.index up to length.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                result[position] = transformChar(result[position])
                advance(state)
            }
            // Rotates left by rotation, so the first rotation chars move to the end: "abc" with
            // rotation 1 becomes "bca", and the reverse step then turns it into "acb".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            return String(result)
        }

        private fun transformChar(value: Char): Char {
            try {
                var method = ReflectionBridge.methodCache.get(-376865785)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionBridge.loadClass(
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        81 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        44105 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                    ReflectionBridge.methodCache.put(-376865785, method)
                }
                // The cached static method receives the char code and DECODE_KEY and must return a
                // Char.
                return (method as Method).invoke(null, value.code, DECODE_KEY) as Char
            } catch (e: Throwable) {
                // Reflection wraps the target's exception, so its cause is rethrown to keep the
                // original error type.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState) {
            try {
                // The Method is looked up once and cached under its own key, and later calls reuse
                // it.
                var method = ReflectionBridge.methodCache.get(-116375402)
                if (method == null) {
                    method = (ReflectionBridge.loadClass(
                        (MotionEvent.axisFromString("") + 50706).toChar(),
                        76 - TextUtils.getCapsMode("", 0, 0),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 62133
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionBridge.methodCache.put(-116375402, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

}
