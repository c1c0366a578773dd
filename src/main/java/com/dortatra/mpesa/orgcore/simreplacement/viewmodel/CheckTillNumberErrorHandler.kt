/*
 * Forwards till-number errors from a SimReplacementViewModel to TillValidationCollector, and its
 * companion holds a reflective check that returns a four-slot result array for a Context. The
 * check builds every class, method and field name at run time with two character decoders,
 * decodeDigrams and decodeString, and one byte decoder, decodeEncodedBytes. Each helper Method is
 * looked up once and kept in ReflectionCache.methodCache under an integer key. With a Context, the
 * check asks the context for a list of entries, parses each entry's bytes through a factory and
 * compares a value read from the result against two expected values built first. A match returns
 * an array with a flipped second slot; a null context, no match, or an exception inside the main
 * try gives the unmatched layout. Two shared counters, sequenceIndex and sequenceStep, advance
 * modulo 128 throughout, and their parity picks between paired branches.
 */
package com.dortatra.mpesa.orgcore.simreplacement.viewmodel

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.ErrorType
import guard.CipherState
import guard.DigramState
import guard.ReflectionCache
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Is itself an (ErrorType) -> Unit function, so an instance can be passed wherever such an error
 * callback is expected. The model is kept only to be handed on with each error.
 */
