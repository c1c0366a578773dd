/*
 * Realm schema migration steps that add, remove and reset fields and classes on OperatorRealm,
 * AppPropertiesRealm, ApplicationDataRealm, AppSettingRealm and PopularBusinessCategoryNameRealm,
 * with each field name built at run time instead of written as a literal. Every public method
 * takes a RealmSchema and changes it in place, and most of their steps first check fieldNames or
 * contains. Field names come from decryptChars and decryptBytes. These read the char, byte and
 * short tables that initTables fills when the object is first touched. They call helper methods
 * found by reflection through invokeCached, which caches each lookup by an integer key.
 */
package com.dortatra.mpesa.orgcore.storage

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

import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.storage.addField
import com.dortatra.mpesa.storage.removeIfExists

import decoding.DecodeCursor
import decoding.DecodeState
import decoding.ReflectionCache

import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema

import java.lang.reflect.Method

import org.koin.core.component.KoinComponent

/**
 * Singleton, so the tables and keys below are shared by every call and filled once by the init
 * block.
 */
object BusinessVersion2500Migration : KoinComponent {

    /**
     * decryptBytes XORs table entries with this key and truncates them to byte or short before
     * use, and does the same to tableOffset and lengthKey in its direct index and length math.
     */
    private const val TABLE_KEY = 0x49ce085ffa4b28f3L

    /**
     * Kept in keyed form; decryptBytes XORs it with TABLE_KEY to shift start into a table, and
     * passes the raw value to a reflective helper when computing an index.
     */
    private var tableOffset: Int = 0
    /**
     * When set, decryptBytes reads lengths and character deltas from this table instead of
     * shortTable.
     */
    private var byteTable: ByteArray? = null
    /**
     * Read only when byteTable is null; decryptBytes indexes it with !!, so at least one of the
     * two tables must be set before a name is built.
     */
    private var shortTable: ShortArray? = null
    /**
     * Passed with lengthIndex to the length helper, and added in unkeyed form to a length read
     * from a table.
     */
    private var lengthKey: Int = 0
    /**
     * Passed with salt to the helper that writes the first char of a decryptBytes result.
     */
    private var charKey: Int = 0
    /**
     * Source of decryptChars; each entry goes through a reflective helper before a slice is taken.
     */
    private var charTable: CharArray? = null
    /**
     * Read by decodeMethodName only when it needs more than one byte.
     */
    private val methodNameTable: ByteArray = byteArrayOf()

    /**
     * Runs once, on first access to the object, before any public method can build a name.
     */
    init {
        initTables()
    }

    /**
     * Removes fields from OperatorRealm, adds and clears one field there, then drops the
     * AppPropertiesRealm class; a missing class or field skips its step instead of failing.
     */
    fun resolveLegacyConflicts(schema: RealmSchema) {
        L.v("Resolving OperatorRealm conflicts")
        // run is called on the nullable class schema, so nothing in this block happens when
        // OperatorRealm is absent.
        schema["OperatorRealm"]?.run {
            // removeIfExists is used for all three names, so a schema that lacks any of them
            // passes through.
            removeIfExists(decryptChars(intArrayOf(), true, byteArrayOf()).intern())
            removeIfExists(decryptChars(intArrayOf(), false, byteArrayOf()).intern())
            removeIfExists(
                decryptBytes(
                    TextUtils.getCapsMode("", 0, 0).toShort(),
                    -1141795481 - Color.red(0),
                    42669291 - Drawable.resolveOpacity(0, 0),
                    KeyEvent.getModifierMetaStateMask().toByte() + 5,
                    ((ViewConfiguration.getTapTimeout() shr 16) - 73).toByte()
                ).intern()
            )
            // The expressions below fold each platform value into -1, 0 or 1 by its sign before it
            // becomes part of an argument.
            val minVolume = AudioTrack.getMinVolume()
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The field is only added, and its values only reset, when the name is not yet in
            // fieldNames, so a later run leaves existing data alone.
            if (decryptBytes(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort(),
                    -1141795481 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                    42669291 - (KeyEvent.getMaxKeyCode() shr 16),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 4,
                    (Color.alpha(0) - 73).toByte()
                ).intern() !in fieldNames
            ) {
                val complexToFloat = TypedValue.complexToFloat(0)
                addField(
                    decryptBytes(
                        ((Process.getThreadPriority(0) + 20) shr 6).toShort(),
                        -1141795481 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        42669291 - Color.alpha(0),
                        4 - Color.argb(0, 0, 0, 0),
                        ((ViewConfiguration.getTouchSlop() shr 8) - 73).toByte()
                    ).intern(),
                    ByteArray::class.java
                )
                // transform visits every OperatorRealm object after the field was added, and
                // setNullField sets one field to null on each.
                transform(::setNullField)
            }
        }

        L.v("Resolving AppPropertiesRealm conflicts")
        // Removing the class also discards all its objects; addAppProperties creates it again when
        // it is missing.
        if (schema.contains("AppPropertiesRealm")) {
            schema.remove("AppPropertiesRealm")
        }
    }

