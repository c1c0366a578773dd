/*
 * Holds a start and an end date as strings that Gson maps to the JSON keys startDate and endDate.
 * The companion's decryptString turns arrays of encoded ints into text, and toString uses it to
 * get three fixed fragments that it puts around the two dates. decryptString first runs the 18
 * stored cipherKeys through a method found by reflection, then decodes the input two ints at a
 * time over 16 rounds. The reflected methods are cached in ReflectionCache.methodCache by integer
 * id. The companion's counters are shared by every instance and are changed by toString, hashCode
 * and equals.
 */
package com.dortatra.mpesa.orgapi.export

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import guard.CipherState
import guard.ReflectionCache
import java.lang.reflect.Method

/**
 * Both fields are non-null Strings, so a JSON value that is missing or null for either key cannot
 * be held as the declared type.
 */
data class DateRange(
    @SerializedName("startDate")
    val startDate: String,

    @SerializedName("endDate")
    val endDate: String
) {
    /**
     * Everything in the companion is static, so all DateRange instances share one key array and
     * one set of counters.
     */
    companion object {
        /**
         * Set once in the companion's init block, so it is non-null by the time decryptString's
         * non-null assertion on the key array runs.
         */
        private var cipherKeys: IntArray? = null
        /**
         * lastGuardState and guardState are updated from each other modulo 128 and only steer
         * which branch the key loop below takes.
         */
        private var lastGuardState = 0
        private var guardState = -2

        // Counters for the member functions: evenGuard always stays even, oddGuard always stays odd
        private var evenGuard = 0
        private var oddGuard = 1

        // Decodes an encrypted string with a 16-round Feistel cipher; helpers are resolved by reflection
        @Throws(Throwable::class)
        private fun decryptString(n: Int, encrypted: IntArray, result: Array<Any?>) {
            try {
                val state = CipherState()
                // Holds the four 16-bit halves of the pair of ints being decoded.
                val block = CharArray(4)
                // Each input int gives two chars, so a 10-int input makes a 20-char buffer.
                val output = CharArray(encrypted.size * 2)
                var keys = cipherKeys;
                if (keys != null) {
                    val first = lastGuardState + 121;
                    guardState = first % 128;
                    val transformed = IntArray(keys.size)
                    val second = lastGuardState + 113;
                    guardState = second % 128;
                    // Each key is replaced by the Int returned from the reflected static method
                    // "o", called with that key.
                    for (k in transformed.indices) {
                        transformed[k] = try {
                            // The Method is looked up by id first and only loaded through
                            // ReflectionCache.loadClass on a miss, then cached so later calls skip
                            // the load.
                            var method = ReflectionCache.methodCache.get(100171252)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 76334,
                                    (12851 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 81
                                ) as Class<*>).getMethod(
                                    "o",
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(100171252, method)
                            }
                            (method as Method).invoke(null, keys[k]) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the invoked method, so the
                            // underlying cause is rethrown when one exists.
                            throw e.cause ?: e
                        }
                    }
                    keys = transformed
                }
                // expandedKeys takes its length from the transformed array, which is 18 with the
                // keys set in init.
                val expandedKeys = IntArray(keys!!.size)
                var roundKeys = cipherKeys;
                if (roundKeys != null) {
                    val count: Int = roundKeys.size;
                    val transformed = IntArray(count)
                    var i = 0;
                    // i advances only in the even branch, so the loop ends only after an even
                    // guard value is reached for each index.
                    while (i < count) {
                        val gA = guardState + 35;
                        lastGuardState = gA % 128;
                        if (gA % 2 != 0) {
                            // Index is left unchanged, so this entry is computed again
                            transformed[i] = try {
                                var method = ReflectionCache.methodCache.get(100171252)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        TextUtils.getOffsetAfter("", 0) + 76334,
                                        (12851 - Color.green(0)).toChar(),
                                        80 - TextUtils.indexOf("", '0')
                                    ) as Class<*>).getMethod(
                                        "o",
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(100171252, method)
                                }
                                (method as Method).invoke(null, roundKeys[i]) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            transformed[i] = try {
                                var method = ReflectionCache.methodCache.get(100171252)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        View.combineMeasuredStates(0, 0) + 76334,
                                        (12851 - Color.red(0)).toChar(),
                                        81 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    ) as Class<*>).getMethod(
                                        "o",
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(100171252, method)
                                }
                                (method as Method).invoke(null, roundKeys[i]) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            i += 1
                        }
                    }
                    roundKeys = transformed;
                }
                // The round keys replace the contents of expandedKeys, which needs at least 18
                // entries because indices 0 to 17 are read below.
                System.arraycopy(roundKeys, 0, expandedKeys, 0, expandedKeys.size)
                state.index = 0;
                // The loop body reads encrypted[state.index + 1] and writes output[state.index * 2
                // + 3], and it does not change state.index itself, so progress depends on the
                // calls that receive state.
                while (state.index < encrypted.size) {
                    val gB = guardState + 67;
                    lastGuardState = gB % 128;
                    // Splitting each int into a high and a low char and joining them again gives
                    // back the same bits, so for 0x00410042 left becomes 0x00410042.
                    block[0] = (encrypted[state.index] shr 16).toChar();
                    block[1] = encrypted[state.index].toChar();
                    block[2] = (encrypted[state.index + 1] shr 16).toChar();
                    block[3] = encrypted[state.index + 1].toChar();
                    state.left = (block[0].toInt() shl 16) + block[1].toInt();
                    state.right = (block[2].toInt() shl 16) + block[3].toInt();

                    CipherState.mixKeys(expandedKeys);
                    // Each round XORs left with the next key, passes it through roundFunction and
                    // "t", then moves right into left and the new value into right.
                    for (i in 0 until 16) {
                        state.left = state.left xor expandedKeys[i]
                        val mixed = CipherState.roundFunction(state.left)
                        // The reflected "t" receives state three times plus the mixed value, and
                        // its Int result becomes the new right half.
                        val next = try {
                            var method = ReflectionCache.methodCache.get(1015341618)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionCache.loadClass(
                                    127849 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    44 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>).getMethod(
                                    "t",
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(1015341618, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                    }
                    // Swapping once more cancels the exchange made by the last round, and keys 16
                    // and 17 are then XORed into right and left.
                    val swapped = state.left
                    state.left = state.right
                    state.right = swapped
                    state.right =
                        state.right xor expandedKeys[16]
                    state.left = state.left xor expandedKeys[17]
                    val leftOut = state.left
                    val rightOut = state.right
                    // ushr shifts in zeros from the left, so the high char carries exactly the top
                    // 16 bits even when the value is negative.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()

                    CipherState.mixKeys(expandedKeys);
                    // The four chars go to positions index*2 through index*2+3, so an index that
                    // steps by 2 fills the buffer without gaps.
                    output[state.index * 2] = block[0]
                    output[(state.index * 2) + 1] = block[1]
                    output[(state.index * 2) + 2] = block[2]
                    output[(state.index * 2) + 3] = block[3]
                    // The reflected "p" is handed state twice after each block is written.
                    try {
                        var method = ReflectionCache.methodCache.get(-1832318691)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                169330 - View.getDefaultSize(0, 0),
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 33702).toChar(),
                                71 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>).getMethod(
                                "p",
                                Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1832318691, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first n chars are kept, so n must not exceed encrypted.size * 2.
                result[0] = String(output, 0, n)
            } catch (error: Throwable) {
                throw error
            }
        }
        init {
            lastGuardState = 0
            guardState = 1
            cipherKeys = intArrayOf(
                -2101136639,
                -205187156,
                -926960098,
                -1813544600,
                -579716650,
                1418796959,
                2053067536,
                -934685277,
                82361462,
                1336532298,
                201841209,
                -908979058,
                -308245923,
                2083147593,
                1078309109,
                -139940093,
                -717469182,
                664933470
            )
        }
    }
    /**
     * Three decoded fragments are placed before startDate, between the dates and after endDate.
     * Each one is decoded again on every call.
     */
    override fun toString(): String {
        val startDate = this.startDate
        val endDate = this.endDate
        val prefix = arrayOfNulls<Any>(1)
        // combineMeasuredStates(0, 0) is 0, so 20 of the 20 decoded chars are kept.
        decryptString(
            20 - View.combineMeasuredStates(0, 0),
            intArrayOf(
                1217860609, -1398082602, 596395513, -767479923, 2142283833, -1659584874, -1099377514,
                -920610553, -581689421, -454140020
            ),
            prefix
        )
        // intern returns the pooled String instance with the same contents.
        val intern = (prefix[0] as String).intern()
        val sb = StringBuilder(intern).append(startDate);
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val separator = arrayOfNulls<Any>(1)
        // The timeout's sign is 1 when it is positive, giving n = 10 out of 12 decoded chars.
        decryptString(
            11 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            intArrayOf(-911134666, -1674652483, -808042845, -1363556680, 794605796, 53738994),
            separator
        )
        val intern2: String = (separator[0] as String).intern();
        val sb2 = sb.append(intern2).append(endDate);
        val suffix = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, so one char is kept out of the 4 decoded.
        decryptString(1 - Color.argb(0, 0, 0, 0), intArrayOf(347063945, 1105855480), suffix)
        val intern3: String = (suffix[0] as String).intern();
        val result = sb2.append(intern3).toString();
        // Only the shared counter changes here, so the returned text does not depend on it.
        oddGuard = (evenGuard + 81) % 128;

        return result;
    }
    /**
     * Combines the two field hashes as start * 31 + end, so "a" (97) and "b" (98) give 97 * 31 +
     * 98 = 3105. Equal ranges therefore hash equally.
     */
    override fun hashCode(): Int {
        evenGuard = (oddGuard + 109) % 128;
        val hashCode: Int = startDate.hashCode();
        val hashCode2: Int = endDate.hashCode();
        val result = (hashCode * 31) + hashCode2

        evenGuard = (oddGuard + 101) % 128;

        return result;
    }
    override

    /**
     * Two DateRange values are equal when both start and end strings match by content. A
     * non-DateRange or null argument gives false.
     */
    fun equals(other: Any?): Boolean {
        var entryState = evenGuard
        val entry = entryState + 101
        oddGuard = entry % 128;
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        // The same instance counts as equal without comparing the fields.
        if(this === other) {
            entryState += 5
            oddGuard = entryState % 128;
            if (entryState % 2 == 0) {
                throw NullPointerException()
            }
        } else if(other !is DateRange) {
            return false;
        } else {
            val result: DateRange = other;
            // String != compares contents, so separately built strings with the same characters
            // still match.
            if(startDate != result.startDate) {
                return false;
            }
            if(endDate != result.endDate) {
                return false;
            }
            val exit = evenGuard + 91
            oddGuard = exit % 128;
            if (exit % 2 == 0) {
                41 / 0
            }

        }
        return true;
    }
}
