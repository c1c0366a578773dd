/*
 * Extends the shared language-selection view model so that choosing a language also records the
 * BUNDLES app setting and, in some cases, refreshes bundles. doSelectLanguageActions picks a path
 * from the update method given to the constructor. The REMOTE_POST_LOGIN path writes one setting
 * synchronously. Other paths may start a background bundle update, gated by a feature flag and a
 * timeout. Both paths then hand over to the parent. The setting values come from two file-level
 * decoders that turn encoded char arrays into strings through routines loaded by reflection and
 * cached in ClassRegistry.methodCache by integer key.
 */
package com.pelravik.mpesa.orgapp.locale

import com.obsarix.bundle.BundlesManager
import com.obsarix.locale.LocaleRepository
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.locale.ui.LanguageSelectViewModel.LanguageUpdateMethod
import com.obsarix.locale.ui.LanguageSelectViewModel.LanguageUpdateMethod.LOCAL
import com.obsarix.locale.ui.LanguageSelectViewModel.LanguageUpdateMethod.REMOTE_POST_LOGIN
import com.obsarix.notifications.NotificationsRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.application.AppSettingsVersionsRepository
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.appsettings.AppSettingType
import com.dortatra.mpesa.commons.model.login.FeatureType

import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

import support.BlockCursor
import support.ClassRegistry
import support.StreamCursor

/**
 * languageUpdateMethod is kept as given, so a null stays null here even though the parent receives
 * LOCAL in its place; a null therefore takes the non-REMOTE_POST_LOGIN branch below.
 */
class EtLanguageSelectViewModel(
    localeRepository: LocaleRepository,
    configurationRepository: SFCOrgConfigurationRepository,
    sessionRepository: AbstractSessionRepository,
    notificationsRepository: NotificationsRepository,
    private val languageUpdateMethod: LanguageUpdateMethod? = LOCAL,
    private val bundlesManager: BundlesManager,
    private val appSettingsVersionsRepository: AppSettingsVersionsRepository,
    shouldSetupLanguageToggle: Boolean?,
) : LanguageSelectViewModel(
    localeRepository,
    configurationRepository,
    sessionRepository,
    notificationsRepository,
    languageUpdateMethod ?: LOCAL,
    shouldSetupLanguageToggle
) {
    override fun doSelectLanguageActions(locale: String) {
        if (languageUpdateMethod == REMOTE_POST_LOGIN) {
            // runBlocking holds the calling thread until the write on the IO dispatcher finishes,
            // so the setting is stored before the parent's actions run.
            runBlocking(Dispatchers.IO) {
                // Uses the first 3 of the 4 decoded chars, with false as the last argument.
                val lastAppSetting = AppSetting(
                    "BUNDLES",
                    decodeBlockString(3, ENCODED_SETTING_BLOCKS).intern(),
                    false
                )
                appSettingsVersionsRepository.insertOrUpdateAppSettingsOnDatabase(lastAppSetting)
            }
            super.doSelectLanguageActions(locale)
        } else {
            if (configurationRepository.isFeatureEnabled(FeatureType.SELL_PACKAGE)) {
                // The launch is not awaited, so super.doSelectLanguageActions below runs at once
                // while the update continues in GlobalScope, outside any view-model lifecycle.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // TimeUnit gives 60 000 ms; when that passes, withTimeout cancels the
                        // block and throws TimeoutCancellationException, which is caught below.
                        withTimeout(TimeUnit.SECONDS.toMillis(60)) {
                            // Read before the in-progress write below, so a later copy starts from
                            // the row as it was before this call; it is null when no BUNDLES row
                            // exists.
                            val currentAppSetting =
                                appSettingsVersionsRepository.getAppSettingsOnDatabase(AppSettingType.BUNDLES)?.data

                            // Written with false before the update runs, so the row holds false
                            // until a successful update replaces it.
                            val inProgressAppSetting = AppSetting(
                                "BUNDLES",
                                decodeStreamString(0, 3, 32224.toChar()).intern(),
                                false
                            )
                            appSettingsVersionsRepository.insertOrUpdateAppSettingsOnDatabase(
                                inProgressAppSetting
                            )

                            // On false, nothing else is written, so the row keeps the false value
                            // stored just above.
                            val isUpdated = bundlesManager.updateBundles()

                            if (!isUpdated) {
                                L.v("Bundles failed to update and will be updated on the next restart")
                            } else {
                                // An existing setting keeps its other fields and only gets
                                // appSettingUpdated set to true. Without one, a new setting is built
                                // with true as its last argument.
                                val updatedAction = currentAppSetting?.copy(
                                    appSettingUpdated = true
                                ) ?: AppSetting(
                                    "BUNDLES",
                                    decodeStreamString(0, 3, 32224.toChar()).intern(),
                                    true
                                )
                                appSettingsVersionsRepository.insertOrUpdateAppSettingsOnDatabase(
                                    updatedAction
                                )
                                L.v("Bundles updated with the correct language")
                            }
                        }
                    } catch (e: TimeoutCancellationException) {
                        // Only a timeout is handled here; the row written before the update keeps
                        // its false value.
                        L.w("Bundles update logic was canceled by timeout")
                    }
                }
            }
            super.doSelectLanguageActions(locale)
        }
    }
}

