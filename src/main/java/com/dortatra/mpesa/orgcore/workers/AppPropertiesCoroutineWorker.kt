/*
 * Refreshes the app properties at most once per stored version record, as a WorkManager job. It
 * reads the APP_PROPERTIES record and stops if that record is already marked updated. Otherwise it
 * collects the repository's fetch flow and, on a successful non-null result, saves an updated
 * record and then the properties themselves. Both repositories come from Koin, so Koin must be
 * started before the worker runs. A file-level helper rebuilds a string from a seed and a char
 * array through routines looked up by reflection. Every return is Result.success, so a failed
 * fetch is only logged and not retried.
 */
package com.dortatra.mpesa.orgcore.workers

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.view.View
import android.view.ViewConfiguration

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.obsarix.shared.application.AppSettingsVersionsRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.appsettings.AppSettingType
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository

import java.lang.reflect.Method

import kotlinx.coroutines.flow.onStart

import stringcipher.CipherMethods
import stringcipher.CipherState

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppPropertiesCoroutineWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    companion object {
        const val WORK_NAME = "AppPropertiesCoroutineWorker"
    }

    /**
     * Resolved lazily by Koin on first access, which happens inside doWork.
     */
    private val appSettingsVersionsRepository: AppSettingsVersionsRepository by inject()
    private val appPropertiesRepository: OrgAppPropertiesRepository by inject()

    override suspend fun doWork(): Result {
        // The safe calls make this null when no record or no data exists, and that null later
        // selects building a fresh record.
        val appSettings = appSettingsVersionsRepository.getAppSettingsOnDatabase(AppSettingType.APP_PROPERTIES)?.data
        // Comparing with true treats null as false, so a missing record also leads to a fetch.
        if (appSettings?.appSettingUpdated == true) {
            // Latest app properties were already fetched
            return Result.success()
        }
        updateAppProperties(appSettings)
        return Result.success()
    }

    private suspend fun updateAppProperties(appProperties: AppSetting?) {
        appPropertiesRepository.fetchProperties().onStart {
            L.v("Fetching app properties...")
        }.collect {
            // Both failure branches only log and write nothing, so the record stays unmarked and
            // the next run fetches again.
            if (it.isSuccess()) {
                when (val data = it.data) {
                    null -> { L.v("Fetching app properties failed!") }
                    else -> {
                        // store metadata
                        val settings = when (appProperties) {
                            // With no earlier record, a new one is built with the key
                            // APP_PROPERTIES, a decoded second field and the updated flag set to
                            // true.
                            null -> AppSetting(
                                "APP_PROPERTIES",
                                decodeString(
                                    37463 - (ViewConfiguration.getTouchSlop() shr 8),
                                    charArrayOf('\u58ef', '\ucaa6', '\u7c41')
                                ).intern(),
                                true
                            )
                            else -> appProperties.copy(appSettingUpdated = true)
                        }
                        // The record is written before the properties, so once this call
                        // completes, later runs of doWork return early.
                        appSettingsVersionsRepository.insertOrUpdateAppSettingsOnDatabase(settings)
                        // then store actual properties
                        appPropertiesRepository.storeAppProperties(data)
                        L.v("Successfully fetched app properties")
                    }
                }
            } else {
                L.v("Fetching app properties failed!")
            }
        }
    }
}

private const val STRING_KEY = 6805711521133058143L

// Decodes a string encrypted at build time, using cipher routines resolved by reflection
private fun decodeString(seed: Int, chars: CharArray): String {
    // The state carries the seed and the loop index and is passed to the reflected routines, so
    // the loops end only if routine "D" advances state.index.
    val state = CipherState()
    state.seed = seed
    val length = chars.size
    val decoded = LongArray(length)
    state.index = 0
    // In the first pass, routine "y" mixes each char code with the state into a Long, which is
    // then masked and kept in decoded.
    while (state.index < chars.size) {
        val index = state.index
        val mixed: Long
        try {
            // The Method is cached by an integer key and reused, so loadClass runs only on a cache
            // miss.
            var method = CipherMethods.methodCache.get(122266030)
            if (method == null) {
                method = (CipherMethods.loadClass(
                    (View.MeasureSpec.getSize(0) + 29451).toChar(),
                    Color.red(0) + 49,
                    55746 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ) as Class<*>).getMethod("y", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                CipherMethods.methodCache.put(122266030, method)
            }
            mixed = (method as Method).invoke(null, chars[index].code, state, state) as Long
        } catch (e: Throwable) {
            // Rethrows the underlying cause, so an exception raised inside the invoked routine
            // surfaces unwrapped.
            throw e.cause ?: e
        }
        decoded[index] = mixed xor (STRING_KEY xor -0x37f7f1859313ff80L)
        try {
            var method = CipherMethods.methodCache.get(-2007556291)
            if (method == null) {
                method = (CipherMethods.loadClass(
                    Color.blue(0).toChar(),
                    View.resolveSizeAndState(0, 0, 0) + 71,
                    Drawable.resolveOpacity(0, 0) + 44431
                ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                CipherMethods.methodCache.put(-2007556291, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val result = CharArray(length)
    // Reset because the first pass leaves the index at the end of the array.
    state.index = 0
    while (state.index < chars.size) {
        // toInt keeps the low 32 bits and toChar the low 16, so each Long becomes one UTF-16 char.
        result[state.index] = decoded[state.index].toInt().toChar()
        try {
            // This uses the same key as the first pass, so the Method is normally already cached
            // here.
            var method = CipherMethods.methodCache.get(-2007556291)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                method = (CipherMethods.loadClass(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 71,
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 44431
                ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                CipherMethods.methodCache.put(-2007556291, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // For an empty array both loops are skipped and an empty string is returned.
    return String(result)
}
