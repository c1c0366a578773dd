/*
 * An activity that inflates its view binding on first use, hands the base class a search listener
 * whose callbacks do nothing, and holds two private companion helpers that turn packed arrays into
 * strings. decryptString converts the shared key table element by element through a reflectively
 * found method, then runs each pair of input ints through sixteen rounds and a final key mix to
 * produce chars. decodeChars shifts and transforms each char, then may rotate and reverse the
 * result. Each reflective target is looked up once and stored in ReflectionCache.methodCache under
 * a fixed integer key, so later calls skip the lookup. The companion fields are shared by every
 * instance of the activity.
 */
package com.obsarix.statements

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.customviews.SearchView
import com.obsarix.utils.CenterSnapHelper
import com.ixvoza.mpesa.sharedui.databinding.ActivityStatementsBinding
import crypto.AdditiveCipherState
import crypto.IberianCipherState
import crypto.ReflectionCache
import java.lang.reflect.Method
import kotlin.Lazy

open class StatementsActivity : BaseActivity() {

    companion object {
        /**
         * Source of the round keys for decryptString; it must be non-null when that method runs,
         * because the `!!` used to size keyInts throws otherwise. It also needs at least 18
         * entries, since indices 0 to 17 are read.
         */
        private var keyTable: IntArray? = null
        /**
         * Passed with every char code to the reflected "s" method in decodeChars, so one seed
         * applies to every char of every decoded string.
         */
        private var keySeed: Int = 0
        private var cipherIndexA: Int = 0
        private var cipherIndexB: Int = 0
        private var stateIndex: Int = 0
        private var stateCounter: Int = 0

        // Decrypts the packed input with a 16-round Feistel network and stores the first `length` chars in result[0]
        private fun decryptString(length: Int, input: IntArray, result: Array<Any?>) {
            val kt = 2 % 2
            val storeInt = IberianCipherState()
            val storeCharArray = CharArray(4)
            val decryptedChars = CharArray(input.size * 2)
            // First pass: each key entry is replaced by the result of the cached single-int
            // method. Only the size of this converted table is used afterwards.
            var keyTableToUse = keyTable
            if (keyTableToUse != null) {
                val counter = cipherIndexB + 91
                cipherIndexA = counter % 128
                val parity = counter % 2
                val numbers = IntArray(keyTableToUse.size)
                for (i in keyTableToUse.indices) {
                    numbers[i] = try {
                        val args = arrayOf<Any?>(keyTableToUse[i])
                        // On a cache miss, the class comes from ReflectionCache.loadClass, whose
                        // three arguments are computed from platform calls. The method name is
                        // written by decodeName into nameHolder[0]. The method found is stored, so
                        // this branch runs at most once per key while the cache keeps it.
                        var method = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val c = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val loadedClass = ReflectionCache.loadClass(
                                c,
                                29 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                View.resolveSize(0, 0) + 820
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), (b1 + 1).toByte(), nameHolder)
                            method = loadedClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in an InvocationTargetException;
                        // rethrowing the cause lets callers see the original exception rather than
                        // the wrapper.
                        throw e.cause ?: e
                    }
                }
                keyTableToUse = numbers
            }
            // keyInts gets its length from the first pass and its values from the second pass,
            // copied in at the arraycopy below.
            val keyInts = IntArray(keyTableToUse!!.size)
            // Second pass over the unconverted keyTable, using the same cached method key as the
            // first pass.
            var baseKeyTable = keyTable
            if (baseKeyTable != null) {
                val numbers = IntArray(baseKeyTable.size)
                for (i in baseKeyTable.indices) {
                    numbers[i] = try {
                        val args = arrayOf<Any?>(baseKeyTable[i])
                        var method = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val c = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val loadedClass = ReflectionCache.loadClass(
                                c,
                                29 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (android.os.Process.myPid() shr 22) + 820
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), (b1 + 1).toByte(), nameHolder)
                            method = loadedClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val counter = cipherIndexA + 107
                cipherIndexB = counter % 128
                val parity = counter % 2
                baseKeyTable = numbers
            }
            System.arraycopy(baseKeyTable, 0, keyInts, 0, keyInts.size)
            // storeInt.index changes only inside the reflected "a" call at the end of each block.
            // That call must move it forward or this loop never ends. Two ints are read per block,
            // so an odd-sized input would read past its end.
            storeInt.index = 0
            while (storeInt.index < input.size) {
                storeCharArray[0] = (input[storeInt.index] shr 16).toChar()
                storeCharArray[1] = input[storeInt.index].toChar()
                storeCharArray[2] = (input[storeInt.index + 1] shr 16).toChar()
                storeCharArray[3] = input[storeInt.index + 1].toChar()
                storeInt.left = (storeCharArray[0].code shl 16) + storeCharArray[1].code
                storeInt.right = (storeCharArray[2].code shl 16) + storeCharArray[3].code
                // mixKeys receives the same keyInts array before and after every block.
                IberianCipherState.mixKeys(keyInts)
                // Each round XORs the left half with keyInts[round] and passes the result through
                // roundFunction. The reflected "b" then combines that output with the cipher
                // state, and the halves move along: the old right half becomes left, and the round
                // result becomes right.
                for (round in 0 until 16) {
                    val counter = cipherIndexB + 31
                    cipherIndexA = counter % 128
                    val parity = counter % 2
                    storeInt.left = storeInt.left xor keyInts[round]
                    val mixed = IberianCipherState.roundFunction(storeInt.left)
                    val roundResult = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = storeInt
                        args[2] = storeInt
                        args[1] = mixed
                        args[0] = storeInt
                        var method = ReflectionCache.methodCache.get(-1326162404)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (AndroidCharacter.getMirror('0').code + 46216).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 68,
                                81858 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>)
                                .getMethod("b", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    storeInt.left = storeInt.right
                    storeInt.right = roundResult
                }
                // The halves are swapped back after the last round. keyInts[16] and keyInts[17]
                // are then XORed into right and left, which is why the key table needs eighteen
                // entries.
                val swap = storeInt.left
                storeInt.left = storeInt.right
                storeInt.right = swap
                storeInt.right = storeInt.right xor keyInts[16]
                storeInt.left = storeInt.left xor keyInts[17]
                val leftHalf = storeInt.left
                val rightHalf = storeInt.right
                // The output halves are split back into four 16-bit chars and stored at index*2
                // onward, so each pair of input ints yields four chars.
                storeCharArray[0] = (storeInt.left ushr 16).toChar()
                storeCharArray[1] = storeInt.left.toChar()
                storeCharArray[2] = (storeInt.right ushr 16).toChar()
                storeCharArray[3] = storeInt.right.toChar()
                IberianCipherState.mixKeys(keyInts)
                decryptedChars[storeInt.index * 2] = storeCharArray[0]
                decryptedChars[storeInt.index * 2 + 1] = storeCharArray[1]
                decryptedChars[storeInt.index * 2 + 2] = storeCharArray[2]
                decryptedChars[storeInt.index * 2 + 3] = storeCharArray[3]
                try {
                    val args = arrayOf<Any?>(storeInt, storeInt)
                    var method = ReflectionCache.methodCache.get(952260705)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (30923 - Color.green(0)).toChar(),
                            Color.rgb(0, 0, 0) + 16777268,
                            58770 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>)
                            .getMethod("a", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` chars are kept, so length must not exceed twice the input
            // size. For example, four input ints give eight chars, and a length of 7 drops the
            // last one.
            result[0] = String(decryptedChars, 0, length)
        }

        // Offsets and transforms each char, then optionally rotates and reverses them; the text goes to result[0]
        private fun decodeChars(length: Int, cs: CharArray, reverse: Boolean, shift: Int, offset: Int, result: Array<Any?>) {
            val kt = 2 % 2
            // storeInt carries the index and current char, and is handed to the reflected "u"
            // method, which is the only place the index moves in either loop below.
            val storeInt = AdditiveCipherState()
            var newCharArray = CharArray(length)
            storeInt.index = 0

            while (storeInt.index < length) {
                storeInt.current = cs[storeInt.index]
                // The offset is added to the char code and the sum is cut to 16 bits by toChar, so
                // codes wrap around. For example, 'a' (97) with offset 3 gives 100, 'd', before
                // the transform.
                newCharArray[storeInt.index] = (offset + storeInt.current.code).toChar()
                val position = storeInt.index
                val c = newCharArray[position]
                // The shifted char and keySeed go to the cached "s" method, and its Char result
                // replaces the shifted value at the same position.
                val seed = keySeed
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = c.code
                    var method = ReflectionCache.methodCache.get(-376865785)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            KeyEvent.keyCodeFromString("") + 81,
                            TextUtils.lastIndexOf("", '0') + 44106
                        ) as Class<*>)
                            .getMethod("s", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-376865785, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                newCharArray[position] = charValue
                // Advances storeInt after each char; without this call the index stays put and the
                // loop repeats the same position forever.
                try {
                    val args = arrayOf<Any?>(storeInt, storeInt)
                    var method = ReflectionCache.methodCache.get(-116375402)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            (50705 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                            76 - Color.argb(0, 0, 0, 0),
                            62133 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>)
                            .getMethod("u", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by `shift`: the first shift chars move to the end and the rest move to
            // the front. For example, "abcde" with shift 2 becomes "cdeab". A shift larger than
            // length makes the copies throw, and zero or a negative shift skips the rotation.
            if (shift > 0) {
                storeInt.rotation = shift
                val tempArray = CharArray(length)
                System.arraycopy(newCharArray, 0, tempArray, 0, length)
                System.arraycopy(tempArray, 0, newCharArray, length - storeInt.rotation, storeInt.rotation)
                System.arraycopy(tempArray, storeInt.rotation, newCharArray, 0, length - storeInt.rotation)
            }

            // Reverses the (possibly rotated) chars into a new array, so "cdeab" becomes "baedc".
            // The loop again depends on the "u" call to advance the index.
            if (reverse) {
                val array = CharArray(length)
                storeInt.index = 0
                val counter = cipherIndexA + 123
                cipherIndexB = counter % 128
                val parity = counter % 2

                while (storeInt.index < length) {
                    val loopCounter = cipherIndexA + 41
                    cipherIndexB = loopCounter % 128
                    val loopParity = loopCounter % 2
                    array[storeInt.index] = newCharArray[length - storeInt.index - 1]
                    try {
                        val args = arrayOf<Any?>(storeInt, storeInt)
                        var method = ReflectionCache.methodCache.get(-116375402)
                        if (method == null) {
                            // This lookup uses the same cache key as the one above, so it is
                            // reached only if that entry is missing when the reverse pass starts.
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                (50705 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 75,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 62132
                            ) as Class<*>)
                                .getMethod("u", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                val endCounter = cipherIndexB + 51
                cipherIndexA = endCounter % 128
                val endParity = endCounter % 2
                newCharArray = array
            }

            // The whole array becomes the result, so cs needs at least `length` elements for the
            // first loop to fill it.
            result[0] = String(newCharArray)
        }
    }

    /**
     * Kotlin's default lazy is synchronized, so inflation through layoutInflater happens once, on
     * first read. Later reads return that same binding.
     */
    private val bindingLazy: Lazy<ActivityStatementsBinding> = lazy {
        ActivityStatementsBinding.inflate(layoutInflater)
    }
    /**
     * Reads go through the lazy delegate; the counter updates around it do not change which
     * binding is returned.
     */
    val binding: ActivityStatementsBinding
        get() {
            var jt = 2 % 2
            jt = stateCounter + 13
            stateIndex = jt % 128
            val parity = jt % 2
            val value = bindingLazy.value
            jt = stateIndex + 15
            stateCounter = jt % 128
            return value
        }
    /**
     * All three callbacks have empty bodies, so query edits and icon taps handed to this listener
     * cause no action in this class.
     */
    private val searchInputListener: SearchView.Listener = object : SearchView.Listener {
        override fun onQueryTextChange(newQuery: String?) {
        }

        override fun afterQueryTextChange(newQuery: String?) {
        }

        override fun onSearchIconClicked() {
        }

    }
    private val searchInputOnTouchListener = object : View.OnTouchListener {
        // Returning false leaves the touch event unconsumed, so it still reaches the view's own
        // touch handling.
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            return false
        }
    }
    private val centerSnapHelper: CenterSnapHelper = CenterSnapHelper(true)

    /**
     * Gives the base class the single listener instance created with this activity; every call
     * returns that same object.
     */
    override fun getSearchInputListener(): SearchView.Listener {
        var jt = 2 % 2
        jt = stateCounter + 55
        stateIndex = jt % 128
        return searchInputListener
    }

}
