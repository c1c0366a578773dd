/*
 * Runs a background WorkManager job that refreshes the popular-business list and then marks the
 * POPULAR_BUSINESS app setting as updated in the local database. doWork first reads the stored
 * setting and exits early if it is already flagged, then needs a non-blank session MSISDN, formats
 * it to E.164 and hands it to updatePopularBusiness. That helper asks the repository to fetch
 * businesses and only writes the setting back when the fetch reports data. When no setting was
 * stored, the version string for the new row is rebuilt at runtime by decodeString from the
 * companion's encoded tables and reflectively loaded helper methods.
 */
package com.obsarix.shared.workers

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.application.AppSettingsVersionsRepository
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.appsettings.AppSettingType
import decoding.DecoderRuntime
import decoding.DecoderState
import java.lang.reflect.Method
import kotlin.math.sign
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin-aware CoroutineWorker whose repositories are resolved lazily from the Koin graph on first
 * access, so they are not built until doWork runs.
 */
public class PopularBusinessUpdateCoroutineWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params),
    KoinComponent {
    private val appSettingsRepository by inject<AppSettingsVersionsRepository>()
    private val popularBusinessRepository by inject<PopularBusinessRepository>()
    private val sessionRepository by inject<AbstractSessionRepository>()
    private val configurationRepository by inject<ConfigurationRepository>()
    
    public override suspend fun doWork(): Result {
        // A null row or null data leaves remoteAppSetting null, which later sends
        // updatePopularBusiness down the path that creates a fresh setting.
        val localPopularBusinessAppSetting = appSettingsRepository.getAppSettingsOnDatabase(AppSettingType.POPULAR_BUSINESS)
        val remoteAppSetting = localPopularBusinessAppSetting?.data
        
        // Already-flagged settings finish as success without touching the network, so repeated
        // runs of this job stay cheap once one run has succeeded.
        if (remoteAppSetting?.appSettingUpdated == true) {
            return Result.success()
        }
        
        // takeIf turns a blank MSISDN into null, so an empty or whitespace-only value is treated
        // the same as having no session.
        val sessionMsisdn = sessionRepository.getCurrentMSISDN()?.takeIf { it.isNotBlank() }
        
        // Without a number there is nothing to fetch for, so the work is reported as failed rather
        // than retried.
        if (sessionMsisdn == null) {
            L.v("Fail update popular business...")
            return Result.failure()
        }
        
        // The configured country code is supplied for both country arguments, together with a true
        // flag, so numbers are normalised against the one configured country.
        val formattedMsisdn = MsisdnHelper.formatMsisdnToE164(
            sessionMsisdn,
            configurationRepository.countryCode,
            configurationRepository.countryCode,
            true,
        )
        
        // Success is returned even when the fetch found no businesses and nothing was written, so
        // WorkManager will not retry that case.
        updatePopularBusiness(formattedMsisdn, remoteAppSetting)
        return Result.success()
    }
    
    /**
     * Fetches popular businesses for the formatted number and, only when the repository returns
     * true, stores an AppSetting whose updated flag is true.
     */
    private suspend fun updatePopularBusiness(
        formattedMSISDN: String,
        remoteAppSetting: AppSetting?,
    ) {
        val businessesAvailable =
            popularBusinessRepository.fetchPopularBusinessData(formattedMSISDN, configurationRepository.fetchPopularBusinessFilteredByCategory())
        
        // A false result skips the write, leaving the stored setting unflagged so a later run of
        // doWork tries again.
        if (!businessesAvailable) return
        
        val isSetFlag = true
        // An existing setting keeps its name and version and only has its flag set to true; the
        // run block is reached only when no setting was stored.
        val appSettingName =
            remoteAppSetting?.let { AppSetting(it.appSettingName, it.appSettingVersion, isSetFlag) } ?: run {
                // These seeds mix clock and view-configuration readings with fixed constants, and
                // decodeString needs exactly these five values in this order.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val key = (1 - elapsedRealtime.sign).toShort()
                val lengthSeed = (ViewConfiguration.getJumpTapTimeout() shr 16) - 45
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val charSeed = 539861518 - globalActionKeyTimeout.sign
                val mask = (ViewConfiguration.getScrollBarSize() shr 8).toByte()
                val offset = 1997848468 - View.getDefaultSize(0, 0)
                val out = arrayOfNulls<Any>(1)
                // decodeString returns its text through the one-slot out array rather than a
                // return value.
                decodeString(key, lengthSeed, charSeed, mask, offset, out)
                // The decoded text is interned before it is used as the version of the new
                // setting.
                val initialVersion = (out[0] as String).intern()
                AppSetting("POPULAR_BUSINESS", initialVersion, isSetFlag)
            }
        
        // Writes either the reused or the newly built setting, so the flag is persisted for the
        // early exit in doWork.
        appSettingsRepository.insertOrUpdateAppSettingsOnDatabase(appSettingName)
        L.v("AppSetting POPULAR_BUSINESS updated...")
    }
    
    public companion object {
        public const val WORK_NAME: String = "PopularBusinessUpdateCoroutineWorker"
        
        /**
         * Each of these keys is XOR-ed with the same 64-bit constant and truncated to Int wherever
         * decodeString uses it.
         */
        private val indexKey = 1923115167
        private val lengthKey = -95737633
        private val charKey = 630814416
        /**
         * encodedBytes is non-null and encodedShorts is null, so the byte-table branches in
         * decodeString are the ones that run.
         */
        private val encodedBytes: ByteArray? = byteArrayOf(36, -15, 13)
        private val encodedShorts: ShortArray? = null
        
        // Rebuilds an embedded string from the encoded tables with the help of the runtime decoder methods.
        private fun decodeString(
            key: Short,
            lengthSeed: Int,
            charSeed: Int,
            mask: Byte,
            offset: Int,
            out: Array<Any?>,
        ) {
            // state carries the read index, the current and previous characters and the count of
            // characters produced, and it is shared with the reflective "C" call.
            val state = DecoderState()
            val builder = StringBuilder()
            var length: Int = try {
                // Reflective methods are looked up once and cached under an integer key; both "B"
                // lookups share one key, so whichever runs first fills the cache for the other.
                var method: Any? = DecoderRuntime.methodCache.get(-2112946726)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (DecoderRuntime.loadClass(
                        (58720 - View.resolveSize(0, 0)).toChar(),
                        77 - packedPositionForGroup.sign,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 14132,
                    ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(-2112946726, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the invoked method, so the cause is rethrown
                // to surface the underlying exception.
                throw e.cause ?: e
            }
            // A length of -1 means the length is stored in the table itself, and fromTable then
            // shifts the start index by one.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val transformed = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        transformed[index] = try {
                            var method: Any? = DecoderRuntime.methodCache.get(-63910087)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (DecoderRuntime.loadClass(
                                    (uptimeMillis.sign + 37775).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 61,
                                    (android.os.Process.myPid() shr 22) + 71766,
                                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = transformed
                }
                if (bytes != null) {
                    val tableIndex = try {
                        var method: Any? = DecoderRuntime.methodCache.get(-2112946726)
                        if (method == null) {
                            method = (DecoderRuntime.loadClass(
                                ((android.os.Process.myTid() shr 22) + 58720).toChar(),
                                View.resolveSize(0, 0) + 77,
                                14132 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, offset, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry and lengthKey are each unmasked, added, and truncated to a
                    // byte, so the stored length wraps within the signed byte range.
                    length = ((encodedBytes!![tableIndex].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                        (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![offset + (indexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                        (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // Reading starts near the end of the range and moves backwards through the table.
                state.index = offset + length - 2 + (indexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() + fromTable
                // The "C" call is expected to return the same builder and to leave the first
                // character in state.current.
                val output = try {
                    var method: Any? = DecoderRuntime.methodCache.get(1541101638)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 58,
                            TextUtils.indexOf("", '0', 0, 0) + 63390,
                        ) as Class<*>).getMethod(
                            "C",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        DecoderRuntime.methodCache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, state, charSeed, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (output as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val transformed = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        transformed[index] = (bytes[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    bytes = transformed
                }
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Each pass adds one character, so with count starting at 1 after the first
                // character the result has exactly length characters.
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        // Each character is the previous one plus a delta: with previous 'A' (65),
                        // value + key equal to 3 and mask 0, the delta is 3, giving 68, 'D'; byte
                        // truncation wraps larger sums, for example 130 becomes -126.
                        state.current = (state.previous.code + ((value + key).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code + ((value + key).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The builder is written out even when no characters were decoded, so callers always
            // find a String in out[0].
            out[0] = builder.toString()
        }
    }
}
