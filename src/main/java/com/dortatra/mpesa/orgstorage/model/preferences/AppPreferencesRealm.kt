/*
 * Persists app-level preference values as one Realm object with an integer primary key, and
 * exposes column-name constants plus a readable toString. The companion's init block first calls
 * initKeys to set the lookup table and keys, then fills every @JvmField String constant by running
 * decodeFromTable or decodeFromChars into a one-slot array and interning the result. Both decoders
 * walk a per-call state object whose index is advanced only through reflectively loaded methods,
 * which DecoderRegistry looks up once per cache id and then reuses from methodCache. toString
 * decodes its label strings the same way on every call and places the current field values between
 * them.
 */
package com.dortatra.mpesa.orgstorage.model.preferences

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoding.CharDecoderState
import decoding.DecoderRegistry
import decoding.TableDecoderState
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import java.lang.reflect.Method

/**
 * Constructor parameters only seed the initial property values. Because every parameter has a
 * default, Kotlin also generates a no-argument constructor, which Realm needs to create instances
 * itself. The class is open so Realm can subclass it.
 */
open class AppPreferencesRealm(
    termsAndConditionsAccepted: Boolean? = null,
    language: String = EMPTY,
    analyticsSentSuccessData: AnalyticsDataRealm? = AnalyticsDataRealm(),
    analyticsSentErrorData: AnalyticsDataRealm? = AnalyticsDataRealm(),
    appRatingLastShownDate: Long = ZERO_LONG,
    tnpsDialogShown: Boolean = false,
    isTokenRenewed: Boolean = false,
    appearanceMode: Int = ONE,
) : RealmObject() {

    /**
     * The key defaults to ONE and no constructor parameter sets it, so every instance built here
     * carries key 1 unless it is reassigned. Realm treats objects with equal primary keys as the
     * same row.
     */
    @PrimaryKey
    @RealmField("key")
    var key: Int = ONE

    /**
     * Nullable, so a stored null is a separate state from false. It defaults to null when the
     * caller passes nothing.
     */
    @RealmField("termsAndConditionsAccepted")
    var termsAndConditionsAccepted: Boolean? = termsAndConditionsAccepted

    @RealmField("language")
    @Required
    var language: String = language

    /**
     * By default each instance gets its own freshly constructed AnalyticsDataRealm rather than a
     * shared one. Passing null stores no linked object; analyticsSentErrorData below follows the
     * same rule.
     */
    @RealmField("analyticsSentSuccessData")
    var analyticsSentSuccessData: AnalyticsDataRealm? = analyticsSentSuccessData

    @RealmField("analyticsSentErrorData")
    var analyticsSentErrorData: AnalyticsDataRealm? = analyticsSentErrorData

    /**
     * Stored as a Long that defaults to ZERO_LONG; nothing here fixes its unit.
     */
    @RealmField("appRatingLastShownDate")
    var appRatingLastShownDate: Long = appRatingLastShownDate

    /**
     * Like isTokenRenewed below, a plain non-null flag that defaults to false.
     */
    @RealmField("tnpsDialogShown")
    var tnpsDialogShown: Boolean = tnpsDialogShown

    @RealmField("isTokenRenewed")
    var isTokenRenewed: Boolean = isTokenRenewed

    /**
     * Defaults to ONE; nothing in this class defines what other values mean.
     */
    @RealmField("appearanceMode")
    var appearanceMode: Int = appearanceMode

    companion object {
        // Lookup table and keys used by the string decoders below.
        private lateinit var table: CharArray
        /**
         * tableKey and charKey get their working values only in initKeys, so no decoder may run
         * before that call.
         */
        private var tableKey: Long = 0L
        private var charKey: Long = 0L

        /**
         * Each of these vals has no initializer, so the init block must assign it exactly once;
         * Kotlin rejects both a missing and a second assignment.
         */
        @JvmField
        val TERMS_AND_CONDITIONS_ACCEPTED: String

        @JvmField
        val ANALYTICS_SENT_SUCCESS_DATA: String

        @JvmField
        val ANALYTICS_SENT_ERROR_DATA: String

        @JvmField
        val LANGUAGE: String

        @JvmField
        val KEY: String

        @JvmField
        val APP_RATING_LAST_SHOWN_DATE: String
        /**
         * EMPTY, ONE and ZERO_LONG are const, so uses such as the constructor defaults are inlined
         * at compile time and do not need the init block's decoding.
         */
        const val EMPTY = ""

        @JvmField
        val IS_TOKEN_RENEWED: String

        @JvmField
        val TNPS_DIALOG_SHOWN: String

        @JvmField
        val APPEARANCE_MODE: String

        @JvmField
        val NOTIFICATIONS_VERSIONS: String
        const val ONE = 1
        const val ZERO_LONG = 0L

        /**
         * The constants are assigned in the order written here, and any exception thrown by a
         * decoder fails class initialization for the whole companion.
         */
        init {
            // Must come first because both decoders read table, tableKey and charKey.
            initKeys()
            // Each decoder writes its result into a one-element array; the slot is read back, cast
            // to String and interned. The cast throws if a decoder leaves the slot null.
            TNPS_DIALOG_SHOWN = (arrayOfNulls<Any>(1).also {
                decodeFromTable(
                    Color.argb(0, 0, 0, 0),
                    ViewConfiguration.getScrollFriction().compareTo(0f) + 14,
                    (1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                    it,
                )
            }[0] as String).intern()
            TERMS_AND_CONDITIONS_ACCEPTED = (arrayOfNulls<Any>(1).also {
                decodeFromChars(
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 43223,
                    charArrayOf(),
                    it,
                )
            }[0] as String).intern()
            NOTIFICATIONS_VERSIONS = (arrayOfNulls<Any>(1).also {
                decodeFromTable(
                    (ViewConfiguration.getTapTimeout() shr 16) + 15,
                    21 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (63092 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar(),
                    it,
                )
            }[0] as String).intern()
            LANGUAGE = (arrayOfNulls<Any>(1).also {
                decodeFromTable(
                    35 - TextUtils.indexOf("", '0', 0),
                    TextUtils.getTrimmedLength("") + 8,
                    View.MeasureSpec.getMode(0).toChar(),
                    it,
                )
            }[0] as String).intern()
            KEY = (arrayOfNulls<Any>(1).also {
                decodeFromTable(
                    44 - Color.argb(0, 0, 0, 0),
                    AudioTrack.getMinVolume().compareTo(0f) + 3,
                    (13683 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                    it,
                )
            }[0] as String).intern()
            IS_TOKEN_RENEWED = (arrayOfNulls<Any>(1).also {
                decodeFromChars(29473 - View.MeasureSpec.getMode(0), charArrayOf(), it)
            }[0] as String).intern()
            APP_RATING_LAST_SHOWN_DATE = (arrayOfNulls<Any>(1).also {
                decodeFromTable(
                    PointF.length(0f, 0f).compareTo(0f) + 47,
                    21 - android.os.Process.getGidForName(""),
                    (9088 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                    it,
                )
            }[0] as String).intern()
            APPEARANCE_MODE = (arrayOfNulls<Any>(1).also {
                decodeFromChars(47381 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), it)
            }[0] as String).intern()
            ANALYTICS_SENT_SUCCESS_DATA = (arrayOfNulls<Any>(1).also {
                decodeFromTable(
                    69 - AudioTrack.getMinVolume().compareTo(0f),
                    Drawable.resolveOpacity(0, 0) + 24,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    it,
                )
            }[0] as String).intern()
            ANALYTICS_SENT_ERROR_DATA = (arrayOfNulls<Any>(1).also {
                decodeFromTable(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 93,
                    Drawable.resolveOpacity(0, 0) + 22,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    it,
                )
            }[0] as String).intern()
        }

        /**
         * Sets the shared lookup table and both keys. It is called once from the init block, and
         * calling it again would overwrite them for every later decode.
         */
        private fun initKeys() {
            table = charArrayOf()
            tableKey = 1296083076686179049L
            charKey = 7914829766400249384L
        }

        // Decodes the given encoded characters with the given seed and stores the result in out[0].
        private fun decodeFromChars(seed: Int, chars: CharArray, out: Array<Any?>) {
            // Each call builds a fresh CharDecoderState, so separate calls never share progress.
            // The seed travels to the reflective methods inside this state.
            val state = CharDecoderState()
            state.seed = seed
            val length = chars.size
            // The first pass fills decoded with one Long per input char. Empty input skips both
            // loops and returns a zero-length string without any reflective call.
            val decoded = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself. The second reflective call in each
            // iteration must advance it, otherwise the loop would never end. The index is captured
            // first so the value lands in the slot for the current character.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // Looks up the Method by a fixed cache id. On a miss it loads the declaring
                    // class through DecoderRegistry.loadClass, finds the method and caches it, so
                    // later calls skip the lookup.
                    var method: Any? = DecoderRegistry.methodCache.get(122266030)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            (29451 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            48 - TextUtils.indexOf("", '0', 0, 0),
                            55745 - ExpandableListView.getPackedPositionChild(0L),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(122266030, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps anything the target throws in an InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, and an exception that has
                    // no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                // Each returned value is xored with charKey, itself combined with a fixed literal.
                // Only the low 16 bits of the result survive the later conversion to Char.
                decoded[index] = value xor (charKey xor 0xc8080e7a6cec0080uL.toLong())
                try {
                    // This is the call that advances state.index. It receives the state as both of
                    // its arguments.
                    var method: Any? = DecoderRegistry.methodCache.get(-2007556291)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            (android.os.Process.myPid() shr 22).toChar(),
                            AudioTrack.getMinVolume().compareTo(0f) + 71,
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 44431,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to a Char: toInt() keeps the low 32 bits and
            // toChar() keeps the low 16. For example, 0x10041 becomes 65601 and then 'A' (0x41).
            val result = CharArray(length)
            // Resetting the index is required because the first pass left it at the end. The same
            // cached method as before then moves it forward.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method: Any? = DecoderRegistry.methodCache.get(-2007556291)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                            71 - AudioTrack.getMinVolume().compareTo(0f),
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 44430,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0] rather than as a return value, matching how
            // the init block and toString read it.
            out[0] = String(result)
        }

        // Decodes `length` characters of the lookup table starting at `offset` and stores the result in out[0].
        private fun decodeFromTable(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // Gets a fresh TableDecoderState with no seed; the key argument and tableKey play that
            // role instead.
            val state = TableDecoderState()
            // length sizes both working arrays. A negative length throws
            // NegativeArraySizeException, and zero gives a zero-length string.
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // Reads table slots offset through offset + length - 1, so offset + length must
                // not exceed table.size or ArrayIndexOutOfBoundsException is thrown.
                val c = table[offset + state.index]
                val value = try {
                    // The first cached method maps a single char code to a Long, taking no state.
                    var method: Any? = DecoderRegistry.methodCache.get(-557190452)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            TypedValue.complexToFloat(0).compareTo(0f).toChar(),
                            54 - TextUtils.lastIndexOf("", '0', 0),
                            ExpandableListView.getPackedPositionChild(0L) + 61222,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        DecoderRegistry.methodCache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixing call receives the mapped value, the character's position in this run,
                // the current tableKey and the code of the key char, in that order.
                val position = state.index.toLong()
                val currentTableKey = tableKey
                val mixed = try {
                    var method: Any? = DecoderRegistry.methodCache.get(-1442191299)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            (7716 - ViewConfiguration.getScrollFriction().compareTo(0f)).toChar(),
                            53 - (ViewConfiguration.getScrollBarSize() shr 8),
                            77928 - SystemClock.elapsedRealtime().compareTo(0L),
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        DecoderRegistry.methodCache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, value, position, currentTableKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed value is stored at the index captured before any call could move
                // state.index.
                decoded[index] = mixed
                try {
                    // Advances state.index, so the loop depends on it to reach length. Its cache
                    // id differs from the one used in decodeFromChars.
                    var method: Any? = DecoderRegistry.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            (33200 - android.os.Process.getGidForName("")).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 71,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 61959,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Narrows each Long to its low 16 bits, the same way as in decodeFromChars.
            val result = CharArray(length)
            // Restarts at zero after the first pass and again relies on the cached advance method
            // to step forward.
            state.index = 0
            while (state.index < length) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method: Any? = DecoderRegistry.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 33201).toChar(),
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 70,
                            61957 - TextUtils.indexOf("", '0'),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }

    /**
     * Alternates decoded label strings with the field values in declaration order, leaving out
     * key. StringBuilder writes a null field as "null", and the analytics objects contribute their
     * own toString. Every label is decoded again on each call; only the Method lookups are cached.
     */
    override fun toString(): String {
        return StringBuilder(
            (arrayOfNulls<Any>(1).also {
                // The leading label is decoded before any field is appended.
                decodeFromChars(Color.alpha(0) + 20369, charArrayOf(), it)
            }[0] as String).intern()
        )
            .append(termsAndConditionsAccepted)
            .append(
                (arrayOfNulls<Any>(1).also {
                    decodeFromTable(
                        114 - TextUtils.lastIndexOf("", '0', 0, 0),
                        10 - TextUtils.indexOf("", "", 0, 0),
                        (42006 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        it,
                    )
                }[0] as String).intern()
            )
            .append(language)
            .append(
                (arrayOfNulls<Any>(1).also {
                    decodeFromChars(TextUtils.getTrimmedLength("") + 5167, charArrayOf(), it)
                }[0] as String).intern()
            )
            .append(analyticsSentSuccessData)
            .append(
                (arrayOfNulls<Any>(1).also {
                    decodeFromTable(
                        125 - (ViewConfiguration.getTapTimeout() shr 16),
                        24 - View.MeasureSpec.getMode(0),
                        Color.argb(0, 0, 0, 0).toChar(),
                        it,
                    )
                }[0] as String).intern()
            )
            .append(analyticsSentErrorData)
            .append(
                (arrayOfNulls<Any>(1).also {
                    decodeFromChars(22709 - KeyEvent.getDeadChar(0, 0), charArrayOf(), it)
                }[0] as String).intern()
            )
            .append(appRatingLastShownDate)
            .append(
                (arrayOfNulls<Any>(1).also {
                    decodeFromChars(Color.rgb(0, 0, 0) + 16796897, charArrayOf(), it)
                }[0] as String).intern()
            )
            .append(tnpsDialogShown)
            .append(
                (arrayOfNulls<Any>(1).also {
                    decodeFromChars(
                        TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 55579,
                        charArrayOf(),
                        it,
                    )
                }[0] as String).intern()
            )
            .append(isTokenRenewed)
            .append(
                (arrayOfNulls<Any>(1).also {
                    decodeFromTable(
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 148,
                        16 - (android.os.Process.myPid() shr 22),
                        (Gravity.getAbsoluteGravity(0, 0) + 44678).toChar(),
                        it,
                    )
                }[0] as String).intern()
            )
            .append(appearanceMode)
            .append(
                (arrayOfNulls<Any>(1).also {
                    // Unlike the other decodeFromChars calls here, this one passes two encoded
                    // characters, so its result is two characters long and closes the string.
                    decodeFromChars(
                        60899 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        charArrayOf('\u8ea2', '\u6362'),
                        it,
                    )
                }[0] as String).intern()
            )
            .toString()
    }
}
