/*
 * Supplies configuration values, most of them read from a PreferenceFileManager with fixed
 * fallbacks, the rest returning constant empty strings or false that subclasses can override.
 * Nullable preference lookups fall back through the elvis operator, and string lookups fall back
 * to an empty string. headerEnrichmentAuthenticationUsername and headerEnrichmentVersion work
 * through reflection instead. Their class, field and method names are built at run time by the
 * companion's decoding helpers, and resolved Method and Constructor objects are cached in
 * ClassResolver.memberCache under fixed integer keys. The companion's init block sets the static
 * cipher keys when the companion is initialised, so they are in place before decryptChars reads
 * them.
 */
package com.dortatra.mpesa.commons.settings

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.alibaba.griver.image.photo.widget.`PhotoBrowseView$9`
import com.dortatra.mpesa.commons.R
import com.dortatra.mpesa.commons.preferences.PreferenceFileManager
import guard.CipherState
import guard.ClassResolver
import guard.IndexCursor
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Abstract, so it must be subclassed before use; its open members are the override points. The
 * single PreferenceFileManager passed in backs every preference-based getter below.
 */
abstract class GenericConfigurationManager constructor(private val preferenceFileManager: PreferenceFileManager) : ConfigurationManager() {

    /**
     * No pinned certificates by default; a subclass overrides this to supply entries.
     */
    override fun pinningCertificate(): Map<String, InputStream> {
        return emptyMap()
    }

    /**
     * Pinning is on by default; this value is only the fallback shouldCertificatePinning uses when
     * no preference is stored.
     */
    override fun certificatePinningEnabled(): Boolean {
        return true
    }

    open fun shouldCertificatePinning(): Boolean {
        // A stored preference wins over the default, so a saved false turns pinning off even
        // though certificatePinningEnabled returns true.
        return preferenceFileManager.getBoolean(R.string.key_certificate_pinning, certificatePinningEnabled())
    }

    override fun getMCC(): Int {
        // getInt returns a nullable value; when no mocked MCC is stored, the fixed fallback 639 is
        // used.
        return preferenceFileManager.getInt(R.string.key_mocked_mcc) ?: 639
    }

    override fun getMNC(): Int {
        // Same pattern as getMCC, with 2 as the fallback when no mocked MNC is stored.
        return preferenceFileManager.getInt(R.string.key_mocked_mnc) ?: 2
    }

    override fun headerEnrichmentUrl(): String {
        // Empty by default; subclasses override it to provide a value.
        return ""
    }

    override fun headerEnrichmentPath(): String {
        return ""
    }

