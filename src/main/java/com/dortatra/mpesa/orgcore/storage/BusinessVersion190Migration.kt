/*
 * Adds and reshapes Realm object schemas during a migration: it creates DiscoveryCategoryRealm,
 * FrequentMiniAppRealm and UserPreferencesRealm, extends AppRatingRealm, and turns MiniAppRealm's
 * single category link into a list. Field names are not written as literals. Each one is computed
 * at run time by decodeText or decodeString from key fields that initKeys sets once, and is then
 * interned. Both decoders call static helpers found by reflection through MethodCache, and each
 * Method is stored under an integer key so later calls skip the lookup.
 * addMultipleDiscoveryCategories must find or create DiscoveryCategoryRealm before it can link
 * MiniAppRealm to it.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.storage.addArrayField
import com.dortatra.mpesa.storage.addField
import decoding.ChainCursor
import decoding.MethodCache
import decoding.XorCursor
import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.RealmSchema
import java.lang.reflect.Method

/**
 * Realm schema migration steps for business version 190.
 */
object BusinessVersion190Migration {

    // Key material for the encoded field names
    private var shortKeys: ShortArray? = null
    /**
     * Seed passed to the helper that produces the first character in decodeText.
     */
    private var decodeSeed = 0
    /**
     * XORed with a fixed constant before unpacking in decodeString, and also passed unchanged to
     * each per-character call there.
     */
    private var charSeed = 0L
    /**
     * Passed to the length helper in decodeText; when that helper returns -1, it is XORed with the
     * constant and added to a table value.
     */
    private var lengthKey = 0
    /**
     * When non-null, decodeText reads its keys from this array instead of shortKeys; initKeys sets
     * it to an empty array.
     */
    private var byteKeys: ByteArray? = null
    /**
     * After the constant XOR, shifts the starting position in the key table.
     */
    private var offsetKey = 0

    /**
     * The keys must be set before any migration function runs, because every field name is decoded
     * from them.
     */
    init {
        initKeys()
    }

