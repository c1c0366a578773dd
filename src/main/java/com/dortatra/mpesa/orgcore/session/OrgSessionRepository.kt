package com.dortatra.mpesa.orgcore.session

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.obsarix.alarm.AlarmManager
import com.obsarix.notifications.NotificationsPayloadParser
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.session.OffNetActivationRepository
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.biometrics.OrgBiometricsRepository
import com.dortatra.mpesa.orgcore.preferences.AppPreferencesRepository
import com.dortatra.mpesa.orgcore.preferences.UserPreferencesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import java.lang.reflect.Method
import decoder.CursorState
import decoder.ReflectionCache

/**
 * offNetActivationRepository is handed only to the superclass and is not kept as a property here.
 */
class OrgSessionRepository(
    private val context: Context,
    private val storage: RealmOrgStorageImplementation,
    private val sessionListener: ISessionListener,
    private val orgConfiguration: OrgConfigurationRepository<*>,
    offNetActivationRepository: OffNetActivationRepository,
    private val networkApi: IOrgApiLayer,
    private val appPreferencesRepository: AppPreferencesRepository,
    private val alarmManager: AlarmManager,
    private val orgBiometricsRepository: OrgBiometricsRepository,
    private val notificationsPayloadParser: NotificationsPayloadParser,
    private val userPreferencesRepository: UserPreferencesRepository
): AbstractSessionRepository(orgConfiguration, offNetActivationRepository) {

    private var organisation: Organisation? = null

    private var operator: Operator? = null

    override suspend fun setupInitialData(): Boolean {
        val first = branchSeed + 19
        branchCounter = first % 128
        val result = true
        val second = branchSeed + 65
        branchCounter = second % 128
        // second is branchSeed + 65, so this throws exactly when branchSeed is even; otherwise the
        // call returns true.
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    companion object {
        // Counters that steer the guard branches of this class
        private var branchSeed = 0
        private var branchCounter = 0

        // Key words of the string cipher, assigned in initStaticState()
        private var cipherKey0 = '\u0000'
        private var cipherKey1 = '\u0000'
        private var cipherKey2 = '\u0000'
        private var cipherKey3 = '\u0000'

        init {
            branchSeed = 1
            initStaticState()
            val next = branchCounter + 67
            branchSeed = next % 128
            // Throws when branchCounter is odd after initStaticState(), since 67 is odd;
            // branchSeed then ends as (branchCounter + 67) % 128.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes the chars pair by pair in 16 rounds each and stores the first `length` chars in out[0];
        // the round function and the cursor step are looked up by reflection
        private fun decryptChars(length: Int, input: CharArray, out: Array<Any?>) {
            val cursor = CursorState()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < input.size) {
                block[0] = input[cursor.position]
                // Chars are read in pairs, so input.size must be even or this read runs past the
                // end.
                block[1] = input[cursor.position + 1]
                var sum = 58224
                // Each round updates the second char from the first, then the first from the new
                // second. Both updates use the same sum, but each uses its own pair of key words.
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // toInt().toChar() keeps only the low 16 bits of the xor before it is added to
                    // the shifted left char.
                    val mixed = (left.code + sum) xor ((left.code shl 4) +
                            (cipherKey0.code.toLong() xor 0x9f5bb1bca934cf9cuL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cipherKey1.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // Both halves of a round share this cache key, so whichever half runs
                        // first loads "a" and the other reuses it.
                        var method = ReflectionCache.methodCache[-1492297990]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.indexOf("", "") + 146184,
                                Color.green(0).toChar(), TextUtils.indexOf("", "") + 72) as Class<*>)
                                .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1492297990] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures; the cause is rethrown so callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val leftAgain = block[0]
                    val mixedAgain = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (cipherKey2.code.toLong() xor 0x9f5bb1bca934cf9cuL.toLong()).toInt().toChar().code)
                    val shiftedAgain = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cipherKey3.code
                        args[2] = shiftedAgain
                        args[1] = mixedAgain
                        args[0] = leftAgain.code
                        var method = ReflectionCache.methodCache[-1492297990]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 146184,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 72) as Class<*>)
                                .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1492297990] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // sum starts at 58224 and drops by 40503 each round, ending at -589824 after
                    // 16 rounds, well inside Int range.
                    sum -= 40503
                }
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                try {
                    // The position only moves through this reflected call with the cursor passed
                    // twice. The loop ends only when that call pushes position to at least
                    // input.size, and it has to run after both output chars are written.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache[1983183829]
                    if (method == null) {
                        val classId = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 65169
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val sign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                        method = (ReflectionCache.loadClass(classId, (61376 - sign).toChar(),
                            Drawable.resolveOpacity(0, 0) + 57) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1983183829] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed input.size; any chars past length are dropped.
            out[0] = String(output, 0, length)
        }
    }
}