class CheckTillNumberErrorHandler(
    val model: SimReplacementViewModel,
) : (ErrorType) -> Unit {
    /**
     * Advances the shared counter before forwarding: sequenceIndex becomes (sequenceStep + 67) %
     * 128, and the parity of the unreduced sum picks the branch. For example, with the initial
     * sequenceStep of 1 the sum is 68, which is even, so the else branch runs and sequenceIndex
     * becomes 68. Both branches pass the model and the error type to
     * TillValidationCollector.onTillNumberError unchanged.
     */
    override fun invoke(type: ErrorType) {
        val step = sequenceStep + 67
        sequenceIndex = step % 128
        if (step % 2 != 0) {
            TillValidationCollector.onTillNumberError(model, type)
            31 / 0
        } else {
            TillValidationCollector.onTillNumberError(model, type)
        }
    }

    companion object {
        // Decodes an obfuscated string into result[0].
        private fun decodeDigrams(
            seed: Char,
            table: CharArray,
            shift: Int,
            key: CharArray,
            encoded: CharArray,
            result: Array<Any?>
        ) {
            // The caller's key and table are copied first, so the seed and shift adjustments and
            // the per-character updates below change only keyCopy and tableCopy, never the arrays
            // passed in.
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // The seed changes only the first key character and the shift only the third table
            // character. The key therefore needs at least one element and the table at least
            // three, or these writes throw ArrayIndexOutOfBoundsException.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            // shift.toChar() keeps only the low 16 bits, and Char plus Int wraps within the Char
            // range. For example, a shift of 65537 adds 1, and adding 1 to U+FFFF gives U+0000.
            tableCopy[2] = tableCopy[2] + shift.toChar().code
            val encodedLength = encoded.size
            val decoded = CharArray(encodedLength)
            // state.index is the loop cursor and also reaches every reflective helper through the
            // state object, so each helper sees the position of the character being decoded.
            state.index = 0
            decodeCounter = (decodeCounterSeed + 19) % 128
            while (state.index < encodedLength) {
                decodeCounter = (decodeCounterSeed + 17) % 128
                // The table position for this character is computed by a helper that receives the
                // whole state. It is found by loading a class from three derived numbers, then
                // cached under its key, so later characters and later calls skip the class load.
                val tableIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(1479094806)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            64 - View.resolveSize(0, 0),
                            94648 - View.MeasureSpec.getMode(0)
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(1479094806, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing its cause gives callers the original exception, and the wrapper
                    // itself is thrown only when it has no cause.
                    throw e.cause ?: e
                }
                // A second helper, cached under its own key, derives from the same state the key
                // slot that is read and then overwritten below.
                val keyIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(54284564)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (10742 - Drawable.resolveOpacity(0, 0)).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 105,
                            7039 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(54284564, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key is read cyclically over its first four slots; for example, index 6 reads
                // slot 2. The largest product, 65535 * 32718 = 2,144,174,130, stays below
                // Int.MAX_VALUE, so this multiplication cannot overflow.
                val product = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                // The three-argument helper gets the state, the key product and the table
                // character; its return value is discarded. Anything it contributes must therefore
                // reach the loop through state, whose outputChar is read back below.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = product
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-690698515)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (43236 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            74 - TextUtils.indexOf("", "", 0),
                            100224 - MotionEvent.axisFromString("")
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-690698515, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Unlike the product above, this one uses the key slot chosen by the helper rather
                // than the cyclic index % 4, so the two products can differ for the same
                // character.
                val keyProduct = keyCopy[keyIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val mixed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextTableChar.code
                    args[0] = keyProduct
                    var method = ReflectionCache.methodCache.get(1275198598)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            View.getDefaultSize(0, 0) + 83,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 123743
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275198598, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed character overwrites the table at keyIndex, not tableIndex, and the
                // key slot at keyIndex takes state.outputChar. Both working arrays change as
                // decoding proceeds, so each character depends on every earlier one, and decoding
                // must run from index 0 in order.
                tableCopy[keyIndex] = mixed
                keyCopy[keyIndex] = state.outputChar
                val position = state.index
                val encodedChar = encoded[state.index]
                // Each output character is the updated key character XOR the encoded character XOR
                // three terms from keyLong, keyInt and keyChar, each XORed with the same 64-bit
                // mask. The Int and Char terms are narrowed before widening back, so only their
                // low 32 and 16 bits take part. The final toInt().toChar() keeps the low 16 bits
                // of the whole XOR.
                decoded[position] = (keyCopy[keyIndex].code.toLong()
                    xor encodedChar.code.toLong()
                    xor (keyLong xor 0xc0b5adc7530679beUL.toLong())
                    xor (keyInt.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toLong()
                    xor (keyChar.code.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The decoded text goes back through slot 0 of the holder array, the channel every
            // caller here reads its string from.
            result[0] = String(decoded)
        }

        /**
         * Rebuilds a string from encodedBytes as a running value. The first output byte comes from
         * third, and each later byte is the previous value minus the next source byte plus 6.
         */
        private fun decodeEncodedBytes(first: Byte, second: Byte, third: Byte, result: Array<Any?>) {
            // Start value, read cursor and output length come from the three arguments. For
            // example, with all three equal to 1 the value starts at 62, the cursor at -1 and the
            // size is 18; the cursor is incremented before its first use, so reading starts at
            // source index 0.
            var value = 65 - third * 3
            var index = 3 - first * 4
            val size = 21 - second * 3
            val source: ByteArray? = encodedBytes
            val bytes = ByteArray(size)
            var written: Int
            // With no source array, the starting value is replaced by size - index + 6 instead of
            // being taken from third.
            if (source == null) {
                written = 0
                value = size + -index + 6
            } else {
                written = 0
            }
            while (true) {
                index++
                val next = written + 1
                // The byte is written before the size check, so the loop writes exactly size bytes
                // and reads size - 1 source bytes. A size of 0 makes this first write throw, and a
                // negative size already makes ByteArray throw NegativeArraySizeException.
                bytes[written] = value.toByte()
                if (next == size) {
                    // This uses the java.lang.String constructor that takes a high byte, here 0,
                    // so each byte b becomes the char (b and 0xff). For example, byte -1 becomes
                    // U+00FF, not a negative code.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val current = source!![index]
                written = next
                // The value is kept as an Int and narrowed only when written. For example, a value
                // of 300 is stored as byte 44, and the next step still starts from 300.
                value = value + -current + 6
            }
        }

        @JvmStatic
        fun decodeFirstString(
            context: Context?,
            isInside: Int,
            analyzerInfo: Int
        ): Array<Any?> {
            // A null context cannot be queried, so the method returns at once with the unmatched
            // layout. An exception from the helper call in this branch is not caught here and
            // reaches the caller.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val firstSlot = IntArray(1)
                result[0] = firstSlot
                val secondSlot = IntArray(1)
                result[1] = secondSlot
                result[3] = IntArray(1)
                firstSlot[0] = isInside
                secondSlot[0] = isInside
                result[2] = null
                val first = try {
                    val notKey = isInside.inv()
                    val args = arrayOfNulls<Any>(3)
                    // The third helper argument is isInside mixed with fixed masks, so it changes
                    // with isInside. The second argument is 0 here and on the fallback path, but
                    // 16 after a match.
                    args[2] = 1992211102 +
                        ((0xe5c2b64c.toInt() or notKey).inv() or (0xfcf02e48.toInt() or isInside).inv()) * -370 +
                        ((isInside or 0xe5c2b64c.toInt()).inv() or (notKey or 0xfcf02e48.toInt()).inv() or
                            0xe4c02648.toInt()) * -370 - 1648929776
                    args[1] = 0
                    args[0] = analyzerInfo
                    // The key -1860831994 is shared by the null-context call, the match call and
                    // the fallback call. Whichever runs first loads the class and decodes the
                    // method name, and the other two reuse that Method even though they build
                    // different class-load arguments.
                    var method = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val methodClass = ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            26 - Color.alpha(0),
                            Color.green(0) + 1510
                        ) as Class<*>
                        // The method name comes from decodeEncodedBytes, with byte 10 of
                        // encodedBytes passed as all three arguments, so the name is 21 - 3 * that
                        // byte characters long.
                        val nameByte = encodedBytes[10]
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeEncodedBytes(nameByte, nameByte, nameByte, nameHolder)
                        method = methodClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = first
                return result
            }

            // Any failure while reading and comparing the entries falls back to the default result below.
            try {
                // notKey is isInside inverted. The expressions below combine it and isInside with
                // platform values, such as the key meta-state mask and packed list positions, to
                // derive the lengths, shifts and seeds passed to the decoders, so every decoded
                // name depends on isInside.
                val notKey = isInside.inv()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val groupSign = packedPositionForGroup.sign.toChar()
                val groupTable = charArrayOf()
                val modifierMetaStateMask = KeyEvent.getModifierMetaStateMask()
                val metaByte = modifierMetaStateMask.toByte().toInt()
                val scaledMeta = metaByte * 881 + 881
                val notMeta = metaByte.inv()
                val metaLow = ((notMeta xor 0xfffffffe.toInt()) or (notMeta and 1.inv())).inv()
                val metaKey = ((notMeta xor isInside) or (notMeta and isInside)).inv()
                // (a xor b) or (a and b) is just a or b. For example, for 6 and 3 it is 5 or 2 =
                // 7, the same as 6 or 3; many masks in this method are built this way.
                val metaMix = (metaLow xor metaKey) or (metaKey and metaLow)
                // (sequenceIndex + 87) % 128 goes into sequenceStep, and the parity of the
                // unreduced sum picks the expression for arrayBase. For example, sequenceIndex 68
                // gives 155, which is odd, so the else branch runs and sequenceStep becomes 27.
                val arrayStep = sequenceIndex + 87
                sequenceStep = arrayStep % 128
                val arrayBase = if (arrayStep % 2 == 0) {
                    val keyLow = (0xfffffffe.toInt() or isInside).inv()
                    val shifted = scaledMeta ushr (-880 % ((metaMix xor keyLow) or (metaMix and keyLow)))
                    val keyAndMeta = (notKey or notMeta).inv()
                    val keyAndMetaOne = (keyAndMeta and 1) or (keyAndMeta xor 1)
                    val neither = ((metaByte xor isInside) or (metaByte and isInside)).inv()
                    shifted + -880 % ((keyAndMetaOne and neither) or (keyAndMetaOne xor neither))
                } else {
                    val keyLow = ((0xfffffffe.toInt() xor isInside) or (1.inv() and isInside)).inv()
                    val scaledMix = ((metaMix xor keyLow) or (metaMix and keyLow)) * -880
                    // ((a or b) shl 1) - (a xor b) equals a + b for Ints, as do (a xor b) + ((a
                    // and b) shl 1) and (a and b) + (a or b). For example, a = 5 and b = 3 give (7
                    // shl 1) - 6 = 8; most sums in this method are written in one of these three
                    // forms.
                    val sum = ((scaledMeta or scaledMix) shl 1) - (scaledMix xor scaledMeta)
                    val keyAndMeta = ((notKey and notMeta) or (notMeta xor notKey)).inv()
                    val keyAndMetaOne = (keyAndMeta and 1) or (keyAndMeta xor 1)
                    val neither = ((metaByte xor isInside) or (metaByte and isInside)).inv()
                    val scaledPair = -(-(((keyAndMetaOne and neither) or (keyAndMetaOne xor neither)) * -880))
                    (scaledPair or sum) + (sum and scaledPair)
                }
                val metaOrKey = -(-(880 * (metaByte or isInside).inv()))
                val arrayTypeLength = (arrayBase and metaOrKey) + (arrayBase or metaOrKey)
                val arrayTypeHolder = arrayOfNulls<Any>(1)
                // The decoded text is taken as a class name, which sets the element type of the
                // two-slot array that will hold the expected values.
                decodeDigrams(groupSign, groupTable, arrayTypeLength, charArrayOf(), charArrayOf(), arrayTypeHolder)
                @Suppress("UNCHECKED_CAST")
                val expected = ReflectArray.newInstance(Class.forName(arrayTypeHolder[0] as String), 2) as Array<Any?>
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)

                val childBoundary = sequenceStep
                // By the identity above, this is (childBoundary + 0x39) % 128. For example, a
                // childBoundary of 27 gives 84.
                sequenceIndex = (((childBoundary or 0x39) shl 1) - (childBoundary xor 0x39)) % 128
                val childSign = -packedPositionForChild.sign
                val scaledChild = childSign * -830
                val childBase = ((scaledChild or 0x2ff64c0) shl 1) - (scaledChild xor 0x2ff64c0)
                val childMask = (childSign xor 0xec1f) or (childSign and 0xec1f)
                val childKeyTerm = -(-((((0xec1f.inv() and notKey) or (0xffff13e0.toInt() xor notKey)).inv() or
                    ((childMask xor isInside) or (childMask and isInside)).inv()) * -831))
                val childSum = (childBase and childKeyTerm) + (childKeyTerm or childBase)
                val childNone = (0xffff13e0.toInt() or childSign or isInside).inv() * -1662
                val childTotal = (childSum xor childNone) + ((childNone and childSum) shl 1)
                val notChild = childSign.inv()
                val notBoth = ((notChild xor notKey) or (notChild and notKey)).inv()
                val neitherChild = ((childSign xor isInside) or (childSign and isInside)).inv()
                val childMix = (notBoth xor neitherChild) or (neitherChild and notBoth)
                val keyNoMask = ((isInside xor 0xec1f) or (0xec1f and isInside)).inv()
                val childDivisor = (childMix and keyNoMask) or (childMix xor keyNoMask)
                // The parity of childBoundary + 75 picks which of two seed and shift formulas
                // feeds the decoder for the first constructor argument. The reduced value is also
                // kept in sequenceIndex for later steps.
                val firstNameStep = childBoundary + 75
                sequenceIndex = firstNameStep % 128
                val firstArgumentHolder = arrayOfNulls<Any>(1)
                if (firstNameStep % 2 != 0) {
                    val firstNameSeed = (childTotal * (831 / childDivisor)).toChar()
                    val firstNameShift = 480552329 / (ViewConfiguration.getScrollBarSize() / 58)
                    decodeDigrams(firstNameSeed, charArrayOf(), firstNameShift, charArrayOf(), charArrayOf(), firstArgumentHolder)
                } else {
                    val firstNameShift = (ViewConfiguration.getScrollBarSize() shr 8) + 480552329
                    decodeDigrams(
                        (childTotal - (-(-(childDivisor * 831))).inv() - 1).toChar(),
                        charArrayOf(),
                        firstNameShift,
                        charArrayOf(),
                        charArrayOf(),
                        firstArgumentHolder
                    )
                }
                // This text is only an argument: the class it is passed to is decoded separately
                // below.
                val firstArgument = firstArgumentHolder[0] as String

                // Builds the first expected value by loading a decoded class and calling its
                // single-String constructor with the text above. getDeclaredConstructor also finds
                // non-public constructors, but newInstance still throws IllegalAccessException for
                // one this code may not access.
                val firstInstance = run {
                    val args = arrayOf<Any?>(firstArgument)
                    val seed = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                    val alpha = Color.alpha(0)
                    val holder = arrayOfNulls<Any>(1)
                    decodeDigrams(seed, charArrayOf(), alpha, charArrayOf(), charArrayOf(), holder)
                    Class.forName(holder[0] as String).getDeclaredConstructor(String::class.java).newInstance(*args)
                }
                expected[0] = firstInstance
                // Decodes the string argument for the second expected value. Its shift is a
                // platform timeout shifted right by 16, added by the identity above to a fixed
                // mask.
                val secondArgument = run {
                    val seed = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 34821).toChar()
                    val jumpShift = ViewConfiguration.getJumpTapTimeout() shr 16
                    val holder = arrayOfNulls<Any>(1)
                    decodeDigrams(
                        seed,
                        charArrayOf(),
                        (jumpShift xor 0xbc7d313c.toInt()) + ((jumpShift and 0xbc7d313c.toInt()) shl 1),
                        charArrayOf(),
                        charArrayOf(),
                        holder
                    )
                    holder[0] as String
                }
                // Builds the second expected value the same way as the first: a decoded class
                // name, its String constructor and the argument decoded above.
                val secondInstance = run {
                    val args = arrayOf<Any?>(secondArgument)
                    val seed = View.getDefaultSize(0, 0).toChar()
                    val doubleTapShift = ViewConfiguration.getDoubleTapTimeout() shr 16
                    val holder = arrayOfNulls<Any>(1)
                    decodeDigrams(seed, charArrayOf(), doubleTapShift, charArrayOf(), charArrayOf(), holder)
                    Class.forName(holder[0] as String).getDeclaredConstructor(String::class.java).newInstance(*args)
                }
                expected[1] = secondInstance

                // sequenceStep becomes (instanceFrame + 0x79) % 128 by the identity; this reduced
                // value then feeds the two sequenceIndex updates that follow.
                val instanceFrame = sequenceIndex
                sequenceStep = ((instanceFrame and 0x79) + (instanceFrame or 0x79)) % 128
                val flingShift = ViewConfiguration.getMaximumFlingVelocity() shr 16
                val flingScaled = flingShift * 677 - 15525
                val flingOrKey = flingShift or isInside
                val flingBoundary = sequenceStep
                sequenceIndex = (flingBoundary + 37) % 128
                val flingTerm = -676 * ((flingOrKey and 0x17.inv()) or (flingOrKey xor 0xffffffe8.toInt()))
                val flingSum = (flingScaled xor flingTerm) + ((flingScaled and flingTerm) shl 1)
                // This replaces the sequenceIndex set just above before anything reads it, so only
                // (flingBoundary + 0x49) % 128 carries forward.
                sequenceIndex = (((flingBoundary or 0x49) shl 1) - (flingBoundary xor 0x49)) % 128
                val flingKeyTerm = -(-(676 * (((0xffffffe8.toInt() xor flingShift) or (0x17.inv() and flingShift)).inv() or
                    (notKey or flingShift).inv())))
                val flingTotal = (flingSum and flingKeyTerm) + (flingKeyTerm or flingSum)
                val notFling = flingShift.inv()
                val flingLow = ((notFling and 0x17.inv()) or (notFling xor 0xffffffe8.toInt())).inv()
                val keyFlingLow = ((0x17.inv() and notKey) or (0xffffffe8.toInt() xor notKey)).inv()
                val lowMix = (flingLow and keyFlingLow) or (flingLow xor keyFlingLow)
                val flingNone = ((flingShift and 0x17) or (flingShift xor 0x17) or isInside).inv()
                val lowTerm = ((flingNone and lowMix) or (lowMix xor flingNone)) * 676
                // This sum is the length given to decodeString for the class of the first context
                // call. It is mixed from the fling velocity and isInside, so a different isInside
                // gives a different length.
                val contextClassLength = (flingTotal and lowTerm) + (lowTerm or flingTotal)

                // Calls a no-argument method, named by decodeString, on the context itself,
                // through a decoded class. The value returned becomes the receiver of the lookup
                // call below.
                val contextValue = run {
                    // The offset byte is 0x6c plus this negated value by the identity; for
                    // example, a repeat delay below 65536 shifts to 0, giving offset 108.
                    val repeatDelay = -(ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeString(
                        contextClassLength,
                        ((repeatDelay and 0x6c) + (repeatDelay or 0x6c)).toByte(),
                        charArrayOf(),
                        classHolder
                    )
                    val contextClass = Class.forName(classHolder[0] as String)
                    val methodLength = ExpandableListView.getPackedPositionType(0L) + 17
                    val methodOffset = (103 - (-(-(ViewConfiguration.getMaximumFlingVelocity() shr 16))).inv()).toByte()
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeString(methodLength, methodOffset, charArrayOf(), methodHolder)
                    contextClass.getMethod(methodHolder[0] as String).invoke(context)
                }

                // A second no-argument method is called on the context. Its result becomes the
                // first argument of the lookup call, so it must match the String parameter
                // declared there.
                val secondContextValue = run {
                    val bitsSign = -ImageFormat.getBitsPerPixel(0)
                    val scaledBits = bitsSign * -496
                    val notBits = bitsSign.inv()
                    val bitsBase = (scaledBits xor 0xffffd560.toInt()) + ((scaledBits and 0x2a9f.inv()) shl 1) +
                        ((notBits xor 0xffffffe9.toInt()) or (notBits and 0x16.inv())).inv() * 497
                    val notBitsMask = notBits or 0xffffffe9.toInt()
                    val keyMask = (0xffffffe9.toInt() xor notKey) or (0x16.inv() and notKey)
                    val bitsKeyTerm = (((notBitsMask and isInside) or (notBitsMask xor isInside)).inv() or
                        ((keyMask xor bitsSign) or (keyMask and bitsSign)).inv()) * 497
                    val notBitsKey = ((notBits xor notKey) or (notBits and notKey)).inv()
                    val bitsLow = ((notBits and 0x16) or (notBits xor 0x16)).inv()
                    val bitsMix = (bitsLow and notBitsKey) or (notBitsKey xor bitsLow)
                    val bitsMask = bitsSign or 0xffffffe9.toInt()
                    val bitsNone = ((bitsMask and isInside) or (bitsMask xor isInside)).inv()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val frictionSign = -(if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val scaledFriction = frictionSign * 495
                    val frictionBase = (scaledFriction and 0xd1e8.inv()) + (scaledFriction or 0xffff2e17.toInt())
                    val frictionMask = (frictionSign or 0xffffff92.toInt()) * -988
                    val notFriction = frictionSign.inv()
                    val frictionLow = (notFriction xor 0x6d) or (notFriction and 0x6d)
                    val frictionMix = ((notFriction xor 0xffffff92.toInt()) or (notFriction and 0x6d.inv())).inv() or
                        ((notKey xor 0x6d) or (notKey and 0x6d)).inv()
                    val frictionNone = ((frictionSign and 0x6d) or (frictionSign xor 0x6d)).inv()
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeString(
                        (bitsBase and bitsKeyTerm) + (bitsBase or bitsKeyTerm) -
                            (-(-(((bitsNone and bitsMix) or (bitsMix xor bitsNone)) * 497))).inv() - 1,
                        ((frictionBase xor frictionMask) + ((frictionBase and frictionMask) shl 1) -
                            (((frictionLow xor notKey) or (frictionLow and notKey)) * 494).inv() - 1 +
                            ((frictionNone and frictionMix) or (frictionMix xor frictionNone)) * 494).toByte(),
                        charArrayOf(),
                        classHolder
                    )
                    val contextClass = Class.forName(classHolder[0] as String)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    // The method name length is 15 minus the sign of the process CPU time: 14 for
                    // a positive time and 15 for zero.
                    val methodLength = 15 - elapsedCpuTime.sign
                    val repeatTimeout = ViewConfiguration.getKeyRepeatTimeout() shr 16
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeString(
                        methodLength,
                        (((repeatTimeout or 0x44) shl 1) - (repeatTimeout xor 0x44)).toByte(),
                        charArrayOf(),
                        methodHolder
                    )
                    contextClass.getMethod(methodHolder[0] as String).invoke(context)
                }

                // The lookup takes two arguments: the second context value and the fixed Int 64,
                // in the order of lookupTypes below.
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[1] = 64
                lookupArgs[0] = secondContextValue
                // Works out the class-name length for the lookup's declaring class from the key
                // repeat timeout and isInside, by the same sum identities.
                val lookupClassLength = run {
                    val timeoutShift = ViewConfiguration.getKeyRepeatTimeout() shr 16
                    val scaled = timeoutShift * -830
                    val base = (scaled and 0x6b40) + (scaled or 0x6b40)
                    val keyLow = ((0x21.inv() and notKey) or (0xffffffde.toInt() xor notKey)).inv()
                    val timeoutMask = (timeoutShift xor 0x21) or (timeoutShift and 0x21)
                    val timeoutNone = ((timeoutMask and isInside) or (timeoutMask xor isInside)).inv()
                    val lowTermValue = ((keyLow and timeoutNone) or (keyLow xor timeoutNone)) * -831
                    val sum = ((base or lowTermValue) shl 1) - (lowTermValue xor base)
                    val noneTerm = ((0x21.inv() and timeoutShift) or (0xffffffde.toInt() xor timeoutShift) or isInside).inv() * -1662
                    val total = (sum and noneTerm) + (noneTerm or sum)
                    val notTimeout = timeoutShift.inv()
                    val mix = ((timeoutShift and isInside) or (timeoutShift xor isInside)).inv() or
                        ((notTimeout and notKey) or (notTimeout xor notKey)).inv()
                    val keyNone = ((isInside xor 0x21) or (isInside and 0x21)).inv()
                    val mixTerm = ((mix and keyNone) or (mix xor keyNone)) * 831
                    (total and mixTerm) + (mixTerm or total)
                }
                val scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay()
                val delaySign = -(scrollDefaultDelay shr 16)
                val lookupStep = sequenceIndex + 7
                sequenceStep = lookupStep % 128
                // The parity of sequenceIndex + 7 picks between two formulas for the offset base.
                // The odd branch is a plain linear mix of the scroll delay and isInside.
                val lookupBase = if (lookupStep % 2 == 0) {
                    ((141 / delaySign) shr -15) % (140 ushr ((isInside xor 0x2c) or (isInside and 0x2c)))
                } else {
                    delaySign * 141 - 12276 + ((isInside xor 0x2c) or (isInside and 0x2c)) * 140
                }
                val notDelay = delaySign.inv()
                val lookupSum = lookupBase - (-(-(-280 * (((notDelay and 0x2c) or (notDelay xor 0x2c)).inv() or
                    ((notKey xor 0x2c) or (notKey and 0x2c)).inv())))).inv() - 1
                val delayLow = ((0x2c.inv() and delaySign) or (0xffffffd3.toInt() xor delaySign)).inv()
                val delayNone = (notKey or delaySign).inv()
                val delayMask = (notDelay and 0x2c) or (notDelay xor 0x2c)
                val delayTerm = (((delayMask and isInside) or (delayMask xor isInside)).inv() or
                    ((delayLow xor delayNone) or (delayLow and delayNone))) * 140
                val lookupOffset = ((lookupSum and delayTerm) + (delayTerm or lookupSum)).toByte()
                val lookupClassHolder = arrayOfNulls<Any>(1)
                decodeString(lookupClassLength, lookupOffset, charArrayOf(), lookupClassHolder)
                val lookupClass = Class.forName(lookupClassHolder[0] as String)
                val scrollBarShift = ViewConfiguration.getScrollBarSize() shr 8
                val greenSign = -Color.green(0)
                val lookupNameHolder = arrayOfNulls<Any>(1)
                decodeString(
                    (scrollBarShift xor 0xe) + ((scrollBarShift and 0xe) shl 1),
                    ((greenSign xor 0x1c) + ((greenSign and 0x1c) shl 1)).toByte(),
                    charArrayOf(),
                    lookupNameHolder
                )
                val lookupName = lookupNameHolder[0] as String
                val lookupTypes = arrayOfNulls<Class<*>>(2)
                lookupTypes[0] = String::class.java
                val intType = Int::class.javaPrimitiveType
                // This counter update sits between the parameter-type assignments and has no
                // effect on them; it only moves sequenceIndex on for the next parity choice.
                sequenceIndex = (sequenceStep + 113) % 128
                lookupTypes[1] = intType
                // Invoked on contextValue with (secondContextValue, 64) against the declared
                // (String, int) signature. If the receiver or the argument has the wrong type,
                // reflection throws, and the outer catch turns that into the fallback result.
                val lookupResult = lookupClass.getMethod(lookupName, *lookupTypes).invoke(contextValue, *lookupArgs)

                val fieldClassLength = android.os.Process.getGidForName("") + 31
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                val fieldClassHolder = arrayOfNulls<Any>(1)
                decodeString(
                    fieldClassLength,
                    ((fractionSign xor 0x34) + ((fractionSign and 0x34) shl 1)).toByte(),
                    charArrayOf(),
                    fieldClassHolder
                )
                val fieldClass = Class.forName(fieldClassHolder[0] as String)
                val fieldSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                val capsMode = TextUtils.getCapsMode("", 0, 0)
                val fieldNameHolder = arrayOfNulls<Any>(1)
                // The field name is decoded with a seed from the fling velocity and a shift from
                // TextUtils.getCapsMode on an empty string.
                decodeDigrams(fieldSeed, charArrayOf(), capsMode, charArrayOf(), charArrayOf(), fieldNameHolder)
                @Suppress("UNCHECKED_CAST")
                val entries = fieldClass.getField(fieldNameHolder[0] as String).get(lookupResult) as Array<Any?>
                val entryCount = entries.size
                val entryFrame = sequenceIndex
                sequenceStep = ((entryFrame and 0xf) + (entryFrame or 0xf)) % 128
                var entryIndex = 0
                // Each entry is handled in turn: decode a factory argument, obtain a factory, read
                // the entry's bytes, parse them and compare the parsed value with both expected
                // values. The first entry that matches returns from the method; an entry with no
                // match moves on through the labeled continue.
                entryLoop@ while (entryIndex < entryCount) {
                    val entry = entries[entryIndex]
                    val slopSign = -(ViewConfiguration.getEdgeSlop() shr 16)
                    val entrySeed = (((slopSign or 0xbea2) shl 1) - (slopSign xor 0xbea2)).toChar()
                    val entryTable = charArrayOf()
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val degreesSign = -(if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                    sequenceStep = (sequenceIndex + 23) % 128
                    // Derives the factory argument string. Its seed comes from the edge slop and
                    // its shift from the sign of a CdmaCellLocation conversion of 0, mixed with
                    // isInside.
                    val factoryArgument = run {
                        val base = 868 * degreesSign + 347506496
                        val notDegrees = degreesSign.inv()
                        val keyTerm = -(-(((0x6c271af or notKey).inv() or
                            ((notDegrees xor notKey) or (notDegrees and notKey)).inv()) * -867))
                        val sum = ((base or keyTerm) shl 1) - (base xor keyTerm)
                        val degreesLow = ((notDegrees xor 0x6c271af) or (notDegrees and 0x6c271af)).inv()
                        val degreesNone = ((notDegrees xor isInside) or (notDegrees and isInside)).inv()
                        val mixTerm = ((degreesLow xor degreesNone) or (degreesNone and degreesLow) or
                            ((0x6c271af xor isInside) or (0x6c271af and isInside)).inv()) * -1734
                        val total = (sum xor mixTerm) + ((mixTerm and sum) shl 1)
                        val lowNone = ((notDegrees xor 0x6c271af) or (notDegrees and 0x6c271af) or notKey).inv()
                        val highMask = (notDegrees xor 0xf93d8e50.toInt()) or (0xf93d8e50.toInt() and notDegrees)
                        val highNone = ((highMask and isInside) or (highMask xor isInside)).inv()
                        val noneMix = (lowNone and highNone) or (lowNone xor highNone)
                        val degreesMask = (0x6c271af and degreesSign) or (0x6c271af xor degreesSign)
                        val maskNone = ((degreesMask and isInside) or (degreesMask xor isInside)).inv()
                        val noneTerm = ((noneMix and maskNone) or (noneMix xor maskNone)) * 867
                        val holder = arrayOfNulls<Any>(1)
                        decodeDigrams(
                            entrySeed,
                            entryTable,
                            (total and noneTerm) + (noneTerm or total),
                            charArrayOf(),
                            charArrayOf(),
                            holder
                        )
                        holder[0] as String
                    }
                    // The parity of sequenceIndex + 99 decides how the factory arguments, seed and
                    // fraction sign are set up for this entry.
                    val factoryStep = sequenceIndex + 99
                    sequenceStep = factoryStep % 128
                    val factoryArgs: Array<Any?>
                    val factorySeed: Char
                    val factoryTable: CharArray
                    val scaleSign: Int
                    if (factoryStep % 2 == 0) {
                        factoryArgs = arrayOfNulls<Any>(0)
                        factoryArgs[1] = factoryArgument
                        factorySeed = (ViewConfiguration.getMaximumFlingVelocity() shr 5).toChar()
                        factoryTable = charArrayOf()
                        val fraction = TypedValue.complexToFraction(1, 0.0f, 1.0f)
                        scaleSign = -(if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    } else {
                        factoryArgs = arrayOf<Any?>(factoryArgument)
                        factorySeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        factoryTable = charArrayOf()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        scaleSign = -(if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    }
                    // scaleBase and scaleHigh feed the factory class decoder's shift. Both depend
                    // on the fraction sign and on isInside.
                    val notScale = scaleSign.inv()
                    val scaleBase = scaleSign * -575 - 1377679142 +
                        (((0x17022ca5 xor isInside) or (0x17022ca5 and isInside)).inv() or
                            ((notScale xor 0x17022ca5) or (notScale and 0x17022ca5)).inv()) * 576
                    val scaleHigh = ((0xe8fdd35a.toInt() and notScale) or (notScale xor 0xe8fdd35a.toInt())).inv()
                    val scaleFrame = sequenceIndex
                    val scaleStep = ((scaleFrame or 0x7d) shl 1) - (scaleFrame xor 0x7d)
                    val scaleBoundary = scaleStep % 128
                    sequenceStep = scaleBoundary
                    val factoryKey: CharArray
                    val factoryState: CharArray
                    val factoryShift: Int
                    if (scaleStep % 2 == 0) {
                        val shifted = scaleBase shr (575 - (scaleHigh or
                            ((0x17022ca5 xor notKey) or (0x17022ca5 and notKey) or scaleSign).inv()).inv())
                        val divided = -(576 shr ((notScale and 0x17022ca5) or (notScale xor 0x17022ca5)).inv())
                        factoryKey = charArrayOf()
                        factoryState = charArrayOf()
                        factoryShift = (shifted and divided) + (shifted or divided)
                    } else {
                        val keyMask = (0x17022ca5 and notKey) or (0x17022ca5 xor notKey)
                        val keyNone = ((keyMask and scaleSign) or (keyMask xor scaleSign)).inv()
                        factoryKey = charArrayOf()
                        factoryState = charArrayOf()
                        factoryShift = scaleBase + ((scaleHigh and keyNone) or (scaleHigh xor keyNone)) * 576 +
                            ((notScale and 0x17022ca5) or (notScale xor 0x17022ca5)).inv() * 576
                    }
                    sequenceIndex = ((scaleBoundary xor 0x1b) + ((scaleBoundary and 0x1b) shl 1)) % 128
                    // Loads the factory class and calls a static method that takes one String,
                    // with the factory argument decoded above.
                    val factory = run {
                        val classHolder = arrayOfNulls<Any>(1)
                        decodeDigrams(factorySeed, factoryTable, factoryShift, factoryKey, factoryState, classHolder)
                        val factoryClass = Class.forName(classHolder[0] as String)
                        val cacheShift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                        val pressShift = ViewConfiguration.getLongPressTimeout() shr 16
                        val notPress = pressShift.inv()
                        val keyNone = (isInside or 0x48).inv()
                        val pressNone = (notPress or isInside).inv()
                        val pressBase = pressShift * -464 - 66888 -
                            (((notPress xor keyNone) or (keyNone and notPress)) * -465).inv() - 1 -
                            (-(-(((pressNone and 0x48) or (pressNone xor 0x48)) * 930))).inv() - 1
                        val keyMask = (isInside xor 0x48) or (isInside and 0x48)
                        val maskTerm = -(-(((notPress and keyMask) or (keyMask xor notPress)) * 465))
                        val methodHolder = arrayOfNulls<Any>(1)
                        decodeString(
                            (cacheShift and 0xb) + (cacheShift or 0xb),
                            ((pressBase xor maskTerm) + ((maskTerm and pressBase) shl 1)).toByte(),
                            charArrayOf(),
                            methodHolder
                        )
                        // invoke with a null receiver works only for a static method; an instance
                        // method would throw NullPointerException here, which the outer catch
                        // turns into the fallback result.
                        factoryClass.getMethod(methodHolder[0] as String, String::class.java).invoke(null, *factoryArgs)
                    }

                    val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                    val scaledStates = combineMeasuredStates * 960
                    val statesBase = (scaledStates xor 0xffff2e54.toInt()) + ((scaledStates and 0xd1ab.inv()) shl 1)
                    val keyStatesLow = ((0xffffffe3.toInt() xor notKey) or (0x1c.inv() and notKey)).inv()
                    val statesNone = ((combineMeasuredStates xor isInside) or (combineMeasuredStates and isInside)).inv()
                    val statesTerm = ((keyStatesLow xor statesNone) or (keyStatesLow and statesNone)) * 959
                    val statesSum = (statesBase xor statesTerm) + ((statesTerm and statesBase) shl 1) + 27811
                    val keyHigh = ((0x1c.inv() and isInside) or (0xffffffe3.toInt() xor isInside)).inv()
                    val statesMask = (combineMeasuredStates and notKey) or (notKey xor combineMeasuredStates)
                    val statesStep = sequenceStep + 23
                    sequenceIndex = statesStep % 128
                    val notStatesMask = statesMask.inv()
                    // Both branches decode the class that declares the byte accessor for an entry.
                    // They also set lastIndexOf and bias, which feed the accessor name's length
                    // below.
                    val entryClass: Class<*>
                    val lastIndexOf: Int
                    val bias: Int
                    if (statesStep % 2 != 0) {
                        val offset = (96 shl TextUtils.indexOf("", ' ', 0, 1)).toByte()
                        val holder = arrayOfNulls<Any>(1)
                        decodeString(
                            statesSum ushr (((keyHigh and notStatesMask) or (keyHigh xor notStatesMask)) * 959),
                            offset,
                            charArrayOf(),
                            holder
                        )
                        entryClass = Class.forName(holder[0] as String)
                        lastIndexOf = TextUtils.lastIndexOf("", ' ', 0)
                        bias = 49
                    } else {
                        val indexOf = TextUtils.indexOf("", '0', 0, 0)
                        val holder = arrayOfNulls<Any>(1)
                        decodeString(
                            statesSum + ((keyHigh and notStatesMask) or (keyHigh xor notStatesMask)) * 959,
                            (((indexOf or 0x34) shl 1) - (indexOf xor 0x34)).toByte(),
                            charArrayOf(),
                            holder
                        )
                        entryClass = Class.forName(holder[0] as String)
                        lastIndexOf = TextUtils.lastIndexOf("", '0', 0)
                        bias = 12
                    }
                    // From here on, the accessor name's length is built from lastIndexOf, bias and
                    // isInside. The counter parity decides which of two equivalent-looking forms
                    // is used.
                    val scaledIndex = lastIndexOf * -711 + bias * 713
                    var notBias = bias.inv()
                    val biasNone = ((notBias xor lastIndexOf) or (notBias and lastIndexOf)).inv()
                    val keyIndexMask = (notKey xor lastIndexOf) or (notKey and lastIndexOf)
                    val notKeyIndex = keyIndexMask.inv()
                    val indexBoundary = sequenceStep
                    val indexStep = (indexBoundary and 0x3f) + (indexBoundary or 0x3f)
                    val indexFrame = indexStep % 128
                    sequenceIndex = indexFrame
                    val bytesLength: Int
                    if (indexStep % 2 != 0) {
                        val quotient = -712 / (biasNone or notKeyIndex)
                        val biasKey = (notBias xor notKey) or (notBias and notKey)
                        val biasKeyNone = ((biasKey and lastIndexOf) or (biasKey xor lastIndexOf)).inv()
                        val indexMask = (lastIndexOf xor bias) or (lastIndexOf and bias)
                        val indexNone = ((indexMask and isInside) or (indexMask xor isInside)).inv()
                        bytesLength = (scaledIndex - (-quotient).inv() - 1) shl
                            (-712 shr ((biasKeyNone and indexNone) or (biasKeyNone xor indexNone)))
                        notBias = bias.inv()
                    } else {
                        val sum = scaledIndex + (biasNone or notKeyIndex) * -712
                        val biasKey = (notBias xor notKey) or (notBias and notKey)
                        val biasKeyNone = ((biasKey and lastIndexOf) or (biasKey xor lastIndexOf)).inv()
                        val indexMask = (lastIndexOf xor bias) or (lastIndexOf and bias)
                        val indexNone = ((indexMask and isInside) or (indexMask xor isInside)).inv()
                        val term = ((biasKeyNone and indexNone) or (biasKeyNone xor indexNone)) * -712
                        bytesLength = ((sum or term) shl 1) - (term xor sum)
                    }
                    // sequenceStep becomes (indexFrame + 0x47) % 128 by the identity, and its
                    // parity picks how the name length and offset terms are finished.
                    val bytesStep = (indexFrame xor 0x47) + ((indexFrame and 0x47) shl 1)
                    sequenceStep = bytesStep % 128
                    val encodedLength: Int
                    val green: Int
                    val greenBase: Int
                    val greenBias: Int
                    if (bytesStep % 2 == 0) {
                        val keyIndexNone = ((notKey xor lastIndexOf) or (notKey and lastIndexOf)).inv()
                        encodedLength = bytesLength % (712 shl ((keyIndexNone and notBias) or (notBias xor keyIndexNone)))
                        green = Color.green(0)
                        greenBase = (-501 % green) * 553
                        greenBias = 50
                    } else {
                        val term = 712 * (notKeyIndex or notBias)
                        encodedLength = (bytesLength or term) + (bytesLength and term)
                        green = Color.green(0)
                        greenBase = green * -501 + 18108
                        greenBias = 36
                    }
                    val notGreenBias = greenBias.inv()
                    val greenTerm = -502 * (((notGreenBias and isInside) or (notGreenBias xor isInside)).inv() or
                        ((green xor greenBias) or (green and greenBias)).inv())
                    val greenSum = ((greenBase or greenTerm) shl 1) - (greenBase xor greenTerm)
                    val greenBiasKey = (notGreenBias xor notKey) or (notGreenBias and notKey)
                    val greenBiasKeyTerm = ((greenBiasKey and green) or (greenBiasKey xor green)).inv() * -502
                    val greenTotal = (greenSum xor greenBiasKeyTerm) + ((greenBiasKeyTerm and greenSum) shl 1)
                    val notGreen = green.inv()
                    val greenNone = ((notGreen and isInside) or (notGreen xor isInside)).inv()
                    val greenNoneTerm = ((notGreenBias and greenNone) or (notGreenBias xor greenNone)) * 502
                    val encodedOffset = ((greenTotal xor greenNoneTerm) + ((greenNoneTerm and greenTotal) shl 1)).toByte()
                    val encodedNameHolder = arrayOfNulls<Any>(1)
                    decodeString(encodedLength, encodedOffset, charArrayOf(), encodedNameHolder)
                    // The decoded method takes no arguments and must return a ByteArray, or the
                    // cast throws ClassCastException; the outer catch turns that into the fallback
                    // result.
                    val encodedEntry = entryClass.getMethod(encodedNameHolder[0] as String).invoke(entry) as ByteArray

                    // The entry's bytes are wrapped in an in-memory stream so the parse method
                    // below can read them through its InputStream parameter.
                    val stream = ByteArrayInputStream(encodedEntry)
                    val streamArgs = arrayOf<Any?>(stream)
                    val streamSeed = Color.green(0).toChar()
                    val streamTable = charArrayOf()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // The sign of uptime, negated, starts the shift for decoding the parser class
                    // name; a positive uptime gives -1.
                    val uptimeSign = -uptimeMillis.sign
                    val scaledUptime = uptimeSign * 615
                    val uptimeBase = (scaledUptime and 0x1834e719) + (scaledUptime or 0x1834e719)
                    val notUptime = uptimeSign.inv()
                    val uptimeHigh = ((notUptime xor 0xe8fdd35b.toInt()) or (notUptime and 0xe8fdd35b.toInt())).inv()
                    val uptimeKey = (uptimeHigh and isInside) or (isInside xor uptimeHigh)
                    val uptimeLow = ((0x17022ca4 and uptimeSign) or (0x17022ca4 xor uptimeSign)).inv()
                    val uptimeMix = (uptimeKey and uptimeLow) or (uptimeKey xor uptimeLow)
                    val streamFrame = sequenceIndex
                    val streamStep = (streamFrame and 0x45) + (streamFrame or 0x45)
                    sequenceStep = streamStep % 128
                    val streamShiftBase = if (streamStep % 2 == 0) {
                        val quotient = -(614 / uptimeMix)
                        val notUptimeKey = ((notUptime xor notKey) or (notUptime and notKey)).inv()
                        val highNone = ((notUptime and 0xe8fdd35b.toInt()) or (notUptime xor 0xe8fdd35b.toInt())).inv()
                        val noneMix = (highNone and notUptimeKey) or (notUptimeKey xor highNone)
                        val keyHighNone = (notKey or 0xe8fdd35b.toInt()).inv()
                        ((uptimeBase or quotient) shl 1) - (uptimeBase xor quotient) +
                            -1228 / ((noneMix and keyHighNone) or (noneMix xor keyHighNone))
                    } else {
                        val product = -(-(uptimeMix * 614))
                        val sum = ((uptimeBase or product) shl 1) - (product xor uptimeBase)
                        val noneMix = ((notUptime and 0xe8fdd35b.toInt()) or (notUptime xor 0xe8fdd35b.toInt())).inv() or
                            ((notUptime xor notKey) or (notUptime and notKey)).inv()
                        val keyHighNone = (notKey or 0xe8fdd35b.toInt()).inv()
                        val term = -(-(((noneMix and keyHighNone) or (noneMix xor keyHighNone)) * -1228))
                        (sum and term) + (term or sum)
                    }
                    val uptimeMask = uptimeSign.inv() or 0x17022ca4
                    val uptimeTerm = -(-((((uptimeSign and notKey) or (notKey xor uptimeSign) or 0xe8fdd35b.toInt()).inv() or
                        ((uptimeMask and notKey) or (uptimeMask xor notKey)).inv()) * 614))
                    val streamShift = (streamShiftBase and uptimeTerm) + (uptimeTerm or streamShiftBase)
                    val streamKey = charArrayOf()
                    val streamState = charArrayOf()
                    // This parity uses streamFrame again, the same frame as the step above, with a
                    // different constant. Both branches decode the parser class with the same
                    // arguments and differ only in the size terms used for the parse seed.
                    val parseStep = (streamFrame xor 0x47) + ((streamFrame and 0x47) shl 1)
                    sequenceStep = parseStep % 128
                    val parserClass: Class<*>
                    val sizeSign: Int
                    val sizeBase: Int
                    val sizeBias: Int
                    if (parseStep % 2 == 0) {
                        val holder = arrayOfNulls<Any>(1)
                        decodeDigrams(streamSeed, streamTable, streamShift, streamKey, streamState, holder)
                        parserClass = Class.forName(holder[0] as String)
                        sizeSign = -View.MeasureSpec.getSize(1)
                        sizeBase = -947 shr sizeSign
                        sizeBias = 35063
                    } else {
                        val holder = arrayOfNulls<Any>(1)
                        decodeDigrams(streamSeed, streamTable, streamShift, streamKey, streamState, holder)
                        parserClass = Class.forName(holder[0] as String)
                        sizeSign = -View.MeasureSpec.getSize(0)
                        sizeBase = sizeSign * -947
                        sizeBias = 32374186
                    }
                    val negatedBias = -(-sizeBias)
                    val sizeSum = (sizeBase xor negatedBias) + ((sizeBase and negatedBias) shl 1)
                    val sizeTerm = (sizeSign.inv() or (0xffff7abd.toInt() or isInside).inv()) * -948
                    val parseSeed = (((sizeSum or sizeTerm) shl 1) - (sizeTerm xor sizeSum) -
                        (-(-((sizeSign.inv() or 0xffff7abd.toInt() or notKey).inv() * -948))).inv() - 1 +
                        (sizeSign or 0xffff7abd.toInt()) * 948).toChar()
                    val parseShift = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 352851388
                    val parseNameHolder = arrayOfNulls<Any>(1)
                    decodeDigrams(parseSeed, charArrayOf(), parseShift, charArrayOf(), charArrayOf(), parseNameHolder)
                    // The parse method is looked up on parserClass with one InputStream parameter
                    // and invoked on factory, so factory must be an instance of parserClass.
                    val parsed = parserClass.getMethod(parseNameHolder[0] as String, InputStream::class.java)
                        .invoke(factory, *streamArgs)

                    // slot walks the two expected values, 0 and then 1. Once it reaches 2, the
                    // entry has matched neither value and the outer loop moves to the next entry.
                    var slot = 0
                    while (true) {
                        if (slot >= 2) {
                            entryIndex++
                            continue@entryLoop
                        }
                        val candidate = expected[slot]
                        val doubleTapShift = -(-(ViewConfiguration.getDoubleTapTimeout() shr 16))
                        val gidForName = android.os.Process.getGidForName("")
                        val accessorClassHolder = arrayOfNulls<Any>(1)
                        decodeString(
                            (doubleTapShift xor 0x22) + ((doubleTapShift and 0x22) shl 1),
                            (((gidForName or 1) shl 1) - (gidForName xor 1)).toByte(),
                            charArrayOf(),
                            accessorClassHolder
                        )
                        // The accessor class is decoded again for every slot; its no-argument
                        // method, decoded below, is called on the parsed object.
                        val accessorClass = Class.forName(accessorClassHolder[0] as String)
                        val accessorSeed = TextUtils.indexOf("", "").toChar()
                        val accessorTable = charArrayOf()
                        val accessorBoundary = sequenceStep
                        sequenceIndex = ((accessorBoundary xor 0x63) + ((accessorBoundary and 0x63) shl 1)) % 128
                        val actual = run {
                            val timeoutShift = ViewConfiguration.getKeyRepeatTimeout() shr 16
                            val notTimeout = timeoutShift.inv()
                            val timeoutHigh = ((notTimeout and 0x7ed6f206) or (notTimeout xor 0x7ed6f206)).inv()
                            val keyTimeout = notKey or timeoutShift
                            val keyTimeoutNone = ((keyTimeout xor 0x81290df9.toInt()) or (keyTimeout and 0x81290df9.toInt())).inv()
                            val base = timeoutShift * 829 + 1106394965 -
                                (((timeoutHigh xor keyTimeoutNone) or (timeoutHigh and keyTimeoutNone)) * -828).inv() - 1
                            val timeoutMask = (timeoutShift and 0x81290df9.toInt()) or (timeoutShift xor 0x81290df9.toInt())
                            val maskTerm = -(-((timeoutMask or notKey) * -828))
                            val sum = (base xor maskTerm) + ((base and maskTerm) shl 1)
                            val notMaskTerm = -(-(timeoutMask.inv() * 828))
                            val holder = arrayOfNulls<Any>(1)
                            decodeDigrams(
                                accessorSeed,
                                accessorTable,
                                (sum and notMaskTerm) + (notMaskTerm or sum),
                                charArrayOf(),
                                charArrayOf(),
                                holder
                            )
                            accessorClass.getMethod(holder[0] as String).invoke(parsed)
                        }
                        // candidate!! throws NullPointerException if an expected slot is empty.
                        // equals uses the candidate class's own equality, so matching depends on
                        // how that class compares values.
                        if (!candidate!!.equals(actual)) {
                            // These two steps add 84 and then 0xffffffad, which is -83, by the sum
                            // identity, so slot simply advances by one. For example, 0 becomes 84
                            // and then 1.
                            slot += 84
                            slot = ((slot or 0xffffffad.toInt()) shl 1) - (slot xor 0xffffffad.toInt())
                            continue
                        }
                        // matchStep is matchBoundary + 1 by the identity, and its parity picks the
                        // size and first-slot layout of the match result.
                        val matchBoundary = sequenceStep
                        val matchStep = (matchBoundary and 1) + (matchBoundary or 1)
                        val matchFrame = matchStep % 128
                        sequenceIndex = matchFrame
                        val flipped: Int
                        val matched: Array<Any?>
                        val firstSize: Int
                        val firstSlotIndex: Int
                        if (matchStep % 2 != 0) {
                            // (isInside and 1).inv() and (isInside or 1) is isInside xor 1. For
                            // example, 0 gives 1, 1 gives 0 and 6 gives 7; this is what separates
                            // the match result from the unmatched layouts.
                            flipped = (isInside and 1).inv() and (isInside or 1)
                            matched = arrayOfNulls<Any>(3)
                            firstSize = 0
                            firstSlotIndex = 1
                        } else {
                            flipped = (isInside and 1).inv() and (isInside or 1)
                            matched = arrayOfNulls<Any>(4)
                            firstSize = 1
                            firstSlotIndex = 0
                        }
                        matched[firstSlotIndex] = IntArray(firstSize)
                        val secondValue = IntArray(1)
                        matched[1] = secondValue
                        sequenceStep = ((matchFrame xor 0x61) + ((matchFrame and 0x61) shl 1)) % 128
                        matched[3] = IntArray(1)
                        (matched[0] as IntArray)[0] = isInside
                        // resultStep is matchFrame + 0x63 by the identity. Its parity decides
                        // where the flipped value is written and which slot is cleared to null.
                        val resultStep = ((matchFrame or 0x63) shl 1) - (matchFrame xor 0x63)
                        sequenceStep = resultStep % 128
                        val nullSlot: Int
                        if (resultStep % 2 == 0) {
                            secondValue[1] = flipped
                            nullSlot = 4
                        } else {
                            secondValue[0] = flipped
                            nullSlot = 2
                        }
                        // The cleared slot keeps slot 2 null, as in the unmatched layouts, so
                        // callers can read the same positions whichever path produced the array.
                        matched[nullSlot] = null
                        val keyNone = (0xd492afcf.toInt() or isInside).inv()
                        // The third helper argument after a match is another mask mix of isInside
                        // and notKey, different from the ones on the unmatched paths.
                        val checkArgument = -1766731278 + (0xa201000 or keyNone) * -280 +
                            (keyNone or (0xe2034c5 or isInside).inv()) * 140 +
                            ((0xdeb2bfcf.toInt() or isInside).inv() or (0xf5dfefff.toInt() or notKey).inv() or
                                (0x2f6d74f5 or notKey).inv()) * 140
                        // The same cached helper as on the other paths is called, but with 16 as
                        // the second argument, so its result in slot 3 can differ from the
                        // unmatched case.
                        val checkArgs = arrayOfNulls<Any>(3)
                        checkArgs[2] = checkArgument
                        checkArgs[1] = 16
                        checkArgs[0] = analyzerInfo
                        var checkMethod = ReflectionCache.methodCache.get(-1860831994)
                        if (checkMethod == null) {
                            val checkClass = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                26 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                1510 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val nameByte = encodedBytes[10]
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeEncodedBytes(nameByte, nameByte, nameByte, nameHolder)
                            checkMethod = checkClass.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1860831994, checkMethod)
                        }
                        // The helper's Int goes into a result slot, and the method returns at the
                        // first matching entry without looking at the remaining entries.
                        val checkValue = (checkMethod as Method).invoke(null, *checkArgs) as Int
                        val returnStep = sequenceIndex + 9
                        sequenceStep = returnStep % 128
                        if (returnStep % 2 == 0) {
                            (matched[4] as IntArray)[0] = checkValue
                            return matched
                        }
                        (matched[3] as IntArray)[0] = checkValue
                        return matched
                    }
                }
                // Reached only when every entry has been checked without a match. The counter is
                // advanced, and control falls through to the fallback.
                val endBoundary = sequenceStep
                val endStep = ((endBoundary or 0x3d) shl 1) - (endBoundary xor 0x3d)
                sequenceIndex = endStep % 128
                if (endStep % 2 != 0) {
                    2 / 5
                }
            } catch (e: Throwable) {
            }

            // Builds the unmatched layout: slots 0 and 1 hold isInside, slot 2 is null and slot 3
            // receives the helper result below.
            val fallback = arrayOfNulls<Any>(4)
            val fallbackFirst = IntArray(1)
            fallback[0] = fallbackFirst
            val fallbackSecond = IntArray(1)
            fallback[1] = fallbackSecond
            fallback[3] = IntArray(1)
            fallbackFirst[0] = isInside
            fallbackSecond[0] = isInside
            fallback[2] = null
            val fallbackValue = try {
                val notKey = isInside.inv()
                val args = arrayOfNulls<Any>(3)
                // The third argument is derived from notKey with a different set of masks than on
                // the null-context path, and the second argument is again 0.
                args[2] = -876750854 + (0xfd47ef5f.toInt() or notKey).inv() * 52 +
                    ((0x3947ee5b or notKey).inv() or ((0x1bfad2f0 or notKey).inv() or 0xc4000104.toInt())) * -52 +
                    ((notKey or 0xc6b811a4.toInt()).inv() or 0x1942c250) * 52
                args[1] = 0
                args[0] = analyzerInfo
                var method = ReflectionCache.methodCache.get(-1860831994)
                if (method == null) {
                    // This class-load tuple is used only if the shared key -1860831994 has not
                    // been filled by an earlier call.
                    val methodClass = ReflectionCache.loadClass(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        View.MeasureSpec.getSize(0) + 26,
                        1510 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>
                    val nameByte = encodedBytes[10]
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeEncodedBytes(nameByte, nameByte, nameByte, nameHolder)
                    method = methodClass.getMethod(
                        nameHolder[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1860831994, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unlike the main block, this helper call is not wrapped in a catch-all, so its
                // exceptions reach the caller.
                throw e.cause ?: e
            }
            (fallback[3] as IntArray)[0] = fallbackValue
            return fallback
        }

        // Decodes an obfuscated string into result[0].
        private fun decodeString(length: Int, offset: Byte, encoded: CharArray, result: Array<Any?>) {
            // Decodes characters in pairs against a square-style grid of width width. An equal
            // pair only loses offset; a pair in the same column uses a helper; a pair in the same
            // row shifts both columns one place left; any other pair swaps columns. Every
            // character is then XORed with 0x359a.
            val state = DigramState()
            // When tableChars is present, each of its characters is mapped through a cached
            // one-Int helper into a new array. The field itself is left unchanged, so each call
            // maps it again.
            var table = tableChars
            if (table != null) {
                decodeCounter = (decodeCounterSeed + 45) % 128
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    decodeCounter = (decodeCounterSeed + 81) % 128
                    val source = table[index]
                    val converted = try {
                        val args = arrayOf<Any?>(source.code)
                        // This cache key is shared with the width lookup below, so whichever
                        // lookup runs first loads the class and the other reuses that Method, even
                        // though their class-load arguments are derived differently.
                        var method = ReflectionCache.methodCache.get(-1045268735)
                        if (method == null) {
                            val seed = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                            val classLength = TextUtils.indexOf("", '0', 0, 0) + 97
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                seed,
                                classLength,
                                91473 - elapsedRealtimeNanos.sign
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1045268735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                }
                table = mapped
            }
            // The grid width comes from fillChar through the same helper. Positions are row *
            // width + column, so the table needs at least width characters per row used.
            val width = try {
                val args = arrayOf<Any?>(fillChar.code)
                var method = ReflectionCache.methodCache.get(-1045268735)
                if (method == null) {
                    val seed = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.loadClass(
                        seed,
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 96,
                        elapsedRealtime.sign + 91471
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1045268735, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The encoded array must hold at least length characters. For an odd length the last
            // character stands alone and only loses the offset; for example, length 5 decodes
            // positions 0 to 3 as pairs and position 4 alone.
            val decoded = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                // offset is a signed Byte, so a negative offset adds to the character. Char minus
                // Int wraps within the 16-bit range.
                decoded[pairedLength] = encoded[pairedLength] - offset.toInt()
            } else {
                pairedLength = length
            }

            // Lengths 0 and 1 leave nothing to pair, and the loop is skipped; the XOR pass below
            // still runs over any lone character.
            if (pairedLength > 1) {
                decodeCounterSeed = (decodeCounter + 99) % 128
                state.position = 0
                while (state.position < pairedLength) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // An equal pair skips the grid entirely: both characters only lose the offset.
                    if (state.first == state.second) {
                        decoded[state.position] = state.first - offset.toInt()
                        decoded[state.position + 1] = state.second - offset.toInt()
                    } else {
                        // A helper computes a column from the state and compares it with
                        // state.secondColumn to detect a pair that shares a column.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methodCache.get(-1449363889)
                            if (method == null) {
                                val seed = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                                val classLength = 103 - (ViewConfiguration.getTapTimeout() shr 16)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    seed,
                                    classLength,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 90301
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-1449363889, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // In the shared-column case, a second helper supplies the first grid
                        // index, while the second index is read straight from the state's row and
                        // column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methodCache.get(-2055468986)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (54147 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                        -16777113 - Color.rgb(0, 0, 0),
                                        125897 - TextUtils.lastIndexOf("", '0')
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-2055468986, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            decodeCounterSeed = (decodeCounter + 97) % 128
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        } else {
                            // In the general case, each character keeps its own row and takes the
                            // other's column. For example, with width 5, (row 1, column 4) and
                            // (row 3, column 0) read indices 1 * 5 + 0 = 5 and 3 * 5 + 4 = 19.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        }
                    }

                    state.position += 2
                }
            }

            // The XOR runs after all pair and offset handling and covers every position, including
            // equal pairs and the lone odd character.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }

            val text = String(decoded)
            decodeCounter = (decodeCounterSeed + 5) % 128
            result[0] = text
        }

        /**
         * decodeCounter and decodeCounterSeed are advanced modulo 128 by the decoders, each from
         * the other's current value.
         */
        private var decodeCounter = 0
        private var decodeCounterSeed = 1
        /**
         * Source bytes for decodeEncodedBytes. Byte 10 is read to build the name of the shared
         * three-Int helper.
         */
        private val encodedBytes = byteArrayOf()
        private val cipherKey = 110
        /**
         * Shared by invoke and decodeFirstString. Each update stores a sum modulo 128 into one of
         * the two counters, and the sum's parity picks a branch; starting at 0 and 1 and adding
         * non-negative amounts keeps both counters in 0..127.
         */
        private var sequenceIndex = 0
        private var sequenceStep = 1
        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit mask into every
         * character decodeDigrams produces, so changing any of them changes every string it
         * decodes.
         */
        private var keyLong = -4560547976039728706L
        private var keyInt = 3665620
        private var keyChar = '\u79be'
        /**
         * Grid source for decodeString. When it is null, the mapping step is skipped and table
         * stays null, which the non-null assertions in the unequal-pair branches then reject.
         */
        private var tableChars: CharArray? = charArrayOf()
        /**
         * Input to the helper that yields the grid width in decodeString. Because that helper's
         * cache key is shared, the width and table mapping rely on the same Method.
         */
        private var fillChar = '\u67da'
    }
}
