/*
 * Defines a Realm-stored favorite recipient that carries sync bookkeeping and converts to and from
 * the shared Recipient model. Several values are built at runtime by private helpers: the
 * field-name constants, the compound-key separator, the toString labels and the default sync
 * status. These helpers map stored arrays through a lookup table and key values. They fetch each
 * step's operation by reflection and memoize it in ReflectionCache under an integer id. The
 * companion and top-level helpers use the same cache ids, so a Method resolved by one is reused by
 * the other. Exceptions thrown inside reflective calls are unwrapped and rethrown as their cause.
 */
package com.dortatra.mpesa.shared

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import decoding.ByteDecodeState
import decoding.CharDecodeState
import decoding.ReflectionCache
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import java.lang.reflect.Method

open class FavoriteRealm constructor(
    compoundKey: String = "",
    name: String? = null,
    number: String = "",
    secondaryNumber: String? = null,
    photo: String? = null,
    operationType: Int = 0,
    countryCode: String = "",
    remoteId: String? = null,
    syncStatus: Int = try {
        /**
         * The default sync status is the Int returned by a no-argument Enum method, looked up by a
         * name that decodeShiftedChars builds, and invoked on SyncStatus.ADDED. This runs again on
         * every constructor call that omits syncStatus, including Realm's no-argument
         * instantiation.
         */
        Enum::class.java.getMethod(
            decodeShiftedChars(
                TextUtils.getCapsMode("", 0, 0) + 279,
                true,
                7 - (ViewConfiguration.getLongPressTimeout() shr 16),
                charArrayOf(),
                7 - View.resolveSize(0, 0)
            )
        ).invoke(SyncableObject.SyncStatus.ADDED) as Int
    } catch (e: Throwable) {
        // Method.invoke wraps the target's own exception in an InvocationTargetException, so
        // rethrowing its cause surfaces the real failure. A throwable with no cause is rethrown
        // unchanged.
        throw e.cause ?: e
    },
    currentlySyncUuid: String = ""
) : RealmObject(), SyncableObject {
    // compoundKey is the primary key, and @Required makes its column non-nullable. from() fills it
    // with the Recipient id when present and otherwise with getCompoundKey. Two favorites with the
    // same number, secondary number and type therefore get the same key.
    @PrimaryKey
    @RealmField("compoundKey")
    @Required
    var compoundKey = compoundKey

    // Each @RealmField fixes the stored column name to its literal. Renaming the Kotlin property
    // leaves the schema alone, but editing a literal changes the column the data lives in.
    @RealmField("name")
    var name = name

    @RealmField("number")
    var number = number

    @RealmField("secondaryNumber")
    var secondaryNumber: String? = secondaryNumber

    @RealmField("photo")
    var photo: String? = photo

    @RealmField("operationType")
    var operationType = operationType

    @RealmField("countryCode")
    var countryCode = countryCode

    // remoteId, syncStatus and currentlySyncUuid implement SyncableObject. Neither from() nor the
    // constructor defaults give remoteId a value, so it stays null until assigned elsewhere.
    @RealmField("remoteId")
    override var remoteId: String? = remoteId

    @RealmField("syncStatus")
    override var syncStatus = syncStatus

    // The getter and setter only read and write the backing field, so setting this value has no
    // side effects.
    @RealmField("currentlySyncUuid")
    override var currentlySyncUuid = currentlySyncUuid
        get() = field
        set(value) {
            field = value
        }

    // Recipient receives compoundKey as its id and takes countryCode before operationType, the
    // reverse of this class's constructor order. Keep that order when editing. remoteId,
    // syncStatus and currentlySyncUuid are not carried over.
    fun convertToCommon(): Recipient {
        return Recipient(compoundKey, name, number, secondaryNumber, photo, countryCode, operationType)
    }

    companion object {
        /**
         * This is the lookup table for decodeCompanionBytes. When it is non-null, each entry is
         * remapped through a reflective Int-to-Char call before any output character is read from
         * it.
         */
        private val keyTable: CharArray? = charArrayOf()
        /**
         * This key is passed to a reflective Int method, and the result is subtracted from every
         * table character in decodeCompanionBytes.
         */
        private val companionByteKey = -1831845775
        /**
         * Both flags are true, and the byte branch is tested first. While that holds, the char and
         * int branches of decodeCompanionBytes are never reached.
         */
        private val useCompanionCharInput = true
        private val useCompanionByteInput = true
        /**
         * These are the data and starting value for companionMethodName. The base minus 3 becomes
         * the byte passed as all three of its arguments.
         */
        private val companionMethodNameData: ByteArray? = byteArrayOf()
        private val companionMethodNameBase = 3

        /**
         * The field-name constants are computed once, during companion initialization, and each
         * Android call in an argument feeds straight into the offset. intern() makes equal results
         * share one String instance, so reference comparisons against these constants behave like
         * value comparisons.
         */
        @JvmField
        val SECONDARY_NUMBER_FIELD_NAME: String =
            decodeBytes(byteArrayOf(), null, (Process.myPid() shr 22) + 127, null).intern()

        @JvmField
        val PHOTO_FIELD_NAME: String =
            decodeBytes(byteArrayOf(), null, KeyEvent.keyCodeFromString("") + 127, null).intern()

        /**
         * decodeChars takes, in order, the output length, the reverse flag, the source characters,
         * the per-character offset and the rotation.
         */
        @JvmField
        val OPERATION_TYPE_FIELD_NAME: String = decodeChars(
            14 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            true,
            charArrayOf(),
            300 - Process.getElapsedCpuTime().compareTo(0L),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 11
        ).intern()

        @JvmField
        val NUMBER_FIELD_NAME: String = decodeChars(
            View.getDefaultSize(0, 0) + 6,
            false,
            charArrayOf(),
            TextUtils.indexOf("", "", 0) + 300,
            1 - floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f))
        ).intern()

        @JvmField
        val NAME_FIELD_NAME: String =
            decodeBytes(byteArrayOf(), null, (ViewConfiguration.getLongPressTimeout() shr 16) + 127, null).intern()

        @JvmField
        val KEY_FIELD_NAME: String =
            decodeBytes(byteArrayOf(), null, 127 - (ViewConfiguration.getTouchSlop() shr 8), null).intern()

        @JvmField
        val COUNTRY_CODE_FIELD_NAME: String =
            decodeBytes(byteArrayOf(), null, 127 - ((Process.getThreadPriority(0) + 20) shr 6), null).intern()

        /**
         * The key comes from formattedNumber, but the stored number is recipient.number, so the
         * two can differ. An existing recipient.id takes priority over building a key, and type is
         * used both in the key and as operationType.
         */
        fun from(recipient: Recipient, formattedNumber: String, type: Int): FavoriteRealm {
            return FavoriteRealm(
                recipient.id ?: getCompoundKey(formattedNumber, recipient.secondaryNumber, type),
                recipient.name,
                recipient.number,
                recipient.secondaryNumber,
                recipient.photo,
                type,
                recipient.countryCode
            )
        }

        /**
         * The key is number, then the separator and secondary number if a non-empty secondary
         * number is given, then a pipe and the type. For example, number "123" with no secondary
         * number and type 2 gives "123|2", and secondary number "45" inserts the separator plus
         * "45" before "|2".
         */
        fun getCompoundKey(number: String, secondaryNumber: String? = null, operationType: Int): String {
            // A null secondary number and an empty one are treated alike, so both produce the same
            // key as omitting the argument.
            val secondary = if (secondaryNumber.isNullOrEmpty()) "" else
                "${decodeCompanionBytes(byteArrayOf(), null, 127 - (ViewConfiguration.getEdgeSlop() shr 16), null).intern()}${secondaryNumber}"
            return "${number}${secondary}|${operationType}"
        }

        // Decodes an obfuscated string literal through the companion's own lookup table and key.
        private fun decodeCompanionBytes(bytes: ByteArray, ints: IntArray?, offset: Int, chars: CharArray?): String {
            // A fresh state object is made on every call, so concurrent calls do not share a loop
            // index.
            val state = ByteDecodeState()
            var table = keyTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        // The cache id 1383774819 is also used by decodeBytes. Whichever function
                        // resolves it first stores its Method, and every later call from either
                        // function reuses that Method instead of loading the class again.
                        var method = ReflectionCache.methods.get(1383774819)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 54637).toChar(),
                                15 - (ViewConfiguration.getTouchSlop() shr 8),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1248
                            ) as Class<*>
                            // With companionMethodNameBase at 3, start is 0, and
                            // companionMethodName receives 0 for count, start and position.
                            val start = (companionMethodNameBase - 3).toByte()
                            method = owner.getMethod(companionMethodName(start, start, start), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1383774819, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The key is resolved once per call and subtracted from each looked-up table character
            // below.
            val keyValue = try {
                var method = ReflectionCache.methods.get(-1364280498)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        (62495 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                        98 - TextUtils.indexOf("", '0', 0, 0),
                        109591 - Color.red(0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1364280498, method)
                }
                (method as Method).invoke(null, companionByteKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useCompanionByteInput) {
                // The output length equals the input length, so an empty bytes array returns an
                // empty string.
                state.length = bytes.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output index i reads bytes[length - 1 - i], so the input is stored back to
                    // front. The signed byte plus offset selects the table slot. For example, byte
                    // -99 with offset 127 selects slot 28, and that slot's code minus keyValue
                    // becomes the character.
                    decoded[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                    // This loop never increments state.index itself. The reflective two-argument
                    // call receives state and is the only step that can move the index forward, so
                    // the loop ends only if that call advances it.
                    try {
                        var method = ReflectionCache.methods.get(-1557063294)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 91,
                                26209 - Color.blue(0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }
            if (useCompanionCharInput) {
                // On this path chars must be non-null, or the !! throws NullPointerException.
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1557063294)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 91,
                                TextUtils.indexOf("", '0', 0, 0) + 26210
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }
            // The int path advances state.index directly, so it does not depend on the reflective
            // call.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                state.index++
            }
            return String(decoded)
        }

        // Builds the name of a reflectively looked-up method from the companion's byte data.
        private fun companionMethodName(count: Byte, start: Byte, position: Byte): String {
            // With all three arguments 0, index starts at 4, value at 107 and size at 1. The loop
            // then writes one byte and returns before any data is read.
            var index = 4 - position * 2
            var value = start * 4 + 107
            val size = count * 2 + 1
            val data = companionMethodNameData
            val result = ByteArray(size)
            // A null data array shifts index by one and adds its previous value to the first byte,
            // and it does this before the loop starts.
            if (data == null) {
                val previous = index
                index++
                value += previous
            }
            var written = 0
            // Each pass writes the current value and stops once size bytes exist; otherwise it
            // adds the next data byte. So data needs at least size - 1 bytes starting at index.
            while (true) {
                result[written++] = value.toByte()
                if (written == size) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has size
                    // characters.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += data!![index]
                index++
            }
        }
    }

    override fun toString(): String {
        // The string interleaves runtime-built labels with each property in a fixed order and ends
        // with a suffix built from two bytes. Kotlin string templates render null properties as
        // the text "null".
        return decodeBytes(byteArrayOf(), null, View.combineMeasuredStates(0, 0) + 127, null).intern() + compoundKey +
                decodeChars(
                    Process.getGidForName("") + 9,
                    false,
                    charArrayOf(),
                    262 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    8 - TextUtils.getOffsetBefore("", 0)
                ).intern() + name +
                decodeBytes(byteArrayOf(), null, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, null).intern() + number +
                decodeBytes(byteArrayOf(), null, TextUtils.indexOf("", '0') + 128, null).intern() + secondaryNumber +
                decodeChars(
                    9 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    true,
                    charArrayOf(),
                    270 - (ViewConfiguration.getScrollBarSize() shr 8),
                    5 - floatSign(TypedValue.complexToFloat(0))
                ).intern() + photo +
                decodeChars(
                    16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    true,
                    charArrayOf(),
                    Color.green(0) + 286,
                    TextUtils.indexOf("", '0', 0, 0) + 13
                ).intern() + operationType +
                decodeChars(
                    13 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    true,
                    charArrayOf(),
                    (Process.myPid() shr 22) + 287,
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 4
                ).intern() + countryCode +
                decodeChars(
                    9 - ImageFormat.getBitsPerPixel(0),
                    true,
                    charArrayOf(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 281,
                    TextUtils.indexOf("", '0', 0, 0) + 6
                ).intern() + remoteId +
                decodeChars(
                    13 - floatSign(ViewConfiguration.getScrollFriction()),
                    true,
                    charArrayOf(),
                    288 - View.MeasureSpec.getMode(0),
                    ExpandableListView.getPackedPositionType(0L) + 8
                ).intern() + syncStatus +
                decodeChars(
                    19 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    true,
                    charArrayOf(),
                    291 - ((Process.getThreadPriority(0) + 20) shr 6),
                    2 - TextUtils.indexOf("", '0')
                ).intern() + currentlySyncUuid +
                decodeBytes(byteArrayOf(-99, -103), null, 126 - ExpandableListView.getPackedPositionChild(0L), null).intern()
    }
}

/**
 * This is the top-level state shared by decodeBytes, decodeChars, decodeShiftedChars and
 * methodName, kept separate from the companion's own table and keys.
 */
private val byteTable: CharArray? = charArrayOf()
private val byteKey = -1831845547
private val useCharInput = true
private val useByteInput = true
/**
 * charKey and shiftedCharKey are the second Int argument of the per-character reflective call in
 * decodeChars and decodeShiftedChars.
 */
private val charKey = 1871920040
private val shiftedCharKey = 1871920069
private val methodNameData: ByteArray? = byteArrayOf()

// Returns 1, 0 or -1 for a positive, zero or other value.
private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

// Decodes an obfuscated string literal stored as reversed indexes into the lookup table.
private fun decodeBytes(bytes: ByteArray, ints: IntArray?, offset: Int, chars: CharArray?): String {
    // This follows the same steps as decodeCompanionBytes but reads byteTable, byteKey and the
    // top-level flags, and it builds the remap method's name with methodName.
    val state = ByteDecodeState()
    var table = byteTable
    if (table != null) {
        val mapped = CharArray(table.size)
        for (index in table.indices) {
            mapped[index] = try {
                // This id is shared with decodeCompanionBytes. If the companion helper has already
                // cached a Method here, this lookup reuses it and skips the class load below.
                var method = ReflectionCache.methods.get(1383774819)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = ReflectionCache.loadClass(
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 54638).toChar(),
                        15 - floatSign(complexToFraction),
                        floatSign(maxVolume) + 1247
                    ) as Class<*>
                    // methodName(0, 0, 0) yields a one-byte name, as traced in methodName.
                    method = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1383774819, method)
                }
                (method as Method).invoke(null, table[index].code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        table = mapped
    }
    val keyValue = try {
        var method = ReflectionCache.methods.get(-1364280498)
        if (method == null) {
            method = (ReflectionCache.loadClass(
                (62495 - Color.red(0)).toChar(),
                98 - KeyEvent.getModifierMetaStateMask().toByte(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 109591
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1364280498, method)
        }
        (method as Method).invoke(null, byteKey) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    if (useByteInput) {
        state.length = bytes.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // The input is read in reverse. Each signed byte plus offset indexes the remapped
            // table, and the code at that slot minus keyValue becomes the output character.
            decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
            // Here too, state.index moves only through the reflective call that receives state.
            try {
                var method = ReflectionCache.methods.get(-1557063294)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        91 - KeyEvent.keyCodeFromString(""),
                        Color.red(0) + 26209
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1557063294, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(decoded)
    }
    if (useCharInput) {
        state.length = chars!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // The char path subtracts offset from each code before the table lookup.
            decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
            try {
                var method = ReflectionCache.methods.get(-1557063294)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        View.MeasureSpec.getSize(0) + 91,
                        26210 - floatSign(AudioTrack.getMaxVolume())
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1557063294, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(decoded)
    }
    state.length = ints!!.size
    val decoded = CharArray(state.length)
    state.index = 0
    while (state.index < state.length) {
        // The int path uses the same lookup as the char path and increments its own index.
        decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - keyValue).toChar()
        state.index++
    }
    return String(decoded)
}

// Decodes an obfuscated string literal from shifted characters, with optional rotation and reversal.
private fun decodeChars(length: Int, reverse: Boolean, chars: CharArray, offset: Int, rotation: Int): String {
    // Each character gets the offset added, then passes through a reflective two-Int call keyed
    // with charKey. After that the array is optionally rotated and then optionally reversed.
    val state = CharDecodeState()
    var decoded = CharArray(length)
    state.index = 0
    while (state.index < length) {
        // chars must hold at least length entries, or this read throws
        // ArrayIndexOutOfBoundsException.
        state.current = chars[state.index]
        decoded[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        // The offset-shifted value is replaced by the reflective result, so the addition alone is
        // not the final character.
        decoded[position] = try {
            var method = ReflectionCache.methods.get(-376865785)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    Drawable.resolveOpacity(0, 0).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 81,
                    44105 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-376865785, method)
            }
            (method as Method).invoke(null, decoded[position].code, charKey) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The loop has no direct increment, so this reflective call on state is what advances
        // state.index.
        try {
            var method = ReflectionCache.methods.get(-116375402)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 50705).toChar(),
                    SystemClock.elapsedRealtime().compareTo(0L) + 75,
                    62133 - View.MeasureSpec.getMode(0)
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-116375402, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // This rotates left by rotation. For example, "abcde" with rotation 2 becomes "cdeab": the
    // first two characters move to the end and the rest shift to the front. A rotation greater
    // than length makes arraycopy throw.
    if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
    }
    // Reversal runs after rotation, so swapping the two steps would change the result unless
    // rotation is 0.
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // Again, the reflective call, not this loop, moves state.index.
            reversed[state.index] = decoded[length - state.index - 1]
            try {
                var method = ReflectionCache.methods.get(-116375402)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (50705 - KeyEvent.normalizeMetaState(0)).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 76,
                        62133 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-116375402, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        decoded = reversed
    }
    return String(decoded)
}

// Same scheme as decodeChars, keyed with its own value.
private fun decodeShiftedChars(offset: Int, reverse: Boolean, rotation: Int, chars: CharArray, length: Int): String {
    // This follows the same steps as decodeChars but keys the per-character call with
    // shiftedCharKey. The parameter order differs: offset comes first, then reverse and rotation,
    // then chars and length.
    val state = CharDecodeState()
    var decoded = CharArray(length)
    state.index = 0
    while (state.index < length) {
        state.current = chars[state.index]
        decoded[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        decoded[position] = try {
            var method = ReflectionCache.methods.get(-376865785)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    Color.green(0).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 81,
                    floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 44105
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-376865785, method)
            }
            (method as Method).invoke(null, decoded[position].code, shiftedCharKey) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        try {
            var method = ReflectionCache.methods.get(-116375402)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (50706 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 76,
                    62134 - SystemClock.elapsedRealtime().compareTo(0L)
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-116375402, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // This is the same left rotation as in decodeChars, applied before any reversal.
    if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
    }
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = decoded[length - state.index - 1]
            try {
                var method = ReflectionCache.methods.get(-116375402)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (50705 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                        77 - SystemClock.elapsedRealtime().compareTo(0L),
                        62134 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-116375402, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        decoded = reversed
    }
    return String(decoded)
}

// Builds the name of a reflectively looked-up method from byte data.
private fun methodName(count: Short, start: Byte, position: Int): String {
    // For methodName(0, 0, 0), index is 4, value is 107 and size is 1. One byte is written, and
    // the function returns without reading data.
    var index = position * 4 + 4
    var value = 107 - start * 4
    val data = methodNameData
    // Size falls as count grows: count 0 gives 1, and count -1 gives 4.
    val size = 1 - count * 3
    val result = ByteArray(size)
    if (data == null) {
        value = index - size
        index++
    }
    var written = 0
    while (true) {
        result[written] = value.toByte()
        if (++written == size) {
            return String(result, Charsets.ISO_8859_1)
        }
        // Here each data byte is subtracted, whereas companionMethodName adds them. Data laid out
        // for one builder therefore gives different names in the other.
        value += -data!![index]
        index++
    }
}
