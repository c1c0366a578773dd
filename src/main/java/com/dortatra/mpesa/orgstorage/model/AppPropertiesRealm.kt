/*
 * Stores a set of app-wide properties as one Realm row: an allowed history length in days, a QR
 * code password, a promo availability flag and a string primary key. Each public property reads
 * and writes through the realmGet$/realmSet$ pair, so a managed Realm proxy can intercept access.
 * Setting uuid first runs a reflective check sequence, and only then writes the key. That sequence
 * reuses or rebuilds an entries array kept in static fields of a resolved class. The companion
 * holds the decoding state and helpers, and its init decodes the four column-name constants before
 * any instance exists.
 */
package com.dortatra.mpesa.orgstorage.model

import android.content.Context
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
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.ClassResolver
import guard.DecodeCursor
import guard.IndexedDecodeCursor
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.UUID

/**
 * Model for app properties saved on realm db
 */

open class AppPropertiesRealm(transactionsAllowedHistoryDays: Int? = null, qrCodePassword: String? = null, isPromoTerekAvailable: Boolean = false) : RealmObject(), com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface {
    /**
     * The primary key is stored under the column name keyField, not uuidField. Realm requires a
     * primary key to be unique, which is why init gives every new instance a fresh random value.
     */
    @PrimaryKey
    @RealmField("keyField")
    private var uuidField: String? = null
    /**
     * Nullable, so a row may hold no history limit at all; the constructor default leaves it null.
     */
    @RealmField("transactionsAllowedHistoryDays")
    private var transactionsAllowedHistoryDaysField: Int? = null
    @RealmField("qrCodePassword")
    private var qrCodePasswordField: String? = null

    /**
     * Kept non-nullable with a false default, so reads never need a null check, unlike the two
     * nullable columns above.
     */
    @RealmField("isPromoTerekAvailable")
    private var isPromoTerekAvailableField: Boolean = false

    /**
     * Assigns through the realmSet$ methods rather than the backing fields, so a proxy subclass
     * overriding them sees the values. It calls realmSet$uuid directly, so the reflective sequence
     * in the uuid property setter does not run during construction.
     */
    init {
        `realmSet$transactionsAllowedHistoryDays`(transactionsAllowedHistoryDays)
        `realmSet$qrCodePassword`(qrCodePassword)
        `realmSet$isPromoTerekAvailable`(isPromoTerekAvailable)
        // A new random key on every construction means two instances built with identical
        // arguments still have distinct primary keys.
        `realmSet$uuid`(UUID.randomUUID().toString())
    }

