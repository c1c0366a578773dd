/*
 * Provides a coroutine scope tied to a Lifecycle that cancels its own context once the lifecycle's
 * state is reached or passed, and watches the lifecycle as an observer until then. The constructor
 * cancels at once if the lifecycle is already DESTROYED, and register() must be called afterwards
 * for observation to start. Both register() and onStateChanged() compare the current state with a
 * fixed state by calling an Enum method whose name the companion builds at run time, then add the
 * observer, or remove it and cancel. The companion's helpers turn encoded arrays into strings
 * through reflectively resolved static methods, kept in ReflectionCache.methodCache under fixed
 * integer keys so each is looked up once.
 */
package androidx.lifecycle

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import reflection.CharCipherState
import reflection.CipherState
import reflection.ReflectionCache

/**
 * Serves both as the scope handed to callers and as the observer registered on the same lifecycle,
 * so one object owns both the cancellation and the listener that triggers it.
 */
internal class LifecycleCoroutineScopeImpl constructor(
    override val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext
) : LifecycleCoroutineScope(), LifecycleEventObserver {
    /**
     * Runs during construction, before register(); cancelling the context's Job here means
     * coroutines later launched in this scope start cancelled.
     */
    init {
        // Cancel right away if the lifecycle is already destroyed.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
        }
    }

    /**
     * Does its work in a coroutine on Dispatchers.Main.immediate, so when called on the main
     * thread the body can run without waiting for a later dispatch.
     */
    fun register() {
        launch(Dispatchers.Main.immediate) {
            // Read when the coroutine body runs, not when register() was called.
            val currentState = lifecycle.currentState
            // Enum method looked up by a decoded name
            val order: Int = try {
                // One-slot array used as an out parameter: decodeChars stores its string in
                // name[0].
                val name = arrayOfNulls<Any>(1)
                // The seed arguments are built from runtime calls combined with constants, so
                // changing any of these calls changes the decoded method name.
                decodeChars(
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    charArrayOf(),
                    ExpandableListView.getPackedPositionGroup(0L) + 1836239240,
                    charArrayOf(),
                    charArrayOf(),
                    name
                )
                // Looks up a public method on Enum that takes one Enum argument and calls it on
                // currentState with INITIALIZED; the result must be an Int or the cast throws.
                Enum::class.java.getMethod(name[0] as String, Enum::class.java)
                    .invoke(currentState, Lifecycle.State.INITIALIZED) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps an exception thrown by the target method, so rethrowing
                // the cause surfaces the original; any other failure, such as a missing method, is
                // rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // A result of zero or more registers the observer; a negative result cancels the scope
            // and adds no observer.
            if (order >= 0) {
                // The label is needed because inside launch the plain this is the new coroutine's
                // scope, not this observer.
                lifecycle.addObserver(this@LifecycleCoroutineScopeImpl)
            } else {
                coroutineContext.cancel()
            }
        }
    }

    /**
     * The decision depends only on lifecycle.currentState; source and event are not read.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val currentState = lifecycle.currentState
        // Enum method looked up by a decoded name
        val order: Int = try {
            val name = arrayOfNulls<Any>(1)
            // keyInt becomes the number of chars decodeStrings keeps from its output buffer, so it
            // sets the length of the decoded name.
            decodeStrings(9 - TextUtils.getCapsMode("", 0, 0), intArrayOf(), name)
            // Same reflective comparison as in register(), here against DESTROYED.
            Enum::class.java.getMethod(name[0] as String, Enum::class.java)
                .invoke(currentState, Lifecycle.State.DESTROYED) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // On zero or below the observer is removed before the context is cancelled, so no further
        // events arrive for a scope that is already cancelled.
        if (order <= 0) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }

    /**
     * Shared state and decoding helpers used by both comparison calls; all of it lives in the
     * companion, so every instance uses the same arrays and cache.
     */
    companion object {

        /**
         * Source of the round keys for decodeStrings; when it is null the mapping loops are
         * skipped and the following !! throws NullPointerException.
         */
        private var values : IntArray? = intArrayOf()

        /**
         * Byte source for decodeName; its first element minus one supplies all three decodeName
         * arguments.
         */
        private val ENCODED_BYTES: ByteArray = byteArrayOf()

        private const val ENCODED_KEY: Int = 74
        /**
         * seedInt, seedChar and seedLong are each combined with the 64-bit key in decodeChars to
         * form a constant term in every output char.
         */
        private val seedInt : Int = 1392933309+1
        private val seedChar : Char = '\u79be'
        private val seedLong : Long = -7234011422568964137L
        /**
         * Decodes pairs of ints as 64-bit blocks with a sixteen-round Feistel structure keyed by
         * the mapped values, then keeps the first keyInt chars of the output.
         */
        private  fun decodeStrings(keyInt : Int,encoded: IntArray,result: Array<Any?>) {
            val cipherState = CipherState()
            val textBlock = CharArray(4)
            // Each input int yields two 16-bit chars, so the buffer is twice the input length.
            val resultBlockTMP = CharArray(encoded.size*2)
            // Used only as the methodCache key for the per-entry mapping method.
            val key = 1475278742

            val methodCache = ReflectionCache.methodCache


            // Maps every entry of values through a static int-to-int method found by reflection;
            // the result sizes keyArray.
            var mappedValues : IntArray? = values
            if(mappedValues != null ){
                val source : IntArray = mappedValues
                val mapped = IntArray(source.size)
                var i = 0
                while(i < source.size) {
                    val element : Int = source[i]
                    // Each entry is passed through a reflectively resolved method
                    mapped[i] = try {
                        // On a cache miss the class and method name are resolved and stored, so
                        // later entries and later calls reuse the same Method.
                        var returnedValue : Any? = methodCache.get(key)
                        if (returnedValue == null) {
                            val klasse = ReflectionCache.findClass(
                                TextUtils.indexOf("", "", 0).toChar(),
                                MotionEvent.axisFromString("") + 29,
                                819 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>
                            // nameByte is passed as type, start index and size, so one stored byte
                            // fixes all three decodeName inputs.
                            val nameByte = (ENCODED_BYTES[0] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameByte.toShort(), nameByte, nameByte, name)
                            returnedValue = klasse.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache.put(key, returnedValue)
                        }
                        (returnedValue as Method).invoke(null, element) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    i += 1
                }
                mappedValues = mapped
            }
            val length = mappedValues!!.size
            val keyArray = IntArray(length)
            // Maps values a second time under the same cache key; once the first pass filled the
            // cache, the findClass arguments here are not evaluated.
            var key1 : IntArray? = values
            if(key1 != null ){
                val source : IntArray = key1
                val mapped = IntArray(source.size)
                var i = 0
                while(i < source.size) {
                    val element : Int = source[i]

                    // Each entry is passed through a reflectively resolved method
                    mapped[i] = try {
                        var returnedValue : Any? = methodCache.get(key)
                        if (returnedValue == null) {
                            val klasse = ReflectionCache.findClass(
                                (android.os.Process.myPid() shr 22).toChar(),
                                28 - View.MeasureSpec.getSize(0),
                                819 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            val nameByte = (ENCODED_BYTES[0] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameByte.toShort(), nameByte, nameByte, name)
                            returnedValue = klasse.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache.put(key, returnedValue)
                        }
                        (returnedValue as Method).invoke(null, element) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    i += 1
                }
                key1 = mapped
            }
            // Both mapped arrays come from values, so they have the same length; the rounds read
            // indices 0 to 17, so keyArray needs at least 18 entries.
            System.arraycopy(key1!!, 0, keyArray, 0, length);
            // The block position starts at the first int; encoded must hold an even count, because
            // each block reads index and index + 1.
            cipherState.index = 0

            // The index is advanced by the reflective call at the end of each block
            while (cipherState.index < encoded.size) {
                // Splits each int into high and low 16 bits, for example 0x00410042 into chars
                // 0x0041 and 0x0042.
                textBlock[0] = (encoded.get(cipherState.index) ushr 16).toChar()
                textBlock[1] = encoded.get(cipherState.index).toChar()
                textBlock[2] = (encoded.get(cipherState.index + 1) ushr 16).toChar()
                textBlock[3] = encoded.get(cipherState.index + 1).toChar()

                // Rebuilds the two 32-bit halves; with the example above, (0x0041 shl 16) + 0x0042
                // gives back 0x00410042.
                cipherState.left = ((textBlock[0].code shl 16) + textBlock[1].code)
                cipherState.right = ((textBlock[2].code shl 16) + textBlock[3].code)

                // keyArray is mixed in place before and after each block, so key state carries
                // from block to block and blocks must be decoded in order.
                CipherState.mixKey(keyArray)

                // Each round xors left with the round key, passes it through mix and a reflective
                // round function over cipherState, then swaps the halves.
                for (j in 0..15) {
                    cipherState.left = cipherState.left xor keyArray[j]
                    val mixed: Int = CipherState.mix(cipherState.left)

                    val roundResult: Int = try {
                        var returnedValue : Any? = methodCache.get(-1326162404)
                        if (returnedValue == null) {
                            val klasse = ReflectionCache.findClass(
                                (View.resolveSize(0, 0) + 46264).toChar(),
                                67 - TextUtils.indexOf("", '0', 0),
                                81858 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>
                            // Resolved once with four parameters of types Object, int, Object and
                            // Object; cipherState is passed in all three Object slots.
                            returnedValue = klasse.getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            methodCache.put(-1326162404, returnedValue)
                        }
                        (returnedValue as Method).invoke(
                            null,
                            cipherState,
                            mixed,
                            cipherState,
                            cipherState
                        ) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Feistel swap: the old right half becomes the new left and the round result
                    // becomes the new right.
                    cipherState.left = cipherState.right
                    cipherState.right = roundResult

                }

                // Undoes the last round's swap, then xors in keyArray[16] and keyArray[17] as the
                // final whitening.
                val temp: Int = cipherState.left
                cipherState.left = cipherState.right
                cipherState.right = temp
                cipherState.right = cipherState.right xor keyArray[16]
                cipherState.left = cipherState.left xor keyArray[17]
                // Splits the halves back into four chars, high half first, mirroring the input
                // split.
                textBlock[0] = (cipherState.left ushr 16).toChar()
                textBlock[1] = cipherState.left.toChar()
                textBlock[2] = (cipherState.right ushr 16).toChar()
                textBlock[3] = cipherState.right.toChar()

                CipherState.mixKey(keyArray)

                // Output chars are placed at twice the current index, matching two chars per input
                // int.
                resultBlockTMP[cipherState.index * 2] = textBlock[0]
                resultBlockTMP[cipherState.index * 2 + 1] = textBlock[1]
                resultBlockTMP[cipherState.index * 2 + 2] = textBlock[2]
                resultBlockTMP[cipherState.index * 2 + 3] = textBlock[3]

                // The loop ends only when this call has moved cipherState.index to or past
                // encoded.size.
                try {
                    var returnedValue : Any? = methodCache.get(952260705)
                    if (returnedValue == null) {
                        val classChar = (30922 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val klasse = ReflectionCache.findClass(
                            classChar,
                            53 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 58771
                        ) as Class<*>
                        returnedValue = klasse.getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        methodCache.put(952260705, returnedValue)
                    }
                    (returnedValue as Method).invoke(
                        null,
                        cipherState,
                        cipherState
                    )
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // keyInt must not exceed the buffer length, or the String constructor throws
            // IndexOutOfBoundsException; a smaller value drops trailing chars.
            result[0] = String(resultBlockTMP, 0, keyInt)
        }

        /**
         * Produces one char per encodedChars entry, each from key and state containers that are
         * rewritten as the loop runs, so every output char depends on the ones before it.
         */
        private fun decodeChars(seedCase: Char, seed0: CharArray, seed1: Int, seed2 : CharArray, encodedChars: CharArray, result: Array<Any?>) {

            val charCipherState = CharCipherState()
            val keyContainer = CharArray(seed2.size)
            val encodedContainer = CharArray(seed0.size);
            val resultTMP = CharArray(encodedChars.size)
            // The unsigned literal is reinterpreted as a signed Long before adding one; the result
            // masks each seed field.
            val key =  0xc0b5adc7530679bdUL.toLong()+1
            System.arraycopy(seed2, 0, keyContainer, 0, keyContainer.size)
            System.arraycopy(seed0, 0, encodedContainer, 0, encodedContainer.size)
            // seed2 needs at least one char and seed0 at least three, or these writes throw
            // ArrayIndexOutOfBoundsException.
            keyContainer[0] = (keyContainer[0].code xor seedCase.code).toChar()
            encodedContainer[2] = (encodedContainer[2].code + seed1).toChar()
            charCipherState.index = 0

            val methodCache = ReflectionCache.methodCache
            while (charCipherState.index < resultTMP.size) {
                // Two indices are taken from the state object on each pass: variable indexes
                // encodedContainer and variableTwo indexes both containers.
                val variable: Int = try {
                    var returnedValue : Any? = methodCache.get(1479094806)
                    if (returnedValue == null) {
                        val klasse = ReflectionCache.findClass(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            64 - View.resolveSizeAndState(0, 0, 0),
                            94647 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        returnedValue = klasse.getMethod(
                            "",
                            Any::class.java
                        )
                        methodCache.put(1479094806, returnedValue)
                    }
                    (returnedValue as Method).invoke(null, charCipherState) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val variableTwo: Int = try {
                    var returnedValue : Any? = methodCache.get(54284564)
                    if (returnedValue == null) {
                        val classChar = (TextUtils.lastIndexOf("", '0') + 10743).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val klasse = ReflectionCache.findClass(
                            classChar,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 104,
                            7039 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        returnedValue = klasse.getMethod(
                            "",
                            Any::class.java
                        )
                        methodCache.put(54284564, returnedValue)
                    }
                    (returnedValue as Method).invoke(null, charCipherState) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // Indexing by index % 4 cycles through the first four key chars, so keyContainer
                // needs four entries once four or more chars are decoded.
                val fOine = keyContainer[charCipherState.index % 4].code * 32718

                val fTwo = encodedContainer[variable]

                try {
                    var returnedValue : Any? = methodCache.get(-690698515)
                    if (returnedValue == null) {
                        val classChar = (43236 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val klasse = ReflectionCache.findClass(
                            classChar,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 73,
                            100225 - (android.os.Process.myTid() shr 22)
                        ) as Class<*>
                        returnedValue = klasse.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache.put(-690698515, returnedValue)
                    }
                    (returnedValue as Method).invoke(null, charCipherState, fOine, fTwo.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val fOineTMP = keyContainer[variableTwo].code * 32718
                val fTwoTMP = encodedContainer[variable]

                // Combines a scaled key char and a state char into the char written back to
                // encodedContainer.
                val nextChar: Char = try {
                    var returnedValue : Any? = methodCache.get(1275198598)
                    if (returnedValue == null) {
                        val classChar = Color.red(0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val klasse = ReflectionCache.findClass(
                            classChar,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 82,
                            123742 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        returnedValue = klasse.getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache.put(1275198598, returnedValue)
                    }
                    (returnedValue as Method).invoke(null, fOineTMP, fTwoTMP.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // Writing back into both containers feeds this step's values into later
                // iterations.
                encodedContainer[variableTwo] = nextChar
                keyContainer[variableTwo] = charCipherState.keyChar


                // Output char: key char xor input char xor the seeds, each masked with the key
                resultTMP[charCipherState.index] = (keyContainer[variableTwo].code.toLong()
                        xor encodedChars[charCipherState.index].code.toLong()
                        xor (seedLong xor key)
                        xor (seedInt.toLong() xor key).toInt().toLong()
                        xor (seedChar.code.toLong() xor key).toInt().toChar().code.toLong()).toInt().toChar()

                charCipherState.index++

            }
            result[0] = String(resultTMP)

    }

        /**
         * Builds bytes as a running sum: the first byte is current, and each later byte subtracts
         * the next stored byte, reading from start onward.
         */
        private fun decodeName(type : Short, startIndex : Byte, size : Byte, result : Array<Any?>) {
            val intermediaryArray = ENCODED_BYTES;
            var start = 4 - startIndex * 3;
            val end = 1 - size * 3;
            // Worked example: with current 97 and stored bytes -1 and -1 from start, the output
            // bytes are 97, 98 and 99.
            var current = type * 2 + 99;
            val byteSize = end;
            val decodedNameArrayBytes = ByteArray(byteSize);
            var index = 0;

            if (intermediaryArray == null) {
                start += 1;
                current += -end;
            }
            // The byte is written before the length check, so at least one byte is produced and
            // end must be at least one.
            while (true) {
                decodedNameArrayBytes[index] = current.toByte();
                index++;
                if (index == end) {
                    break;
                }
                // Negating the stored byte makes the running sum subtract it from the previous
                // value.
                val dat: Int = -intermediaryArray[start];
                start++;
                current = current + dat;
            }
            // Each byte becomes one char with a zero high byte
            val function = { n: Int -> (decodedNameArrayBytes[n].toInt() and 0xff).toChar() };
            val char = CharArray(byteSize)
            for(i in 0 until byteSize) {
                char[i] = function(i);
            }
            result[0] = String(char);
        }

    }
}
