/*
 * Models the JSON reply to a sync update for Gson. The top level wraps a base DTO under
 * "updateSyncResponse", whose "data" carries a version, an update-list flag, the updates that
 * succeeded and the ones that failed with error details. SynchronizationUpdates writes its own
 * accessors, equals, hashCode, copy and componentN methods. Each of these also advances two
 * counters in the companion, which every instance shares, and some of them branch on whether a
 * counter sum is odd. getEdit also runs a reflective routine: it reuses or rebuilds a cached state
 * array, keyed on a stored long compared with a freshly fetched one, and passes that array to a
 * cached "values" method. Private decoders in the companion turn byte and char tables into the
 * class, field and method names that this routine looks up.
 */
package com.dortatra.mpesa.sharedapi.sync.response

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests

import java.lang.reflect.Method

import reflection.DecodeState
import reflection.ReflectionCache

/**
 * The single property is filled by Gson from the "updateSyncResponse" key. What GlobalResponseDTO
 * adds is not part of this type.
 */
class SynchronizationUpdateResponse(
    @SerializedName("updateSyncResponse")
    val response: SynchronizationBaseResponseDto
) : GlobalResponseDTO() {
    /**
     * One level of nesting whose only mapped key is "data". Any status fields come from
     * BaseResponseDTO.
     */
    class SynchronizationBaseResponseDto(
        @SerializedName("data")
        val data: SynchronizationContentResponseDto
    ) : BaseResponseDTO()

    /**
     * One successful add: the item's localId paired with the id that came back for it.
     */
    data class SynchronizationContentAdded(
        @SerializedName("localId")
        val localId: String,
        @SerializedName("id")
        val id: String
    ) {
        override fun toString(): String =
            StringBuilder("SynchronizationContentAdded(localId=").append(localId).append("").append(id)
                .append(")").toString()
    }

    /**
     * Gson fills these by reflection, so a key missing from the JSON can leave one of these
     * non-null-typed properties null at runtime.
     */
    data class SynchronizationContentError(
        @SerializedName("errorCode")
        val errorCode: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("errorSource")
        val errorSource: String
    )

    /**
     * A failed item from any of the three operations. localId and id may be absent, but error is
     * always expected.
     */
    data class SynchronizationContentFailed(
        @SerializedName("localId")
        val localId: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("error")
        val error: SynchronizationContentError
    ) {
        /**
         * error is appended through SynchronizationContentError's generated data-class toString,
         * so its three fields appear nested inside this text.
         */
        override fun toString(): String =
            StringBuilder("SynchronizationContentFailed(localId=").append(localId).append("").append(id)
                .append(", error=").append(error).append(")").toString()
    }

    /**
     * shouldUpdateList is a nullable Boolean whose default is false. An instance Gson creates
     * without running this constructor may still hold null, so callers should treat null as a
     * third state.
     */
    data class SynchronizationContentResponseDto(
        @SerializedName("updatedVersion")
        val updatedVersion: Int? = null,
        @SerializedName("shouldUpdateList")
        val shouldUpdateList: Boolean? = false,
        @SerializedName("updates")
        val updates: SynchronizationUpdates,
        @SerializedName("failedUpdates")
        val failedUpdates: SynchronizationFailedUpdates
    )

    /**
     * Failures are grouped by operation under the JSON keys "add", "edit" and "remove". The
     * success side uses "added", "edited" and "removed" instead, so the two mappings are not
     * interchangeable.
     */
    data class SynchronizationFailedUpdates(
        @SerializedName("add")
        val add: List<SynchronizationContentFailed>? = null,
        @SerializedName("edit")
        val edit: List<SynchronizationContentFailed>? = null,
        @SerializedName("remove")
        val remove: List<SynchronizationContentFailed>? = null
    )

    class SynchronizationUpdates(
        @SerializedName("added")
        @JvmField
        val add: List<SynchronizationContentAdded>? = null,

        @SerializedName("edited")
        @JvmField
        val edit: List<String>? = null,

        @SerializedName("removed")
        @JvmField
        val remove: List<String>? = null
    ) {

        /**
         * Returns the add list as stored. The counters are stepped in a chain, for example
         * counterB 0 gives counterA 101, then next 164 gives counterB 36.
         */
        fun getAdd(): List<SynchronizationContentAdded>? {
            val step = counterB + 101
            counterA = step % 128
            val value = add
            val next = counterA + 63
            counterB = next % 128
            if (next % 2 != 0) {
                68 / 0
            }
            return value
        }

        // Runs the stored state check through the reflected helpers before handing out the edited ids.
        fun getEdit(): List<String>? {
            // Seeds counterA from counterB, as every accessor here does with some pair of offsets.
            val entry = counterB + 119
            counterA = entry % 128
            // encodedTableA is the table that decodeTableText reads. Entries 32 and 41 are passed
            // as keys below to select which name gets rebuilt.
            val table = encodedTableA
            var cached = false
            try {
                // Each sign-folding expression turns a platform call on constant input into -1, 0
                // or 1. The three findClass arguments therefore end up as fixed values built from
                // these offsets.
                val complexToFloat = TypedValue.complexToFloat(0)
                val maxVolume = AudioTrack.getMaxVolume()
                val length = PointF.length(0.0f, 0.0f)
                val stampClass = ReflectionCache.findClass(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                    29 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 489
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                // The decoded name selects a static long field on the found class, read with
                // getLong(null). The same argument tuple is used at the matching write further
                // down, so both sites address the same field.
                decodeTableText((-table[41]).toByte().toInt(), table[32].toShort(), table[32], stampName)
                val stamp = stampClass.getField(stampName[0] as String).getLong(null)
                // A value of -1 means nothing is stored yet, and cached then stays false.
                // Otherwise cached is true when the stored value plus 2005 reaches the fresh
                // value. Example: stored 10000 and current 11500 gives 12005 >= 11500, which is
                // true. Current 13000 gives false.
                if (stamp != -1L) {
                    val sourceName = arrayOfNulls<Any>(1)
                    decodeShiftedChars(false, intArrayOf(), byteArrayOf(), sourceName)
                    val stampSourceClass = Class.forName(sourceName[0] as String)
                    val sourceMethodName = arrayOfNulls<Any>(1)
                    decodeShiftedChars(true, intArrayOf(), byteArrayOf(), sourceMethodName)
                    val currentStamp =
                        stampSourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
                    cached = stamp + 2005L >= currentStamp
                }
            } catch (e: Exception) {
                // Any reflective failure while reading or comparing the stamp becomes a bare
                // RuntimeException, and the original cause is dropped.
                throw RuntimeException()
            }

            // states is assigned in exactly one branch: the reuse path, or the rebuild path that
            // also refreshes the stored values.
            val states: Array<Any?>
            // Reuse path: reads the object stored in a static field and expands it into the state
            // array through the cached "values" method.
            if (cached) {
                val key = Color.red(0).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val stateClass = ReflectionCache.findClass(
                    key,
                    28 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    489 - (ViewConfiguration.getPressedStateDuration() shr 16)
                ) as Class<*>
                val stateName = arrayOfNulls<Any>(1)
                // These arguments are identical to those used when the rebuild path stores the
                // array, so reader and writer must be changed together.
                decodeTableText(keyB.toByte().toInt(), table[41].toShort(), table[41], stateName)
                val stored = stateClass.getField(stateName[0] as String).get(null)
                states = try {
                    val args = arrayOf<Any?>(stored, 1131347546, 0)
                    // Cache key 58211187 is shared with the three later "values" lookups.
                    // Whichever path resolves the method first stores it, and every later call
                    // skips findClass. The different argument expressions at each site are
                    // expected to name the same class.
                    var method = ReflectionCache.methodCache.get(58211187)
                    if (method == null) {
                        val valuesKey = (TextUtils.indexOf("", '0', 0) + 64763).toChar()
                        val valuesLength = TextUtils.getCapsMode("", 0, 0) + 43
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.findClass(
                            valuesKey,
                            valuesLength,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1984
                        ) as Class<*>).getMethod(
                            "values",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the real error. The wrapper itself is rethrown only when it has
                    // no cause.
                    throw e.cause ?: e
                }
            } else {
                // Rebuild path: derives an int key from this instance, builds a fresh state array
                // from it, stores the array, then stores a fresh stamp. A later call falls back to
                // the reuse path while the stamp window holds.
                val keyClassName = arrayOfNulls<Any>(1)
                decodeShiftedChars(
                    false,
                    intArrayOf(),
                    byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0),
                    keyClassName
                )
                val keyClass = Class.forName(keyClassName[0] as String)
                val keyMethodName = arrayOfNulls<Any>(1)
                decodeShiftedChars(
                    false,
                    intArrayOf(),
                    byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1),
                    keyMethodName
                )
                // The reflectively found static method receives this object and must return an
                // Int, otherwise the cast fails.
                val objectKey =
                    keyClass.getMethod(keyMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                val step = counterA + 99
                counterB = step % 128
                states = try {
                    val args = arrayOf<Any?>(objectKey, 1131347546)
                    val factoryClassName = arrayOfNulls<Any>(1)
                    // Both the factory class name and its method name come from encodedTableD
                    // through decodeByteText. The factory takes the derived key plus a constant
                    // and returns the array.
                    decodeByteText(71, 41, (encodedTableD[3] + 1).toByte(), factoryClassName)
                    val factoryClass = Class.forName(factoryClassName[0] as String)
                    val factoryMethodName = arrayOfNulls<Any>(1)
                    decodeByteText(82, encodedTableD[16].toShort(), encodedTableD[7], factoryMethodName)
                    factoryClass.getMethod(
                        factoryMethodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val uptimeMillis = SystemClock.uptimeMillis()
                val storeClass = ReflectionCache.findClass(
                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                    android.os.Process.getGidForName("") + 29,
                    489 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                ) as Class<*>
                val storeName = arrayOfNulls<Any>(1)
                decodeTableText(keyB.toByte().toInt(), table[41].toShort(), table[41], storeName)
                // Writes the new array into the same static field the reuse path reads at its own
                // decodeTableText call.
                storeClass.getField(storeName[0] as String).set(null, states)
                // The fresh value is fetched exactly as in the check above, so the stored stamp
                // and later comparisons use the same source.
                val now = try {
                    val sourceName = arrayOfNulls<Any>(1)
                    decodeShiftedChars(false, intArrayOf(), byteArrayOf(), sourceName)
                    val stampSourceClass = Class.forName(sourceName[0] as String)
                    val sourceMethodName = arrayOfNulls<Any>(1)
                    decodeShiftedChars(true, intArrayOf(), byteArrayOf(), sourceMethodName)
                    stampSourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampKey = View.MeasureSpec.getMode(0).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val stampClass = ReflectionCache.findClass(
                    stampKey,
                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 27,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 489
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                decodeTableText((-table[41]).toByte().toInt(), table[32].toShort(), table[32], stampName)
                // Stores the stamp only after the array has been stored. A reader that sees a
                // recent stamp then also finds an array in place.
                stampClass.getField(stampName[0] as String).set(null, now)
            }

            // The state array layout used below is: indices 0 and 1 hold IntArrays compared by
            // their first element, index 2 holds a String, and indices 3 and 5 hold IntArrays
            // whose first element is an offset.
            val second = (states[1] as IntArray)[0]
            val first = (states[0] as IntArray)[0]
            // When the two ints match, counter parity picks the offset slot. counterA 0 gives 91,
            // which is odd, so index 5 is used. counterA 1 gives 92, which is even, so index 3 is
            // used.
            if (first == second) {
                val step = counterA + 91
                counterB = step % 128
                if (step % 2 != 0) {
                    val offset = (states[5] as IntArray)[0]
                    try {
                        val args = arrayOf<Any?>(states, offset, 0)
                        var method = ReflectionCache.methodCache.get(58211187)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.findClass(
                                ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 64762).toChar(),
                                42 - MotionEvent.axisFromString(""),
                                Color.red(0) + 1985
                            ) as Class<*>).getMethod(
                                "values",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(58211187, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val offset = (states[3] as IntArray)[0]
                    try {
                        val args = arrayOf<Any?>(states, offset, 0)
                        var method = ReflectionCache.methodCache.get(58211187)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val key = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                    + 64761).toChar()
                            val length = AndroidCharacter.getMirror('0').code - 5
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.findClass(
                                key,
                                length,
                                1984 - (if (packedPositionForChild < 0L) -1
                                else if (packedPositionForChild == 0L) 0 else 1)
                            ) as Class<*>).getMethod(
                                "values",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(58211187, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                ArrayList<String>().add(states[2] as String)
                // The low 32 bits are first xor second. The int result is sign-extended before the
                // second xor, so the high 32 bits are the constant's high bits, flipped when that
                // xor is negative. Example: first 5 and second 3 give low bits 6 and the
                // constant's high bits unchanged.
                val mixed = (second xor first).toLong() xor 0xa689d39200000000UL.toLong()
                try {
                    val args = arrayOf<Any?>(mixed, -1500916862L)
                    val reportName = arrayOfNulls<Any>(1)
                    // The decoded name is looked up as a static method on
                    // OrgAPIRequests.TillNumberList that takes two longs, and it is called with
                    // the mixed value and a fixed long.
                    decodeByteText(0, 0, 0, reportName)
                    OrgAPIRequests.TillNumberList::class.java.getMethod(
                        reportName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After that report, the mismatch path still runs the "values" call, using the
                // offset held at index 3.
                val offset = (states[3] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(states, offset, 0)
                    var method = ReflectionCache.methodCache.get(58211187)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val key = (64763 - (if (scrollFriction > 0.0f) 1
                        else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        val length = TextUtils.indexOf("", "", 0, 0) + 43
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.findClass(
                            key,
                            length,
                            1985 - (if (packedPositionForGroup < 0L) -1
                            else if (packedPositionForGroup == 0L) 0 else 1)
                        ) as Class<*>).getMethod(
                            "values",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tail = counterA + 23
                counterB = tail % 128
            }
            // Every path that does not throw returns the stored edit list unchanged. All the work
            // above only affects shared and static state.
            return edit
        }

        /**
         * Both branches read the same remove list. counterB ends at start plus 113, modulo 128,
         * whatever the branch. Example: start 1 gives step 68, then counterB 114.
         */
        fun getRemove(): List<String>? {
            val start = counterA
            val step = start + 67
            counterB = step % 128
            val value: List<String>?
            if (step % 2 != 0) {
                value = remove
                80 / 0
            } else {
                value = remove
            }
            val next = start + 113
            counterB = next % 128
            return value
        }

        /**
         * The string template renders each list through its own toString, and a null list appears
         * as "null".
         */
        override fun toString(): String {
            val text = "SynchronizationUpdates(add=$add, edit=$edit, remove=$remove)"
            val step = counterA + 61
            counterB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Combines the three field hashes with multiplier 31, with null counting as 0. Example:
         * with add null, edit hashing to h and remove null, the result is (0*31 + h)*31 + 0. It
         * uses the same fields as equals, so equal objects hash equally.
         */
        override fun hashCode(): Int {
            val step = counterB + 77
            counterA = step % 128
            val addHash: Int
            if (add == null) {
                addHash = 0
            } else {
                addHash = add.hashCode()
                val next = counterA + 105
                counterB = next % 128
            }
            val editHash: Int
            if (edit == null) {
                val next = counterB + 11
                counterA = next % 128
                editHash = 0
            } else {
                editHash = edit.hashCode()
            }
            return (addHash * 31 + editHash) * 31 + (remove?.hashCode() ?: 0)
        }

        /**
         * Checks for the same reference, then the type, then compares add, edit and remove with
         * List equality, which goes element by element in order. The counter is only updated on
         * the first two exits.
         */
        override fun equals(other: Any?): Boolean {
            val start = counterB
            val step = start + 43
            counterA = step % 128
            if (this === other) {
                val same = start + 41
                counterA = same % 128
                return true
            }
            if (other !is SynchronizationUpdates) {
                val mismatch = start + 1
                counterA = mismatch % 128
                return false
            }
            if (add != other.add) {
                return false
            }
            if (edit != other.edit) {
                return false
            }
            return remove == other.remove
        }

        /**
         * Each argument defaults to the current field, and the new instance receives those same
         * list references rather than copies.
         */
        fun copy(
            add: List<SynchronizationContentAdded>? = this.add,
            edit: List<String>? = this.edit,
            remove: List<String>? = this.remove
        ): SynchronizationUpdates {
            val updates = SynchronizationUpdates(add, edit, remove)
            val step = counterB + 75
            counterA = step % 128
            if (step % 2 == 0) {
                96 / 0
            }
            return updates
        }

        /**
         * component1 to component3 follow the constructor order add, edit, remove, so
         * destructuring yields them in that order.
         */
        operator fun component3(): List<String>? {
            val step = counterA + 89
            counterB = step % 128
            val value = remove
            val next = counterB + 31
            counterA = next % 128
            return value
        }

        /**
         * Returns edit when neither parity check on counterB plus 41 or plus 115 triggers.
         */
        operator fun component2(): List<String>? {
            val start = counterB
            val step = start + 41
            counterA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val value = edit
            val next = start + 115
            counterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Returns add when counterB plus 45 is odd.
         */
        operator fun component1(): List<SynchronizationContentAdded>? {
            val step = counterB + 45
            counterA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return add
        }

        /**
         * counterA and counterB are plain vars shared by every SynchronizationUpdates instance.
         * sequenceA and sequenceB are used only by decodeShiftedChars. keyB is passed as a decode
         * key by getEdit.
         */
        companion object {
            private var counterA: Int = 1
            private var counterB: Int = 0
            private var sequenceA: Int = 0
            private var sequenceB: Int = 1
            private const val keyE: Int = 148
            private const val keyB: Int = 23
            private const val keyH: Int = 131
            /**
             * These tables are the only inputs, besides the call arguments, for decodeTableText,
             * decodeByteText and decodeXorText respectively.
             */
            private val encodedTableA: ByteArray = byteArrayOf()
            private val encodedTableD: ByteArray = byteArrayOf()
            private val encodedTableG: ByteArray = byteArrayOf()
            /**
             * decodeShiftedChars reads its source characters from this array, after mapping each
             * one through a reflected method.
             */
            private var decodeChars: CharArray = charArrayOf()

            // Builds a string from running sums over the first encoded table.
            private fun decodeTableText(start: Int, lengthKey: Short, valueKey: Byte, result: Array<Any?>) {
                // Output length is 25 - 5*lengthKey and the first byte is 85 - 18*valueKey. Each
                // later byte is the previous one plus the next table byte minus 1, read from index
                // start+5 onward. Example: if valueKey is 0 and the first delta is 3, the first
                // two bytes are 85 and 87.
                var value = 85 - valueKey * 18
                val table: ByteArray? = encodedTableA
                val length = 25 - lengthKey * 5
                var tableIndex = start + 4
                val output = ByteArray(length)
                var outIndex = 0
                if (table == null) {
                    value = length + tableIndex - 1
                }
                while (true) {
                    val next = outIndex + 1
                    tableIndex++
                    output[outIndex] = value.toByte()
                    if (next == length) {
                        result[0] = String(output, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table!![tableIndex]
                    outIndex = next
                    value = value + delta - 1
                }
            }

            // Builds a string from running sums over the second encoded table.
            private fun decodeByteText(valueKey: Short, offsetKey: Short, lengthKey: Byte, result: Array<Any?>) {
                // Emits lengthKey+3 bytes. The first is valueKey+36, and each later one adds the
                // next table byte minus 6, reading from index 45-offsetKey onward. Example: value
                // 40 followed by a table byte of 10 gives 44.
                var value = valueKey + 36
                val table: ByteArray? = encodedTableD
                var tableIndex = 45 - offsetKey
                val output = ByteArray(lengthKey + 3)
                val last = lengthKey + 2
                var outIndex = 0
                if (table == null) {
                    value = last + value - 6
                    tableIndex++
                }
                while (true) {
                    output[outIndex] = value.toByte()
                    if (outIndex == last) {
                        result[0] = String(output, Charsets.ISO_8859_1)
                        return
                    }
                    outIndex++
                    value = value + table!![tableIndex] - 6
                    tableIndex++
                }
            }

            // Builds a string from running sums over the third encoded table.
            private fun decodeXorText(seed: Byte, lengthKey: Int, offsetKey: Int, result: Array<Any?>) {
                // The output size is 1 - 3*lengthKey, so lengthKey must be zero or negative. For
                // example, -2 gives 7 bytes with last index 6. The first byte is 3*seed + 112, and
                // each later byte adds the next table byte, starting at index 2*offsetKey + 4.
                val scaled = lengthKey * 3
                var value = seed * 3 + 112
                val table: ByteArray? = encodedTableG
                var tableIndex = offsetKey * 2 + 4
                val output = ByteArray(1 - scaled)
                val last = 0 - scaled
                // outIndex starts at -1 because it is incremented before each write, so the first
                // byte lands at index 0.
                var outIndex = -1
                if (table == null) {
                    value = last + tableIndex
                    tableIndex++
                    outIndex = -1
                }
                while (true) {
                    outIndex++
                    output[outIndex] = value.toByte()
                    if (outIndex == last) {
                        result[0] = String(output, Charsets.ISO_8859_1)
                        return
                    }
                    value += table!![tableIndex]
                    tableIndex++
                }
            }

            // Decodes a slice of the character table; params hold start, length, subtrahend and rotation.
            private fun decodeShiftedChars(
                reverse: Boolean,
                params: IntArray,
                shift: ByteArray?,
                result: Array<Any?>
            ) {
                // The stages run in a fixed order: map the whole table, take the slice,
                // chain-shift it, rotate it, reverse it, then subtract. The shift stage feeds each
                // output character into the next step, so it must run before any reordering.
                val decodeState = DecodeState()
                val startIndex = params[0]
                val len = params[1]
                val sub = params[2]
                val rot = params[3]
                val table: CharArray? = decodeChars
                var chars: CharArray? = table
                if (table != null) {
                    val size = table.size
                    val decoded = CharArray(size)
                    var index = 0
                    while (index < size) {
                        val step = sequenceA + 61
                        sequenceB = step % 128
                        if (step % 2 == 0) {
                            val source = table[index]
                            val decodedValue = try {
                                val args = arrayOf<Any?>(source.code)
                                var method = ReflectionCache.methodCache.get(1548644703)
                                if (method == null) {
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val key = ((if (zoomControlsTimeout < 0L) -1
                                    else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                                    val length = (ViewConfiguration.getEdgeSlop() shr 16) + 39
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    method = (ReflectionCache.findClass(
                                        key,
                                        length,
                                        59892 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1548644703, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = decodedValue
                            index /= 0
                            continue
                        }
                        val source = table[index]
                        val decodedValue = try {
                            val args = arrayOf<Any?>(source.code)
                            // Cache key 1548644703 holds a one-int-argument method that maps each
                            // table character, and it is resolved once and then reused across
                            // calls.
                            var method = ReflectionCache.methodCache.get(1548644703)
                            if (method == null) {
                                val key = TextUtils.getTrimmedLength("").toChar()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.findClass(
                                    key,
                                    39 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    ExpandableListView.getPackedPositionType(0L) + 59891
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1548644703, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedValue
                        index++
                    }
                    chars = decoded
                }
                var copy = CharArray(len)
                // The slice runs from startIndex for len characters, so startIndex+len must not
                // exceed the table size or arraycopy throws.
                System.arraycopy(chars, startIndex, copy, 0, len)

                if (shift != null) {
                    val shifted = CharArray(len)
                    decodeState.index = 0
                    var previous = '\u0000'
                    while (true) {
                        if (decodeState.index >= len) {
                            copy = shifted
                            break
                        }
                        val step = sequenceA + 75
                        sequenceB = step % 128
                        // A shift byte of 1 picks one reflected two-int method and any other value
                        // picks a second one. Both receive the current character and the previous
                        // output character.
                        if (shift[decodeState.index] == 1.toByte()) {
                            val next = sequenceA + 107
                            sequenceB = next % 128
                            val position = decodeState.index
                            val current = copy[decodeState.index]
                            val value = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                var method = ReflectionCache.methodCache.get(-1736663975)
                                if (method == null) {
                                    val key = Gravity.getAbsoluteGravity(0, 0).toChar()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val shiftClass = ReflectionCache.findClass(
                                        key,
                                        5 - (if (zoomControlsTimeout < 0L) -1
                                        else if (zoomControlsTimeout == 0L) 0 else 1),
                                        1236 - KeyEvent.keyCodeFromString("")
                                    ) as Class<*>
                                    val shiftName = arrayOfNulls<Any>(1)
                                    decodeXorText(0, 0, 0, shiftName)
                                    method = shiftClass.getMethod(
                                        shiftName[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(-1736663975, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            shifted[position] = value
                        } else {
                            val position = decodeState.index
                            val current = copy[decodeState.index]
                            val value = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                var method = ReflectionCache.methodCache.get(-178555178)
                                if (method == null) {
                                    method = (ReflectionCache.findClass(
                                        (KeyEvent.keyCodeFromString("") + 25607).toChar(),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 80,
                                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 32347
                                    ) as Class<*>).getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(-178555178, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            shifted[position] = value
                        }
                        // The previous output character, not the input, carries into the next
                        // position, which is what chains the shift.
                        previous = shifted[decodeState.index]
                        // The loop index in decodeState is not incremented here directly. It
                        // advances only through this reflected call that receives the state object
                        // twice, so the loop depends on that method.
                        try {
                            val args = arrayOf<Any?>(decodeState, decodeState)
                            var method = ReflectionCache.methodCache.get(1457873240)
                            if (method == null) {
                                val key = Color.argb(0, 0, 0, 0).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.findClass(
                                    key,
                                    88 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    110293 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1457873240, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }

                // Rotates left by rot. Example: len 5, rot 2 turns "abcde" into "cdeab", because
                // the first two characters move to positions 3 and 4. rot must not exceed len.
                if (rot > 0) {
                    val rotated = CharArray(len)
                    System.arraycopy(copy, 0, rotated, 0, len)
                    val secondPart = len - rot
                    System.arraycopy(rotated, 0, copy, secondPart, rot)
                    System.arraycopy(rotated, rot, copy, 0, secondPart)
                }

                // Reverses the result, so "cdeab" becomes "baedc". The loop reuses
                // decodeState.index as its counter.
                if (reverse) {
                    val reversed = CharArray(len)
                    var position = 0
                    while (true) {
                        decodeState.index = position
                        if (decodeState.index >= len) {
                            break
                        }
                        val step = sequenceA + 91
                        sequenceB = step % 128
                        reversed[decodeState.index] = copy[len - decodeState.index - 1]
                        position = decodeState.index + 1
                    }
                    copy = reversed
                }

                // When the subtrahend is positive, it is taken off every character code. For
                // example, subtracting 1 turns 'b' into 'a'.
                if (sub > 0) {
                    val step = sequenceA + 57
                    sequenceB = step % 128
                    var position = 0
                    while (true) {
                        decodeState.index = position
                        if (decodeState.index >= len) {
                            break
                        }
                        copy[decodeState.index] = copy[decodeState.index] - params[2]
                        position = decodeState.index + 1
                    }
                }

                // The characters become the string directly, with no charset step, unlike the byte
                // decoders that use ISO-8859-1.
                result[0] = String(copy)
            }
        }
    }
}