    /**
     * Runs a reflective check and then returns an empty string whatever the outcome; no username
     * is derived here. It reads a stored timestamp and reuses a stored result array when the clock
     * is still within 1957 of it. Otherwise it builds a new array and stores it together with the
     * current clock value. Finally it compares two ints in the array, calls a static reporting
     * method when they differ, and passes the array to valueOf on both paths.
     */
    open fun headerEnrichmentAuthenticationUsername(): String {
        // Entries 2, 5 and 16 of this table become the arguments to every decodeFieldName call in
        // this method.
        val bytes = fieldNameBytes
        // Reads a static long field whose name is decoded from the table; -1 is the value that
        // skips the reuse check entirely.
        val storedTime = try {
            val maxVolume = AudioTrack.getMaxVolume()
            // Each resolveClass argument is a constant shifted by a platform value or its sign, so
            // the lookup keys are computed when the method runs.
            val holderClass = ClassResolver.resolveClass(
                (22513 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                20 - TextUtils.indexOf("", "", 0, 0),
                639 - View.MeasureSpec.makeMeasureSpec(0, 0)
            ) as Class<*>
            val first = bytes[16]
            val second = bytes[2]
            // Single-element arrays act as out parameters: the decoder writes its string into
            // index 0, a pattern used throughout the companion.
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(first.toInt(), (-second).toByte().toShort(), second, fieldName)
            // getLong(null) works only on a static field, because no receiver is supplied.
            holderClass.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            // Any reflective failure becomes a bare RuntimeException with no message or cause, so
            // the original exception type is lost to callers.
            throw RuntimeException()
        }

        // results holds the array consumed at the end. reused records whether the stored array was
        // taken, so the rebuild branch is skipped.
        var results: Array<Any?>? = null
        var reused = false
        if (storedTime != -1L) {
            // Example: a stored value of 10000 gives a deadline of 11957, and the stored array is
            // reused only while the clock reads 11957 or less.
            val deadline = storedTime + 1957L
            val now = try {
                val className = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(), charArrayOf(), TextUtils.indexOf("", '0') + 1, charArrayOf(),
                    (MotionEvent.axisFromString("") + 1).toChar(), className
                )
                // The clock is a static no-argument method on a class whose name and method name
                // both come from decryptChars.
                val clockClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(), charArrayOf(), -371027632 - Color.green(0), charArrayOf(),
                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 28056).toChar(), methodName
                )
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Equality still counts as fresh, so a clock reading exactly at the deadline reuses
            // the stored array.
            if (deadline >= now) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val holderClass = ClassResolver.resolveClass(
                    (22512 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                    19 - TextUtils.lastIndexOf("", '0', 0),
                    639 - (ViewConfiguration.getScrollBarSize() shr 8)
                ) as Class<*>
                val fieldName = arrayOfNulls<Any>(1)
                // These arguments match the ones used when a new array is written back below, so
                // the read and the write address the same static field.
                decodeFieldName(bytes[2].toInt(), (-bytes[5]).toByte().toShort(), bytes[16], fieldName)
                val stored = holderClass.getField(fieldName[0] as String).get(null)
                try {
                    // Key 1639551539 is shared by all three valueOf lookups in this method.
                    // Whichever lookup runs first stores the Method, and the others skip
                    // resolution.
                    var method = ClassResolver.memberCache[1639551539]
                    if (method == null) {
                        val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val length = PointF.length(0.0f, 0.0f)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // Array<Any>::class.java is Object[], so the method looked up is
                        // valueOf(Object[], int, int) on the resolved class.
                        method = (ClassResolver.resolveClass(
                            (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1).toChar(),
                            25 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            2029 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>).getMethod(
                            "valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ClassResolver.memberCache[1639551539] = method
                    }
                    // The stored array is passed with -48519600 and 0, the same int a freshly
                    // built array is created with. reused becomes true only after the call
                    // returns.
                    @Suppress("UNCHECKED_CAST")
                    results = (method as Method).invoke(null, stored, -48519600, 0) as Array<Any?>?
                    reused = true
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the real exception, and the wrapper
                    // itself is thrown when it has no cause.
                    throw e.cause ?: e
                }
            }
        }

        // No reusable state: compute a new one and store it together with the current time.
        if (!reused) {
            val className = arrayOfNulls<Any>(1)
            val elapsedCpuTime = Process.getElapsedCpuTime()
            decryptChars(
                charArrayOf(), charArrayOf(), ViewConfiguration.getWindowTouchSlop() shr 8, charArrayOf(),
                (6883 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(), className
            )
            // The static method found here takes one Object and is invoked with this manager; its
            // Int result is one input to the new array.
            val checkClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(), charArrayOf(), Color.argb(0, 0, 0, 0), charArrayOf(),
                (40252 - View.resolveSize(0, 0)).toChar(), methodName
            )
            val checkValue = checkClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            val token = try {
                // The resolved int constructor is cached under its own key, and each rebuild
                // creates a fresh instance from 1839026943.
                var constructor = ClassResolver.memberCache[-615151743]
                if (constructor == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val length = PointF.length(0.0f, 0.0f)
                    constructor = (ClassResolver.resolveClass(
                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 20,
                        619 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ClassResolver.memberCache[-615151743] = constructor
                }
                (constructor as Constructor<*>).newInstance(1839026943)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Builds the new array from the check value, the constructed token and -48519600.
            results = `PhotoBrowseView$9`.`ArtificialStackFrames$70b5cf0a`(checkValue, token, -48519600)
            val resultsClass = ClassResolver.resolveClass(
                (22511 - ImageFormat.getBitsPerPixel(0)).toChar(),
                20 - ExpandableListView.getPackedPositionType(0L),
                639 - (Process.myTid() shr 22)
            ) as Class<*>
            val resultsField = arrayOfNulls<Any>(1)
            decodeFieldName(bytes[2].toInt(), (-bytes[5]).toByte().toShort(), bytes[16], resultsField)
            // set(null, ...) writes a static field, so the new array is visible to the next call's
            // reuse check.
            resultsClass.getField(resultsField[0] as String).set(null, results)
            // The time is read after the array is stored, and then saved, so a stored timestamp
            // always comes with an array written before it.
            val currentTime = try {
                val clockClassName = arrayOfNulls<Any>(1)
                val uptimeMillis = SystemClock.uptimeMillis()
                decryptChars(
                    charArrayOf(), charArrayOf(), ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(),
                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(), clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptChars(
                    charArrayOf(), charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) - 371027632, charArrayOf(),
                    (Color.argb(0, 0, 0, 0) + 28056).toChar(), clockMethodName
                )
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val capsKey = (TextUtils.getCapsMode("", 0, 0) + 22512).toChar()
            val length = PointF.length(0.0f, 0.0f)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val timeClass = ClassResolver.resolveClass(
                capsKey,
                20 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 639
            ) as Class<*>
            val timeField = arrayOfNulls<Any>(1)
            decodeFieldName(bytes[16].toInt(), (-bytes[2]).toByte().toShort(), bytes[2], timeField)
            // The decodeFieldName arguments here are the same as in the timestamp read at the top,
            // so the next call reads back this value.
            timeClass.getField(timeField[0] as String).set(null, currentTime)
        }

        // The array is read as IntArrays: index 1 holds the expected int, index 0 the actual int
        // and index 2 a count.
        val expected = (results!![1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        // On a match, the array and its count go straight to valueOf; no reporting call is made.
        if (actual == expected) {
            val count = (results[2] as IntArray)[0]
            try {
                var method = ClassResolver.memberCache[1639551539]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ClassResolver.resolveClass(
                        View.resolveSize(0, 0).toChar(),
                        MotionEvent.axisFromString("") + 26,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2027
                    ) as Class<*>).getMethod(
                        "valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ClassResolver.memberCache[1639551539] = method
                }
                (method as Method).invoke(null, results, count, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Example: expected 5 and actual 3 give 6 before masking. Negative ints are
            // sign-extended by toLong before the xor with the constant.
            val mismatch = (expected xor actual).toLong() xor 0x835016d400000000UL.toLong()
            try {
                val nameBytes = classNameBytes
                val first = (-nameBytes[54]).toByte()
                val second = nameBytes[8]
                val className = arrayOfNulls<Any>(1)
                // The class name comes from the pair (-b54, b8); the method name below swaps them
                // to (b8, -b54), both decoded from classNameBytes.
                decodeReflectionName(first.toInt(), second.toShort(), second.toInt(), className)
                val targetClass = Class.forName(className[0] as String)
                val third = nameBytes[8]
                val fourth = (-nameBytes[54]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectionName(third.toInt(), fourth.toShort(), fourth.toInt(), methodName)
                // This is a static method taking two longs, called with the masked mismatch and a
                // fixed second long.
                targetClass.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, mismatch, -2091903274L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After the report, the same valueOf call as the matching branch runs, so both paths
            // end the same way.
            val count = (results[2] as IntArray)[0]
            try {
                var method = ClassResolver.memberCache[1639551539]
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 25,
                        2027 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod(
                        "valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ClassResolver.memberCache[1639551539] = method
                }
                (method as Method).invoke(null, results, count, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Every path that does not throw ends here with an empty string.
        return ""
    }

    open fun headerEnrichmentAuthenticationPassword(): String {
        return ""
    }

    override fun mockedMSISDN(): String {
        // Returns an empty string when no mocked MSISDN is stored.
        return preferenceFileManager.getString(R.string.key_mocked_msisdn, "")
    }

    open fun injectedMSISDN(): String {
        return ""
    }

    open fun shouldActivateOfflineMode(): Boolean {
        // Offline mode stays off unless the preference has been saved as true.
        return preferenceFileManager.getBoolean(R.string.key_offline_mode, false)
    }

    open fun mockedMiniApps(): Boolean {
        return preferenceFileManager.getBoolean(R.string.key_mock_mini_apps, false)
    }

    open fun mockedMaxBIReportEvents(): Int? {
        // Delegates to maxBIReportsEvents without consulting any preference.
        return maxBIReportsEvents()
    }

    open fun mockedIntervalToSendBiEvents(): Int? {
        // Delegates to intervalToSendEvents without consulting any preference.
        return intervalToSendEvents()
    }

    open fun mockSimICCID(): String {
        return ""
    }

    open fun mockSimIMSI(): String {
        return ""
    }

    open fun mockSimCardValues(): Boolean {
        return false
    }

    open fun mockedImei(): String {
        return preferenceFileManager.getString(R.string.key_mocked_imei, "")
    }

    open fun getShareAppUrl(): String {
        return ""
    }

    open fun getMonthsBetweenShowingAppRate(): String {
        // Values are returned as raw strings, with an empty string when unset, so callers must
        // parse them and treat an empty string as unset.
        return preferenceFileManager.getString(R.string.key_app_rating_months_between_app_rate_shown, "")
    }

    open fun getMockedMaxSuccessfulLogins(): String {
        return preferenceFileManager.getString(R.string.key_app_rating_successful_logins, "")
    }

    open fun getMockedMaxMonthsAfterAppRatingPrompt(): String {
        return preferenceFileManager.getString(R.string.key_tnps_months_after_app_rating_shown, "")
    }

    open fun getMockedDaysToShowOfflineModeRestrictionWarning(): String {
        return preferenceFileManager.getString(R.string.key_offline_mode_restriction_days_warning, "")
    }

    open fun getMockedDaysToShowOfflineModeRestrictionError(): String {
        return preferenceFileManager.getString(R.string.key_offline_mode_restriction_days_error, "")
    }

    open fun getMockedDefaultStatementsLimit(): String {
        return preferenceFileManager.getString(R.string.key_mock_statements_limit_by_request, "")
    }

    open fun getInjectedUserSegment(): String {
        return preferenceFileManager.getString(R.string.key_user_segment_feature_set, "")
    }

    open fun mockOTTActivation(): Boolean {
        return false
    }

    open fun forceChildAccount(): Boolean {
        return false
    }

    open fun getInjectedAccountTypes(): Set<String> {
        // A null set from the preference file becomes an empty set, so callers never receive null.
        return preferenceFileManager.getStringSet(R.string.key_account_types) ?: emptySet()
    }

    open fun getMockedPaymentsListPageSize(): String {
        return preferenceFileManager.getString(R.string.key_mock_payments_list_page_size, "")
    }

    /**
     * Not open; the caller chooses the fallback used when no value is stored.
     */
    fun isNotificationInboxEnabled(defaultValue: Boolean): Boolean {
        return preferenceFileManager.getBoolean(R.string.key_notification_inbox_enabled, defaultValue)
    }

    open fun miniAppsEnvironment() = ""

    open fun getSmsSenderVerification() = ""

    /**
     * Decodes the version from encryptedChars. Color.rgb(0, 0, 0) is -16777216, so length is 2,
     * which covers both chars. With a positive zoom-controls timeout the sign is 1, so offset is
     * 0.
     */
    open fun headerEnrichmentVersion(): String {
        val key = (TextUtils.indexOf("", '0', 0, 0) + 29813).toChar()
        val length = Color.rgb(0, 0, 0) + 16777218
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val offset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1
        val result = arrayOfNulls<Any>(1)
        decryptString(key, length, offset, result)
        // intern returns the pooled instance, so repeated calls yield the same String object.
        return (result[0] as String).intern()
    }

    /**
     * Returns true only on an exact match. Any other stored value yields defaultValue rather than
     * false, so a default of true cannot be switched off through this method.
     */
    protected fun getSettingStringAsBoolean(key: Int, stringToCompare: String, defaultValue: Boolean): Boolean {
        try {
            // getString is nullable here, and a missing value returns the default before any
            // comparison.
            val setting = preferenceFileManager.getString(key) ?: return defaultValue
            if (setting == stringToCompare) {
                return true
            }
        } catch (e: Exception) {
            // Any exception from reading the preference also falls back to the default.
            return defaultValue
        }
        return defaultValue
    }

    companion object {

        /**
         * These are the source tables for decodeFieldName and decodeReflectionName; each decoded
         * byte is derived from the previous byte and the next table entry.
         */
        private val fieldNameBytes = byteArrayOf()
        private val classNameBytes = byteArrayOf()
        /**
         * These two chars are the whole input to decryptString.
         */
        private val encryptedChars = charArrayOf('\ue037', '\ud343')
        /**
         * This seed is passed unchanged into the per-char decode call for every position.
         */
        private const val CHAR_CIPHER_SEED = -5810952097627068666L

        /**
         * These keys are mutable and are assigned only by initCipherKeys. decryptChars xors each
         * with the same 64-bit mask before use.
         */
        private var cipherLongKey = 0L
        private var cipherIntKey = 0
        private var cipherCharKey = '\u0000'

        /**
         * Runs when the companion is initialised, so the keys are set before any companion
         * function can read them.
         */
        init {
            initCipherKeys()
        }

        /**
         * Internal, so code in the same module can reset the keys to these values at any time.
         */
        internal fun initCipherKeys() {
            cipherLongKey = 5331651144567996234L
            cipherIntKey = 1392933310
            cipherCharKey = '\u79be'
        }

        // Decrypts `length` chars of encryptedChars starting at `offset` into result[0].
        private fun decryptString(key: Char, length: Int, offset: Int, result: Array<Any?>) {
            // The cursor's index advances only through a reflected call, not through an increment
            // in this function.
            val cursor = IndexCursor()
            // Each position is decoded to a long first and truncated to a char in a second pass.
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // offset plus index must stay inside encryptedChars; for example, offset 0 with
                // length 2 reads both chars.
                val encryptedChar = encryptedChars[offset + cursor.index]
                val expanded = try {
                    // Each of the three reflected methods here has its own cache key, so each is
                    // resolved at most once per key.
                    var method = ClassResolver.memberCache[-557190452]
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 56,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 61221
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.memberCache[-557190452] = method
                    }
                    (method as Method).invoke(null, encryptedChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = CHAR_CIPHER_SEED
                val decodedValue = try {
                    var method = ClassResolver.memberCache[-1442191299]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ClassResolver.resolveClass(
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 7715).toChar(),
                            53 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            77928 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ClassResolver.memberCache[-1442191299] = method
                    }
                    (method as Method).invoke(null, expanded, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses the position captured before the advancing call, so the value lands in the
                // slot for the char it was decoded from.
                decoded[position] = decodedValue
                try {
                    var method = ClassResolver.memberCache[-1013946521]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ClassResolver.resolveClass(
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 33200).toChar(),
                            Color.alpha(0) + 71,
                            View.MeasureSpec.getMode(0) + 61958
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.memberCache[-1013946521] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps the low 16 bits of each decoded long.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = ClassResolver.memberCache[-1013946521]
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (33200 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 71,
                            Drawable.resolveOpacity(0, 0) + 61958
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.memberCache[-1013946521] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(chars)
        }

        // Decrypts `encrypted` with a key and a substitution table into result[0].
        private fun decryptChars(
            key: CharArray,
            table: CharArray,
            tableShift: Int,
            encrypted: CharArray,
            seed: Char,
            result: Array<Any?>
        ) {
            // CipherState carries the running index and value across iterations.
            val state = CipherState()
            // The copies keep the caller's arrays unchanged while the key and table are mutated
            // per character.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Only the first key char is mixed with the seed, and only the third table entry is
            // shifted.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableShift).toChar()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            while (state.index < encrypted.size) {
                // first and second are indices computed by reflected calls from the current state;
                // they select table and key positions below.
                val first = try {
                    var method = ClassResolver.memberCache[1479094806]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ClassResolver.resolveClass(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 63,
                            94647 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>).getMethod("", Any::class.java)
                        ClassResolver.memberCache[1479094806] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ClassResolver.memberCache[54284564]
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (10742 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 106,
                            Color.rgb(0, 0, 0) + 16784255
                        ) as Class<*>).getMethod("", Any::class.java)
                        ClassResolver.memberCache[54284564] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key cycles through four positions as the index grows; the product is fed
                // into the state update that follows.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ClassResolver.memberCache[-690698515]
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (ExpandableListView.getPackedPositionChild(0L) + 43237).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 75,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 100225
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.memberCache[-690698515] = method
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[second].code * 32718
                val tableCharAgain = tableCopy[first]
                val combined = try {
                    var method = ClassResolver.memberCache[1275198598]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ClassResolver.resolveClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 83,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 123742
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.memberCache[1275198598] = method
                    }
                    (method as Method).invoke(null, mixedSecond, tableCharAgain.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both the table and the key are rewritten at index second, so each decrypted char
                // depends on everything decrypted before it.
                tableCopy[second] = combined
                keyCopy[second] = state.value
                // Each stored key is xored with the mask before use, so the effective constants
                // are the masked keys. The combined long is truncated to a char.
                decrypted[state.index] = (encrypted[state.index].code.toLong() xor
                        keyCopy[second].code.toLong() xor
                        (cipherLongKey xor 0xc0b5adc7530679beUL.toLong()) xor
                        (cipherIntKey.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toLong() xor
                        (cipherCharKey.code.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Unlike decryptString, this loop advances its index directly.
                state.index++
            }
            result[0] = String(decrypted)
        }

        // Decodes a field name from fieldNameBytes into result[0].
        private fun decodeFieldName(start: Int, offset: Short, length: Byte, result: Array<Any?>) {
            // Output size is 21 minus 14 times length. For example, length 1 gives 7 bytes at
            // indices 0 to 6, and length 0 gives 21. Each following byte is current minus a table
            // entry plus 6.
            var position = offset + 4
            val source = fieldNameBytes
            val scaledLength = length * 14
            var current = 118 - start * 53
            val decoded = ByteArray(21 - scaledLength)
            val last = 20 - scaledLength
            var index = 0
            if (source == null) {
                current = last + -current + 6
            }
            while (true) {
                decoded[index] = current.toByte()
                // position is incremented before the next read, so the first table entry used is
                // at offset plus 5.
                position++
                if (index == last) {
                    // ISO_8859_1 maps each byte to one char of the same unsigned value, so
                    // negative bytes become chars 128 to 255.
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                current = current + -source[position] + 6
            }
        }

        // Decodes a class or method name from classNameBytes into result[0].
        private fun decodeReflectionName(start: Int, offset: Short, length: Int, result: Array<Any?>) {
            // Output size is 64 minus 61 times length, so length 1 gives 3 bytes. The first byte
            // is start times 63 plus 36, and each following byte adds a table entry and subtracts
            // 11.
            val scaledLength = length * 61
            var position = offset * 63 + 3
            var current = start * 63 + 36
            val source = classNameBytes
            val decoded = ByteArray(64 - scaledLength)
            val last = 63 - scaledLength
            // index starts at -1 and is incremented before each write, so the first write goes to
            // index 0.
            var index = -1
            if (source == null) {
                position++
                current = current + last - 11
            }
            while (true) {
                index++
                decoded[index] = current.toByte()
                if (index == last) {
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // The entry is read before position advances, so the first read is at offset times
                // 63 plus 3.
                val next = source[position]
                position++
                current = current + next - 11
            }
        }
    }
}
