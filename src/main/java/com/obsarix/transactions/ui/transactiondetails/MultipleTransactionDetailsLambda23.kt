/*
 * Forwards each pair this callback receives to MultipleTransactionDetailsFragment.onPairResult,
 * and, through computeState, builds a four-slot array from a context, a seed and a token. Both
 * paths advance the shared companion counters flowIndexA and flowIndexB, whose parity picks
 * between branches; they are plain mutable fields with no locking. computeState resolves class,
 * method and field names at run time through decodeWordA, onWordB and decodeSs, caches method
 * handles in ReflectionCache, and compares a key from each parsed entry against two prebuilt
 * objects. Each exit fills slot 3 from the same cached three-int method.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import reflection.DecodeIndex
import reflection.DecodeState
import reflection.ReflectionCache
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method

/**
 * Callback that keeps the fragment it was created with and hands that fragment, together with each
 * received pair, to the fragment class; it holds no other state.
 */
class MultipleTransactionDetailsLambda23(
    private val fragment: MultipleTransactionDetailsFragment
) : Function1<Pair<*, *>, Unit> {
    /**
     * Steps the two flow counters around the forwarding call; starting from flowIndexB = 1,
     * flowIndexA becomes 74 and flowIndexB becomes (74 + 71) % 128 = 17.
     */
    override fun invoke(p1: Pair<*, *>) {
        val entryStep = flowIndexB + 73
        flowIndexA = entryStep % 128
        // onPairResult is reached through the class name, so the fragment is passed in as an
        // explicit argument alongside the pair.
        MultipleTransactionDetailsFragment.onPairResult(fragment, p1)
        val exitStep = flowIndexA + 71
        flowIndexB = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 99 / 0
        }
    }

    companion object {
        // Rolling counters used by the string decoders.
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Byte source that decodeSs walks to build a method name; element 10 also supplies all
         * three decodeSs arguments wherever computeState looks up the cached three-int method.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        private val gcmTagLengthBits: Int = 237

        // Rolling counters used by computeState and invoke.
        private var flowIndexA: Int = 0
        private var flowIndexB: Int = 1
        /**
         * Used twice by decodeWordA: xored with a fixed Long to seed DecodeState.prepare, and
         * passed unchanged as the third argument of each per-character reflective call.
         */
        private var rotationLong: Long = 7136243984333880511L
        /**
         * The four magicWord chars serve as round keys in onWordB: C and A are xored with a fixed
         * Long to form the shifted-add terms, while D and B go straight to the reflective round
         * routine.
         */
        private var magicWordA: Char = '\ud2e2'
        private var magicWordB: Char = '\u1c2f'
        private var magicWordC: Char = '\u813e'
        private var magicWordD: Char = '\u85ce'

        /**
         * Decodes into a String stored in callbackLike[0]. DecodeState.prepare yields the working
         * buffer; its first four chars act as a repeating key and are left out of the output.
         * Every later char is xored with key char index % 4 and replaced by the result of a
         * reflective call that also receives prevIndex (index - 4) and rotationLong.
         */
        private fun decodeWordA(
            wordIndex: Int,
            data: CharArray,
            callbackLike: Array<Any?>
        ) {
            val state = DecodeState()
            // wordIndex is only handed to prepare; how it shapes the buffer is decided there.
            val decoded = DecodeState.prepare(rotationLong xor 0x42a7a0386bde6cc9L, data, wordIndex)
            // Starting at 4 skips the key prefix; for example at index 9 the key char is decoded[9
            // % 4] = decoded[1] and prevIndex is 5.
            state.index = 4
            // stateA is refreshed from stateB + 91 before the first check and from stateB + 59
            // after each character, always reduced modulo 128; stateB itself is not changed here.
            var step = stateB + 91
            var next = step % 128
            while (true) {
                stateA = next
                // The loop body never assigns state.index; only the cached (state, state) call
                // below can move it, so the loop ends only once that call carries the index to
                // decoded.size or beyond.
                if (state.index >= decoded.size) {
                    break
                }
                state.prevIndex = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.prevIndex.toLong()
                val key = rotationLong
                val charValue = try {
                    // Handles are cached under fixed Int keys: on a miss the owner class comes
                    // from ReflectionCache.loadClass and a three-long method is looked up and
                    // stored, and later calls reuse the stored handle without loading again.
                    var method: Any? = ReflectionCache.methods.get(-1774699156)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.red(0).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 87,
                            87189 - android.os.Process.getGidForName("")
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methods.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause hands callers the original exception, while a Throwable
                    // with no cause passes through as is.
                    throw e.cause ?: e
                }
                // The char is replaced in place, but positions 0 to 3 are never written, so the
                // key chars stay the same for the whole pass.
                decoded[position] = charValue
                // Called with the state object in both argument slots; it is the only call in this
                // loop that can update state.index.
                try {
                    var method: Any? = ReflectionCache.methods.get(-1064354119)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (29263 - KeyEvent.keyCodeFromString("")).toChar(),
                            84 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            View.getDefaultSize(0, 0) + 121179
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                step = stateB + 59
                next = step % 128
            }
            // Leaving out the four key chars means a 10-char buffer yields a 6-char String.
            callbackLike[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Runs data through a 16-round, two-word block routine and stores the first wordIndex
         * output chars in argsOut[0]. Chars are handled in pairs, so data must have even length
         * and wordIndex must not exceed data.size. Each round first derives a new right word from
         * the left one, then a new left word from that new right word, each through a reflective
         * four-int routine and a key char.
         */
        private fun onWordB(
            wordIndex: Int,
            data: CharArray,
            argsOut: Array<Any?>
        ) {
            val state = DecodeIndex()
            // result has the same size as data; each block writes its two chars at the block's own
            // starting index.
            val result = CharArray(data.size)
            state.index = 0
            val buffer = CharArray(2)
            // stateB is re-derived from stateA before the loop (+27) and again at each block
            // (+67), modulo 128; stateA is not changed here.
            var step = stateA + 27
            stateB = step % 128
            while (state.index < data.size) {
                buffer[0] = data[state.index]
                // Reading index + 1 is why data must hold an even number of chars.
                buffer[1] = data[state.index + 1]
                step = stateA + 67
                stateB = step % 128
                // sum starts at 58224 and drops by 40503 per round, reaching 58224 - 16 × 40503 =
                // -589824 after the last round; every block starts again from 58224.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = buffer[1]
                    val left = buffer[0]
                    // mixedLeft xors left + sum with (left shl 4) plus a key char derived from
                    // magicWordC; together with left ushr 5 and magicWordD it feeds the routine
                    // that yields the new right word.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (magicWordC.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyWordD = magicWordD
                    val newRight = try {
                        // Both half-rounds share cache key -1348062641, so whichever lookup runs
                        // first stores the handle and the other block's loadClass arguments are
                        // not used while it stays cached.
                        var method: Any? = ReflectionCache.methods.get(-1348062641)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 9624).toChar(),
                                46 - KeyEvent.keyCodeFromString(""),
                                View.resolveSize(0, 0) + 53857
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyWordD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right word is replaced before the second half-round, so the left update
                    // sees the new right value rather than the old one.
                    buffer[1] = newRight
                    val currentLeft = buffer[0]
                    // Mirrors the first half-round with the roles swapped: the new right word and
                    // magicWordA build the mixing term, and magicWordB is the key char for the new
                    // left word.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (magicWordA.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyWordB = magicWordB
                    val newLeft = try {
                        var method: Any? = ReflectionCache.methods.get(-1348062641)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 9624).toChar(),
                                46 - KeyEvent.getDeadChar(0, 0),
                                View.combineMeasuredStates(0, 0) + 53857
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, keyWordB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    buffer[0] = newLeft
                    sum -= 40503
                }
                result[state.index] = buffer[0]
                result[state.index + 1] = buffer[1]
                try {
                    // As in decodeWordA, this (state, state) call is the only update to
                    // state.index in the loop, so the loop ends only once it moves the index to
                    // data.size or beyond.
                    var method: Any? = ReflectionCache.methods.get(1063528200)
                    if (method == null) {
                        val tapChar = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            tapChar,
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 71,
                            92719 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1063528200, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only wordIndex chars are kept; for example 8 data chars with wordIndex 5 give a
            // 5-char String.
            argsOut[0] = String(result, 0, wordIndex)
        }

        /**
         * Builds length × 3 + 21 bytes as a running sum: the first byte is start × 3 + 65 and each
         * later byte adds the next keyBytes byte plus 6, reading forward from index 4 - offset ×
         * 2. The bytes are read as ISO-8859-1, so each byte becomes one char; length 2 gives 27
         * bytes, and start 1 makes the first byte 68.
         */
        private fun decodeSs(
            start: Int,
            offset: Int,
            length: Short,
            argsOut: Array<Any?>
        ) {
            val source = keyBytes
            val size = length * 3
            // offset moves the read start back by two per unit: offset 1 starts at 2, offset 2 at
            // 0.
            var position = 4 - offset * 2
            var value = start * 3 + 65
            val bytes = ByteArray(size + 21)
            val last = size + 20
            var index: Int
            if (source == null) {
                index = 0
                position++
                value = value + last + 6
            } else {
                index = 0
            }
            while (true) {
                // toByte() keeps only the low 8 bits, so the running value may grow past 255 and
                // still store; for example 300 is stored as 44.
                bytes[index] = value.toByte()
                // The check follows the write, so index last is filled before returning: size + 21
                // bytes are produced from size + 20 source reads.
                if (index == last) {
                    argsOut[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val b = source[position]
                position++
                value = value + b + 6
            }
        }

        /**
         * Returns a four-slot array: slots 0 and 1 hold int arrays derived from [seed],
         * slot 3 holds the value computed by the cached reflective method.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun computeState(context: Context?, seed: Int, token: Int): Array<Any?> {
            // Both the null and non-null paths start by setting flowIndexB to flowIndexA + 17
            // modulo 128; from the initial flowIndexA of 0 that gives 17.
            val startStep = flowIndexA + 17
            val startIndex = startStep % 128
            flowIndexB = startIndex
            // Without a context none of the getters below can be called, so slots 0 and 1 both
            // hold seed, slot 2 is null and slot 3 takes the cached method's result for (token, 0,
            // argument).
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                val third = IntArray(1)
                // (a and b) + (a or b) equals a + b, so this is startIndex + 45; that identity,
                // along with (a xor b) + ((a and b) shl 1) and ((a or b) shl 1) - (a xor b), gives
                // every counter step below.
                val step = (startIndex and 0x2d) + (startIndex or 0x2d)
                flowIndexA = step % 128
                result[3] = third
                first[0] = seed
                second[0] = seed
                result[2] = null
                val intValue = try {
                    // argument is derived from seed with Int arithmetic that wraps on overflow,
                    // and is passed as the third parameter after token and 0.
                    val argument = 1474836302 + (seed.inv() or 0x1e0e2404) * 1324 +
                        ((seed or 0xfe0ef566.toInt()).inv() or (0x1f3e2604 or seed).inv()) * -1324 + 1413652332
                    // Key -1860831994 is shared with the match path and the fallback path; the
                    // first to run stores the handle, and the others reuse it without calling
                    // loadClass or decodeSs.
                    var method: Any? = ReflectionCache.methods.get(-1860831994)
                    if (method == null) {
                        val ownerChar = Color.blue(0).toChar()
                        val ownerOffset = 26 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionCache.loadClass(
                            ownerChar,
                            ownerOffset,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1510
                        ) as Class<*>
                        // keyBytes[10] supplies start, offset and length alike, so the decoded
                        // method name depends only on keyBytes.
                        val b = keyBytes[10]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeSs(b.toInt(), b.toInt(), b.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, token, 0, argument) as Int
                } catch (e: Throwable) {
                    // Unlike the block below, a failure on this path is rethrown to the caller
                    // instead of producing a result.
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = intValue
                return result
            }
            // Everything up to the end of the entry loop sits in one try; any Throwable, including
            // ones from reflective calls that have no try of their own, skips to the fallback
            // array built after the catch.
            try {
                val expectedTypeOut = arrayOfNulls<Any>(1)
                // Decodes a class name and creates a two-element array of that type to hold the
                // two objects each parsed entry is compared with.
                decodeWordA(ExpandableListView.getPackedPositionType(0L), charArrayOf(), expectedTypeOut)
                val expected = java.lang.reflect.Array.newInstance(
                    Class.forName(expectedTypeOut[0] as String), 2
                ) as Array<Any?>
                val argumentOffset = -TextUtils.indexOf("", '0', 0)
                val firstArgumentOut = arrayOfNulls<Any>(1)
                // The index is argumentOffset + 30 by the (a and b) + (a or b) identity; the
                // decoded String becomes the constructor argument of the first expected object.
                onWordB((argumentOffset and 0x1e) + (argumentOffset or 0x1e), charArrayOf(), firstArgumentOut)
                val firstArgument = firstArgumentOut[0] as String
                val firstTypeOut = arrayOfNulls<Any>(1)
                decodeWordA(Gravity.getAbsoluteGravity(0, 0), charArrayOf(), firstTypeOut)
                // The first expected object comes from the decoded class's one-String constructor,
                // so that class must declare such a constructor.
                expected[0] = Class.forName(firstTypeOut[0] as String)
                    .getDeclaredConstructor(String::class.java).newInstance(firstArgument)
                val origin = PointF.length(0.0f, 0.0f)
                val secondArgumentOut = arrayOfNulls<Any>(1)
                decodeWordA(
                    if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1,
                    charArrayOf(),
                    secondArgumentOut
                )
                val secondArgument = secondArgumentOut[0] as String

                // typeStep is flowIndexB + 99; an odd value uses getMinimumFlingVelocity() % 94
                // and an even one its upper 16 bits as the index for the second type name.
                val typeCounter = flowIndexB
                val typeStep = ((typeCounter or 0x63) shl 1) - (typeCounter xor 0x63)
                flowIndexA = typeStep % 128
                val typeIndex = if (typeStep % 2 != 0) {
                    ViewConfiguration.getMinimumFlingVelocity() % 94
                } else {
                    ViewConfiguration.getMinimumFlingVelocity() shr 16
                }
                val secondTypeOut = arrayOfNulls<Any>(1)
                decodeWordA(typeIndex, charArrayOf(), secondTypeOut)
                val secondType = Class.forName(secondTypeOut[0] as String)
                val constructCounter = flowIndexA
                // constructStep is flowIndexA + 45; only an odd value continues to the entry
                // lookup, while the even branch leaves through the catch to the fallback array.
                val constructStep = (constructCounter xor 0x2d) + ((constructCounter and 0x2d) shl 1)
                flowIndexB = constructStep % 128
                if (constructStep % 2 == 0) {
                    expected[1] = secondType.getDeclaredConstructor(String::class.java).newInstance(secondArgument)
                    throw NullPointerException()
                }
                expected[1] = secondType.getDeclaredConstructor(String::class.java).newInstance(secondArgument)

                val lookupCounter = flowIndexA
                // lookupStep is flowIndexA + 79; both branches decode an owner class and a
                // no-argument method name through onWordB and differ only in the indexes they
                // compute.
                val lookupStep = (lookupCounter xor 0x4f) + ((lookupCounter and 0x4f) shl 1)
                flowIndexB = lookupStep % 128
                val firstGetter: Method
                if (lookupStep % 2 == 0) {
                    val ownerOut = arrayOfNulls<Any>(1)
                    onWordB(126 shl View.MeasureSpec.getSize(0), charArrayOf(), ownerOut)
                    val owner = Class.forName(ownerOut[0] as String)
                    val capsMode = -TextUtils.getCapsMode("", 0, 1)
                    val nameOut = arrayOfNulls<Any>(1)
                    onWordB((capsMode and 0x20) + (capsMode or 0x20), charArrayOf(), nameOut)
                    firstGetter = owner.getMethod(nameOut[0] as String)
                } else {
                    val measureSize = -View.MeasureSpec.getSize(0)
                    val ownerOut = arrayOfNulls<Any>(1)
                    onWordB((measureSize xor 0x17) + ((measureSize and 0x17) shl 1), charArrayOf(), ownerOut)
                    val owner = Class.forName(ownerOut[0] as String)
                    val capsMode = TextUtils.getCapsMode("", 0, 0)
                    val nameOut = arrayOfNulls<Any>(1)
                    onWordB(((capsMode or 0x11) shl 1) - (capsMode xor 0x11), charArrayOf(), nameOut)
                    firstGetter = owner.getMethod(nameOut[0] as String)
                }
                // The getter is invoked on context itself, so context must be an instance of the
                // decoded owner class or invoke throws and the fallback array is returned.
                val firstResult = firstGetter.invoke(context)

                val branchStep = flowIndexB + 85
                flowIndexA = branchStep % 128
                val base: Int
                val width: Int
                // branchStep, flowIndexB + 85, picks width 26 or 22 and the char searched for in
                // base; both values feed the classIndex arithmetic below.
                if (branchStep % 2 != 0) {
                    base = -TextUtils.indexOf("", '3')
                    width = 26
                } else {
                    base = -TextUtils.indexOf("", '0')
                    width = 22
                }
                val mixStep = flowIndexA + 21
                val mixIndex = mixStep % 128
                flowIndexB = mixIndex
                val product = base * -575 + width * -575
                val notBase = base.inv()
                val notWidth = width.inv()
                // Since (a xor b) or (a and b) is a or b, neither reduces to not(notBase or
                // notWidth), which is base and width.
                val neither = ((notBase xor notWidth) or (notBase and notWidth)).inv()
                val invertedWidth = width.inv()
                val widthOrSeed = (invertedWidth xor seed) or (invertedWidth and seed)
                // parityStep is mixIndex + 101; the odd branch divides product by (neither or not
                // widthOrSeed) × 576, so a zero divisor throws ArithmeticException into the catch
                // and the fallback array.
                val parityStep = (mixIndex xor 0x65) + ((mixIndex and 0x65) shl 1)
                flowIndexA = parityStep % 128
                val partial: Int
                val combined: Int
                if (parityStep % 2 != 0) {
                    val notWidthOrSeed = widthOrSeed.inv()
                    partial = product / (((neither and notWidthOrSeed) or (neither xor notWidthOrSeed)) * 576)
                    combined = base.inv() or width
                } else {
                    // x - (-(-y)).inv() - 1 equals x + y because y.inv() is -y - 1, so this branch
                    // adds (neither or not widthOrSeed) × 576 to product instead of dividing.
                    partial = product - (-(-((neither or widthOrSeed.inv()) * 576))).inv() - 1
                    combined = notBase or width
                }
                val notCombined = combined.inv()
                val notSeed = seed.inv()
                val merged = (notWidth and notSeed) or (notWidth xor notSeed)
                val excluded = ((merged and base) or (merged xor base)).inv()
                val total = partial + 576 * ((excluded and notCombined) or (notCombined xor excluded))
                val extra = -(-(((notBase xor invertedWidth) or (notBase and invertedWidth)).inv() * 576))
                // classIndex is total + extra by the same sum identity, and selects the owner
                // class of the second getter.
                val classIndex = (total and extra) + (extra or total)
                val secondOwnerOut = arrayOfNulls<Any>(1)
                onWordB(classIndex, charArrayOf(), secondOwnerOut)
                val secondOwner = Class.forName(secondOwnerOut[0] as String)
                val positionType = -ExpandableListView.getPackedPositionType(0L)
                val secondNameOut = arrayOfNulls<Any>(1)
                onWordB(((positionType or 0xe) shl 1) - (positionType xor 0xe), charArrayOf(), secondNameOut)
                val secondGetter = secondOwner.getMethod(secondNameOut[0] as String)
                val invokeStep = flowIndexA + 41
                flowIndexB = invokeStep % 128
                // The second getter is also a no-argument method invoked on context; its result
                // becomes the String argument of the query below.
                val secondResult = secondGetter.invoke(context)

                val queryCounter = flowIndexB
                val queryStep = (queryCounter xor 0x77) + ((queryCounter and 0x77) shl 1)
                flowIndexA = queryStep % 128
                val invertedSeed = seed.inv()
                // Color.rgb(0, 0, 0) is 0xff000000, i.e. -16777216, so this is -16777184 -
                // (16777216).inv() = -16777184 + 16777217 = 33.
                val queryOwnerIndex = -16777184 - (-Color.rgb(0, 0, 0)).inv()
                val queryOwnerOut = arrayOfNulls<Any>(1)
                onWordB(queryOwnerIndex, charArrayOf(), queryOwnerOut)
                val queryOwner = Class.forName(queryOwnerOut[0] as String)
                val queryNameIndex = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                val queryNameOut = arrayOfNulls<Any>(1)
                decodeWordA(queryNameIndex, charArrayOf(), queryNameOut)
                // The decoded method takes (String, Int) and is called on firstResult with
                // secondResult and 64, so secondResult must be a String.
                val info = queryOwner.getMethod(queryNameOut[0] as String, String::class.java, Int::class.java)
                    .invoke(firstResult, secondResult, 64)

                val fling = -(ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val flingScaled = fling * -575
                // 0xffffbc9e is not 0x4361, so by the xor-plus-and identity flingAdjusted equals
                // flingScaled + 0xffffbc9e, with Int wraparound.
                val flingAdjusted = (flingScaled xor 0xffffbc9e.toInt()) + ((flingScaled and 0x4361.inv()) shl 1)
                val notFling = fling.inv()
                val flingTerm = (((notFling and 0x1e.inv()) or (notFling xor 0xffffffe1.toInt())).inv() or
                    ((0x1e.inv() and seed) or (0xffffffe1.toInt() xor seed)).inv()) * 576
                // ((a or b) shl 1) - (a xor b) is a + b, so flingSum is flingAdjusted + flingTerm;
                // flingTotal and the final index below are likewise plain sums.
                val flingSum = ((flingAdjusted or flingTerm) shl 1) - (flingTerm xor flingAdjusted)
                val invertedFling = fling.inv()
                val flingMask = (invertedFling or 0x1e).inv()
                val seedMask = (0xffffffe1.toInt() xor notSeed) or (0x1e.inv() and notSeed)
                val flingExcluded = ((fling and seedMask) or (seedMask xor fling)).inv()
                val flingPart = ((flingExcluded and flingMask) or (flingMask xor flingExcluded)) * 576
                val flingTotal = (flingSum and flingPart) + (flingPart or flingSum)
                val flingExtra = -(-((invertedFling or 0xffffffe1.toInt()).inv() * 576))
                val fieldOwnerOut = arrayOfNulls<Any>(1)
                onWordB((flingTotal and flingExtra) + (flingExtra or flingTotal), charArrayOf(), fieldOwnerOut)
                val fieldOwner = Class.forName(fieldOwnerOut[0] as String)
                val maxFling = ViewConfiguration.getMaximumFlingVelocity() shr 16
                val notMaxFling = maxFling.inv()
                val maskA = (notMaxFling or invertedSeed).inv()
                val maskB = ((0xa.inv() and maxFling) or (0xfffffff5.toInt() xor maxFling)).inv()
                val maskAB = (maskA and maskB) or (maskA xor maskB)
                val maskC = ((maxFling xor seed) or (maxFling and seed)).inv()
                // Combines the upper 16 bits of the maximum fling velocity with seed; the
                // expression -(-(y)).inv() - 1 again adds y, so fieldBase is a sum of three scaled
                // mask terms.
                val fieldBase = maxFling * -337 + 3390 -
                    (-(-(((maskAB and maskC) or (maskAB xor maskC)) * -338))).inv() - 1 +
                    ((notMaxFling xor 0xa) or (notMaxFling and 0xa)).inv() * 338
                val maxFlingMask = (maxFling and 0xa) or (maxFling xor 0xa)
                val fieldExtra = (((maxFlingMask and seed) or (maxFlingMask xor seed)).inv() or
                    ((notMaxFling and notSeed) or (notMaxFling xor notSeed)).inv()) * 338
                val fieldNameOut = arrayOfNulls<Any>(1)
                onWordB(((fieldBase or fieldExtra) shl 1) - (fieldExtra xor fieldBase), charArrayOf(), fieldNameOut)
                // The decoded public field is read from info and must hold an object array; its
                // elements are checked one at a time.
                val entries = fieldOwner.getField(fieldNameOut[0] as String).get(info) as Array<Any?>
                val count = entries.size
                var entryIndex = 0

                // Each pass either matches and returns, or steps entryIndex after both candidates
                // miss; an empty array goes straight to the fallback array.
                outer@ while (entryIndex < count) {
                    val pickCounter = flowIndexB
                    val pickStep = (pickCounter xor 0x1f) + ((pickCounter and 0x1f) shl 1)
                    flowIndexA = pickStep % 128
                    val element: Any?
                    val bias: Int
                    // pickStep is flowIndexB + 31; PointF.length(2, 1) is about 2.236, giving bias
                    // 1, while length(0, 0) is 0, giving bias 0, so bias follows pickStep's
                    // parity.
                    if (pickStep % 2 != 0) {
                        element = entries[entryIndex]
                        val distance = PointF.length(2.0f, 1.0f)
                        bias = if (distance > 1.0f) 1 else if (distance == 1.0f) 0 else -1
                    } else {
                        element = entries[entryIndex]
                        val distance = PointF.length(0.0f, 0.0f)
                        bias = if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1
                    }
                    // biasBase is 273 - 1355 = -1082 for bias 1 and -1355 for bias 0.
                    val biasBase = bias * 273 - 1355
                    val notBias = bias.inv()
                    val guardCounter = flowIndexB
                    // guardStep is guardCounter + 39, whose parity chooses how biasMask is formed.
                    val guardStep = ((guardCounter or 0x27) shl 1) - (guardCounter xor 0x27)
                    flowIndexA = guardStep % 128
                    val biasMask: Int
                    if (guardStep % 2 != 0) {
                        val widened = notBias or 0xfffffffa.toInt()
                        biasMask = ((widened and invertedSeed) or (widened xor invertedSeed)).inv()
                        val trap = 81 / 0
                    } else {
                        biasMask = ((notBias xor 0xfffffffa.toInt()) or (notBias and 5.inv()) or invertedSeed).inv()
                    }
                    // nextStep reuses guardCounter rather than guardStep, so flowIndexA becomes
                    // guardCounter + 101 modulo 128, replacing the value just stored.
                    val nextStep = (guardCounter and 0x65) + (guardCounter or 0x65)
                    val nextIndex = nextStep % 128
                    flowIndexA = nextIndex
                    val seedBias = ((bias xor 5) or (bias and 5) or seed).inv()
                    val biasTerm = -(-(-272 * ((biasMask xor seedBias) or (biasMask and seedBias))))
                    // ((a or b) shl 1) - (a xor b) makes biasSum simply biasBase + biasTerm.
                    val biasSum = ((biasBase or biasTerm) shl 1) - (biasBase xor biasTerm)
                    val afterStep = nextIndex + 15
                    flowIndexB = afterStep % 128
                    val biasLow = (bias.inv() or 5).inv()
                    val biasSeed = ((notBias xor seed) or (notBias and seed)).inv()
                    // flowIndexB is assigned twice; only nextIndex + 117 survives, and its parity
                    // chooses the nameBase formula.
                    val finalStep = nextIndex + 117
                    flowIndexB = finalStep % 128
                    val nameBase: Int
                    val biasOrSeed: Int
                    if (finalStep % 2 == 0) {
                        nameBase = biasSum * (-272 - ((biasLow and biasSeed) or (biasLow xor biasSeed)))
                        biasOrSeed = (bias and seed) or (bias xor seed)
                    } else {
                        // The odd branch adds (biasLow or biasSeed) × -272 to biasSum, using the
                        // same -(x).inv() - 1 = x rewrite, while the even branch multiplies
                        // instead.
                        nameBase = biasSum - (-(-(((biasLow and biasSeed) or (biasLow xor biasSeed)) * -272))).inv() - 1
                        biasOrSeed = bias or seed
                    }
                    val notBiasOrSeed = biasOrSeed.inv()
                    val typeNameIndex = nameBase + 272 * ((notBiasOrSeed and 5) or (5 xor notBiasOrSeed))
                    val typeNameOut = arrayOfNulls<Any>(1)
                    onWordB(typeNameIndex, charArrayOf(), typeNameOut)
                    // typeName is the argument given to the static factory method looked up next.
                    val typeName = typeNameOut[0] as String

                    val readCounter = flowIndexA
                    val readStep = (readCounter xor 0x57) + ((readCounter and 0x57) shl 1)
                    flowIndexB = readStep % 128
                    val maxVolume = AudioTrack.getMaxVolume()
                    val factoryOwnerOut = arrayOfNulls<Any>(1)
                    // AudioTrack.getMaxVolume() is positive, so this index is 1 - 1 = 0.
                    decodeWordA(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                        charArrayOf(),
                        factoryOwnerOut
                    )
                    val factoryOwner = Class.forName(factoryOwnerOut[0] as String)
                    val factoryNameIndex = 10 - (-KeyEvent.keyCodeFromString("")).inv()
                    val factoryNameOut = arrayOfNulls<Any>(1)
                    onWordB(factoryNameIndex, charArrayOf(), factoryNameOut)
                    // The factory method takes one String and is invoked with a null receiver, so
                    // it must be static; it is looked up again for every entry.
                    val factory = factoryOwner.getMethod(factoryNameOut[0] as String, String::class.java)
                        .invoke(null, typeName)

                    val found = TextUtils.indexOf("", '0', 0, 0)
                    val shift = -found
                    val shiftScaled = shift * -661
                    // 0xffffba49 is 0x45b6.inv(), so (a and not m) + (a or not m) gives
                    // shiftScaled + 0x45b6.inv(), that is shiftScaled - 17847.
                    val shiftAdjusted = (shiftScaled and 0x45b6.inv()) + (shiftScaled or 0xffffba49.toInt())
                    val notShift = shift.inv()
                    val shiftMask = (notShift or 0xffffffe4.toInt()).inv()
                    val shiftTerm = -(-(((notSeed xor shiftMask) or (shiftMask and notSeed)) * 1324))
                    val shiftSeed = (shift or seed).inv()
                    val seedLow = ((seed xor 0x1b) or (seed and 0x1b)).inv()
                    // The xor-plus-shifted-and form adds shiftAdjusted and shiftTerm, and
                    // subtracting (x × -1324).inv() + 1 adds x × -1324, where x is shiftSeed or
                    // seedLow.
                    val shiftSum = (shiftAdjusted xor shiftTerm) + ((shiftAdjusted and shiftTerm) shl 1) -
                        (((shiftSeed xor seedLow) or (shiftSeed and seedLow)) * -1324).inv() - 1
                    val notShiftLow = ((notShift and 0x1b) or (notShift xor 0x1b)).inv()
                    val shiftCounter = flowIndexB
                    val shiftStep = ((shiftCounter or 5) shl 1) - (shiftCounter xor 5)
                    flowIndexA = shiftStep % 128
                    val shiftHigh = ((shift and 0x1b.inv()) or (0xffffffe4.toInt() xor shift)).inv()
                    val shiftExtra = 662 * ((shiftHigh and notShiftLow) or (notShiftLow xor shiftHigh))
                    // encodedOwnerIndex is shiftSum + shiftExtra by the xor-plus-shifted-and
                    // identity.
                    val encodedOwnerIndex = (shiftSum xor shiftExtra) + ((shiftSum and shiftExtra) shl 1)
                    val encodedOwnerOut = arrayOfNulls<Any>(1)
                    onWordB(encodedOwnerIndex, charArrayOf(), encodedOwnerOut)
                    val encodedOwner = Class.forName(encodedOwnerOut[0] as String)
                    val child = -(-ExpandableListView.getPackedPositionChild(0L))
                    val encodedNameOut = arrayOfNulls<Any>(1)
                    onWordB((child and 0xc) + (child or 0xc), charArrayOf(), encodedNameOut)
                    // The element's decoded no-argument method must return a ByteArray; those
                    // bytes are wrapped in a stream for the parser.
                    val encoded = encodedOwner.getMethod(encodedNameOut[0] as String).invoke(element) as ByteArray

                    val stream = ByteArrayInputStream(encoded)
                    val parserOwnerIndex = ViewConfiguration.getFadingEdgeLength() shr 16
                    val parserOwnerOut = arrayOfNulls<Any>(1)
                    decodeWordA(parserOwnerIndex, charArrayOf(), parserOwnerOut)
                    val parserOwner = Class.forName(parserOwnerOut[0] as String)
                    // getMirror returns '0' unchanged since it has no mirrored form, so mirror is
                    // 48 and mirrorBase is 989 × 48 + 47376 = 94848.
                    val mirror = AndroidCharacter.getMirror('0').code
                    val mirrorCounter = flowIndexA
                    val mirrorStep = (mirrorCounter and 0x39) + (mirrorCounter or 0x39)
                    flowIndexB = mirrorStep % 128
                    val mirrorBase = 989 * mirror - -47376
                    val seedHigh = (0x2f and notSeed) or (0x2f xor notSeed)
                    // mirrorParity is computed from mirrorCounter as well, so flowIndexB ends as
                    // mirrorCounter + 75 modulo 128 and the + 57 value is overwritten.
                    val mirrorParity = (mirrorCounter and 0x4b) + (mirrorCounter or 0x4b)
                    flowIndexB = mirrorParity % 128
                    val mirrorSum: Int
                    if (mirrorParity % 2 == 0) {
                        val mirrorSpread = ((seedHigh and mirror) or (seedHigh xor mirror)).inv()
                        val mirrorWide = mirror or 0xffffffd0.toInt()
                        val mirrorSeedMask = ((mirrorWide xor seed) or (mirrorWide and seed)).inv()
                        mirrorSum = mirrorBase * (988 shl ((mirrorSpread xor mirrorSeedMask) or (mirrorSpread and mirrorSeedMask)))
                    } else {
                        val mirrorSpread = ((seedHigh and mirror) or (seedHigh xor mirror)).inv()
                        val mirrorWide = (mirror xor 0xffffffd0.toInt()) or (mirror and 0x2f.inv())
                        val mirrorSeedMask = ((mirrorWide xor seed) or (mirrorWide and seed)).inv()
                        val mirrorScaled = ((mirrorSpread xor mirrorSeedMask) or (mirrorSpread and mirrorSeedMask)) * 988
                        // ((a and b) shl 1) + (a xor b) is a + b, so this branch adds mirrorScaled
                        // to mirrorBase, while the other branch uses a shifted multiplier.
                        mirrorSum = ((mirrorBase and mirrorScaled) shl 1) + (mirrorBase xor mirrorScaled)
                    }
                    // With mirror 48 (0x30), mirror or 0x2f is 0x3f = 63, so mirrorTerm is -988 ×
                    // 63 = -62244.
                    val mirrorTerm = -988 * ((mirror xor 0x2f) or (mirror and 0x2f))
                    val mirrorLow = (mirror.inv() or 0x2f).inv()
                    val seedMirror = ((0x2f and seed) or (0x2f xor seed)).inv()
                    val mirrorMask = (mirrorLow and seedMirror) or (mirrorLow xor seedMirror)
                    val mirrorSeed = mirror or invertedSeed
                    val mirrorExcluded = ((mirrorSeed and 0x2f.inv()) or (mirrorSeed xor 0xffffffd0.toInt())).inv()
                    val parserNameIndex = (mirrorSum and mirrorTerm) + (mirrorSum or mirrorTerm) +
                        ((mirrorExcluded and mirrorMask) or (mirrorMask xor mirrorExcluded)) * 988
                    val parserNameOut = arrayOfNulls<Any>(1)
                    decodeWordA(parserNameIndex, charArrayOf(), parserNameOut)
                    // The parser method takes an InputStream and is invoked on the factory object;
                    // its result is the value whose key is compared below.
                    val parsed = parserOwner.getMethod(parserNameOut[0] as String, InputStream::class.java)
                        .invoke(factory, stream)

                    // candidate walks the two expected objects; after both miss, the outer loop
                    // moves on to the next entry.
                    var candidate = 0
                    while (true) {
                        if (candidate >= 2) {
                            entryIndex++
                            continue@outer
                        }
                        val known = expected[candidate]
                        val compareStep = flowIndexB + 69
                        flowIndexA = compareStep % 128
                        val matched: Boolean
                        // compareStep is flowIndexB + 69; Color.alpha(1) and Color.alpha(0) are
                        // both 0, so either branch decodes the key owner from index 0.
                        if (compareStep % 2 != 0) {
                            val alpha = Color.alpha(1)
                            val keyOwnerOut = arrayOfNulls<Any>(1)
                            decodeWordA(alpha, charArrayOf(), keyOwnerOut)
                            val keyOwner = Class.forName(keyOwnerOut[0] as String)
                            val packedChild = -ExpandableListView.getPackedPositionChild(1L)
                            val keyNameOut = arrayOfNulls<Any>(1)
                            decodeWordA(packedChild.inv() + (packedChild shl 1), charArrayOf(), keyNameOut)
                            val key = keyOwner.getMethod(keyNameOut[0] as String).invoke(parsed)
                            // == on these values calls equals on the expected object, so a match
                            // depends on that class's equality rule.
                            matched = known!! == key
                        } else {
                            val alpha = Color.alpha(0)
                            val keyOwnerOut = arrayOfNulls<Any>(1)
                            decodeWordA(alpha, charArrayOf(), keyOwnerOut)
                            val keyOwner = Class.forName(keyOwnerOut[0] as String)
                            val keyNameIndex = -2 - (-ExpandableListView.getPackedPositionChild(0L)).inv()
                            val keyNameOut = arrayOfNulls<Any>(1)
                            decodeWordA(keyNameIndex, charArrayOf(), keyNameOut)
                            val key = keyOwner.getMethod(keyNameOut[0] as String).invoke(parsed)
                            matched = known!! == key
                        }
                        if (matched) {
                            // Clearing bit 0 and refilling it from the inverted seed flips the
                            // lowest bit, i.e. seed xor 1: seed 6 gives 7, seed 7 gives 6.
                            val adjustedSeed = (seed and 1.inv()) or (invertedSeed and 1)
                            val result = arrayOfNulls<Any>(4)
                            val mixA = ((0x9a744631.toInt() and invertedSeed) or (0x9a744631.toInt() xor invertedSeed)).inv() or 0xa91c0
                            val mixB = ((0xefd16e3f.toInt() xor notSeed) or (0xefd16e3f.toInt() and notSeed)).inv()
                            val mixC = ((0x9a744631.toInt() and seed) or (0x9a744631.toInt() xor seed)).inv()
                            val mixD = ((0xefd16e3f.toInt() and seed) or (0xefd16e3f.toInt() xor seed)).inv()
                            val mixCD = (mixC and mixD) or (mixC xor mixD)
                            val mixE = (0x658bb9ce and invertedSeed) or (invertedSeed xor 0x658bb9ce)
                            val mixF = ((mixE xor 0x102e91c0) or (mixE and 0x102e91c0)).inv()
                            val notMixE = mixE.inv()
                            val mixG = (invertedSeed or 0x102e91c0).inv()
                            val mixEG = (notMixE and mixG) or (notMixE xor mixG)
                            val mixH = ((0xa91c0.inv() and seed) or (0xfff56e3f.toInt() xor seed)).inv()
                            val scaledA = ((0x862a0a1c.toInt() xor seed) or (0x862a0a1c.toInt() and seed)).inv() * 420
                            val sumA = ((0xa2e9137a.toInt() or scaledA) shl 1) - (scaledA xor 0xa2e9137a.toInt())
                            val sumB = ((sumA or 0xc3613dec.toInt()) shl 1) - (sumA xor 0xc3613dec.toInt())
                            val mixI = ((notSeed xor 0x862a0a1c.toInt()) or (0x862a0a1c.toInt() and notSeed)).inv()
                            val scaledB = ((mixI and 0x80080a04.toInt()) or (0x80080a04.toInt() xor mixI)) * 420
                            val slot: Int
                            // Two seed-derived sums, each computed with wrapping Int arithmetic,
                            // are compared to choose the layout of slots 0 and 1.
                            if (-1424888162 + ((mixA and mixB) or (mixA xor mixB)) * -1136 -
                                (((mixCD and mixF) or (mixCD xor mixF)) * -568).inv() - 1 -
                                (((mixEG and mixH) or (mixEG xor mixH)) * 568).inv() - 1
                                <= (sumB and scaledB) + (scaledB or sumB)
                            ) {
                                result[0] = IntArray(0)
                                result[1] = IntArray(0)
                                slot = 4
                            } else {
                                result[0] = IntArray(1)
                                result[1] = IntArray(1)
                                slot = 3
                            }
                            result[slot] = IntArray(1)
                            (result[0] as IntArray)[0] = seed
                            (result[1] as IntArray)[0] = adjustedSeed
                            result[2] = null
                            val notMask = (0x1cb7ef6a or seed).inv()
                            val argument = 1104241514 +
                                ((0xff4892d5.toInt() or invertedSeed).inv() or 0x952c00 or notMask) * -502 +
                                ((0xffddbed5.toInt() or invertedSeed).inv() or notMask) * 502
                            var method: Any? = ReflectionCache.methods.get(-1860831994)
                            if (method == null) {
                                val friction = ViewConfiguration.getScrollFriction()
                                val owner = ReflectionCache.loadClass(
                                    ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar(),
                                    26 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1510
                                ) as Class<*>
                                val b = keyBytes[10]
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeSs(b.toInt(), b.toInt(), b.toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(-1860831994, method)
                            }
                            // This call passes 16 as the middle argument and has no try of its
                            // own, so a failure here lands in the outer catch and yields the
                            // fallback array.
                            val intValue = (method as Method).invoke(null, token, 16, argument) as Int
                            val returnCounter = flowIndexB
                            val returnStep = (returnCounter xor 0x31) + ((returnCounter and 0x31) shl 1)
                            flowIndexA = returnStep % 128
                            (result[3] as IntArray)[0] = intValue
                            return result
                        }
                        // advanced is candidate + 24, and (a and not 0x16) + (a or 0xffffffe9) is
                        // a - 23, so candidate moves by one: 0 becomes 24, then 1.
                        val advanced = ((candidate or 0x18) shl 1) - (candidate xor 0x18)
                        candidate = (advanced and 0x16.inv()) + (advanced or 0xffffffe9.toInt())
                    }
                }
            } catch (e: Throwable) {
                // Any failure above falls through to the default result below.
            }

            // Reached once every entry misses or anything above throws; slots 0 and 1 both hold
            // seed, as on the null-context path, but argument uses different constants.
            val fallback = arrayOfNulls<Any>(4)
            val fallbackStep = flowIndexA + 119
            flowIndexB = fallbackStep % 128
            val first = IntArray(1)
            fallback[0] = first
            val second = IntArray(1)
            fallback[1] = second
            fallback[3] = IntArray(1)
            first[0] = seed
            second[0] = seed
            fallback[2] = null
            val intValue = try {
                val argument = 2044054134 + (seed.inv() or 0x1d77e56f) * 1444 +
                    ((seed or 0xdd6a88ed.toInt()).inv() or ((0x3fe2927d or seed).inv() or 0x156502)) * -1444 - 472192480
                var method: Any? = ReflectionCache.methods.get(-1860831994)
                if (method == null) {
                    // These loadClass arguments are used only if no earlier path has cached the
                    // handle under key -1860831994.
                    val owner = ReflectionCache.loadClass(
                        TextUtils.indexOf("", "", 0).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 26,
                        1510 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>
                    val b = keyBytes[10]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeSs(b.toInt(), b.toInt(), b.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(-1860831994, method)
                }
                (method as Method).invoke(null, token, 0, argument) as Int
            } catch (e: Throwable) {
                // Failures here propagate to the caller, since there is no further fallback after
                // this one.
                throw e.cause ?: e
            }
            val third = fallback[3] as IntArray
            val endCounter = flowIndexB
            // endStep is endCounter + 105 by the (a and b) + (a or b) identity, leaving flowIndexA
            // at that value modulo 128.
            val endStep = (endCounter and 0x69) + (endCounter or 0x69)
            flowIndexA = endStep % 128
            third[0] = intValue
            return fallback
        }
    }
}