// Encoded setting value, decoded two characters at a time over 16 rounds.
private val ENCODED_SETTING_BLOCKS = charArrayOf('\uc9e9', '\ud445', '\udb02', '\u938d')
/**
 * Each pair starts from this sum, and each of the 16 rounds subtracts BLOCK_SUM_STEP in Int
 * arithmetic.
 */
private const val BLOCK_INITIAL_SUM = 58224
private const val BLOCK_SUM_STEP = 40503
private const val BLOCK_ADD_KEY_FIRST = 0xc6b5
private const val BLOCK_ADD_KEY_SECOND = 0xc6d9
private const val BLOCK_MIX_KEY_FIRST = 0x5a1f
private const val BLOCK_MIX_KEY_SECOND = 0x9f0f

// Encoded setting value, decoded one character at a time.
private val ENCODED_SETTING_STREAM = charArrayOf('\ue9e5', '\ua235', '\u7e79')
private const val STREAM_KEY = -8390851754176356357L

/**
 * Keys into ClassRegistry.methodCache, one per reflected routine, so each Method is looked up once
 * and reused.
 */
private const val BLOCK_ROUND_METHOD_KEY = -1348062641
private const val BLOCK_ADVANCE_METHOD_KEY = 1063528200
private const val STREAM_INPUT_METHOD_KEY = -557190452
private const val STREAM_STEP_METHOD_KEY = -1442191299
private const val STREAM_ADVANCE_METHOD_KEY = -1013946521

// Looks up a decoding routine once, caches it by key and rethrows the cause of a failed call.
private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    try {
        var method = ClassRegistry.methodCache.get(key)
        if (method == null) {
            method = lookup()
            ClassRegistry.methodCache.put(key, method)
        }
        // The receiver is null, so each routine must be static; the catch unwraps an
        // InvocationTargetException from the call to the routine's own exception.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // An exception with no cause is rethrown unchanged.
        throw e.cause ?: e
    }
}

/**
 * Finds the static method i taking four ints on a class loaded through ClassRegistry;
 * decodeBlockString casts its result to Char.
 */
private fun blockRoundMethod(): Method =
    (ClassRegistry.loadClass(9624.toChar(), 46, 53857) as Class<*>).getMethod(
        "i",
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType
    )

/**
 * The decoders call this two-object method with the cursor as both arguments at the end of each
 * loop step, the only place the loop index changes.
 */
private fun blockAdvanceMethod(): Method =
    (ClassRegistry.loadClass(0.toChar(), 72, 92719) as Class<*>).getMethod("h", Any::class.java, Any::class.java)

private fun streamInputMethod(): Method =
    (ClassRegistry.loadClass(0.toChar(), 55, 61221) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)

