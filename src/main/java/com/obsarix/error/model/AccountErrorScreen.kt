/*
 * Defines a fixed set of screen identities, each a singleton with a display tag, that can travel
 * through an Android Parcel. Every singleton writes one marker int, and its Creator reads that int
 * back and returns the same instance, so identity is kept after a round trip. Canceled also runs a
 * reflective routine in describeContents. It reads a stored long and a stored result from static
 * fields, reuses the result while the long is within a fixed margin of a freshly fetched value,
 * and otherwise rebuilds and stores both. It then compares two ints in the result and reports a
 * mismatch before passing the result to a resolved getEntries method. Names for that routine are
 * built at run time by three private decoders, and resolved Method objects are cached in
 * ReflectionRegistry.methodCache under fixed int keys.
 */
package com.obsarix.error.model

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.CharCursor
import runtime.ReflectionRegistry

/**
 * Base of the screen identities; tag defaults to the empty string and is open so each object can
 * supply its own label, while the Parcelable contract is left to the subclasses.
 */
abstract class AccountErrorScreen(open val tag: String = "") : Parcelable {
    companion object

    /**
     * Singleton whose describeContents does reflective work with side effects; the other methods
     * only add counter updates around the same parcel behaviour as its siblings.
     */
    object Canceled : AccountErrorScreen(tag = "Canceled") {
        /**
         * Pair of step counters used only inside decodeCharName, each update taken modulo 128 so
         * values stay in 0..127.
         */
        private var decodeCounterIn = 0
        private var decodeCounterOut = 1
        /**
         * Key mixed into every character decode; it must be set by initDecodeKey before
         * decodeCharName runs, which the first init block ensures.
         */
        private var decodeKey = 0L
        /**
         * Byte tables read by decodeReflectName and decodeMemberName; positions into them come
         * from the arithmetic in those decoders.
         */
        private val methodNameData = byteArrayOf()
        private val methodNameDataTag = 130
        private val fieldNameData = byteArrayOf()
        private val fieldNameDataTag = 179
        /**
         * Step counters shared by the init block, describeContents and writeToParcel; each write
         * is a sum taken modulo 128.
         */
        private var flowCounter = 0
        private var flowState = 1

        /**
         * Runs before CREATOR is assigned and before the second init block, because object
         * initializers execute in source order.
         */
        init {
            initDecodeKey()
        }

