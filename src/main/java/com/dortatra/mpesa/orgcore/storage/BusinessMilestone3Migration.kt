/*
 * Registers new Realm object schemas for a migration step: each public function creates named
 * classes on the given RealmSchema and adds typed fields whose names are computed at run time
 * rather than written as literals. The names come from two private builders: decodeBlocks runs a
 * 16-round pair transform keyed by four char fields, and decodeChars slices a shared char table
 * and reshapes it with a mask, rotation, reversal and shift. Both builders reach their per-char
 * functions through reflection and memoise the resolved Method objects in ReflectionCache under
 * fixed integer keys. The keys and table are set by initTables from the init block, so they are in
 * place before any public function runs. The counter and frame-state fields are rewritten on most
 * paths, and only frameStateB is read to decide an outcome.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.storage.addArrayField
import com.dortatra.mpesa.storage.addField
import guard.BlockCursor
import guard.CharCursor
import guard.ReflectionCache
import io.realm.RealmSchema
import java.lang.reflect.Method

object BusinessMilestone3Migration {
    /**
     * Source bytes for decodeMethodName, which subtracts successive entries from a running value
     * to form each output byte.
     */
    private val byteTable = byteArrayOf()
    private val byteKey = 61
    /**
     * Each counter and frame-state update has the form (x + k) % 128, so these values stay within
     * 0..127 while their inputs do.
     */
    private var counterA = 0
    private var counterB = 1
    private var frameStateA = 0
    private var frameStateB = 1
    /**
     * Char table that decodeChars maps and slices; initTables assigns it, and decodeChars never
     * writes back its mapped copy.
     */
    private var encodedChars: CharArray? = null

    /**
     * Round keys for decodeBlocks: C and D feed the half-round that rewrites the second char of a
     * pair, A and B the half-round that rewrites the first.
     */
    private var charKeyA: Char = '\u0000'
    private var charKeyB: Char = '\u0000'
    private var charKeyC: Char = '\u0000'
    private var charKeyD: Char = '\u0000'

    /**
     * Runs once, on first access to the object, so the keys and table exist before any public
     * function builds a field name.
     */
    init {
        frameStateA = 0
        frameStateB = 1
        initTables()
        frameStateA = (frameStateB + 75) % 128
    }

    /**
     * Creates FavoriteRealm and then FrequentRealm, adding fields in the listed order; the type
     * passed with each name fixes the field's column type, and the trailing true flags go to the
     * addField helper unchanged.
     */
    fun addFavoritesFrequents(schema: RealmSchema) {
        frameStateA = (frameStateB + 57) % 128

        // region FavoriteRealm
        val favorite = schema.create("FavoriteRealm")!!
        // The length argument here and in the other decodeBlocks calls is a platform call folded
        // into a small constant, and decodeBlocks keeps that many decoded chars.
        favorite.addField(
            decodeBlocks((ViewConfiguration.getWindowTouchSlop() shr 8) + 11, charArrayOf()).intern(),
            String::class.java,
            true,
            true
        )
        favorite.addField(
            decodeBlocks(3 - Process.getGidForName(""), charArrayOf()).intern(),
            String::class.java
        )
        favorite.addField(
            decodeBlocks(ExpandableListView.getPackedPositionChild(0L) + 7, charArrayOf()).intern(),
            String::class.java,
            true
        )
        // These name calls pass reverse = true, so the sliced chars are reversed after any mask
        // and rotation and before the shift.
        favorite.addField(
            decodeChars(byteArrayOf(), intArrayOf(), true).intern(),
            String::class.java
        )
        favorite.addField(
            decodeChars(byteArrayOf(), intArrayOf(), true).intern(),
            String::class.java
        )
        favorite.addField(
            decodeChars(byteArrayOf(), intArrayOf(), true).intern(),
            Int::class.java
        )
        // endregion

        // region FrequentRealm
        val frequent = schema.create("FrequentRealm")!!
        frequent.addField(
            decodeBlocks(
                10 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                charArrayOf()
            ).intern(),
            String::class.java,
            true,
            true
        )
        // Color.alpha(0) is 0, so this name keeps the first 4 decoded chars.
        frequent.addField(
            decodeBlocks(Color.alpha(0) + 4, charArrayOf()).intern(),
            String::class.java
        )
        frequent.addField(
            decodeBlocks(6 - View.combineMeasuredStates(0, 0), charArrayOf()).intern(),
            String::class.java,
            true
        )
        frequent.addField(
            decodeChars(byteArrayOf(), intArrayOf(), true).intern(),
            String::class.java
        )
        frequent.addField(
            decodeChars(byteArrayOf(), intArrayOf(), true).intern(),
            String::class.java
        )
        frequent.addField(
            decodeBlocks(16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf()).intern(),
            Int::class.java
        )
        frequent.addField(
            decodeChars(byteArrayOf(), intArrayOf(), true).intern(),
            Long::class.java
        )
        frequent.addField(
            decodeChars(byteArrayOf(), intArrayOf(), true).intern(),
            Int::class.java
        )
        // endregion

        val exit = frameStateB + 9
        // frameStateB is 1 after init and is changed only by addPopularBusiness, which adds 64
        // modulo 128, so it stays odd and exit is even; for example 1 + 9 = 10, so the
        // NullPointerException branch is skipped.
        frameStateA = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Creates PopularBusinessRealm, then PopularBusinessCategoryNameRealm, then
     * PopularBusinessCategoryRealm; on exit frameStateB becomes ((frameStateB + 61) % 128 + 3) %
     * 128, so 1 turns into 65 and 65 back into 1.
     */
    fun addPopularBusiness(schema: RealmSchema) {
        frameStateA = (frameStateB + 61) % 128

        // region PopularBusinessRealm
        val popularBusiness = schema.create("PopularBusinessRealm")!!
        // Color.green(0) is 0, so the key field's name keeps 8 decoded chars.
        popularBusiness.addField(
            decodeBlocks(Color.green(0) + 8, charArrayOf()).intern(),
            String::class.java,
            true,
            true
        )
        // Each mask byte chooses the transform for the char at the same position, 1 picking one
        // reflective function and 0 the other, so the mask must be at least as long as the sliced
        // name.
        popularBusiness.addField(
            decodeChars(
                byteArrayOf(
                    1,
                    0,
                    1,
                    1,
                    1,
                    1,
                    1,
                    1,
                    1,
                    0,
                    0,
                    1,
                    1
                ),
                intArrayOf(),
                true
            ).intern(),
            String::class.java,
            true
        )
        popularBusiness.addField(
            decodeChars(byteArrayOf(), intArrayOf(), true).intern(),
            String::class.java,
            true
        )
        popularBusiness.addField(
            decodeChars(byteArrayOf(), intArrayOf(), false).intern(),
            String::class.java,
            true
        )
        popularBusiness.addField(
            decodeChars(byteArrayOf(), intArrayOf(), true).intern(),
            String::class.java
        )
        popularBusiness.addField(
            decodeBlocks(
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 9,
                charArrayOf()
            ).intern(),
            String::class.java,
            true
        )
        // endregion

        // region PopularBusinessCategoryNameRealm
        val categoryName = schema.create("PopularBusinessCategoryNameRealm")!!
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so this length works
        // out to 5.
        categoryName.addField(
            decodeBlocks(TextUtils.indexOf("", '0', 0) + 6, charArrayOf()).intern(),
            String::class.java,
            true,
            true
        )
        categoryName.addField(
            decodeChars(
                byteArrayOf(
                    1,
                    1,
                    1,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    1,
                    1,
                    1
                ),
                intArrayOf(),
                true
            ).intern(),
            String::class.java,
            true
        )
        // endregion

        // region PopularBusinessCategoryRealm
        val category = schema.create("PopularBusinessCategoryRealm")!!
        // The only name call here with reverse = false, so its chars keep their order after
        // masking and rotation.
        category.addField(
            decodeChars(
                byteArrayOf(
                    0,
                    1,
                    1,
                    1
                ),
                intArrayOf(),
                false
            ).intern(),
            String::class.java,
            true,
            true
        )
        // complexToFloat(0) is 0.0f, so the sign expression below yields 0 and the name length is
        // 4.
        val complexValue = TypedValue.complexToFloat(0)
        // Adds a list field whose element type is categoryName, so
        // PopularBusinessCategoryNameRealm must already be created when this line runs.
        category.addArrayField(
            decodeBlocks(
                (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 4,
                charArrayOf()
            ).intern(),
            categoryName
        )
        // endregion

        frameStateB = (frameStateA + 3) % 128
    }

    /**
     * Creates AppSettingRealm and AppDocumentRealm; both end with a Boolean field built from the
     * same mask and flags, so the two classes get the same name for it.
     */
    fun addAppSettings(schema: RealmSchema) {
        frameStateA = (frameStateB + 61) % 128

        // region AppSettingRealm
        val appSetting = schema.create("AppSettingRealm")!!
        // currentThreadTimeMillis() is never negative, so compareTo(-1L) gives 1 and the length is
        // 4.
        appSetting.addField(
            decodeBlocks(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 3, charArrayOf()).intern(),
            String::class.java,
            true,
            true
        )
        appSetting.addField(
            decodeBlocks(Color.blue(0) + 7, charArrayOf()).intern(),
            String::class.java,
            true
        )
        appSetting.addField(
            decodeChars(
                byteArrayOf(
                    1,
                    1,
                    0,
                    1,
                    1,
                    1,
                    1
                ),
                intArrayOf(),
                false
            ).intern(),
            Boolean::class.java
        )
        // endregion

        // region AppDocumentRealm
        val appDocument = schema.create("AppDocumentRealm")!!
        // Drawable.resolveOpacity(0, 0) returns 0 when both opacities match, so this length is 4.
        appDocument.addField(
            decodeBlocks(Drawable.resolveOpacity(0, 0) + 4, charArrayOf()).intern(),
            String::class.java,
            true,
            true
        )
        appDocument.addField(
            decodeBlocks((ViewConfiguration.getTouchSlop() shr 8) + 7, charArrayOf()).intern(),
            String::class.java,
            true
        )
        appDocument.addField(
            decodeChars(
                byteArrayOf(
                    0,
                    0,
                    1,
                    1
                ),
                intArrayOf(),
                true
            ).intern(),
            String::class.java,
            true
        )
        appDocument.addField(
            decodeChars(
                byteArrayOf(
                    1,
                    1,
                    0,
                    1,
                    1,
                    1,
                    1
                ),
                intArrayOf(),
                false
            ).intern(),
            Boolean::class.java
        )
        // endregion

        frameStateA = (frameStateB + 113) % 128
    }

    /**
     * Decodes [data] in pairs of chars over 16 rounds, with the round functions
     * resolved by reflection, and returns the first [length] decoded chars.
     */
    private fun decodeBlocks(length: Int, data: CharArray): String {
        // Shared position for the loop below; decodeBlocks advances it only through the reflective
        // call near the end of each pass.
        val cursor = BlockCursor()
        val decoded = CharArray(data.size)
        cursor.position = 0
        val pair = CharArray(2)
        // Reads two chars per pass, so data must have even length; an odd length makes
        // data[position + 1] run past the end.
        while (cursor.position < data.size) {
            pair[0] = data[cursor.position]
            pair[1] = data[cursor.position + 1]
            // sum starts at 58224 and drops by 40503 each round, so rounds 0, 1 and 2 use 58224,
            // 17721 and -22782; Int arithmetic lets it go negative.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = pair[1]
                val left = pair[0]
                // toInt().toChar() keeps only the low 16 bits of the xor, so only the low 16 bits
                // of the 64-bit constant affect the key term.
                val mixedLeft = (left.code + sum) xor
                    ((left.code shl 4) + (charKeyC.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                // Unsigned shift, so the high bits of the char code are discarded rather than
                // sign-extended.
                val shiftedLeft = left.code ushr 5
                val keyD = charKeyD
                // Both half-rounds look up the same cache key, so whichever resolves the method
                // first supplies it for every later round and call.
                val first = try {
                    var method: Any? = ReflectionCache.methods.get(-1348062641)
                    if (method == null) {
                        val classId = (9623 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            classId,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 46,
                            KeyEvent.getModifierMetaStateMask().toByte() + 53858
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1348062641, method)
                    }
                    (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyD.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception; rethrowing its cause lets the caller
                    // see the function's own exception type.
                    throw e.cause ?: e
                }
                // pair[1] must be updated before the second half-round, which reads the new value
                // through first.
                pair[1] = first
                val leftAgain = pair[0]
                // Same mixing pattern as the first half, applied to the freshly written pair[1]
                // with keys A and B.
                val mixedRight = (first.code + sum) xor
                    ((first.code shl 4) + (charKeyA.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                val shiftedRight = first.code ushr 5
                val keyB = charKeyB
                val second = try {
                    var method: Any? = ReflectionCache.methods.get(-1348062641)
                    if (method == null) {
                        val classId = (9624 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val actionTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            classId,
                            47 - actionTimeout.compareTo(0L),
                            actionTimeoutAgain.compareTo(0L) + 53856
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1348062641, method)
                    }
                    (method as Method).invoke(null, leftAgain.code, mixedRight, shiftedRight, keyB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = second
                // Advances the round constant; the inner loop always runs exactly 16 rounds per
                // pair.
                sum -= 40503
                round++
            }
            // The output pair lands at the same index it was read from, so decoded has the same
            // layout as data.
            decoded[cursor.position] = pair[0]
            decoded[cursor.position + 1] = pair[1]
            // Moves the cursor on to the next pair
            try {
                // The outer while condition changes only if this call moves cursor.position
                // forward; otherwise the same pair is processed again.
                var method: Any? = ReflectionCache.methods.get(1063528200)
                if (method == null) {
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(
                        (zoomTimeout.compareTo(0L) - 1).toChar(),
                        72 - TextUtils.getCapsMode("", 0, 0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 92719
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1063528200, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            counterA = (counterB + 97) % 128
        }
        // Keeps only the first length chars, so length must not exceed data.size, or String throws
        // StringIndexOutOfBoundsException.
        val result = String(decoded, 0, length)
        counterA = (counterB + 99) % 128
        return result
    }

    /**
     * Builds a string from a slice of the shared char table described by [layout]
     * (offset, length, shift, rotation), optionally transformed per [mask] and reversed.
     */
    private fun decodeChars(mask: ByteArray?, layout: IntArray, reverse: Boolean): String {
        // Single cursor reused for the mask pass and the reversal pass, each of which resets
        // position to 0.
        val cursor = CharCursor()
        // layout needs at least four entries, read as offset, length, shift and rotation in that
        // order.
        val offset = layout[0]
        val length = layout[1]
        val shift = layout[2]
        val rotation = layout[3]
        // Maps every char of the table on each call, not only the slice, so the cost grows with
        // the table size; the mapped copy stays local.
        var source = encodedChars
        if (source != null) {
            counterA = (counterB + 113) % 128
            val mapped = CharArray(source.size)
            for (index in source.indices) {
                val c = source[index]
                mapped[index] = try {
                    var method: Any? = ReflectionCache.methods.get(1548644703)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 39,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 59891
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1548644703, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = mapped
        }
        var chars = CharArray(length)
        // The slice is source[offset until offset + length], so offset + length must be within the
        // table.
        System.arraycopy(source, offset, chars, 0, length)
        // A null mask skips this pass; with a mask, every position goes through one of the two
        // reflective functions.
        if (mask != null) {
            val decoded = CharArray(length)
            cursor.position = 0
            var previous = '\u0000'
            while (cursor.position < length) {
                if (mask[cursor.position] == 1.toByte()) {
                    counterB = (counterA + 121) % 128
                    val index = cursor.position
                    val current = chars[cursor.position]
                    decoded[index] = try {
                        var method: Any? = ReflectionCache.methods.get(-1736663975)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                AndroidCharacter.getMirror('0').code - 44,
                                Color.rgb(0, 0, 0) + 16778452
                            ) as Class<*>
                            // Unlike the other reflective lookups, this method name is built by
                            // decodeMethodName instead of being passed as a literal.
                            method = type.getMethod(
                                decodeMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1736663975, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    decoded[index] = try {
                        var method: Any? = ReflectionCache.methods.get(-178555178)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (Color.rgb(0, 0, 0) + 16802823).toChar(),
                                80 - View.MeasureSpec.getMode(0),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 32347
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-178555178, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // previous holds the output char, not the input, so each char's transform depends
                // on the result just before it.
                previous = decoded[cursor.position]
                // Moves the cursor on to the next char
                try {
                    var method: Any? = ReflectionCache.methods.get(1457873240)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (Process.getGidForName("") + 1).toChar(),
                            TextUtils.getTrimmedLength("") + 87,
                            110293 - View.MeasureSpec.getMode(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1457873240, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = decoded
        }
        // Left-rotates the chars by rotation places: length 5 and rotation 2 turn "abcde" into
        // "cdeab". rotation must not exceed length.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Runs after the rotation, so rotation counts from the original order and the reversal
        // applies to the rotated chars.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                reversed[cursor.position] = chars[length - cursor.position - 1]
                cursor.position++
            }
            chars = reversed
        }
        // Applied last: shift is subtracted from each char code, so 'd' with shift 3 becomes 'a'.
        if (shift > 0) {
            counterB = (counterA + 107) % 128
            cursor.position = 0
            while (cursor.position < length) {
                counterA = (counterB + 33) % 128
                chars[cursor.position] = chars[cursor.position] - layout[2]
                cursor.position++
            }
        }
        return String(chars)
    }

    /**
     * Builds the name of a reflectively resolved method from [byteTable].
     */
    private fun decodeMethodName(seed: Int, start: Short, size: Short): String {
        // The output holds 1 - 2 * size bytes, so size is expected to be zero or negative; size -2
        // gives 5 bytes.
        val doubled = size * 2
        var value = seed * 3 + 112
        val table = byteTable
        // The table index starts at 3 - 4 * start and is incremented before each write, so the
        // first table byte read is at 4 - 4 * start.
        var index = 3 - start * 4
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position = -1
        if (table == null) {
            value = -value + last
            position = -1
        }
        // Each pass writes the current value as a byte, then subtracts the next table byte from it
        // for the following position.
        while (true) {
            index++
            position++
            bytes[position] = value.toByte()
            // With size 0, as in the only call here, last is 0 and the loop returns after the
            // first write, before any table byte is read.
            if (position == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            value = -table[index] + value
        }
    }

    /**
     * Called from the init block; calling it again reassigns the same keys and replaces
     * encodedChars with a new array.
     */
    internal fun initTables() {
        charKeyA = '\u3287'
        charKeyB = '\u9e5f'
        charKeyC = '\uaf34'
        charKeyD = '\uc950'
        // An empty table leaves the mapping loop in decodeChars with no chars to map.
        encodedChars = charArrayOf()
    }
}