private fun streamStepMethod(): Method =
    (ClassRegistry.loadClass(7715.toChar(), 53, 77927) as Class<*>).getMethod(
        "e",
        Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType
    )

private fun streamAdvanceMethod(): Method =
    (ClassRegistry.loadClass(33201.toChar(), 71, 61958) as Class<*>).getMethod("f", Any::class.java, Any::class.java)

/**
 * Reads data in pairs, so data.size must be even or data[cursor.index + 1] goes out of range, and
 * length must not exceed data.size. With the 4-char array and length 3, two pairs are decoded and
 * the last char is dropped.
 */
private fun decodeBlockString(length: Int, data: CharArray): String {
    val cursor = BlockCursor()
    val decoded = CharArray(data.size)
    cursor.index = 0
    val pair = CharArray(2)
    while (cursor.index < data.size) {
        pair[0] = data[cursor.index]
        pair[1] = data[cursor.index + 1]
        // The sum restarts for every pair, so each pair is decoded independently of the others.
        var sum = BLOCK_INITIAL_SUM
        for (round in 0 until 16) {
            val second = pair[1]
            val first = pair[0]
            // The second char is updated from the first, then the first from the new second; this
            // order matters because each step reads the other's latest value.
            val newSecond = invokeCached(
                BLOCK_ROUND_METHOD_KEY, ::blockRoundMethod,
                second.code,
                (first.code + sum) xor ((first.code shl 4) + BLOCK_ADD_KEY_FIRST),
                first.code ushr 5,
                BLOCK_MIX_KEY_FIRST
            ) as Char
            pair[1] = newSecond
            val newFirst = invokeCached(
                BLOCK_ROUND_METHOD_KEY, ::blockRoundMethod,
                pair[0].code,
                (newSecond.code + sum) xor ((newSecond.code shl 4) + BLOCK_ADD_KEY_SECOND),
                newSecond.code ushr 5,
                BLOCK_MIX_KEY_SECOND
            ) as Char
            pair[0] = newFirst
            // After round 0 the sum is 58224 − 40503 = 17721, and after round 1 it is 17721 −
            // 40503 = −22782.
            sum -= BLOCK_SUM_STEP
        }
        decoded[cursor.index] = pair[0]
        decoded[cursor.index + 1] = pair[1]
        invokeCached(BLOCK_ADVANCE_METHOD_KEY, ::blockAdvanceMethod, cursor, cursor)
    }
    // decoded is sized to data.size, but only its first length chars are returned.
    return String(decoded, 0, length)
}

/**
 * Reads length chars of ENCODED_SETTING_STREAM from start, so start + length must not exceed its 3
 * chars; both callers pass start 0 and length 3. A first pass turns each char into a Long through
 * two routines, and a second pass narrows each Long to a Char.
 */
private fun decodeStreamString(start: Int, length: Int, key: Char): String {
    val cursor = StreamCursor()
    val values = LongArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        val position = cursor.index
        val input = invokeCached(
            STREAM_INPUT_METHOD_KEY, ::streamInputMethod,
            ENCODED_SETTING_STREAM[start + cursor.index].code
        ) as Long
        // Each step receives the routine's Long for the char, the position as a Long, STREAM_KEY
        // and the code of key.
        values[position] = invokeCached(
            STREAM_STEP_METHOD_KEY, ::streamStepMethod,
            input, cursor.index.toLong(), STREAM_KEY, key.code
        ) as Long
        invokeCached(STREAM_ADVANCE_METHOD_KEY, ::streamAdvanceMethod, cursor, cursor)
    }
    val decoded = CharArray(length)
    // The cursor is reset to 0 so the second pass walks the same positions again.
    cursor.index = 0
    while (cursor.index < length) {
        // toInt then toChar keeps only the low 16 bits of each Long.
        decoded[cursor.index] = values[cursor.index].toInt().toChar()
        invokeCached(STREAM_ADVANCE_METHOD_KEY, ::streamAdvanceMethod, cursor, cursor)
    }
    return String(decoded)
}
