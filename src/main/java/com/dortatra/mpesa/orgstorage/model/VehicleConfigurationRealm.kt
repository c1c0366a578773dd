/*
 * Stores a vehicle configuration as a Realm object and converts it to and from the commons
 * VehiclesConfiguration model, moving each list between a RealmList and a plain list. from builds
 * a new instance with a fresh random primary key, and toVehicleConfiguration copies the lists
 * back, converting each plate region through its own Realm class. The companion also holds two
 * decoders that turn encoded tables into the public field-name constants and the toString text.
 * Both decoders find helper methods by reflection and cache them in ReflectionCache under fixed
 * integer keys, so only the first call for a key resolves a class and method and later calls reuse
 * it.
 */
package com.dortatra.mpesa.orgstorage.model

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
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
import com.dortatra.mpesa.shared.toRealmList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import protection.BlockCipherState
import protection.CharCipherState
import protection.ReflectionCache
import java.lang.reflect.Method
import java.util.UUID

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor for
 * Realm to use. Each instance built without a uuid gets a new random primary key, and every list
 * may stay null rather than empty.
 */
open class VehicleConfigurationRealm(
    @PrimaryKey
    @RealmField("uniqueId")
    var uuid: String = UUID.randomUUID().toString(),
    @RealmField("plateCodes")
    var plateCodes: RealmList<String>? = null,
    @RealmField("plateRegions")
    var plateRegions: RealmList<VehiclePlateRegionsRealm>? = null,
    @RealmField("fuelTypes")
    var fuelTypes: RealmList<String>? = null,
    @RealmField("subsidizedPlateCodes")
    var subsidizedPlateCodes: RealmList<String>? = null
) : RealmObject() {

    /**
     * A null list on this object stays null in the result rather than becoming empty, and the uuid
     * is not carried over. Each plate region is converted by its own toPlateRegion.
     */
    fun toVehicleConfiguration(): com.dortatra.mpesa.commons.model.fuel.VehiclesConfiguration {
        return com.dortatra.mpesa.commons.model.fuel.VehiclesConfiguration(
            plateCodes = this.plateCodes?.map { it as String },
            plateRegions = this.plateRegions?.map { it.toPlateRegion() },
            fuelTypes = this.fuelTypes?.map { it as String },
            subsidizedPlateCodes = this.subsidizedPlateCodes?.map { it as String }
        )
    }

    companion object {
        // Encoded source tables for the string decoders below.
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument of the per-character step in decryptString, so
         * every decoded string depends on it.
         */
        private val cipherKey = 93732025200551977L
        /**
         * Transformed into round keys by decryptBlocks, which reads indices 0 to 17, so it needs
         * at least 18 entries or that method throws an index error.
         */
        private val keySchedule = intArrayOf()
        /**
         * Read only by decodeName, starting at index 4 - start * 4 and advancing one byte per
         * output byte.
         */
        private val methodNameBytes = byteArrayOf()

        /**
         * Each constant is decoded once, when the companion is first initialised. The offset,
         * length and key come from platform calls on empty or zero input, and intern makes equal
         * strings share a single instance.
         */
        @JvmField
        val SUBSIDIZED_PLATE_CODES: String = decryptString(
            TextUtils.indexOf("", ""),
            signOf(TypedValue.complexToFloat(0)) + 20,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        ).intern()

        @JvmField
        val PLATE_REGIONS_FIELD_NAME: String = decryptString(
            signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 20,
            12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            (195 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
        ).intern()

        @JvmField
        val PLATE_CODES_FIELD_NAME: String = decryptString(
            32 - ((Process.getThreadPriority(0) + 20) shr 6),
            ExpandableListView.getPackedPositionType(0L) + 10,
            (ViewConfiguration.getTouchSlop() shr 8).toChar()
        ).intern()

        @JvmField
        val ID_FIELD_NAME: String = decryptString(
            43 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            Process.getElapsedCpuTime().compareTo(0L) + 7,
            (Color.rgb(0, 0, 0) + 16777216).toChar()
        ).intern()

        @JvmField
        val FUEL_TYPES_FIELD_NAME: String = decryptString(
            -16777166 - Color.rgb(0, 0, 0),
            9 - signOf(PointF.length(0.0f, 0.0f)),
            (TextUtils.lastIndexOf("", '0') + 37500).toChar()
        ).intern()

        /**
         * Lists that are null in the source stay null here. Plate regions are converted one at a
         * time by VehiclePlateRegionsRealm.from and gathered into a new RealmList. The uuid is
         * left to its default, so converting the same model twice yields two objects with
         * different primary keys.
         */
        fun from(vehicleConfiguration: com.dortatra.mpesa.commons.model.fuel.VehiclesConfiguration): VehicleConfigurationRealm {
            val plateCodes = vehicleConfiguration.plateCodes?.toRealmList()
            val plateRegions = vehicleConfiguration.plateRegions?.map { VehiclePlateRegionsRealm.from(it) }
                ?.toCollection(RealmList<VehiclePlateRegionsRealm>())
            val fuelTypes = vehicleConfiguration.fuelTypes?.toRealmList()
            val subsidizedPlateCodes = vehicleConfiguration.subsidizedPlateCodes?.toRealmList()
            return VehicleConfigurationRealm(
                plateCodes = plateCodes,
                plateRegions = plateRegions,
                fuelTypes = fuelTypes,
                subsidizedPlateCodes = subsidizedPlateCodes
            )
        }

        /**
         * Returns 1, 0 or -1. A NaN fails both comparisons and gives -1, while -0.0f equals 0.0f
         * and gives 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Same rule as the Float overload: NaN gives -1, and both zeros give 0.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Runs a reflective step and rethrows the underlying cause of a failure.
        private inline fun <T> unwrapCause(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause lets callers see the original error. When there is no
                // cause, the caught throwable itself is rethrown.
                throw e.cause ?: e
            }
        }

        // Decodes a slice of the encoded character table; the reflective step call advances state.index.
        private fun decryptString(offset: Int, length: Int, key: Char): String {
            // Works in two passes over the same index. The first turns each table character into a
            // Long through two reflective steps; the second narrows each Long to a char. It reads
            // encodedChars from offset to offset + length - 1, so that range must lie inside the
            // table, and a length of zero returns an empty string.
            val state = CharCipherState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = encodedChars[offset + state.index]
                // First step: a cached static method maps the character's code to a Long. On a
                // cache miss, the class is resolved from the three computed arguments and the
                // method is looked up and stored before it is invoked.
                val mapped = unwrapCause {
                    var method: Any? = ReflectionCache.methods.get(-557190452)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            Process.getGidForName("") + 56,
                            KeyEvent.keyCodeFromString("") + 61221
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-557190452, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                // The current position, widened to Long, is one input to the combining step, so
                // the same table character decodes differently at different positions.
                val index = state.index.toLong()
                // Second step: combines the mapped value, the position, cipherKey and the key's
                // char code into the stored value.
                val value = unwrapCause {
                    var method: Any? = ReflectionCache.methods.get(-1442191299)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (7716 - signOf(ViewConfiguration.getScrollFriction())).toChar(),
                            54 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            TextUtils.getCapsMode("", 0, 0) + 77927
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, mapped, index, cipherKey, key.code) as Long
                }
                // Writes at the position captured before the advance call, so moving state.index
                // afterwards cannot shift where this value lands.
                decoded[position] = value
                // The loop ends only if this call moves state.index forward. It receives the same
                // state object in both arguments.
                unwrapCause {
                    var method: Any? = ReflectionCache.methods.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            ((Process.myPid() shr 22) + 33201).toChar(),
                            TextUtils.indexOf("", "") + 71,
                            KeyEvent.keyCodeFromString("") + 61958
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Keeps only the low 16 bits. For example, 0x10041 becomes char code 0x0041.
                chars[state.index] = decoded[state.index].toInt().toChar()
                // Shares cache key -1013946521 with the first loop, so after that loop has run the
                // lookup always hits, and the class arguments computed below are not used.
                unwrapCause {
                    var method: Any? = ReflectionCache.methods.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (33200 - MotionEvent.axisFromString("")).toChar(),
                            72 - SystemClock.uptimeMillis().compareTo(0L),
                            61958 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(chars)
        }

        // Decodes 32-bit block pairs with the transformed key schedule; the reflective step call advances state.position.
        private fun decryptBlocks(length: Int, data: IntArray): String {
            // Each two-int pair of data decodes to four chars, so data must have an even size.
            // Chars beyond length are dropped at the end.
            val state = BlockCipherState()
            val block = CharArray(4)
            val decoded = CharArray(data.size * 2)
            val firstPass = IntArray(keySchedule.size)
            for (index in keySchedule.indices) {
                firstPass[index] = unwrapCause {
                    var method: Any? = ReflectionCache.methods.get(1475278742)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            TextUtils.getTrimmedLength("") + 28,
                            Color.alpha(0) + 820
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1475278742, method)
                    }
                    (method as Method).invoke(null, keySchedule[index]) as Int
                }
            }
            // Equals keySchedule.size, because firstPass was sized from it.
            val keyCount = firstPass.size
            val roundKeys = IntArray(keyCount)
            val secondPass = IntArray(keySchedule.size)
            for (index in keySchedule.indices) {
                secondPass[index] = unwrapCause {
                    var method: Any? = ReflectionCache.methods.get(1475278742)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            28 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            820 - (Process.myPid() shr 22)
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1475278742, method)
                    }
                    (method as Method).invoke(null, keySchedule[index]) as Int
                }
            }
            // Only the second transformation of keySchedule becomes the working round keys.
            System.arraycopy(secondPass, 0, roundKeys, 0, keyCount)
            state.position = 0
            while (state.position < data.size) {
                // Splits both ints into high and low 16-bit halves and rejoins them. For
                // 0x12345678, the halves are 0x1234 and 0x5678, and left becomes 0x12345678 again.
                // Negative ints come back the same, because toChar keeps exactly the low 16 bits.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeys is called on roundKeys just before the rounds and again after them,
                // for every block.
                BlockCipherState.reverseKeys(roundKeys)
                // Each round XORs left with that round's key, feeds the result to roundFunction,
                // and passes it with the state to a cached reflective method whose result becomes
                // the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = unwrapCause {
                        var method: Any? = ReflectionCache.methods.get(-1326162404)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (46264 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                68 - TextUtils.getOffsetBefore("", 0),
                                TextUtils.indexOf("", '0') + 81859
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    // The old right half moves into left, so the two halves trade places every
                    // round.
                    state.left = state.right
                    state.right = next
                }
                // Swaps the halves back after the final round, then XORs with keys 16 and 17.
                // These are the only key reads past index 15.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr fills the high bits with zeros. The char conversion would keep only 16 bits
                // either way.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                // Output goes at twice the input index. For example, the pair starting at position
                // 2 fills chars 4 to 7.
                decoded[state.position * 2] = block[0]
                decoded[state.position * 2 + 1] = block[1]
                decoded[state.position * 2 + 2] = block[2]
                decoded[state.position * 2 + 3] = block[3]
                // Advances state.position. The loop relies on this call to move through data two
                // ints at a time.
                unwrapCause {
                    var method: Any? = ReflectionCache.methods.get(952260705)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (View.MeasureSpec.getMode(0) + 30923).toChar(),
                            Color.rgb(0, 0, 0) + 16777268,
                            -16718446 - Color.rgb(0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(952260705, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Cuts off any trailing chars from the last block; length must not exceed data.size *
            // 2.
            return String(decoded, 0, length)
        }

        // Builds a method name from the encoded byte deltas.
        private fun decodeName(seed: Short, start: Byte, count: Short): String {
            // Produces count * 4 + 1 bytes as a running sum. The first byte is 99 - seed * 2, and
            // each later byte adds the next methodNameBytes entry. When count is 0, a single byte
            // is produced and the table is never read.
            val last = count * 4
            var index = 4 - start * 4
            var value = 99 - seed * 2
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                // toByte keeps the low 8 bits, so the Int sum wraps. The & 0xFF below then turns
                // each byte back into a char code from 0 to 255; for example, 200 is stored as -56
                // and read back as 200.
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += methodNameBytes[index]
                index++
                position++
            }
        }
    }

    /**
     * Joins decoded label fragments with the uuid and the four lists, each list printed by its own
     * toString. A null list appears as the text null, and a closing parenthesis ends the string.
     */
    override fun toString(): String {
        return (decryptString(
            59 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            32 - TextUtils.getCapsMode("", 0, 0),
            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
        ).intern() + this.uuid +
                decryptBlocks(14 - Gravity.getAbsoluteGravity(0, 0), intArrayOf()).intern() + this.plateCodes +
                decryptBlocks(15 - (ViewConfiguration.getScrollBarSize() shr 8), intArrayOf()).intern() + this.plateRegions +
                decryptString(
                    91 - ((Process.getThreadPriority(0) + 20) shr 6),
                    Color.red(0) + 12,
                    (39990 - AndroidCharacter.getMirror('0').code).toChar()
                ).intern() + this.fuelTypes +
                decryptBlocks(Color.blue(0) + 23, intArrayOf()).intern() + this.subsidizedPlateCodes + ")")
    }
}