        /**
         * Exposed as a static field so the Android framework can locate the Creator when it
         * unparcels Canceled.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Canceled> = Creator()

        /**
         * With flowCounter still 0, startStep is 71, which is odd, so no exception is thrown and
         * flowState becomes 71; an even startStep would make object initialization fail.
         */
        init {
            val startStep = flowCounter + 71
            flowState = startStep % 128
            if (startStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Reads a stored result through reflection, rebuilds and stores it when it is missing
        // or outdated, and hands it to a reflectively resolved method.
        override fun describeContents(): Int {
            val entryStep = flowState + 93
            flowCounter = entryStep % 128
            val nameData = fieldNameData
            // The first step reads a static long from a class found through ReflectionRegistry;
            // its field name is decoded from fieldNameData bytes 21 and 29.
            val storedValue: Long = try {
                val holder = ReflectionRegistry.findClass(
                    TextUtils.indexOf("", "", 0).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                    (Process.myPid() shr 22) + 560
                ) as Class<*>
                val first = nameData[21]
                val second = nameData[29]
                val name = arrayOfNulls<Any>(1)
                decodeMemberName(first.toShort(), second, second.toShort(), name)
                holder.getField(name[0] as String).getLong(null)
            } catch (e: Exception) {
                // Any reflective failure here is replaced by a bare RuntimeException, so the
                // original cause is not kept.
                throw RuntimeException()
            }
            var result: Array<Any?>? = null
            var exitStep = 0
            var reused = false
            // The value -1 marks "nothing stored yet" and sends control straight to the rebuild
            // branch below.
            if (storedValue != -1L) {
                val checkStep = flowState + 111
                flowCounter = checkStep % 128
                // limit is the stored value plus a fixed margin; the stored result is reused only
                // while a freshly fetched value does not exceed it. For example, a stored 1000
                // gives a limit of 3026, so a current value of 3026 is reused and 3027 forces a
                // rebuild.
                val limit = storedValue + 2026L
                // The current value comes from a no-argument static method whose class and method
                // names are produced by decodeCharName.
                val currentValue: Long = try {
                    val classLength = (ViewConfiguration.getScrollBarSize() shr 8) + 1
                    val className = arrayOfNulls<Any>(1)
                    decodeCharName(classLength, charArrayOf(), className)
                    val source = Class.forName(className[0] as String)
                    val methodLength = Drawable.resolveOpacity(0, 0) + 1
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCharName(methodLength, charArrayOf(), methodName)
                    source.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (limit >= currentValue) {
                    val holderChar = KeyEvent.normalizeMetaState(0).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val holder = ReflectionRegistry.findClass(
                        holderChar,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4,
                        559 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>
                    val first = nameData[29]
                    val second = nameData[21]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(first.toShort(), second, second.toShort(), fieldName)
                    // Reads the stored result object; its field name uses the same two table bytes
                    // as the long field, but in swapped order.
                    val stored = holder.getField(fieldName[0] as String).get(null)
                    // getEntries is called with (stored, -1793877651, 0), and its Object[] return
                    // becomes the result used by the comparison step.
                    result = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = -1793877651
                        args[0] = stored
                        // The resolved Method is cached under this key, so class lookup and
                        // getMethod run only on the first miss; three later sites share the key
                        // and whichever runs first fills it.
                        var method = ReflectionRegistry.methodCache.get(-561354510)
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            method = (ReflectionRegistry.findClass(
                                (56571 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar(),
                                19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                View.resolveSizeAndState(0, 0, 0) + 1966
                            ) as Class<*>).getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(-561354510, method)
                        }
                        @Suppress("UNCHECKED_CAST")
                        (method as Method).invoke(null, *args) as Array<Any?>?
                    } catch (e: Throwable) {
                        // Reflective calls wrap errors in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    exitStep = flowState + 113
                    flowCounter = exitStep % 128
                    reused = true
                }
            }
            // Rebuild path, taken when nothing is stored or the stored value is out of date.
            if (!reused) {
                val classLength = KeyEvent.keyCodeFromString("") + 1
                val className = arrayOfNulls<Any>(1)
                decodeCharName(classLength, charArrayOf(), className)
                val source = Class.forName(className[0] as String)
                val methodLength = (KeyEvent.getMaxKeyCode() shr 16) + 1
                val methodName = arrayOfNulls<Any>(1)
                decodeCharName(methodLength, charArrayOf(), methodName)
                // A one-argument static method receives this singleton and yields the Int seed for
                // the rebuild call.
                val seed = source.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
                // Here the argument order differs from the reuse path: (seed, 0, -1793877651) is
                // passed to a three-int method whose name is decoded from the table.
                result = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -1793877651
                    args[1] = 0
                    args[0] = seed
                    var method = ReflectionRegistry.methodCache.get(957622957)
                    if (method == null) {
                        val holder = ReflectionRegistry.findClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            (Process.myTid() shr 22) + 5,
                            TextUtils.indexOf("", '0', 0, 0) + 561
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(nameData[29].toShort(), nameData[21], nameData[21].toShort(), name)
                        method = holder.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(957622957, method)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val resultChar = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val resultHolder = ReflectionRegistry.findClass(
                    resultChar,
                    5 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                    608 - AndroidCharacter.getMirror('0').code
                ) as Class<*>
                val resultField = arrayOfNulls<Any>(1)
                decodeMemberName(nameData[29].toShort(), nameData[21], nameData[21].toShort(), resultField)
                // Stores the new result in the static field that the reuse path reads, so the next
                // call can skip the rebuild.
                resultHolder.getField(resultField[0] as String).set(null, result)
                // Fetches a fresh long in the same way as the check above; storing it below resets
                // the age limit for later calls.
                val refreshedValue: Long = try {
                    val refreshClassLength = -TextUtils.indexOf("", '0', 0, 0)
                    val refreshClassName = arrayOfNulls<Any>(1)
                    decodeCharName(refreshClassLength, charArrayOf(), refreshClassName)
                    val refreshSource = Class.forName(refreshClassName[0] as String)
                    val refreshMethodLength = View.combineMeasuredStates(0, 0) + 1
                    val refreshMethodName = arrayOfNulls<Any>(1)
                    decodeCharName(refreshMethodLength, charArrayOf(), refreshMethodName)
                    refreshSource.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val valueHolder = ReflectionRegistry.findClass(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    5 - Color.blue(0),
                    TextUtils.getOffsetBefore("", 0) + 560
                ) as Class<*>
                val valueField = arrayOfNulls<Any>(1)
                decodeMemberName(nameData[21].toShort(), nameData[29], nameData[29].toShort(), valueField)
                // Writes the fresh long into the field read at the start of this method, so the
                // next call compares against this value.
                valueHolder.getField(valueField[0] as String).set(null, refreshedValue)
                exitStep = flowCounter + 1
                flowState = exitStep % 128
            }
            val exitParity = exitStep % 2
            // Both paths set result or throw, so this non-null assertion relies on getEntries and
            // the rebuild method not returning null.
            val outcome = result!!
            // The result array must hold IntArrays at indices 0, 1 and 9 and strings or nulls at
            // 2..8; only element 0 of each IntArray is read.
            val expected = (outcome[1] as IntArray)[0]
            val actual = (outcome[0] as IntArray)[0]
            // When the two ints agree, the result goes straight to getEntries with its own mode
            // value.
            if (actual == expected) {
                val matchStep = flowCounter + 1
                flowState = matchStep % 128
                val mode = (outcome[9] as IntArray)[0]
                return try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = mode
                    args[0] = outcome
                    var method = ReflectionRegistry.methodCache.get(-561354510)
                    if (method == null) {
                        method = (ReflectionRegistry.findClass(
                            (KeyEvent.normalizeMetaState(0) + 56571).toChar(),
                            19 - TextUtils.indexOf("", "", 0, 0),
                            1966 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-561354510, method)
                    }
                    (method as Method).invoke(null, *args)
                    // Both the match and mismatch branches return 0 once getEntries returns, so
                    // the method never returns another value.
                    0
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val messages: MutableList<String?> = ArrayList()
                // Collects the seven string slots of the result in index order, 2 through 8.
                messages.add(outcome[2] as String?)
                messages.add(outcome[3] as String?)
                messages.add(outcome[4] as String?)
                messages.add(outcome[5] as String?)
                messages.add(outcome[6] as String?)
                messages.add(outcome[7] as String?)
                messages.add(outcome[8] as String?)
                // The xor of the two ints is widened and combined with a fixed mask. For example,
                // expected 5 and actual 3 give 6, so report is 0x53e82cc200000006; a negative xor
                // sign-extends, so the upper half is inverted as well.
                val report = (expected xor actual).toLong() xor 0x53e82cc200000000L
                val mismatchStep = flowState + 107
                flowCounter = mismatchStep % 128
                // Passes (report, 1407724739L) to a two-long static method; the class and method
                // names come from decodeReflectName with arguments derived from methodNameData
                // byte 38.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 1407724739L
                    args[0] = report
                    val reflectData = methodNameData
                    val base = reflectData[38]
                    val negated = (-base).toByte()
                    val targetClassName = arrayOfNulls<Any>(1)
                    decodeReflectName(negated, (negated - 1).toByte(), (-base).toByte().toInt(), targetClassName)
                    val target = Class.forName(targetClassName[0] as String)
                    val next = reflectData[38]
                    val negatedNext = (-next).toByte()
                    val targetMethodName = arrayOfNulls<Any>(1)
                    decodeReflectName((next + 1).toByte(), negatedNext, (negatedNext - 1).toByte().toInt(), targetMethodName)
                    target.getMethod(
                        targetMethodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After the report, the mismatch path ends the same way as the match path, passing
                // the result and its mode to getEntries.
                val mode = (outcome[9] as IntArray)[0]
                return try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = mode
                    args[0] = outcome
                    var method = ReflectionRegistry.methodCache.get(-561354510)
                    if (method == null) {
                        val holderChar = (View.MeasureSpec.getMode(0) + 56571).toChar()
                        val holderLength = 19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionRegistry.findClass(
                            holderChar,
                            holderLength,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1965
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-561354510, method)
                    }
                    (method as Method).invoke(null, *args)
                    0
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a name from the given characters, decoding them one by one through reflection.
        private fun decodeCharName(count: Int, source: CharArray, out: Array<Any?>) {
            // prepare receives the key mixed with a constant, the source chars and the count, and
            // returns the working array; decoding starts at index 4.
            val cursor = CharCursor()
            val chars = CharCursor.prepare(decodeKey xor 0x42a7a0386bde6cc9L, source, count)
            // The first four chars are never rewritten and act as a repeating mask: each later
            // char is xored with the one at index % 4, so index 6 uses index 2.
            cursor.index = 4
            while (cursor.index < chars.size) {
                val loopStep = decodeCounterIn + 59
                decodeCounterOut = loopStep % 128
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // mixed, the offset from index 4 and decodeKey are passed as three longs to a
                // cached method that returns the decoded char.
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = decodeKey
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = ReflectionRegistry.methodCache.get(-1774699156)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionRegistry.findClass(
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            87 - TextUtils.getTrimmedLength(""),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 87190
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes the decoded char back in place, so the final string is read from the same
                // array.
                chars[position] = decoded
                // The loop body never changes cursor.index itself; progress depends on this call,
                // which receives the cursor twice.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionRegistry.methodCache.get(-1064354119)
                    if (method == null) {
                        method = (ReflectionRegistry.findClass(
                            (29263 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            83 - TextUtils.lastIndexOf("", '0', 0, 0),
                            121179 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tailStep = decodeCounterIn + 85
                decodeCounterOut = tailStep % 128
            }
            // The first four chars are dropped, so the name has chars.size - 4 characters.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Sets the key that decodeCharName mixes into every character.
         */
        internal fun initDecodeKey() {
            decodeKey = 8542920030072201394L
        }

        /**
         * Writes the same single marker int as the sibling screens, updating flowState before and
         * after.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val enterStep = flowCounter + 113
            flowState = enterStep % 128
            dest.writeInt(1)
            val leaveStep = flowCounter + 109
            flowState = leaveStep % 128
        }

        // Builds a member name from the field name table.
        private fun decodeMemberName(lengthCode: Short, startCode: Byte, seedCode: Short, out: Array<Any?>) {
            // Each byte is the previous byte plus the next table delta plus 1, starting from
            // seedCode * 20 + 65. For example, seedCode 0 with deltas 2 and 0 gives 65, 68, 69.
            var value = seedCode * 20 + 65
            val data = fieldNameData
            // The start position and output length come from the arguments: startCode 1 starts at
            // position 4, and lengthCode 5 makes 25 - 20 = 5 bytes, so the last index is 4.
            var position = 28 - startCode * 24
            val scaled = lengthCode * 4
            val bytes = ByteArray(25 - scaled)
            val last = 24 - scaled
            var index: Int
            if (data == null) {
                var next = position
                next++
                index = 0
                value = last + position + 1
                position = next
            } else {
                index = 0
            }
            while (true) {
                // Only the low 8 bits of value are kept, so sums above 255 wrap.
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the string length always equals
                    // the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = data[position]
                position++
                index = nextIndex
                value = value + delta + 1
            }
        }

        // Builds a class or method name from the method name table.
        private fun decodeReflectName(lengthCode: Byte, seedCode: Byte, startCode: Int, out: Array<Any?>) {
            val data = methodNameData
            // The output length is lengthCode * 34 + 3, so lengthCode 0 gives 3 bytes; the start
            // position is 40 - startCode * 36.
            val scaled = lengthCode * 34
            var position = 40 - startCode * 36
            // The first byte is 99 - seedCode * 63, and each later byte is the previous byte minus
            // the next table delta minus 6.
            var value = 99 - seedCode * 63
            val bytes = ByteArray(scaled + 3)
            val last = scaled + 2
            var index: Int
            if (data == null) {
                var next = position
                next++
                value = value + -position - 6
                position = next
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = data[position]
                position++
                value = value + -delta - 6
            }
        }

        /**
         * Ignores the value of the marker int but still reads it, so the parcel's read position
         * stays aligned; it always returns the singleton.
         */
        class Creator : Parcelable.Creator<Canceled> {
            override fun createFromParcel(parcel: Parcel) = let {
                parcel.readInt()
                Canceled
            }

            /**
             * Returns an array of nulls, as Parcelable.Creator expects for typed arrays.
             */
            override fun newArray(size: Int) = arrayOfNulls<Canceled>(size)
        }
    }

    /**
     * A plain parcelable singleton: writes one int, reports 0 for describeContents, and returns
     * itself on read.
     */
    object Close : AccountErrorScreen(tag = "Close") {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Close> = Creator()

        /**
         * The read consumes the single marker int so that any values written after it are read
         * from the right position.
         */
        class Creator : Parcelable.Creator<Close> {
            override fun createFromParcel(parcel: Parcel) = let {
                parcel.readInt()
                Close
            }

            override fun newArray(size: Int) = arrayOfNulls<Close>(size)
        }
    }

    /**
     * Same parcel behaviour as Close; only the tag differs, and it contains a space.
     */
    object ForgotPin : AccountErrorScreen(tag = "Forgot PIN") {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ForgotPin> = Creator()

        class Creator : Parcelable.Creator<ForgotPin> {
            override fun createFromParcel(parcel: Parcel) = let {
                parcel.readInt()
                ForgotPin
            }

            override fun newArray(size: Int) = arrayOfNulls<ForgotPin>(size)
        }
    }

    /**
     * Same parcel behaviour as Close with its own tag.
     */
    object Login : AccountErrorScreen(tag = "Login") {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Login> = Creator()

        class Creator : Parcelable.Creator<Login> {
            override fun createFromParcel(parcel: Parcel) = let {
                parcel.readInt()
                Login
            }

            override fun newArray(size: Int) = arrayOfNulls<Login>(size)
        }
    }

    /**
     * Same parcel behaviour as Close with its own tag.
     */
    object Onboarding : AccountErrorScreen(tag = "Onboarding") {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Onboarding> = Creator()

        class Creator : Parcelable.Creator<Onboarding> {
            override fun createFromParcel(parcel: Parcel) = let {
                parcel.readInt()
                Onboarding
            }

            override fun newArray(size: Int) = arrayOfNulls<Onboarding>(size)
        }
    }

    /**
     * Same parcel behaviour as Close with its own tag.
     */
    object SwitchAccountLogin : AccountErrorScreen(tag = "SwitchAccountLogin") {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SwitchAccountLogin> = Creator()

        class Creator : Parcelable.Creator<SwitchAccountLogin> {
            override fun createFromParcel(parcel: Parcel) = let {
                parcel.readInt()
                SwitchAccountLogin
            }

            override fun newArray(size: Int) = arrayOfNulls<SwitchAccountLogin>(size)
        }
    }
}