    /**
     * Reuses an existing DiscoveryCategoryRealm schema if there is one, otherwise creates it with
     * three fields; either way the schema ends up in oldRealmObjectSchema for the MiniAppRealm
     * link.
     */
    fun addMultipleDiscoveryCategories(realmSchema: RealmSchema) {
        var oldRealmObjectSchema = realmSchema.get("DiscoveryCategoryRealm")
        if (oldRealmObjectSchema == null) {
            // create returns the new schema, and the with block makes it the receiver of the
            // addField calls below.
            with(realmSchema.create("DiscoveryCategoryRealm")!!)
            {
                // This first String field passes two true flags to the project's addField helper;
                // the next two fields rely on its defaults.
                addField(
                    decodeText(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) - 25).toShort(),
                        -63 - (ViewConfiguration.getEdgeSlop() shr 16),
                        View.getDefaultSize(0, 0) + 1340415878,
                        (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 15).toByte(),
                        376918362 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ).intern(), String::class.java, true, true
                )
                addField(
                    decodeText(
                        (5 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort(),
                        View.resolveSize(0, 0) - 62,
                        1340415866 - MotionEvent.axisFromString(""),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte(),
                        376918364 - TextUtils.lastIndexOf("", '0', 0)
                    ).intern(), String::class.java
                )
                addField(
                    decodeString(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1,
                        CharArray(0)
                    ).intern(), String::class.java
                )

                // Saved so the MiniAppRealm block below can link to the schema that was just
                // created.
                oldRealmObjectSchema = this
            }
        }
        // If MiniAppRealm is absent, nothing more happens; otherwise the steps run in order: add
        // the list field, copy the data into it, then drop the old field.
        realmSchema.get("MiniAppRealm")?.apply {
            // oldRealmObjectSchema is non-null at this point because it was either found or
            // created above, so the !! holds.
            addArrayField(
                decodeString(1 - View.combineMeasuredStates(0, 0), CharArray(0)).intern(),
                oldRealmObjectSchema!!
            )
            // Runs addListLink on every MiniAppRealm object, so the data moves before the old link
            // field is removed.
            transform { obj ->
                addListLink(
                    obj
                )
            }
            // Removed last; removing it before transform would leave addListLink nothing to read.
            removeField(
                decodeText(
                    ((ViewConfiguration.getTouchSlop() shr 8) - 59).toShort(),
                    -50 - TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f),
                    1340415867 - ImageFormat.getBitsPerPixel(0),
                    (-ViewConfiguration.getScrollFriction().compareTo(0f)).toByte(),
                    Drawable.resolveOpacity(0, 0) + 376918317
                ).intern()
            )
        }
    }

    // Moves the single linked category of a mini app into its new category list
    private fun addListLink(obj: DynamicRealmObject) {
        // Reads the existing single category link; a null result means the mini app had no
        // category.
        val category = obj.getObject(
            decodeText(
                (-59 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toShort(),
                View.MeasureSpec.getSize(0) - 50,
                1340415867 - KeyEvent.getModifierMetaStateMask().toByte(),
                TextUtils.indexOf("", '0', 0).toByte(),
                376918316 - ExpandableListView.getPackedPositionChild(0L)
            ).intern()
        )
        // A fresh list is built for each object, so a missing category gives an empty list rather
        // than no list.
        val list = RealmList<DynamicRealmObject>()
        if (category != null) {
            list.add(category)
        }
        // Replaces the whole list, so running this twice on one object still leaves only the one
        // category.
        obj.setList(
            decodeString(1 - (ViewConfiguration.getLongPressTimeout() shr 16), CharArray(0)).intern(),
            list
        )
    }

    /**
     * Creates FrequentMiniAppRealm with a String field that takes two true flags, an Int field and
     * a Long field; the !! turns a null return from create into an exception.
     */
    fun addMiniAppsFrequentsRealm(realmSchema: RealmSchema) {
        realmSchema.create("FrequentMiniAppRealm")!!.apply {
            addField(
                decodeString(
                    SystemClock.currentThreadTimeMillis().compareTo(-1L),
                    CharArray(0)
                ).intern(), String::class.java, true,
                true
            )
            // Int::class.javaPrimitiveType gives the primitive int class, so this field is
            // declared with a primitive type.
            addField(
                decodeText(
                    (TextUtils.getOffsetAfter("", 0) + 49).toShort(),
                    TextUtils.indexOf("", "", 0, 0) - 51,
                    1340415873 - Gravity.getAbsoluteGravity(0, 0),
                    ((ViewConfiguration.getTapTimeout() shr 16) - 72).toByte(),
                    376918381 - AndroidCharacter.getMirror('0').code
                ).intern(), Int::class.javaPrimitiveType
            )
            addField(
                decodeText(
                    (-16777323 - Color.rgb(0, 0, 0)).toShort(),
                    -52 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1340415876,
                    (KeyEvent.normalizeMetaState(0) + 42).toByte(),
                    376918348 - (ViewConfiguration.getTouchSlop() shr 8)
                ).intern(), Long::class.javaPrimitiveType
            )
        }
    }

    /**
     * Builds UserPreferencesRealm with a String field that takes two true flags, plus two
     * primitive boolean fields.
     */
    fun addUserPreferencesRealm(realmSchema: RealmSchema) {
        realmSchema.create("UserPreferencesRealm")!!.apply {
            addField(
                decodeString(1 - KeyEvent.normalizeMetaState(0), CharArray(0)).intern(), String::class.java, true,
                true
            )
            addField(
                decodeText(
                    (104 - KeyEvent.keyCodeFromString("")).toShort(),
                    android.os.Process.getGidForName("") - 49,
                    1340415872 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (TextUtils.indexOf("", '0') + 79).toByte(),
                    376918368 + SystemClock.elapsedRealtimeNanos().compareTo(0L)
                ).intern(), Boolean::class.javaPrimitiveType
            )
            addField(
                decodeText(
                    (124 - TextUtils.getOffsetBefore("", 0)).toShort(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 47,
                    TextUtils.getCapsMode("", 0, 0) + 1340415883,
                    (33 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 376918384
                ).intern(), Boolean::class.javaPrimitiveType
            )
        }
    }

    /**
     * Acts only when AppRatingRealm already exists; otherwise the call changes nothing.
     */
    fun addAppRatingUserSuccessfulLoginRealm(realmSchema: RealmSchema) {
        realmSchema.get("AppRatingRealm")?.apply {
            // This field passes an explicit false flag, while the next one relies on addField's
            // default.
            addField(
                decodeString(1 - TextUtils.indexOf("", "", 0, 0), CharArray(0)).intern(),
                Long::class.java,
                false
            )
            addField(
                decodeString(
                    SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    CharArray(0)
                ).intern(),
                Long::class.javaPrimitiveType
            )
        }
    }

    // Decodes a field name by XOR-mixing the unpacked characters through the runtime helper
    private fun decodeString(length: Int, chars: CharArray): String {
        // cursor.index walks the buffer, and cursor.keyIndex tracks the position relative to the
        // first decoded character.
        val cursor = XorCursor()
        // unpack receives the seed after a fixed XOR, together with the char array and the length,
        // and returns the buffer that is decoded in place; its first four characters serve as a
        // repeating key.
        val buffer = XorCursor.unpack(charSeed xor 0x42a7a0386bde6cc9L, chars, length)
        // Starts at 4 so that the first four characters stay untouched as key material.
        cursor.index = 4
        while (cursor.index < buffer.size) {
            cursor.keyIndex = cursor.index - 4
            val index = cursor.index
            // Each character is XORed with one of the four key characters chosen by index % 4; for
            // example, at index 6 the key is buffer[2].
            val mixed = (buffer[cursor.index].code xor buffer[cursor.index % 4].code).toLong()
            val keyIndex = cursor.keyIndex.toLong()
            val seed = charSeed
            val decoded = try {
                // On first use the helper is loaded by reflection and cached, so later characters
                // skip the lookup.
                var method = MethodCache.methods[-1774699156]
                if (method == null) {
                    method = (MethodCache.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        87 - View.MeasureSpec.getMode(0),
                        87190 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    MethodCache.methods[-1774699156] = method
                }
                (method as Method).invoke(null, mixed, keyIndex, seed) as Char
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in an InvocationTargetException, so the
                // cause is rethrown to surface the helper's own error.
                throw e.cause ?: e
            }
            // Written back into the buffer so that the returned String contains the decoded
            // character.
            buffer[index] = decoded
            // The loop body never increments cursor.index itself, so the loop relies on this
            // helper, which receives the cursor twice, to advance it.
            try {
                var method = MethodCache.methods[-1064354119]
                if (method == null) {
                    method = (MethodCache.loadClass(
                        (Color.blue(0) + 29263).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 84,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 121179
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods[-1064354119] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four key characters; for a buffer of size 10 the result holds the six
        // characters at positions 4 to 9.
        return String(buffer, 4, buffer.size - 4)
    }

    // Decodes a field name as a chain of characters, each derived from the previous one
    private fun decodeText(delta: Short, lengthIndex: Int, charIndex: Int, mask: Byte, offset: Int): String {
        // cursor holds the read position, the previous and current characters, and a running
        // count.
        val cursor = ChainCursor()
        val builder = StringBuilder()
        val lengthSeed = lengthKey
        // The helper maps lengthIndex and lengthKey to the output length; -1 means the length must
        // instead be read from a key table.
        var length = try {
            var method = MethodCache.methods[-2112946726]
            if (method == null) {
                method = (MethodCache.loadClass(
                    (58720 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    Color.red(0) + 77,
                    14132 - TextUtils.indexOf("", "", 0)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodCache.methods[-2112946726] = method
            }
            (method as Method).invoke(null, lengthIndex, lengthSeed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // fromTable is 1 or 0 and is later added to the start position, moving it one step further
        // when the length came from a table.
        val fromTable = if (length == -1) 1 else 0
        if (fromTable != 0) {
            // The per-byte helper runs over a copy of byteKeys; below, only whether that copy is
            // non-null decides which table supplies the length.
            var keys = byteKeys
            if (keys != null) {
                val decrypted = ByteArray(keys.size)
                for (k in keys.indices) {
                    decrypted[k] = try {
                        var method = MethodCache.methods[-63910087]
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 37776).toChar(),
                                Color.argb(0, 0, 0, 0) + 61,
                                71766 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods[-63910087] = method
                        }
                        (method as Method).invoke(null, keys[k].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = decrypted
            }
            if (keys != null) {
                val table = byteKeys
                val offsetSeed = offsetKey
                val tableIndex = try {
                    var method = MethodCache.methods[-2112946726]
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            (58719 - android.os.Process.getGidForName("")).toChar(),
                            77 - Gravity.getAbsoluteGravity(0, 0),
                            14132 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods[-2112946726] = method
                    }
                    (method as Method).invoke(null, offset, offsetSeed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The stored byte is XORed with the constant, lengthKey after the same XOR is
                // added, and the sum is cut to a byte, so sums above 127 wrap negative and skip
                // the decoding below.
                length = ((table!![tableIndex].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                        (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
            } else {
                // Same as the byte path, but reads from shortKeys at offset plus the unmasked
                // offsetKey and truncates to a short.
                length = ((shortKeys!![offset + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()]
                    .toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                        (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length returns an empty string.
        if (length > 0) {
            // Starts at the far end of the run of keys and steps down once per later character;
            // for example, offset 10, length 5, unmasked offsetKey 0 and fromTable 0 give position
            // 13, and the loop reads positions 13, 12, 11 and 10.
            cursor.position = offset + length - 2 +
                    (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() + fromTable
            val seed = decodeSeed
            // The helper sets cursor.current from charIndex and decodeSeed; its result is cast to
            // StringBuilder and receives that first character.
            val appended = try {
                var method = MethodCache.methods[1541101638]
                if (method == null) {
                    method = (MethodCache.loadClass(
                        (android.os.Process.myTid() shr 22).toChar(),
                        58 - TextUtils.getCapsMode("", 0, 0),
                        (android.os.Process.myTid() shr 22) + 63389
                    ) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    MethodCache.methods[1541101638] = method
                }
                (method as Method).invoke(null, cursor, charIndex, seed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(cursor.current)
            // The first character becomes the base that the next character is added to.
            cursor.previous = cursor.current
            // As above, only whether byteKeys is null matters after this copy; the XORed bytes are
            // not read again.
            var keys = byteKeys
            if (keys != null) {
                val decrypted = ByteArray(keys.size)
                for (k in keys.indices) {
                    decrypted[k] = (keys[k].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                }
                keys = decrypted
            }
            // Chooses once, before the loop, whether keys come from byteKeys or shortKeys.
            val hasByteKeys = if (keys != null) 1 else 0
            cursor.count = 1
            while (cursor.count < length) {
                if (hasByteKeys != 0) {
                    // Each key is XORed with the constant, added to delta, truncated, XORed with
                    // mask, and added to the previous character's code, so every character depends
                    // on the one before it.
                    val key = (byteKeys!![cursor.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    cursor.current = (cursor.previous.code + ((key + delta).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    // Same chain as the byte path, but the key and delta sum is truncated to a
                    // short instead of a byte.
                    val key = (shortKeys!![cursor.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                    cursor.current = (cursor.previous.code + ((key + delta).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(cursor.current)
                cursor.previous = cursor.current
                cursor.count++
            }
        }
        return builder.toString()
    }

    /**
     * Sets every key field except shortKeys, which stays null.
     */
    private fun initKeys() {
        offsetKey = 331580960
        lengthKey = -95737680
        decodeSeed = 1246873627
        byteKeys = byteArrayOf()
        charSeed = 5810879833202400872L
    }
}
