/*
 * Pairs an announcement id with an UpdateOption status, both filled by Gson from the
 * "announcementId" and "status" JSON keys. Accessors, component functions, copy, equals and
 * hashCode expose and compare those two fields. toString places the id and the status between two
 * text pieces produced by the companion's decode routine. That routine maps each input char to a
 * long through a reflectively resolved helper, XORs the long with a key, and in a second pass
 * narrows every long to a char. Each method also advances static counters shared by all instances,
 * each kept in 0..127.
 */
package com.dortatra.mpesa.orgapi.announcements

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import decoding.DecodeState
import decoding.ReflectionCache
import java.lang.reflect.Method

class AnnouncementStatusItem(
    @SerializedName(value = "announcementId") private val announcementId: String,
    @SerializedName(value = "status") private val status: UpdateOption
) {
    companion object {
        // Control-flow counters
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowCounter = 0
        private var flowState = 1

        private val decodeKey = -3877629810716448553L

        // Decodes an obfuscated string into out[0] through reflectively resolved helpers.
        private fun decode(seed: Int, data: CharArray, out: Array<Any?>) {
            // DecodeState carries the seed and the running index, and is passed to the helpers,
            // which read and update it in place.
            val state = DecodeState()
            state.seed = seed
            val length = data.size
            // Decoding runs in two passes. The first fills this long array for every position, and
            // the second narrows the longs to chars.
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < data.size) {
                val step = decodeCounter + 27
                decodeState = step % 128
                val position = state.index
                val encoded = data[state.index]
                val value = try {
                    // The helper receives the char code and the same state object twice, and
                    // returns the intermediate long for this position.
                    val args = arrayOf<Any?>(encoded.code, state, state)
                    var method = ReflectionCache.methods.get(122266030)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((TextUtils.lastIndexOf("", '0', 0, 0) + 29452).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 49,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 55746) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(122266030, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = value xor (decodeKey xor (-0x37F7F1859313FF80L))
                // This loop never increments state.index itself, so it ends only because this
                // helper advances the index through the shared state.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-2007556291)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            TextUtils.indexOf("", '0', 0) + 72,
                            44431 - View.combineMeasuredStates(0, 0)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val tail = decodeState + 41
                decodeCounter = tail % 128
                if (tail % 2 != 0) {
                    val one = 3 / 3
                }
            }
            // The second pass restarts the index at 0 and again relies on the same helper to
            // advance it.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                // toInt().toChar() keeps only the low 16 bits. For example, the long 0x10041 gives
                // int 65601, which becomes char 0x0041, 'A'.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This uses the same cache key as the first pass, so the Method resolved there
                    // is normally reused here. The loadClass arguments below are evaluated only if
                    // the key is still missing.
                    var method = ReflectionCache.methods.get(-2007556291)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                            TextUtils.indexOf("", "") + 71,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 44431) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The text is returned through out[0], which the caller casts to String.
            out[0] = String(chars)
        }
    }

    /**
     * Example with flowCounter 0: step is 85, so flowState becomes 85. Then next is 85 + 35 = 120,
     * and flowCounter becomes 120.
     */
    fun getAnnouncementId(): String {
        val step = flowCounter + 85
        var next = step % 128
        flowState = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val announcementId = this.announcementId
        next += 35
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return announcementId
    }

    fun getStatus(): UpdateOption {
        val current = flowCounter
        val step = current + 105
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val status = this.status
        val next = current + 31
        flowState = next % 128
        if (next % 2 == 0) {
            val crash = 66 / 0
        }
        return status
    }

    /**
     * Produces prefix + announcementId + middle piece + status + ')', with both text pieces
     * produced by decode from the seeds computed here.
     */
    override fun toString(): String {
        val maxVolume = AudioTrack.getMaxVolume()
        // The seed subtracts the sign of AudioTrack.getMaxVolume() from 23858. A maximum volume of
        // 1.0 gives 23857.
        val firstSeed = 23858 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val firstData = charArrayOf()
        val firstOut = arrayOfNulls<Any>(1)
        decode(firstSeed, firstData, firstOut)
        val prefix = (firstOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(announcementId)
        // The second seed subtracts the group extracted from packed position 0L from 65353.
        val secondSeed = 65353 - ExpandableListView.getPackedPositionGroup(0L)
        val secondData = charArrayOf()
        val secondOut = arrayOfNulls<Any>(1)
        decode(secondSeed, secondData, secondOut)
        val text = builder.append((secondOut[0] as String).intern()).append(status).append(')').toString()
        val step = flowCounter + 29
        flowState = step % 128
        return text
    }

    override fun hashCode(): Int {
        val step = flowState + 19
        flowCounter = step % 128
        // Combines the two field hashes with the usual multiplier of 31. For example, id "a" (hash
        // 97) gives 3007 plus status.hashCode().
        val hash = announcementId.hashCode() * 31 + status.hashCode()
        val tail = flowCounter + 121
        flowState = tail % 128
        return hash
    }

    /**
     * Identity returns true, and a different type returns false. Otherwise the ids are compared
     * with String equality and the statuses by reference (!==), not by equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = flowCounter + 15
            flowState = step % 128
            return true
        }
        if (other !is AnnouncementStatusItem) {
            val step = flowCounter + 5
            flowState = step % 128
            return false
        }
        if (announcementId == other.announcementId) {
            if (status !== other.status) {
                val step = flowState + 121
                flowCounter = step % 128
                return step % 2 != 0
            }
            val step = flowState + 113
            flowCounter = step % 128
            return true
        }
        val step = flowState + 65
        flowCounter = step % 128
        return false
    }

    /**
     * Each parameter defaults to the current field, so callers can replace one field and keep the
     * other.
     */
    fun copy(announcementId: String = this.announcementId, status: UpdateOption = this.status): AnnouncementStatusItem {
        val item = AnnouncementStatusItem(announcementId, status)
        val step = flowCounter + 115
        flowState = step % 128
        return item
    }

    /**
     * Destructuring val (id, status) = item maps status to this second component.
     */
    operator fun component2(): UpdateOption {
        val step = flowCounter + 91
        var next = step % 128
        flowState = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val status = this.status
        next += 45
        flowCounter = next % 128
        return status
    }

    /**
     * Supplies the first destructured value, the announcement id, and advances flowCounter from
     * the current flowState.
     */
    operator fun component1(): String {
        val current = flowState
        val step = current + 49
        flowCounter = step % 128
        val announcementId = this.announcementId
        val tail = current + 85
        flowCounter = tail % 128
        if (tail % 2 != 0) {
            throw NullPointerException()
        }
        return announcementId
    }
}
