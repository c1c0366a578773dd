/*
 * Parses a JSON manifest text into a ResourceManifest and fills its nested OfflineResources from
 * the "offlineResources" object. parseManifest is the only entry point; it returns null when the
 * text is not a JSON object. The private helpers decodeString and buildKeyString turn the
 * companion's keyInts and keyBytes tables into strings at run time. Methods they need are looked
 * up by reflection once and kept in ReflectionHelper.methodCache under fixed integer keys. The key
 * tables live in the companion, so every call shares them.
 */
package com.iap.android.container.resource.offline

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import runtime.CipherState
import runtime.ReflectionHelper

/**
 * Holds the parsed manifest; offlineResources stays null when the JSON has no "offlineResources"
 * key.
 */
class ResourceManifest {

    /**
     * A list stays null when its JSON array is missing or empty, so callers should test for null
     * rather than for an empty list.
     */
    class OfflineResources {
        @JvmField
        var sync: List<String>? = null
        @JvmField
        var async: List<String>? = null
        @JvmField
        var cacheControl: String? = null
    }

    @JvmField
    var offlineResources: OfflineResources? = null

    companion object {
        /**
         * Malformed JSON gives null instead of throwing; any valid object gives a manifest, even
         * one with none of the expected keys.
         */
        fun parseManifest(data: String): ResourceManifest? {
            val json: JSONObject = try {
                JSONObject(data)
            } catch (e: JSONException) {
                return null
            }

            val manifest = ResourceManifest()

            // decodeString returns its text through slot 0 of a one-element array rather than as a
            // return value.
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(7 - View.getDefaultSize(0, 0), IntArray(0), keyOut)
            json.optString((keyOut[0] as String).intern())

            // get offline resources
            val res: JSONObject? = json.optJSONObject("offlineResources")
            // The key is tested separately from res, so a non-object value such as a string still
            // yields an OfflineResources with every field null.
            if (json.has("offlineResources")) {
                val offlineResources = OfflineResources()
                if (res != null) {
                    // optString yields an empty string, not null, when the object lacks
                    // "cacheControl".
                    offlineResources.cacheControl = res.optString("cacheControl")
                }

                val sync: JSONArray? = if (res != null) res.optJSONArray("sync") else null
                // Requiring a length above zero leaves sync null for an empty array, so an empty
                // list is never stored.
                if (sync != null && sync.length() > 0) {
                    val list = ArrayList<String>()
                    val length = sync.length()
                    var i = 0
                    while (i < length) {
                        // optString turns non-string entries into text, so a numeric entry 5 is
                        // stored as "5".
                        list.add(sync.optString(i))
                        i++
                    }
                    offlineResources.sync = list
                }

                val async: JSONArray? = if (res != null) res.optJSONArray("async") else null
                if (async != null && async.length() > 0) {
                    val list = ArrayList<String>()
                    val length = async.length()
                    var i = 0
                    while (i < length) {
                        list.add(async.optString(i))
                        i++
                    }
                    offlineResources.async = list
                }

                manifest.offlineResources = offlineResources
            }

            // link pages are read but not stored
            val linkPages = json.optJSONArray("linkPages")
            if (linkPages != null && linkPages.length() > 0) {
                val pages = ArrayList<String>()
                val length = linkPages.length()
                for (i in 0 until length) {
                    pages.add(linkPages.optString(i))
                }
            }

            return manifest
        }

        // Builds the name of a reflectively looked-up method from [keyBytes].
        private fun buildKeyString(seed: Short, base: Short, count: Byte, out: Array<Any?>) {
            // Each output byte is the running sum of the start value and successive keyBytes
            // entries; with count 2 the result has 5 bytes, taken from the start value and the
            // next four entries read from offset onward.
            var value = 99 + base * 4
            val bytes = keyBytes
            var offset = 4 + -3 * seed
            // The string gets 2 * count + 1 characters, so count 0 gives a single character and
            // reads no table entry.
            val result = ByteArray(2 * count + 1)
            var index = 0
            // When the table is null only the start values shift; any count above zero then fails
            // at the bytes!! read.
            if (bytes == null) {
                value += offset
                offset += 1
            }
            while (true) {
                result[index] = value.toByte()
                if (index == 2 * count) {
                    // ISO-8859-1 maps each byte to one character, so the low 8 bits of every
                    // running sum survive unchanged.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![offset]
                index += 1
                offset += 1
            }
        }

        // Decodes an obfuscated string with a 16-round Feistel network whose
        // key values and round steps are resolved reflectively.
        private fun decodeString(length: Int, args: IntArray, obj: Array<Any?>) {
            // state carries the two 32-bit halves of the current block and the block position; it
            // is also passed to the reflective calls, which read or change it.
            val state = CipherState()
            val chars = CharArray(4)
            val out = CharArray(args.size * 2)

            // Each keyInts entry is passed through a reflectively found static int-to-int method,
            // and the mapped array only sets the key length.
            var sizing = keyInts
            if (sizing != null) {
                val mapped = IntArray(sizing.size)
                var i = 0
                while (i < sizing.size) {
                    mapped[i] = try {
                        // The Method is cached under a fixed key, so getMethod runs only on the
                        // first call; both mapping loops share this key, so whichever runs first
                        // fills the cache.
                        var method = ReflectionHelper.methodCache.get(1475278742)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = ReflectionHelper.resolveClass(
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                TextUtils.indexOf("", '0') + 29,
                                820 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, sizing[i]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to show the real error.
                        throw e.cause ?: e
                    }
                    i++
                }
                sizing = mapped
            }
            // The rounds read key[0] to key[17], so keyInts must hold at least 18 values.
            val keyLength = sizing!!.size
            val key = IntArray(keyLength)

            var source = keyInts
            if (source != null) {
                val mapped = IntArray(source.size)
                for (i in source.indices) {
                    mapped[i] = try {
                        var method = ReflectionHelper.methodCache.get(1475278742)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val cls = ReflectionHelper.resolveClass(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                -16777188 - Color.rgb(0, 0, 0),
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 819
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            // The second mapping of keyInts fills key; since both mappings run over the same
            // table, they yield arrays of equal length.
            System.arraycopy(source, 0, key, 0, keyLength)

            state.position = 0
            // Each block reads args[position] and args[position + 1], so args must have an even
            // length.
            while (state.position < args.size) {
                chars[0] = (args[state.position] shr 16).toChar()
                chars[1] = args[state.position].toChar()
                chars[2] = (args[state.position + 1] shr 16).toChar()
                chars[3] = args[state.position + 1].toChar()
                // Each int is split into its high and low 16 bits and joined again, which gives
                // back the same 32-bit value.
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                CipherState.transformKey(key)

                // In each round the left half is mixed with key[round] and scrambled, and the
                // reflective call's result becomes the new right half while the old right half
                // moves left.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val f = CipherState.scramble(state.left)
                    // This Method is also cached, under its own key, and takes state as three of
                    // its four arguments.
                    val result = try {
                        var method = ReflectionHelper.methodCache.get(-1326162404)
                        if (method == null) {
                            method = (ReflectionHelper.resolveClass(
                                ((Process.myTid() shr 22) + 46264).toChar(),
                                67 - MotionEvent.axisFromString(""),
                                81858 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionHelper.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, state, f, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }

                // The halves are swapped after the last round and then each is mixed with one of
                // the final two key words.
                val tmp = state.left
                state.left = state.right
                state.right = tmp
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]

                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()

                // transformKey runs on key before and after each block, so later blocks depend on
                // how many blocks came before.
                CipherState.transformKey(key)
                out[state.position * 2] = chars[0]
                out[state.position * 2 + 1] = chars[1]
                out[state.position * 2 + 2] = chars[2]
                out[state.position * 2 + 3] = chars[3]

                // advances the block position
                try {
                    var method = ReflectionHelper.methodCache.get(952260705)
                    if (method == null) {
                        method = (ReflectionHelper.resolveClass(
                            (30923 - (Process.myPid() shr 22)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 52,
                            ExpandableListView.getPackedPositionChild(0L) + 58771
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters of out are kept, which drops any padding in the
            // last four-character block.
            obj[0] = String(out, 0, length)
        }

        /**
         * Read by decodeString for both the key length and the key values.
         */
        private var keyInts: IntArray? = IntArray(0)

        /**
         * Read by buildKeyString as successive steps added to the running byte value.
         */
        private val keyBytes: ByteArray? = ByteArray(0)
    }
}