    var transactionsAllowedHistoryDays: Int?
        get() = `realmGet$transactionsAllowedHistoryDays`()
        set(`val`) {
            `realmSet$transactionsAllowedHistoryDays`(`val`)
        }
    var qrCodePassword: String?
        get() = `realmGet$qrCodePassword`()
        set(`val`) {
            `realmSet$qrCodePassword`(`val`)
        }
    var isPromoTerekAvailable: Boolean
        get() = `realmGet$isPromoTerekAvailable`()
        set(`val`) {
            `realmSet$isPromoTerekAvailable`(`val`)
        }
    /**
     * The getter asserts non-null with !!. This holds after init, and fails only if
     * realmSet$uuid(null) was called directly.
     */
    var uuid: String
        get() = `realmGet$uuid`()!!
        set(`val`) {
            // Reuses the runtime entries stored by the reflective helpers while the stored value
            // is still valid, otherwise rebuilds and stores them before the key is written
            var reuseStored = true
            try {
                // Reads a static long from a resolved class. A value of -1 means nothing has been
                // stored yet, which forces the rebuild path below.
                val storedHolder = ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0).toChar(), Color.argb(0, 0, 0, 0) + 43,
                        java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 516) as Class<*>
                // The same two bytes from fieldNameBytes seed both field-name lookups. Here index
                // 19 comes first and the negated index 7 second. The entries lookup swaps them, so
                // each static field is read under its own differently seeded name.
                val first = fieldNameBytes[19]
                val second = (-fieldNameBytes[7]).toByte()
                val storedFieldOut = arrayOfNulls<Any>(1)
                decodeFieldName(first.toInt(), second.toShort(), second, storedFieldOut)
                val storedValue = storedHolder.getField(storedFieldOut[0] as String).getLong(null)
                if (storedValue == -1L) {
                    reuseStored = false
                } else {
                    // When a value is stored, it is compared with the current result of a static
                    // no-arg method on a decoded class.
                    val counterClassOut = arrayOfNulls<Any>(1)
                    decodeIndexed(TextUtils.indexOf("", '0') + 128, byteArrayOf(), null, null, counterClassOut)
                    val counterClass = Class.forName((counterClassOut[0] as String).intern())
                    val counterMethodOut = arrayOfNulls<Any>(1)
                    decodeChars(TextUtils.getOffsetAfter("", 0) + 65, 15 - (Process.myTid() shr 22),
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(), counterMethodOut)
                    // Stored data is treated as stale when the current reading exceeds the stored
                    // one by more than 1859. For example, stored 1000 and current 3000 gives 2859
                    // < 3000, so it rebuilds. Current 2500 gives 2859 < 2500, which is false, so
                    // it reuses.
                    if (storedValue + 1859L < (counterClass.getDeclaredMethod((counterMethodOut[0] as String).intern()).invoke(null) as Long)) {
                        reuseStored = false
                    }
                }
            } catch (e: Exception) {
                // Any failure while reading or comparing is replaced by a bare RuntimeException
                // with no message or cause, so the setter aborts before the key is written.
                throw RuntimeException()
            }
            val entries: Array<Any?>
            // The reuse path passes the stored entries object to the three-argument getEntries,
            // and takes its returned array as entries.
            if (reuseStored) {
                val entriesHolder = ClassResolver.resolve((Process.myPid() shr 22).toChar(), 43 - KeyEvent.getDeadChar(0, 0),
                        (Process.myPid() shr 22) + 517) as Class<*>
                val first = (-fieldNameBytes[7]).toByte()
                val second = fieldNameBytes[19]
                val entriesFieldOut = arrayOfNulls<Any>(1)
                decodeFieldName(first.toInt(), second.toShort(), second, entriesFieldOut)
                val stored = entriesHolder.getField(entriesFieldOut[0] as String).get(null)
                entries = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = 693145794
                    args[0] = stored
                    // The Method is looked up once and kept in ClassResolver.methodCache under
                    // this integer key, so later calls skip the reflective lookup. Other call
                    // sites sharing key 859386865 share the same cached Method.
                    var method = ClassResolver.methodCache.get(859386865)
                    if (method == null) {
                        method = (ClassResolver.resolve((14657 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 12,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1954) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Rethrows the cause when present, so the callee's own exception surfaces
                    // instead of the reflection wrapper.
                    throw e.cause ?: e
                }
            } else {
                // The rebuild path has four steps. It obtains a Context, builds a fresh entries
                // array from it and the key length, and stores that array in the entries field. It
                // then stores the current counter reading in the stored-value field, so the next
                // call within the window can take the reuse path.
                val providerOffset = 80 - Gravity.getAbsoluteGravity(0, 0)
                val providerLength = Drawable.resolveOpacity(0, 0) + 26
                val threadTime = SystemClock.currentThreadTimeMillis()
                val providerKey = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                val providerClassOut = arrayOfNulls<Any>(1)
                decodeChars(providerOffset, providerLength, providerKey, providerClassOut)
                val providerClass = Class.forName((providerClassOut[0] as String).intern())
                val providerMethodOut = arrayOfNulls<Any>(1)
                decodeIndexed(126 - KeyEvent.getModifierMetaStateMask().toByte(), byteArrayOf(), null, null, providerMethodOut)
                // The Context comes from a static no-arg method on a decoded class. It may be
                // null, and a null is passed on to the builder unchanged.
                var context = providerClass.getMethod((providerMethodOut[0] as String).intern()).invoke(null) as Context?
                if (context != null) {
                    // The application context is passed on, rather than whichever context the
                    // static method returned.
                    context = context.applicationContext
                }
                // Only the new key's length, not its content, goes into the builder arguments.
                val length = `val`.length
                val built: Array<Any?> = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 693145794
                    args[2] = 0
                    args[1] = length
                    args[0] = context
                    val builderClassOut = arrayOfNulls<Any>(1)
                    decodeIndexed(126 - TextUtils.indexOf("", '0', 0, 0), byteArrayOf(), null, null, builderClassOut)
                    val builderClass = Class.forName((builderClassOut[0] as String).intern())
                    val builderMethodOut = arrayOfNulls<Any>(1)
                    decodeMethodName(0.toShort(), 0.toByte(), 0.toShort(), builderMethodOut)
                    builderClass.getMethod(builderMethodOut[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The freshly built array is written into the same static field the reuse path
                // reads, and is written before the counter reading is stored.
                val entriesHolder = ClassResolver.resolve((TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        43 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), 517 - KeyEvent.keyCodeFromString("")) as Class<*>
                val entriesFirst = (-fieldNameBytes[7]).toByte()
                val entriesSecond = fieldNameBytes[19]
                val entriesFieldOut = arrayOfNulls<Any>(1)
                decodeFieldName(entriesFirst.toInt(), entriesSecond.toShort(), entriesSecond, entriesFieldOut)
                entriesHolder.getField(entriesFieldOut[0] as String).set(null, built)
                // This is the same counter method the reuse check calls. Its value becomes the new
                // baseline for the 1859 window.
                val refreshed: Long = try {
                    val counterClassOut = arrayOfNulls<Any>(1)
                    decodeIndexed(127 - (ViewConfiguration.getScrollBarSize() shr 8), byteArrayOf(), null, null, counterClassOut)
                    val counterClass = Class.forName((counterClassOut[0] as String).intern())
                    val counterMethodOut = arrayOfNulls<Any>(1)
                    decodeChars(MotionEvent.axisFromString("") + 66, 15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            TextUtils.getOffsetBefore("", 0).toChar(), counterMethodOut)
                    counterClass.getDeclaredMethod((counterMethodOut[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Writing the counter reading here replaces any earlier baseline, including the -1
                // that marked nothing stored.
                val storedHolder = ClassResolver.resolve((Process.myTid() shr 22).toChar(), 42 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 517) as Class<*>
                val storedFirst = fieldNameBytes[19]
                val storedSecond = (-fieldNameBytes[7]).toByte()
                val storedFieldOut = arrayOfNulls<Any>(1)
                decodeFieldName(storedFirst.toInt(), storedSecond.toShort(), storedSecond, storedFieldOut)
                storedHolder.getField(storedFieldOut[0] as String).set(null, refreshed)
                entries = built
            }
            // The code expects entries[0], entries[1] and entries[4] to be IntArray, and reads
            // only element 0 of each. The first two decide which branch runs; entries[4] supplies
            // the index for the final getEntries call.
            val secondValue = (entries[1] as IntArray)[0]
            val firstValue = (entries[0] as IntArray)[0]
            // When the two values match, only the three-argument getEntries call runs, using index
            // entries[4][0] and 0.
            if (firstValue == secondValue) {
                val index = (entries[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = index
                    args[0] = entries
                    var method = ClassResolver.methodCache.get(859386865)
                    if (method == null) {
                        method = (ClassResolver.resolve((14655 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                12 - KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 1954) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // When the values differ, two one-argument methods receive the entries array and
                // their results are collected in order. A report call follows, and then the same
                // getEntries call as the matching branch.
                val results = ArrayList<Any?>()
                val firstResult = try {
                    val args = arrayOf<Any?>(entries)
                    var method = ClassResolver.methodCache.get(371158913)
                    if (method == null) {
                        method = (ClassResolver.resolve((14656 - TextUtils.getTrimmedLength("")).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 12,
                                Gravity.getAbsoluteGravity(0, 0) + 1954) as Class<*>)
                                .getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                        ClassResolver.methodCache.put(371158913, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                results.add(firstResult)
                val secondResult = try {
                    val args = arrayOf<Any?>(entries)
                    var method = ClassResolver.methodCache.get(1320248017)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ClassResolver.resolve(((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 14656).toChar(),
                                12 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1954) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java)
                        ClassResolver.methodCache.put(1320248017, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                results.add(secondResult)
                // The xor of two ints is widened to Long with sign extension, then mixed with a
                // constant. For example, 5 xor 3 = 6, giving 0x5eab657c00000006. A negative xor
                // result sets all upper 32 bits, which flips the constant's upper half.
                val mixedKey = (secondValue xor firstValue).toLong() xor 0x5eab657c00000000L
                // Calls a decoded two-long static method with the mixed value and a fixed second
                // argument. Its return value is not used.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 1588290932L
                    args[0] = mixedKey
                    val reportClassOut = arrayOfNulls<Any>(1)
                    decodeIndexed(View.MeasureSpec.getMode(0) + 127, byteArrayOf(), null, null, reportClassOut)
                    val reportClass = Class.forName((reportClassOut[0] as String).intern())
                    val reportOffset = 106 - ExpandableListView.getPackedPositionGroup(0L)
                    val reportLength = 3 - (Process.myPid() shr 22)
                    val reportKey = (1 - java.lang.Long.signum(Process.getElapsedCpuTime())).toChar()
                    val reportMethodOut = arrayOfNulls<Any>(1)
                    decodeChars(reportOffset, reportLength, reportKey, reportMethodOut)
                    reportClass.getMethod((reportMethodOut[0] as String).intern(), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both branches end with this call. The only difference is whether the two helper
                // calls and the report happen first.
                val index = (entries[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = index
                    args[0] = entries
                    var method = ClassResolver.methodCache.get(859386865)
                    if (method == null) {
                        val key = (TextUtils.getOffsetAfter("", 0) + 14656).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ClassResolver.resolve(key,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 11,
                                1954 - View.getDefaultSize(0, 0)) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The key is stored only after every step above returns normally. Any exception thrown
            // earlier leaves the previous key in place.
            `realmSet$uuid`(`val`)
        }

    /**
     * These accessors touch only the backing fields. For a managed object, Realm's generated proxy
     * subclass overrides them to read and write the database instead.
     */
    override fun `realmSet$uuid`(`val`: String?) {
        uuidField = `val`
    }

    override fun `realmGet$uuid`(): String? {
        return uuidField
    }

    override fun `realmSet$transactionsAllowedHistoryDays`(`val`: Int?) {
        transactionsAllowedHistoryDaysField = `val`
    }

    override fun `realmGet$transactionsAllowedHistoryDays`(): Int? {
        return transactionsAllowedHistoryDaysField
    }

    override fun `realmSet$qrCodePassword`(`val`: String?) {
        qrCodePasswordField = `val`
    }

    override fun `realmGet$qrCodePassword`(): String? {
        return qrCodePasswordField
    }

    override fun `realmSet$isPromoTerekAvailable`(`val`: Boolean) {
        isPromoTerekAvailableField = `val`
    }

    override fun `realmGet$isPromoTerekAvailable`(): Boolean {
        return isPromoTerekAvailableField
    }

    /**
     * Holds the shared decoding state and helpers. Every static member here is shared by all
     * instances and set once during class initialization.
     */
    companion object {
        private val charMethodNameBytes = byteArrayOf()
        private val methodNameBytes = byteArrayOf()
        private val fieldNameBytes = byteArrayOf()
        /**
         * Read by decodeChars (cipherChars, cipherKey) and by decodeIndexed (alphabet, charShift,
         * the two flags). They must be set by initCipherData before any decode runs.
         */
        private var cipherChars: CharArray? = null
        private var cipherKey: Long = 0L
        private var alphabet: CharArray? = null
        private var charShift: Int = 0
        private var useCharIndices: Boolean = false
        private var useByteIndices: Boolean = false

        /**
         * Exposed as plain static fields, so Java callers read the column names without a getter.
         */
        @JvmField
        val TRANSACTION_ALLOWED_HISTORY_DAYS_FIELD_NAME: String
        @JvmField
        val QR_CODE_PASSWORD_FIELD_NAME: String
        @JvmField
        val KEY_FIELD: String
        @JvmField
        val IS_PROMO_TEREK_AVAILABLE: String

        /**
         * initCipherData has to run first, because every decode below reads the state it sets.
         * Each decoded name is interned, so equal strings share one instance.
         */
        init {
            initCipherData()
            val historyDaysOut = arrayOfNulls<Any>(1)
            decodeChars(Color.argb(0, 0, 0, 0), 29 - TextUtils.lastIndexOf("", '0'),
                    (Drawable.resolveOpacity(0, 0) + 16440).toChar(), historyDaysOut)
            TRANSACTION_ALLOWED_HISTORY_DAYS_FIELD_NAME = (historyDaysOut[0] as String).intern()
            val qrCodePasswordOut = arrayOfNulls<Any>(1)
            decodeChars(30 - KeyEvent.keyCodeFromString(""), ((Process.getThreadPriority(0) + 20) shr 6) + 14,
                    (java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 11635).toChar(), qrCodePasswordOut)
            QR_CODE_PASSWORD_FIELD_NAME = (qrCodePasswordOut[0] as String).intern()
            val zeroLength = PointF.length(0.0f, 0.0f)
            val keyFieldOut = arrayOfNulls<Any>(1)
            decodeIndexed(127 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1), byteArrayOf(), null, null, keyFieldOut)
            KEY_FIELD = (keyFieldOut[0] as String).intern()
            val promoOut = arrayOfNulls<Any>(1)
            decodeChars(43 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                    java.lang.Long.signum(SystemClock.uptimeMillis()) + 20,
                    (TextUtils.getCapsMode("", 0, 0) + 43213).toChar(), promoOut)
            IS_PROMO_TEREK_AVAILABLE = (promoOut[0] as String).intern()
        }

        /**
         * Sets useByteIndices to true, and nothing else in the class changes it. As a result,
         * every decodeIndexed call takes the byte-index path.
         */
        private fun initCipherData() {
            cipherChars = charArrayOf()
            cipherKey = -1677398109308132997L
            alphabet = charArrayOf()
            charShift = -1831845560
            useCharIndices = true
            useByteIndices = true
        }

        // Decodes a string from cipherChars into out[0]
        private fun decodeChars(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // Works in two passes over a shared cursor. The first transforms each source character
            // into a long. The second narrows those longs to characters and builds the string.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                // Reads cipherChars from offset through offset + length - 1, so that range must
                // lie inside the array.
                val source = cipherChars!![offset + cursor.position]
                // Each source character code is first turned into a long by a resolved one-int
                // method.
                val mixed: Long = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = ClassResolver.methodCache.get(-557190452)
                    if (method == null) {
                        method = (ClassResolver.resolve(View.MeasureSpec.getSize(0).toChar(),
                                55 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                61220 - TextUtils.lastIndexOf("", '0')) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val cipherKeyValue = cipherKey
                // The per-position value combines four inputs: the mixed character, the current
                // position, the shared cipherKey and the caller's key char. The same source
                // character can therefore decode differently at different positions or with
                // different keys.
                val value: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = cipherKeyValue
                    args[1] = position
                    args[0] = mixed
                    var method = ClassResolver.methodCache.get(-1442191299)
                    if (method == null) {
                        method = (ClassResolver.resolve((TextUtils.indexOf("", '0', 0, 0) + 7716).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 53,
                                TextUtils.indexOf("", '0') + 77928) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                // Advances the cursor
                try {
                    // The cursor is advanced by a resolved method given the cursor twice. The loop
                    // ends only when that call moves position up to length.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ClassResolver.methodCache.get(-1013946521)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        method = (ClassResolver.resolve((33202 - java.lang.Long.signum(cpuTime)).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 71,
                                View.resolveSize(0, 0) + 61958) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // Keeps the low 16 bits of each long. For example, 0x10041 becomes Int 65601, then
                // Char 0x0041.
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                // Advances the cursor
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ClassResolver.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (ClassResolver.resolve(((KeyEvent.getMaxKeyCode() shr 16) + 33201).toChar(),
                                70 - TextUtils.indexOf("", '0'),
                                61958 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded result goes out through out[0] instead of a return value, matching every
            // other decode helper.
            out[0] = String(chars)
        }

        // Decodes a string by reading alphabet through reversed byte, char or int indices into out[0]
        private fun decodeIndexed(offset: Int, bytes: ByteArray?, indices: IntArray?, chars: CharArray?, out: Array<Any?>) {
            val cursor = IndexedDecodeCursor()
            var table = alphabet
            // If alphabet is set, each of its characters is passed through a resolved Int-to-Char
            // method into a new table. alphabet itself stays unchanged, and this mapping is redone
            // on every call.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var position = 0
                while (position < length) {
                    val source = table[position]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ClassResolver.methodCache.get(1383774819)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val mapperClass = ClassResolver.resolve(((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 54638).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 15,
                                    1248 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // With all seeds zero, decodeCharMethodName produces a one-byte name
                            // and reads no deltas.
                            decodeCharMethodName(0.toByte(), 0, 0, nameOut)
                            method = mapperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(1383774819, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                    position++
                }
                table = mapped
            }
            val shiftSeed = charShift
            // The shift subtracted from each looked-up character comes from charShift through a
            // resolved one-int method, recomputed on every call.
            val shift: Int = try {
                val args = arrayOf<Any?>(shiftSeed)
                var method = ClassResolver.methodCache.get(-1364280498)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val key = (62495 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                    val size = 99 - Color.red(0)
                    val degreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ClassResolver.resolve(key, size,
                            109591 - (if (degreesAgain > 0.0) 1 else if (degreesAgain == 0.0) 0 else -1)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-1364280498, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Chooses the index source by flag: bytes first, then chars, then ints. The first
            // enabled flag wins, and its array must be non-null.
            if (useByteIndices) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Reads the index array back to front, adds offset, and subtracts the shift.
                    // For example, bytes [2, 5] with offset 10 give result[0] from table[15] and
                    // result[1] from table[12]. Bytes are signed, so a negative byte lowers the
                    // table index.
                    result[cursor.position] = (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                    // Advances the cursor
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ClassResolver.methodCache.get(-1557063294)
                        if (method == null) {
                            method = (ClassResolver.resolve((ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                    Color.rgb(0, 0, 0) + 16777307,
                                    26208 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharIndices) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Unlike the byte path, the char path subtracts offset from each index instead
                    // of adding it.
                    result[cursor.position] = (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                    // Advances the cursor
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ClassResolver.methodCache.get(-1557063294)
                        if (method == null) {
                            method = (ClassResolver.resolve(View.getDefaultSize(0, 0).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 91,
                                    26208 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int-index path advances the cursor directly instead of through the resolved
            // method.
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] = (table!![indices[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                cursor.position++
            }
            out[0] = String(result)
        }

        // Decodes a field name from fieldNameBytes into out[0]
        private fun decodeFieldName(offsetSeed: Int, lengthSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            // The output has lengthSeed * 19 + 6 bytes. The first byte is 118 - valueSeed * 33,
            // and each later byte is the previous one minus the next delta minus 4. For example,
            // lengthSeed 1 gives 25 bytes, reading 24 deltas from offsetSeed * 24 + 4 onward.
            val count = lengthSeed * 19
            var offset = offsetSeed * 24 + 4
            var value = 118 - valueSeed * 33
            val source = fieldNameBytes
            val result = ByteArray(count + 6)
            val last = count + 5
            var position = 0
            while (true) {
                result[position] = value.toByte()
                // The check comes after the write, so the final byte is stored before the function
                // returns, and one fewer delta is read than bytes are written.
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals the byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = source[offset]
                offset++
                value = value + -delta - 4
            }
        }

        // Decodes a method name from methodNameBytes into out[0]
        private fun decodeMethodName(valueSeed: Short, lengthSeed: Byte, offsetSeed: Short, out: Array<Any?>) {
            // The output has lengthSeed * 3 + 7 bytes and starts at valueSeed * 3 + 118. Each next
            // byte adds the next delta. With all seeds zero, as in the uuid setter, this gives 7
            // bytes using deltas at offsets 4 through 9.
            val source = methodNameBytes
            var offset = 4 - offsetSeed * 2
            val length = lengthSeed * 3 + 7
            var value = valueSeed * 3 + 118
            val result = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The value is an Int and only its low 8 bits reach the array, so sums past the
                // byte range wrap when stored.
                value += source[offset]
                offset++
                position = next
            }
        }

        // Decodes a method name from charMethodNameBytes into out[0]
        private fun decodeCharMethodName(valueSeed: Byte, offsetSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            // The output has lengthSeed * 2 + 1 bytes and starts at valueSeed * 2 + 107. Each next
            // byte subtracts the next delta from the previous one.
            var offset = 4 - offsetSeed * 2
            var value = valueSeed * 2 + 107
            val source = charMethodNameBytes
            val last = lengthSeed * 2
            val result = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[offset]
                offset++
                value = -delta + value
            }
        }
    }

    /**
     * Builds the text from five decoded literal pieces interleaved with the four stored values:
     * the key, the days, the password and the flag.
     */
    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        decodeChars(108 - TextUtils.indexOf("", '0', 0, 0), Color.argb(0, 0, 0, 0) + 25,
                (TextUtils.indexOf("", "") + 48699).toChar(), prefixOut)
        // Uses realmGet$uuid rather than the uuid getter, so a null key appends "null" instead of
        // failing the !! assertion. Null days or a null password are also appended as "null".
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(`realmGet$uuid`())
        val afterUuidOut = arrayOfNulls<Any>(1)
        decodeIndexed(View.getDefaultSize(0, 0) + 127, byteArrayOf(), null, null, afterUuidOut)
        builder.append((afterUuidOut[0] as String).intern()).append(`realmGet$transactionsAllowedHistoryDays`())
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val afterDaysOut = arrayOfNulls<Any>(1)
        decodeIndexed(128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), byteArrayOf(), null, null, afterDaysOut)
        builder.append((afterDaysOut[0] as String).intern()).append(`realmGet$qrCodePassword`())
        val afterPasswordOut = arrayOfNulls<Any>(1)
        decodeIndexed(127 - (ViewConfiguration.getScrollBarSize() shr 8), byteArrayOf(), null, null, afterPasswordOut)
        builder.append((afterPasswordOut[0] as String).intern()).append(`realmGet$isPromoTerekAvailable`())
        val suffixOut = arrayOfNulls<Any>(1)
        decodeIndexed((ViewConfiguration.getPressedStateDuration() shr 16) + 127, byteArrayOf(), null, null, suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }
}
