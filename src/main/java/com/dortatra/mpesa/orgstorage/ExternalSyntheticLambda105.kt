/*
 * Packages a Realm write as a transaction object: execute hands the stored FrequentRealm,
 * Recipient and index, together with the open Realm, to a static method of
 * RealmOrgStorageImplementation. The companion object also holds a set of string decoders and a
 * reflective check, resolveReflective, that builds each class and method name it needs at run time
 * through decodeCipherText, decodeChars, decodeTableA and decodeTableD. Reflective targets are
 * looked up once and kept in ReflectionHelper.methodCache under fixed integer keys, so later calls
 * skip the class load. Shared counters in the companion (dispatchIndexA/B, stateIndexA/B) are
 * stepped modulo 128 by the decoders, resolveReflective and execute, so their values depend on the
 * order of all earlier calls.
 */
package com.dortatra.mpesa.orgstorage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.shared.FrequentRealm

import io.realm.Realm

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Method

import decoder.DecodeBuffer
import decoder.DecodeState
import decoder.ReflectionHelper

/**
 * Captures the three values one transaction needs. The fields are JvmField, so Java code reads
 * them as plain public fields without getters.
 */
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda105`(
    @JvmField val frequentRealm: FrequentRealm,
    @JvmField val recipient: Recipient,
    @JvmField val orgIndex: Int
) : Realm.Transaction {
    /**
     * State shared by every instance: key material for the decoders, the tables they read, and
     * four small counters that the methods step as they run.
     */
    companion object {
        /**
         * Byte table walked by decodeTableD, one entry for each output byte after the first.
         */
        private val encodedBytesD: ByteArray? = byteArrayOf()
        private val cipherSeed = 111
        /**
         * dispatchIndexA and dispatchIndexB are rewritten as (other + constant) % 128 in the
         * decoders. They start at 0 and 1 and add only positive constants, so they stay within
         * 0..127.
         */
        private var dispatchIndexA = 0
        private var dispatchIndexB = 1
        /**
         * Byte table walked by decodeTableA. Entry 10 also supplies the seeds for the method-name
         * decode in resolveReflective.
         */
        private val encodedTable: ByteArray? = byteArrayOf()
        private val tableOffset = 59
        /**
         * stateIndexA and stateIndexB are stepped the same way by resolveReflective and execute,
         * and they also stay within 0..127.
         */
        private var stateIndexA = 0
        private var stateIndexB = 1
        /**
         * When non-null, each char is remapped through a reflective call at the start of every
         * decodeCipherText call, before the table is used for lookups.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflective call in decodeCipherText. The Int that call returns is subtracted
         * from every decoded character.
         */
        private var constantA = -1831845407
        /**
         * These flags pick which input array decodeCipherText reads: bytes if useByteInput is set,
         * else chars if useCharInput is set, else ints. With both true, the byte path is taken.
         */
        private var useByteInput = true
        private var useCharInput = true
        /**
         * longKey, intKey and charKey are each XORed with the same 64-bit constant and folded into
         * every character that decodeChars produces.
         */
        private var longKey = -4560547976039728706L
        private var intKey = 1392933310
        private var charKey = '\ud9b3'

        // Decodes a character cipher into output[0].
        private fun decodeChars(seed: Char, keyChars: CharArray, input: CharArray, maskChars: CharArray, offset: Int, output: Array<Any?>) {
            // Works on copies of maskChars and keyChars, so the caller's arrays stay unchanged. It
            // then alters mask[0] with seed and key[2] with offset. For each input position it
            // reads two indices from a DecodeState, updates that state from a mask/key product,
            // mixes a new key char and XORs the resulting mask char into the input char. keyChars
            // needs at least three elements because key[2] is always written. mask needs at least
            // four once the input is non-empty, because of index % 4.
            val filler = 2 % 2

            // Carries index and lastChar between the reflective helpers. The helpers read and
            // write it, so index must be set before the loop starts.
            val state = DecodeState()
            val maskLength = maskChars.size
            val mask = CharArray(maskLength)
            val keyLength = keyChars.size
            val key = CharArray(keyLength)
            System.arraycopy(maskChars, 0, mask, 0, maskLength)
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            // Only the first mask char and the third key char depend on the per-call arguments.
            // Every other char comes straight from the caller's arrays.
            mask[0] = (mask[0].code xor seed.code).toChar()
            key[2] = (key[2].code + offset).toChar()

            val inputLength = input.size
            val decoded = CharArray(inputLength)
            state.index = 0
            // Steps the shared counter. The parity branch computes a value that is thrown away.
            val counter = dispatchIndexB + 57
            dispatchIndexA = counter % 128
            if (counter % 2 != 0) {
                val unusedQuotient = 5 / 2
            }

            while (state.index < inputLength) {
                // Cached reflective lookup. On a miss, the class is loaded from three computed
                // arguments and the method is stored under this key, so later iterations reuse it.
                // Here the arguments come to 0, 64 and 94648, because makeMeasureSpec(0, 0),
                // resolveSize(0, 0) and indexOf on two empty strings all return 0.
                val firstIndex = try {
                    var method = ReflectionHelper.methodCache[1479094806]
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            64 - View.resolveSize(0, 0),
                            94648 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionHelper.methodCache[1479094806] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in an
                    // InvocationTargetException. Rethrowing its cause passes the target's own
                    // exception to the caller. When there is no cause, the caught exception itself
                    // is rethrown.
                    throw e.cause ?: e
                }
                // Second index into mask and key for this position, read from the same state
                // object after the first call.
                val secondIndex = try {
                    var method = ReflectionHelper.methodCache[54284564]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionHelper.loadClass(
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 10741).toChar(),
                            TextUtils.indexOf("", "", 0) + 105,
                            -16770177 - Color.rgb(0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionHelper.methodCache[54284564] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Mixes the mask char at index % 4 into the state. For example, index 6 reads
                // mask[2].
                val product = mask[state.index % 4].code * 32718
                val keyChar = key[firstIndex]
                // Called only for its effect on state; its return value is ignored. The
                // state.lastChar it leaves behind is what the write-back below reads.
                try {
                    var method = ReflectionHelper.methodCache[-690698515]
                    if (method == null) {
                        val classSeed = (43236 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        val classSize = 74 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionHelper.loadClass(
                            classSeed,
                            classSize,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 100224
                        ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionHelper.methodCache[-690698515] = method
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // secondKeyChar reads key[firstIndex], the same slot as keyChar, while the product
                // uses mask[secondIndex] instead of the index % 4 slot.
                val secondProduct = mask[secondIndex].code * 32718
                val secondKeyChar = key[firstIndex]
                val mixed = try {
                    var method = ReflectionHelper.methodCache[1275198598]
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            View.MeasureSpec.getSize(0).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 83,
                            TextUtils.lastIndexOf("", '0') + 123744
                        ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        ReflectionHelper.methodCache[1275198598] = method
                    }
                    (method as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back the mixed key char and the state's lastChar makes each later
                // position depend on all earlier ones, so positions must be decoded in order from
                // the first.
                key[secondIndex] = mixed
                mask[secondIndex] = state.lastChar
                val position = state.index
                val inputChar = input[state.index]
                // The three key fields are each XORed with the same constant. The int and char
                // terms are cut to Int and Char first, so only their low bits take part. The final
                // toInt().toChar() keeps the low 16 bits of the combined value.
                decoded[position] = ((mask[secondIndex].code xor inputChar.code).toLong() xor
                        (longKey xor 0xc0b5adc7530679beUL.toLong()) xor
                        (intKey.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toLong() xor
                        (charKey.code.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                // This loop steps the index itself, unlike the byte and char paths of
                // decodeCipherText.
                state.index++
                val loopCounter = dispatchIndexA + 61
                dispatchIndexB = loopCounter % 128
                val loopParity = loopCounter % 2
            }
            // An empty input gives an empty string, but mask[0] and key[2] are still written
            // before the loop.
            output[0] = String(decoded)
        }

        // Decodes a table-indexed string from bytes, chars or ints into output[0].
        private fun decodeCipherText(byteArray: ByteArray, intArray: IntArray?, offset: Int, charArray: CharArray?, output: Array<Any?>) {
            // Each output char is looked up in the char table, remapped when charTable is set. The
            // index comes from the input read back to front and shifted by offset, and the value
            // returned for constantA is subtracted from the looked-up char. For a three-element
            // byte input, position 0 reads byteArray[2] + offset and position 1 reads byteArray[1]
            // + offset. Byte input adds offset to the index, while char and int input subtract it.
            val filler = 2 % 2
            // DecodeBuffer holds length and index for the loops below. The reflective helpers
            // receive it and may move index.
            val stack = DecodeBuffer()
            var txtArray = charTable
            // A new array receives the remapped chars, so charTable itself is not altered by this
            // step.
            if (txtArray != null) {
                val tableLength = txtArray.size
                val mapped = CharArray(tableLength)
                var tableIndex = 0
                while (tableIndex < tableLength) {
                    val encoded = txtArray[tableIndex]
                    val mappedChar = try {
                        var method = ReflectionHelper.methodCache[1383774819]
                        if (method == null) {
                            val classSeed = (54637 - TextUtils.lastIndexOf("", '0')).toChar()
                            val classSize = MotionEvent.axisFromString("") + 16
                            val maxVolume = AudioTrack.getMaxVolume()
                            val holderClass = ReflectionHelper.loadClass(
                                classSeed,
                                classSize,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1247
                            ) as Class<*>
                            val zero = 0.toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            // With all arguments zero, decodeTableD computes length 1 - 0 * 4 = 1,
                            // writes the single byte 107 and returns before reading its table. The
                            // method name used here is therefore one character long.
                            decodeTableD(zero.toInt(), zero.toShort(), zero, methodName)
                            method = holderClass.getMethod(methodName[0] as String, Integer.TYPE)
                            ReflectionHelper.methodCache[1383774819] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[tableIndex] = mappedChar
                    tableIndex++
                    val counter = dispatchIndexA + 31
                    dispatchIndexB = counter % 128
                    val parity = counter % 2
                }
                // From here on txtArray is the remapped copy, or null when charTable is null.
                txtArray = mapped
            }

            val constant = constantA
            // Computed once per call and subtracted from every output char on all three paths.
            val lengthValue = try {
                var method = ReflectionHelper.methodCache[-1364280498]
                if (method == null) {
                    val classSeed = (62495 - Color.blue(0)).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectionHelper.loadClass(
                        classSeed,
                        98 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                        Color.rgb(0, 0, 0) + 16886807
                    ) as Class<*>).getMethod("", Integer.TYPE)
                    ReflectionHelper.methodCache[-1364280498] = method
                }
                (method as Method).invoke(null, constant) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                // Empty input gives length 0, so no lookup or reflective call runs and output[0]
                // is the empty string.
                stack.length = byteArray.size
                val txtCharArray = CharArray(stack.length)
                stack.index = 0
                while (stack.index < stack.length) {
                    // Kotlin widens the byte to Int before adding offset, so a negative byte moves
                    // the table index down.
                    txtCharArray[stack.index] = (txtArray!![byteArray[stack.length - 1 - stack.index] + offset].code - lengthValue).toChar()
                    // This loop has no index increment of its own. The helper invoked with the
                    // buffer is what moves stack.index forward, and the loop ends only when index
                    // reaches length.
                    try {
                        var method = ReflectionHelper.methodCache[-1557063294]
                        if (method == null) {
                            val classSeed = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            val classSize = TextUtils.getCapsMode("", 0, 0) + 91
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionHelper.loadClass(
                                classSeed,
                                classSize,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 26208
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[-1557063294] = method
                        }
                        (method as Method).invoke(null, stack, stack)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Because of this return, the char and int paths are reached only when
                // useByteInput is false.
                output[0] = String(txtCharArray)
                return
            }
            if (useCharInput) {
                // charArray is needed only when the byte flag is off and this flag is on. A null
                // array here throws at the !! check.
                stack.length = charArray!!.size
                val txtCharArray = CharArray(stack.length)
                stack.index = 0
                while (stack.index < stack.length) {
                    // The char's code minus offset selects the table entry, the mirror image of
                    // the byte path's addition.
                    txtCharArray[stack.index] = (txtArray!![charArray[stack.length - 1 - stack.index].code - offset].code - lengthValue).toChar()
                    try {
                        var method = ReflectionHelper.methodCache[-1557063294]
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 91,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 26210
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[-1557063294] = method
                        }
                        (method as Method).invoke(null, stack, stack)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val counter = dispatchIndexB + 7
                    dispatchIndexA = counter % 128
                    val parity = counter % 2
                }
                output[0] = String(txtCharArray)
                return
            }
            // Int path, used only when both flags are false. It is the only path that steps the
            // index itself.
            var nextIndex = 0
            stack.length = intArray!!.size
            val txtCharArray = CharArray(stack.length)
            while (true) {
                stack.index = nextIndex
                if (stack.index >= stack.length) {
                    break
                }
                val counter = dispatchIndexA + 99
                dispatchIndexB = counter % 128
                val parity = counter % 2
                // Same reversed read as the other paths. For length 2, position 0 uses intArray[1]
                // - offset.
                txtCharArray[stack.index] = (txtArray!![intArray[stack.length - 1 - stack.index] - offset].code - lengthValue).toChar()
                nextIndex = stack.index + 1
            }
            val decoded = String(txtCharArray)
            val finalCounter = dispatchIndexA + 21
            dispatchIndexB = finalCounter % 128
            val finalParity = finalCounter % 2
            output[0] = decoded
        }

        // Compares entries read through the context with two expected values and returns the selector state with a computed code.
        @JvmStatic
        fun resolveReflective(context: Context?, selector: Int): Array<Any?> {
            // Returns a four-slot array. Slots 0 and 1 each hold a one-element IntArray, slot 2 is
            // null, and slot 3 holds a code from a cached reflective method. That method is called
            // with the constant -1063040133, a flag and an argument derived from selector by
            // bitwise masks and multiplies, with Int overflow wrapping. Slot 1 holds selector
            // unchanged on the null-context and fallback paths and selector xor 1 on a match. The
            // flag is 16 on a match and 0 otherwise. For example, selector 4 gives 4 in slot 0 and
            // 5 in slot 1 on a match.
            val filler = 2 % 2
            // With no context, nothing is compared. The result carries selector in both int slots
            // and a code computed with flag 0.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[3] = IntArray(1)
                first[0] = selector
                second[0] = selector
                result[2] = null
                val argument = ((0xef73e7df.toInt() or selector).inv() or 0x20c24a) * 501 + 2063968760 +
                        (selector.inv() or 0xef73e7df.toInt()).inv() * 501
                val resultCode = try {
                    var method = ReflectionHelper.methodCache[-1860831994]
                    if (method == null) {
                        val classSeed = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val holderClass = ReflectionHelper.loadClass(
                            classSeed,
                            27 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            1509 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        // Index 10 of encodedTable supplies all three seeds to decodeTableA, which
                        // decodes the method name.
                        val seed = encodedTable!![10]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeTableA(seed.toInt(), seed.toShort(), seed.toInt(), methodName)
                        method = holderClass.getMethod(methodName[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        ReflectionHelper.methodCache[-1860831994] = method
                    }
                    (method as Method).invoke(null, -1063040133, 0, argument) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = resultCode
                return result
            }

            // Every step below can throw. The outer catch turns any failure, including a decoding
            // or lookup error, into the fallback result.
            try {
                val arrayTypeName = arrayOfNulls<Any>(1)
                decodeCipherText(byteArrayOf(), null, 126 - TextUtils.indexOf("", '0', 0), null, arrayTypeName)
                // Holds exactly two expected objects. Each is built below from a decoded class
                // name through that class's constructor taking one String.
                val expectedValues = ReflectArray.newInstance(Class.forName((arrayTypeName[0] as String).intern()), 2) as Array<Any?>
                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val firstSeed = (2619 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)).toChar()
                val firstText = arrayOfNulls<Any>(1)
                decodeChars(firstSeed, charArrayOf(), charArrayOf(), charArrayOf(), -1470995872 - View.resolveSize(0, 0), firstText)
                val firstArgument = (firstText[0] as String).intern()

                // Steps the shared state counters. The parities are computed and not used.
                val tick = stateIndexB + 45
                stateIndexA = tick % 128
                val tickParity = tick % 2
                val tock = stateIndexA + 89
                stateIndexB = tock % 128
                val tockParity = tock % 2

                val expectedFirst = try {
                    val typeName = arrayOfNulls<Any>(1)
                    decodeCipherText(byteArrayOf(), null, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127, null, typeName)
                    Class.forName((typeName[0] as String).intern()).getDeclaredConstructor(String::class.java)
                        .newInstance(firstArgument)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                expectedValues[0] = expectedFirst

                val packedSecond = ExpandableListView.getPackedPositionForChild(0, 0)
                val secondText = arrayOfNulls<Any>(1)
                decodeCipherText(byteArrayOf(), null,
                    (if (packedSecond < 0L) -1 else if (packedSecond == 0L) 0 else 1) + 128, null, secondText)
                val secondArgument = (secondText[0] as String).intern()
                val expectedSecond = try {
                    val typeName = arrayOfNulls<Any>(1)
                    decodeCipherText(byteArrayOf(), null, TextUtils.indexOf("", '0', 0, 0) + 128, null, typeName)
                    Class.forName((typeName[0] as String).intern()).getDeclaredConstructor(String::class.java)
                        .newInstance(secondArgument)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                expectedValues[1] = expectedSecond

                // receiver and argument are the results of two no-argument methods called on
                // context, each named by a decoded string.
                val receiver = try {
                    val typeName = arrayOfNulls<Any>(1)
                    decodeCipherText(byteArrayOf(), null, 127 - (android.os.Process.myTid() shr 22), null, typeName)
                    val receiverType = Class.forName((typeName[0] as String).intern())
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCipherText(byteArrayOf(), null, 126 - TextUtils.indexOf("", '0'), null, methodName)
                    receiverType.getMethod((methodName[0] as String).intern()).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val argument = try {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val typeName = arrayOfNulls<Any>(1)
                    decodeCipherText(byteArrayOf(), null,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 126, null, typeName)
                    val argumentType = Class.forName((typeName[0] as String).intern())
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCipherText(byteArrayOf(), null, KeyEvent.keyCodeFromString("") + 127, null, methodName)
                    argumentType.getMethod((methodName[0] as String).intern()).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // info comes from a two-parameter method called on receiver with argument and the
                // integer 64.
                val info = try {
                    val typeName = arrayOfNulls<Any>(1)
                    decodeCipherText(byteArrayOf(), null, View.getDefaultSize(0, 0) + 127, null, typeName)
                    val infoType = Class.forName((typeName[0] as String).intern())
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCipherText(byteArrayOf(), null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), null, methodName)
                    infoType.getMethod((methodName[0] as String).intern(), String::class.java, Integer.TYPE)
                        .invoke(receiver, argument, 64)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                val groupSeed = ((if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 20622).toChar()
                val fieldTypeName = arrayOfNulls<Any>(1)
                decodeChars(groupSeed, charArrayOf(), charArrayOf(), charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 1, fieldTypeName)
                val fieldOwner = Class.forName((fieldTypeName[0] as String).intern())
                val fieldName = arrayOfNulls<Any>(1)
                decodeCipherText(byteArrayOf(), null, 127 - (android.os.Process.myPid() shr 22), null, fieldName)
                // Reads a public field of info by its decoded name and casts it to an array. Each
                // element is checked in the loop below.
                val entries = fieldOwner.getField((fieldName[0] as String).intern()).get(info) as Array<*>
                val entryCount = entries.size
                var entryIndex = 0

                // For each entry, the loop gets a parser from a static factory that takes a
                // decoded String and turns the entry into bytes. It then parses those bytes from a
                // stream and compares one property of the parsed object with both expected values.
                while (entryIndex < entryCount) {
                    val counter = stateIndexB + 71
                    stateIndexA = counter % 128
                    val parity = counter % 2
                    val entry = entries[entryIndex]
                    val parserSeed = ((ViewConfiguration.getScrollBarSize() shr 8) + 29118).toChar()
                    val parserText = arrayOfNulls<Any>(1)
                    decodeChars(parserSeed, charArrayOf(), charArrayOf(), charArrayOf(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) - 295690745, parserText)
                    val parserArgument = (parserText[0] as String).intern()
                    val parser = try {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val typeName = arrayOfNulls<Any>(1)
                        decodeCipherText(byteArrayOf(), null,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 126, null, typeName)
                        val parserType = Class.forName((typeName[0] as String).intern())
                        val methodName = arrayOfNulls<Any>(1)
                        decodeCipherText(byteArrayOf(), null, TextUtils.getCapsMode("", 0, 0) + 127, null, methodName)
                        // invoke is given a null receiver, so the factory method being called is
                        // static.
                        parserType.getMethod((methodName[0] as String).intern(), String::class.java).invoke(null, parserArgument)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val entryBytes = try {
                        val typeName = arrayOfNulls<Any>(1)
                        decodeCipherText(byteArrayOf(), null, 127 - Color.red(0), null, typeName)
                        val entryType = Class.forName((typeName[0] as String).intern())
                        val methodName = arrayOfNulls<Any>(1)
                        decodeChars(Color.green(0).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 351064182, methodName)
                        // The entry's bytes come from a no-argument method called on the entry
                        // itself.
                        entryType.getMethod((methodName[0] as String).intern()).invoke(entry) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The bytes are wrapped in an in-memory stream because the parse method takes
                    // an InputStream.
                    val stream = ByteArrayInputStream(entryBytes)
                    val parsed = try {
                        val typeName = arrayOfNulls<Any>(1)
                        decodeCipherText(byteArrayOf(), null, 126 - KeyEvent.getModifierMetaStateMask().toByte(), null, typeName)
                        val parserType = Class.forName((typeName[0] as String).intern())
                        val methodName = arrayOfNulls<Any>(1)
                        decodeCipherText(byteArrayOf(), null, Gravity.getAbsoluteGravity(0, 0) + 127, null, methodName)
                        // Unlike the factory call, parsing is invoked on the parser instance.
                        parserType.getMethod((methodName[0] as String).intern(), InputStream::class.java).invoke(parser, stream)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val expectedCount = expectedValues.size
                    var expectedIndex = 0

                    while (true) {
                        // Stops after the two expected values and moves to the next entry. The
                        // bound 2 matches the size of expectedValues.
                        if (expectedIndex >= 2) {
                            entryIndex++
                            break
                        }
                        val expectedValue = expectedValues[expectedIndex]
                        val innerCounter = stateIndexA + 59
                        stateIndexB = innerCounter % 128
                        val innerParity = innerCounter % 2
                        val actualValue = try {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val typeName = arrayOfNulls<Any>(1)
                            decodeCipherText(byteArrayOf(), null,
                                128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), null, typeName)
                            val valueType = Class.forName((typeName[0] as String).intern())
                            val methodName = arrayOfNulls<Any>(1)
                            decodeChars((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), charArrayOf(), charArrayOf(), charArrayOf(),
                                TextUtils.indexOf("", '0', 0, 0) - 1441522164, methodName)
                            // The compared value is the result of one no-argument method on the
                            // parsed object.
                            valueType.getMethod((methodName[0] as String).intern()).invoke(parsed)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Kotlin == calls equals on expectedValue, so a match depends on that
                        // type's equality rather than on identity.
                        if (expectedValue == actualValue) {
                            // The first match ends the whole search, and later entries are not
                            // examined.
                            val matched = arrayOfNulls<Any>(4)
                            val matchedFirst = IntArray(1)
                            matched[0] = matchedFirst
                            val matchedSecond = IntArray(1)
                            matched[1] = matchedSecond
                            matched[3] = IntArray(1)
                            matchedFirst[0] = selector
                            matchedSecond[0] = selector xor 1
                            matched[2] = null
                            val masked = (0xdf183414.toInt() or selector).inv()
                            val matchArgument = 1056445710 + (0xc1cb18a9.toInt() or masked) * -220 +
                                    (masked or 0xc308a9) * 220 - 1052588452
                            val matchCode = try {
                                // Uses the same cache key as the other result-code lookups.
                                // Whichever path runs first does the class load, and the others
                                // reuse the cached method.
                                var method = ReflectionHelper.methodCache[-1860831994]
                                if (method == null) {
                                    val holderClass = ReflectionHelper.loadClass(
                                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                        26 - (android.os.Process.myTid() shr 22),
                                        1510 - Drawable.resolveOpacity(0, 0)
                                    ) as Class<*>
                                    val seed = encodedTable!![10]
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeTableA(seed.toInt(), seed.toShort(), seed.toInt(), methodName)
                                    method = holderClass.getMethod(methodName[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                                    ReflectionHelper.methodCache[-1860831994] = method
                                }
                                (method as Method).invoke(null, -1063040133, 16, matchArgument) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            (matched[3] as IntArray)[0] = matchCode
                            return matched
                        }
                        expectedIndex++
                    }
                }
            } catch (e: Throwable) {
                // Any failure falls through to the default result below.
            }

            // Reached when no entry matched or when anything in the try block threw.
            val defaultResult = arrayOfNulls<Any>(4)
            val defaultFirst = IntArray(1)
            defaultResult[0] = defaultFirst
            val defaultSecond = IntArray(1)
            defaultResult[1] = defaultSecond
            defaultResult[3] = IntArray(1)
            defaultFirst[0] = selector
            defaultSecond[0] = selector
            defaultResult[2] = null
            val inverted = selector.inv()
            val maskedSelector = (0xfe9cdd97.toInt() or selector).inv()
            // The fallback argument uses different masks and multipliers from the other two paths,
            // so each path gives its own value for the same selector.
            val fallbackArgument = 1293715540 + ((0xe41606fd.toInt() or inverted).inv() or maskedSelector) * 1150 +
                    ((0x1632268 or inverted).inv() or maskedSelector) * -575 +
                    ((selector or 0xe41606fd.toInt()).inv() or (inverted or 0x1be9f902).inv()) * 575
            val defaultCode = try {
                var method = ReflectionHelper.methodCache[-1860831994]
                if (method == null) {
                    val holderClass = ReflectionHelper.loadClass(
                        KeyEvent.keyCodeFromString("").toChar(),
                        Color.rgb(0, 0, 0) + 16777242,
                        (ViewConfiguration.getScrollBarSize() shr 8) + 1510
                    ) as Class<*>
                    val seed = encodedTable!![10]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTableA(seed.toInt(), seed.toShort(), seed.toInt(), methodName)
                    method = holderClass.getMethod(methodName[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    ReflectionHelper.methodCache[-1860831994] = method
                }
                (method as Method).invoke(null, -1063040133, 0, fallbackArgument) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (defaultResult[3] as IntArray)[0] = defaultCode
            return defaultResult
        }

        // Builds a byte string from the encoded table into output[0].
        private fun decodeTableA(start: Int, seed: Short, lengthSeed: Int, output: Array<Any?>) {
            // Produces lengthSeed * 3 + 21 bytes. The first byte is seed * 2 + 65. Each later byte
            // is the previous one plus 6 minus the next table byte, reading the table from index 4
            // - start * 2 onward. For example, lengthSeed 0 gives 21 bytes and reads 20 table
            // entries. The bytes are read as ISO-8859-1, so each becomes one char with the same
            // code.
            var value = seed * 2 + 65
            val table = encodedTable
            var current = 4 - start * 2
            val length = lengthSeed * 3 + 21
            val decoded = ByteArray(length)
            run decode@{
                var position: Int
                var delta: Int
                var written: Int
                if (table == null) {
                    position = current
                    delta = length
                    written = 0
                } else {
                    written = 1
                    decoded[0] = value.toByte()
                    if (written == length) {
                        return@decode
                    }
                    delta = table[current].toInt()
                    position = current
                    current = value
                }
                while (true) {
                    position++
                    val slot = written
                    // toByte keeps only the low 8 bits, so the running Int can move outside byte
                    // range while the stored bytes wrap.
                    current = current + -delta + 6
                    written = slot + 1
                    decoded[slot] = current.toByte()
                    if (written == length) {
                        break
                    }
                    // Read only after the length check, so the table is consulted length - 1 times
                    // in all.
                    delta = table!![position].toInt()
                }
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals the
            // computed length.
            output[0] = String(decoded, Charsets.ISO_8859_1)
        }

        // Builds a byte string from the second encoded table into output[0].
        private fun decodeTableD(start: Int, lengthSeed: Short, valueSeed: Byte, output: Array<Any?>) {
            // Produces 1 - lengthSeed * 4 bytes, so lengthSeed must be zero or negative; for
            // example, lengthSeed -1 gives 5 bytes. The first byte is 107 - valueSeed * 2. Each
            // later byte is the previous one minus the next table entry, reading from index start
            // * 4 + 4 onward. The result is read as ISO-8859-1.
            var value = 107 - valueSeed * 2
            var position = start * 4 + 4
            val table = encodedBytesD
            val length = 1 - lengthSeed * 4
            val decoded = ByteArray(length)
            var written: Int
            if (table == null) {
                var next = position
                next++
                written = 0
                value = -position + length
                position = next
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                decoded[written] = value.toByte()
                // The check follows the write, so at least one byte is always produced. The table
                // is read only while more bytes remain.
                if (next == length) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![position]
                position++
                written = next
                // The running value is an Int; only its low 8 bits reach the output through
                // toByte.
                value = -step + value
            }
        }
    }

    /**
     * Realm calls this inside a write transaction. It forwards the captured frequentRealm,
     * recipient and orgIndex, together with the active Realm, to the static method on
     * RealmOrgStorageImplementation, which does the actual write.
     */
    override fun execute(realm: Realm) {
        val filler = 2 % 2
        // Steps the shared companion counters before the delegated call, so every transaction
        // changes state that the decoders also read.
        val counter = stateIndexA + 57
        stateIndexB = counter % 128
        val parity = counter % 2
        RealmOrgStorageImplementation.`$r8$lambda$SmbL5icnQOg8K3i7mTAAwYp_umI`(
            frequentRealm,
            recipient,
            orgIndex,
            realm
        )
        // After the delegated work has run, the counter is stepped again. If the new value is odd,
        // a NullPointerException is thrown.
        val nextCounter = stateIndexB + 93
        stateIndexA = nextCounter % 128
        if (nextCounter % 2 != 0) {
            throw NullPointerException()
        }
    }
}