    /**
     * Adds one String field to ApplicationDataRealm when its name is not yet in fieldNames;
     * nothing happens if the class is absent.
     */
    fun addAppVersionToApplicationData(schema: RealmSchema) {
        L.v("Adding currentAppVersion field to ApplicationDataRealm")
        schema["ApplicationDataRealm"]?.run {
            val complexToFloat = TypedValue.complexToFloat(0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            if (decryptBytes(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
                    -1141795490 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    42669312 + TextUtils.lastIndexOf("", '0', 0),
                    4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    (TextUtils.indexOf("", "", 0) + 13).toByte()
                ).intern() !in fieldNames
            ) {
                val complexToFloat1 = TypedValue.complexToFloat(0)
                addField(
                    decryptBytes(
                        (Process.myPid() shr 22).toShort(),
                        -1141795490 - (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1),
                        Color.red(0) + 42669311,
                        View.resolveSize(0, 0) + 3,
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 13).toByte()
                    ).intern(),
                    String::class.java
                )
            }
        }
    }

    fun addAppProperties(schema: RealmSchema) {
        if (!schema.contains("AppPropertiesRealm")) {
            L.v("Creating AppPropertiesRealm on AppRealm")
            // create returns the new class schema; the two run blocks add its fields in order, the
            // primary key first.
            val appPropertiesRealmSchema = schema.create("AppPropertiesRealm")
            appPropertiesRealmSchema?.run {
                if (decryptChars(intArrayOf(), true, byteArrayOf()).intern() !in fieldNames) {
                    // The key field is also REQUIRED, so no object may hold null in it.
                    addField(decryptChars(intArrayOf(), true, byteArrayOf()).intern(), String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                }
            }
            // return@run leaves only this block, not the method, so the steps on AppSettingRealm
            // and PopularBusinessCategoryNameRealm still run.
            appPropertiesRealmSchema?.run {
                if (decryptChars(intArrayOf(), true, byteArrayOf()).intern() in fieldNames) {
                    return@run
                }
                addField(decryptChars(intArrayOf(), true, byteArrayOf()).intern(), Int::class.java, false)
            }
        }

        L.v("Adding uuid field to PopularBusinessCategoryNameRealm")
        // Rewrites AppSettingRealm objects before the category class is changed; skipped when
        // AppSettingRealm is absent.
        schema["AppSettingRealm"]?.transform(::updatePopularBusiness)
        schema["PopularBusinessCategoryNameRealm"]?.run {
            // The primary key is dropped before objects are deleted and the new field is added, so
            // the old key no longer constrains the class.
            if (isPrimaryKey(decryptChars(intArrayOf(), false, byteArrayOf()).intern())) {
                removePrimaryKey()
            }
            // Every existing category object is deleted, so the field added below starts on an
            // empty class and no old row needs a value for it.
            transform(::deleteObject)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            if (decryptBytes(
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toShort(),
                    MotionEvent.axisFromString("") - 1141795471,
                    ExpandableListView.getPackedPositionChild(0L) + 42669309,
                    (ViewConfiguration.getWindowTouchSlop() shr 8) - 10,
                    (-76 - TextUtils.indexOf("", "", 0)).toByte()
                ).intern() in fieldNames
            ) {
                return@run
            }
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            addField(
                decryptBytes(
                    (TextUtils.lastIndexOf("", '0') + 1).toShort(),
                    globalActionKeyTimeout.compareTo(0L) - 1141795473,
                    KeyEvent.getModifierMetaStateMask().toByte() + 42669309,
                    -10 - View.MeasureSpec.getMode(0),
                    ((KeyEvent.getMaxKeyCode() shr 16) - 76).toByte()
                ).intern(),
                String::class.java, true, true
            )
        }
    }

    /**
     * Adds one String field to OperatorRealm; once it exists, later calls change nothing.
     */
    fun addMiniAppsUserIdToOperatorRealm(schema: RealmSchema) {
        L.v("Adding miniAppUserId field to OperatorRealm")
        schema["OperatorRealm"]?.run {
            if (decryptChars(intArrayOf(), false, byteArrayOf()).intern() in fieldNames) {
                return@run
            }
            addField(decryptChars(intArrayOf(), false, byteArrayOf()).intern(), String::class.java)
        }
    }

    /**
     * Adds one Boolean field to OperatorRealm through the storage addField helper, unless the name
     * is already present.
     */
    fun addMsisdnVerifiedInOperatorRealm(schema: RealmSchema) {
        L.v("Adding msisdnVerified field to OperatorRealm")
        schema["OperatorRealm"]?.run {
            if (decryptChars(intArrayOf(), true, byteArrayOf()).intern() in fieldNames) {
                return@run
            }
            addField(decryptChars(intArrayOf(), true, byteArrayOf()).intern(), Boolean::class.java, false)
        }
    }

    /**
     * Used with transform, which calls it once per object, so every object of the class is
     * deleted.
     */
    private fun deleteObject(obj: DynamicRealmObject) {
        obj.deleteFromRealm()
    }

    /**
     * Called through transform only after the field was added, so the named field exists on every
     * object when setNull runs.
     */
    private fun setNullField(obj: DynamicRealmObject) {
        obj.setNull(
            decryptBytes(
                (ViewConfiguration.getTapTimeout() shr 16).toShort(),
                -1141795481 - Color.red(0),
                42669291 + (ViewConfiguration.getTapTimeout() shr 16),
                4 - (ViewConfiguration.getTapTimeout() shr 16),
                (-73 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
            ).intern()
        )
    }

    /**
     * Only objects whose string field equals POPULAR_BUSINESS change: one string field gets a new
     * value and one boolean field is set to false.
     */
    private fun updatePopularBusiness(obj: DynamicRealmObject) {
        if (obj.getString(decryptChars(intArrayOf(), true, byteArrayOf()).intern()) == "POPULAR_BUSINESS") {
            // This mask makes decryptChars send chars 3, 5 and 6 of the slice through one helper
            // and the rest through the other.
            val fieldName = decryptChars(intArrayOf(), false, byteArrayOf(0, 0, 0, 1, 0, 1, 1)).intern()
            obj.setString(
                fieldName,
                decryptBytes(
                    ExpandableListView.getPackedPositionGroup(0L).toShort(),
                    ImageFormat.getBitsPerPixel(0) - 1141795540,
                    42669283 + (ViewConfiguration.getLongPressTimeout() shr 16),
                    -12 - TextUtils.indexOf("", '0'),
                    (2 - (Process.myTid() shr 22)).toByte()
                ).intern()
            )
            // Only its sign relative to zero is used, through compareTo, in the argument below.
            val uptimeMillis = SystemClock.uptimeMillis()
            obj.setBoolean(
                decryptBytes(
                    (ViewConfiguration.getPressedStateDuration() shr 16).toShort(),
                    -1141795472 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    42669286 - uptimeMillis.compareTo(0L),
                    TextUtils.getOffsetBefore("", 0) - 7,
                    (-13 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte()
                ).intern(),
                false
            )
        }
    }

    /**
     * decryptBytes and decryptChars read these values, so this must finish before either runs.
     */
    private fun initTables() {
        charTable = charArrayOf()
        tableOffset = 121619438
        lengthKey = -95737603
        charKey = -1102756874
        byteTable = byteArrayOf()
    }

    // Looks a decoder method up once, caches it and rethrows the underlying failure of a reflective call.
    private fun invokeCached(key: Int, args: Array<out Any?>, lookup: () -> Method): Any? {
        // Keys are fixed per call site, so each helper is looked up once and later calls reuse the
        // cached Method; lookup runs only on a miss.
        try {
            var method = ReflectionCache.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(key, method)
            }
            // The receiver is null, so every cached method is called as a static method.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps a failure of the called method; throwing the cause shows callers
            // the original exception, and a failure without a cause is rethrown as is.
            throw e.cause ?: e
        }
    }

    // Takes a slice of the char table, unmasks it, rotates it, optionally reverses it and shifts every char back.
    private fun decryptChars(input: IntArray, reversed: Boolean, mask: ByteArray?): String {
        // input must hold at least four entries: start, length, shift and rotation, in that order.
        val cursor = DecodeCursor()
        val start = input[0]
        val length = input[1]
        val shift = input[2]
        val rotation = input[3]
        // The table is rebuilt into a new array, so charTable itself stays as it was for the next
        // call.
        var table = charTable
        if (table != null) {
            val decoded = CharArray(table.size)
            for (i in table.indices) {
                decoded[i] = invokeCached(1548644703, arrayOf(table[i].code)) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    (ReflectionCache.loadClass(
                        (zoomControlsTimeout.compareTo(0L) - 1).toChar(),
                        39 - Drawable.resolveOpacity(0, 0),
                        59891 - View.resolveSize(0, 0)
                    ) as Class<*>).getMethod("", Int::class.java)
                } as Char
            }
            table = decoded
        }
        var chars = CharArray(length)
        // Only the slice of the given length from start is used; start plus length must fit within
        // the table.
        System.arraycopy(table, start, chars, 0, length)
        // With a mask, each char is rebuilt from itself and the char rebuilt before it, so the
        // pass must run front to back.
        if (mask != null) {
            val unmasked = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (cursor.index < length) {
                val index = cursor.index
                val current = chars[cursor.index]
                // A mask entry of 1 picks one helper; any other value picks the other.
                if (mask[cursor.index].toInt() == 1) {
                    unmasked[index] = invokeCached(-1736663975, arrayOf(current.code, previous.code)) {
                        val loaderChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            loaderChar,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 4,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1236
                        ) as Class<*>
                        owner.getMethod(decodeMethodName(0, 0, 0), Int::class.java, Int::class.java)
                    } as Char
                } else {
                    unmasked[index] = invokeCached(-178555178, arrayOf(current.code, previous.code)) {
                        val loaderChar = (25607 - View.MeasureSpec.getMode(0)).toChar()
                        val loaderSize = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 80
                        val minVolume = AudioTrack.getMinVolume()
                        (ReflectionCache.loadClass(
                            loaderChar,
                            loaderSize,
                            32347 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                    } as Char
                }
                // previous is taken from the output, not the input, so each step chains on the
                // rebuilt char.
                previous = unmasked[cursor.index]
                // The loop has no increment of its own; cursor.index advances only through this
                // call, which gets the cursor as both arguments.
                invokeCached(1457873240, arrayOf(cursor, cursor)) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    (ReflectionCache.loadClass(
                        (elapsedRealtimeNanos.compareTo(0L) - 1).toChar(),
                        (Process.myTid() shr 22) + 87,
                        110293 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            chars = unmasked
        }
        // Rotates left by rotation places: for length 5 and rotation 2, split is 3, so abcde
        // becomes cdeab.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation, so swapping these two steps would give a different result.
        if (reversed) {
            val copy = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                copy[cursor.index] = chars[length - cursor.index - 1]
                cursor.index++
            }
            chars = copy
        }
        // Each char is lowered by shift; with shift 3, a d becomes an a.
        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = chars[cursor.index] - shift
                cursor.index++
            }
        }
        return String(chars)
    }

    // Builds a string char by char, each one derived from the previous one and a byte or short table entry.
    private fun decryptBytes(seed: Short, salt: Int, start: Int, lengthIndex: Int, mask: Byte): String {
        // DecodeState carries position, count, current and previous between the helper call and
        // the loop below.
        val state = DecodeState()
        val builder = StringBuilder()
        val key = lengthKey
        // A helper maps lengthIndex and lengthKey to a length; -1 means the length must be read
        // from a table instead.
        var length = invokeCached(-2112946726, arrayOf(lengthIndex, key)) {
            val loaderChar = ((ViewConfiguration.getLongPressTimeout() shr 16) + 58720).toChar()
            val threadTime = SystemClock.currentThreadTimeMillis()
            (ReflectionCache.loadClass(
                loaderChar,
                threadTime.compareTo(-1L) + 76,
                14131 - TextUtils.indexOf("", '0', 0, 0)
            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
        } as Int
        val fromBytes = length == -1
        if (fromBytes) {
            var bytes = byteTable
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (i in bytes.indices) {
                    decoded[i] = invokeCached(-63910087, arrayOf(bytes[i].toInt())) {
                        val loaderChar = (37776 - View.MeasureSpec.getMode(0)).toChar()
                        val loaderSize = 61 - KeyEvent.keyCodeFromString("")
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        (ReflectionCache.loadClass(
                            loaderChar,
                            loaderSize,
                            71767 - zoomControlsTimeout.compareTo(0L)
                        ) as Class<*>).getMethod("", Int::class.java)
                    } as Byte
                }
                bytes = decoded
            }
            if (bytes != null) {
                val table = byteTable
                val offset = tableOffset
                val index = invokeCached(-2112946726, arrayOf(start, offset)) {
                    (ReflectionCache.loadClass(
                        ((Process.myTid() shr 22) + 58720).toChar(),
                        77 - ((Process.getThreadPriority(0) + 20) shr 6),
                        14132 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                } as Int
                // The table entry and the unkeyed lengthKey are summed and wrapped to a byte, so
                // the length lies in -128..127.
                length = ((table!![index].toLong() xor TABLE_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
            } else {
                // Same as the byte case, but the start index is shifted by the unkeyed tableOffset
                // and the sum wraps to a short.
                length = ((shortTable!![start + (tableOffset.toLong() xor TABLE_KEY).toInt()].toLong() xor TABLE_KEY).toInt().toShort() +
                        (lengthKey.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less returns an empty string without reading any table.
        if (length > 0) {
            // Points at the last entry of the run, which the loop reads backwards; with start 10,
            // length 4 and an unkeyed offset of 0, this is 12, or 13 when the length came from a
            // table lookup.
            state.position = start + length - 2 + (tableOffset.toLong() xor TABLE_KEY).toInt() + (if (fromBytes) 1 else 0)
            val charKey = charKey
            // The helper writes the first char into state.current from salt and charKey; its
            // return value is the builder that char is appended to.
            val appended = invokeCached(1541101638, arrayOf(state, salt, charKey, builder)) {
                val loaderChar = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                (ReflectionCache.loadClass(
                    loaderChar,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 57,
                    63388 - ExpandableListView.getPackedPositionChild(0L)
                ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current
            // Only whether byteTable is null matters below; the loop reads byteTable directly and
            // applies the key to each entry as it goes.
            var bytes = byteTable
            if (bytes != null) {
                val decoded = ByteArray(bytes.size)
                for (i in bytes.indices) {
                    decoded[i] = (bytes[i].toLong() xor TABLE_KEY).toInt().toByte()
                }
                bytes = decoded
            }
            val useBytes = bytes != null
            // count starts at 1 because the first char is already in the builder.
            state.count = 1
            // Each next char is the previous one plus a delta: the entry plus seed, wrapped to
            // byte or short, then XORed with mask. For previous 97, entry 2, seed 0 and mask 1,
            // the delta is 3, giving 100.
            while (state.count < length) {
                if (!useBytes) {
                    val value = (shortTable!![state.position--].toLong() xor TABLE_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((value + seed).toShort().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (byteTable!![state.position--].toLong() xor TABLE_KEY).toInt().toByte()
                    state.current = (state.previous.code + ((value + seed).toByte().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        return builder.toString()
    }

    // Produces the name of a reflectively looked-up decoder method from the method name table.
    private fun decodeMethodName(seed: Short, offset: Byte, size: Byte): String {
        var value = 112 - seed * 2
        val table = methodNameTable
        var index = 3 - offset * 4
        // length is 1 - size * 3, so size 0 gives one byte, and the loop returns before it reads
        // the table.
        val length = 1 - size * 3
        val bytes = ByteArray(length)
        var position = 0
        if (table == null) {
            value += length
        }
        // Each byte is the running value, which then grows by the next table entry; index is
        // raised before it is read, so the first entry read is at 4 - offset * 4.
        while (true) {
            index++
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                // Each byte becomes the low half of a char, the high half is zero.
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            value += table[index]
            position = next
        }
    }
}
