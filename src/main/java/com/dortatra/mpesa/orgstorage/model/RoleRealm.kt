/*
 * Defines a Realm-stored record of one role held by an operator and converts it to and from the
 * shared Role model. Every assignment to effectiveDate, including the one made while constructing,
 * first runs verifyRuntimeState. That check reads and writes a shared state array and a timestamp
 * through reflected static fields. The companion sets its key values when the class loads, before
 * the field-name constants that depend on them are computed. Its private helpers turn char and
 * byte arrays into the strings used as field names, class names and method names for those
 * reflective calls.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.model.user.Role
import com.dortatra.mpesa.orgcore.home.OrgHomeActivityHelperDelegate
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.UUID
import runtime.BlockCursor
import runtime.ReflectionCache
import runtime.StreamCursor

/**
 * The primary key defaults to a random UUID string, so every instance built without one gets a
 * distinct key; from() replaces it with a key that can be rebuilt. effectiveDate is a bare
 * constructor parameter rather than a property, so its value reaches the field only through the
 * init block.
 */
open class RoleRealm (
    @PrimaryKey
    @Required
    var uuid: String = UUID.randomUUID().toString(),        //PK NonNull
    @RealmField("roleId")
    @Required
    var roleId: String = "",                                //NonNull
    @RealmField("roleName")
    var roleName: String = "",
    effectiveDate: String? = null,
    @RealmField("expiryDate")
    var expiryDate: String? = null
): RealmObject() {

    /**
     * The setter runs the check before storing the value; if verifyRuntimeState throws, the field
     * keeps its previous value.
     */
    @RealmField("effectiveDate")
    var effectiveDate: String? = null
        set(value) {
            verifyRuntimeState(value)
            field = value
        }

    /**
     * Sends the constructor argument through the setter so construction runs the same check;
     * without this line the argument would be dropped and the field would stay null.
     */
    init {
        this.effectiveDate = effectiveDate
    }

    /**
     * Companion initializers run in textual order, so the init block below fills the keys before
     * the field-name constants that read them; moving it after those constants would compute them
     * with zero keys.
     */
    companion object {
        // 0xb19a12dd06432ff9
        private const val LOOKUP_MASK = -0x4e65ed22f9bcd007L
        // 0xc0b5adc7530679be
        private const val CHAR_MASK = -0x3f4a5238acf98642L

        private val keyBytes: ByteArray = byteArrayOf()
        private val keyOffset: Int = 83

        /**
         * These stay zero until initKeys assigns them.
         */
        private var seedLong: Long = 0L
        private var seedInt: Int = 0
        private var charKeyA: Char = 0.toChar()
        private var charKeyB: Char = 0.toChar()
        private var charKeyC: Char = 0.toChar()
        private var charKeyD: Char = 0.toChar()
        private var charKeyE: Char = 0.toChar()

        init {
            initKeys()
        }

        @JvmField
        val ROLE_NAME_FIELD_NAME: String = arrayOfNulls<Any>(1).let {
            decryptCharsWithKey(0.toChar(), charArrayOf(), charArrayOf(), 0, charArrayOf(), it)
            (it[0] as String).intern()
        }
        @JvmField
        val ROLE_ID_FIELD_NAME: String = lookupName(6, charArrayOf())
        @JvmField
        val EXPIRY_DATE_FIELD_NAME: String = lookupName(10, charArrayOf())
        @JvmField
        val EFFECTIVE_DATE_FIELD_NAME: String = lookupName(13, charArrayOf())


        /**
         * The key joins shortCode, operatorId and roleId with underscores, e.g. "A", "7", "R1"
         * gives "A_7_R1", so the same operator and role always map to the same primary key.
         */
        fun from(operator: Operator, role: Role): RoleRealm {
            val uuid = "${operator.shortCode}_${operator.operatorId}_${role.roleId}"
            return RoleRealm(uuid, role.roleId, role.roleName, role.effectiveDate, role.expiryDate)
        }

        private fun initKeys() {
            seedLong = -4560547976039728706L
            seedInt = 1392933310
            charKeyA = '\ub77c'
            charKeyB = '\ua41b'
            charKeyC = '\ud10a'
            charKeyD = '\u0239'
            charKeyE = '\ue144'
        }

        //region encryption region

        private fun lookupName(param: Int, obfuscatedName: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decryptLookupName(param, obfuscatedName, out)
            return (out[0] as String).intern()
        }

        private fun keyName(param1: Byte, param2: Int, param3: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeKeyName(param1, param2, param3, out)
            return out[0] as String
        }

        /**
         * Resolves a class and a static no-argument method by decoded names, then invokes it and
         * casts the result to Long.
         */
        private fun readClock(): Long =
            Class.forName(lookupName(22, charArrayOf()))
                .getDeclaredMethod(lookupName(15, charArrayOf()))
                .invoke(null) as Long

        // Looks a reflected member up once and keeps it in the shared cache
        private fun cachedMember(key: Int, lookup: () -> Any): Any {
            val cached: Any? = ReflectionCache.memberCache.get(key)
            if (cached != null) {
                return cached
            }
            val member = lookup()
            ReflectionCache.memberCache.put(key, member)
            return member
        }

        // Rethrows the cause of a failed reflective call, if there is one
        private fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The Method is looked up once under a fixed key and then reused; it is static, so it is
         * invoked with a null receiver.
         */
        private fun stateMethod(): Method = cachedMember(1639551539) {
            (ReflectionCache.resolveClass(0.toChar(), 25, 2028) as Class<*>)
                .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        } as Method

        // 16 rounds over each pair of chars, the round function is resolved reflectively
        private fun decryptLookupName(param: Int, obfuscatedName: CharArray, out: Array<Any?>) {
            // The cursor index is moved forward only by the reflective call at the end of each
            // pass, and each pass handles two chars. The result is the first param chars of
            // decoded.
            val cursor = BlockCursor()
            val decoded = CharArray(obfuscatedName.size)
            cursor.index = 0

            val pair = CharArray(2)
            while (cursor.index < obfuscatedName.size) {
                pair[0] = obfuscatedName[cursor.index]
                pair[1] = obfuscatedName[cursor.index + 1]
                // sum starts at 58224 for each pair and drops by 40503 per round, e.g. 58224,
                // 17721, -22782, and so on for 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val left = pair[0]
                    // Mixes the left char with the running sum and a key derived from charKeyD;
                    // the reflected call then combines this with the right char and charKeyE.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (charKeyD.code.toLong() xor LOOKUP_MASK).toInt().toChar().code)
                    pair[1] = unwrapping {
                        (cachedMember(-1348062641) {
                            (ReflectionCache.resolveClass(9624.toChar(), 46, 53857) as Class<*>).getMethod("",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Method).invoke(null, pair[1].code, mixedLeft, left.code ushr 5, charKeyE.code) as Char
                    }
                    val right = pair[1]
                    val mixedRight = (right.code + sum) xor
                        ((right.code shl 4) + (charKeyB.code.toLong() xor LOOKUP_MASK).toInt().toChar().code)
                    pair[0] = unwrapping {
                        (cachedMember(-1348062641) {
                            (ReflectionCache.resolveClass(9624.toChar(), 46, 53857) as Class<*>).getMethod("",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Method).invoke(null, pair[0].code, mixedRight, right.code ushr 5, charKeyC.code) as Char
                    }
                    sum -= 40503
                    round++
                }
                // Writes the mixed pair back at the same two positions it was read from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                unwrapping {
                    (cachedMember(1063528200) {
                        (ReflectionCache.resolveClass(0.toChar(), 72, 92719) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    } as Method).invoke(null, cursor, cursor)
                }
            }

            // String(chars, 0, param) throws if param exceeds the decoded length.
            out[0] = String(decoded, 0, param)
        }

        /**
         * Works on copies of dataA and dataB, so the caller's arrays are left unchanged; index is
         * XORed into the first char of one copy and range is added to the third char of the other.
         */
        private fun decryptCharsWithKey(
            index: Char, dataA: CharArray,
            dataB: CharArray, range: Int, obfuscatedName: CharArray, out: Array<Any?>
        ) {
            val cursor = StreamCursor()

            val arr1 = dataA.copyOf()
            val arr2 = dataB.copyOf()

            arr1[0] = (arr1[0].code xor index.code).toChar()
            arr2[2] = (arr2[2].code + range.toChar().code).toChar()

            val result = CharArray(obfuscatedName.size)
            cursor.position = 0

            // The position is advanced only at the bottom of the loop; the reflected calls read
            // the cursor and may update it.
            while (cursor.position < obfuscatedName.size) {
                val keyIndex = unwrapping {
                    (cachedMember(1479094806) {
                        (ReflectionCache.resolveClass(0.toChar(), 64, 94648) as Class<*>)
                            .getMethod("", Any::class.java)
                    } as Method).invoke(null, cursor) as Int
                }
                val slot = unwrapping {
                    (cachedMember(54284564) {
                        (ReflectionCache.resolveClass(10742.toChar(), 105, 7039) as Class<*>)
                            .getMethod("", Any::class.java)
                    } as Method).invoke(null, cursor) as Int
                }
                // position % 4 cycles through the first four chars of arr1, so each weight is one
                // of those chars times 32718.
                val weight = arr1[cursor.position % 4].code * 32718
                val keyChar = arr2[keyIndex]
                unwrapping {
                    (cachedMember(-690698515) {
                        (ReflectionCache.resolveClass(43236.toChar(), 74, 100225) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Method).invoke(null, cursor, weight, keyChar.code)
                }
                val slotWeight = arr1[slot].code * 32718
                val slotKey = arr2[keyIndex]
                arr2[slot] = unwrapping {
                    (cachedMember(1275198598) {
                        (ReflectionCache.resolveClass(0.toChar(), 83, 123743) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Method).invoke(null, slotWeight, slotKey.code) as Char
                }
                // Takes the new arr1 value from the cursor's lastKey, which the earlier reflected
                // call may have set.
                arr1[slot] = cursor.lastKey
                val position = cursor.position
                val nameChar = obfuscatedName[cursor.position]
                // Every term is widened to Long for the XOR, and toInt().toChar() keeps only the
                // low 16 bits of the result.
                result[position] = (arr1[slot].code.toLong() xor nameChar.code.toLong()
                    xor (seedLong xor CHAR_MASK)
                    xor (seedInt.toLong() xor CHAR_MASK).toInt().toLong()
                    xor (charKeyA.code.toLong() xor CHAR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.position++
            }
            out[0] = String(result)
        }

        /**
         * The output length is 21 - 14*param1 and the first byte is 118 - 53*param2. Each later
         * byte is the previous one minus the next keyBytes entry plus 6, reading from index 10 -
         * 6*param3. For example, param1 = param2 = param3 = 0 gives 21 bytes starting at 118, with
         * deltas read from index 10.
         */
        private fun decodeKeyName(param1: Byte, param2: Int, param3: Int, out: Array<Any?>) {
            val shift = param1 * 14
            val last = 20 - shift
            val decoded = ByteArray(21 - shift)
            var value = 118 - param2 * 53
            var readIndex = 10 - param3 * 6
            var writeIndex = 0
            decoded[writeIndex] = value.toByte()
            // When last is 0 the output is the single starting byte and keyBytes is never read.
            if (writeIndex != last) {
                var delta = keyBytes[readIndex].toInt()
                while (true) {
                    readIndex++
                    writeIndex++
                    value = value - delta + 6
                    decoded[writeIndex] = value.toByte()
                    if (writeIndex == last) {
                        break
                    }
                    delta = keyBytes[readIndex].toInt()
                }
            }
            // each byte becomes one char with a zero high byte
            out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
        }

        //endregion
    }

    /**
     * The inverse of from(); the uuid is not carried over, so a Role converted back through from()
     * gets a key built from the operator instead.
     */
    fun convertToCommonRole() : Role {
        return Role(this.roleId, this.roleName, this.effectiveDate, this.expiryDate)
    }

    // Reuses the stored state while its timestamp is recent enough, otherwise rebuilds and stores it;
    // a mismatch inside the state is reported before the state is advanced
    private fun verifyRuntimeState(effectiveDate: String?) {
        // A stamp of -1 forces a rebuild; otherwise the state is reused while stamp + 2013 is at
        // least the clock value. For example, stamp 1000 and clock 2500 gives 3013 ≥ 2500, so the
        // state is reused, while clock 3100 forces a rebuild. Any exception here becomes a bare
        // RuntimeException without its cause.
        val reuseState = try {
            val stampHolder = ReflectionCache.resolveClass(22512.toChar(), 20, 639) as Class<*>
            val stamp = stampHolder.getField(
                keyName((keyOffset and 5).toByte(), keyBytes[16].toInt(), (keyBytes[16] + 1).toByte().toInt())
            ).getLong(null)
            stamp != -1L && stamp + 2013L >= readClock()
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val state: Array<*>
        // Passes the stored state through stateMethod with the same constant that buildState
        // receives below.
        if (reuseState) {
            val stateHolder = ReflectionCache.resolveClass(22512.toChar(), 20, 639) as Class<*>
            val cached = stateHolder.getField(
                keyName(keyBytes[16], (keyBytes[16] + 1).toByte().toInt(), keyBytes[16].toInt())
            ).get(null)
            state = unwrapping { stateMethod().invoke(null, cached, 815945115, 0) as Array<*> }
        } else {
            // A null effectiveDate counts as length 0 when seeding the new state.
            val length = effectiveDate?.length ?: 0
            val seed = unwrapping {
                (cachedMember(-615151743) {
                    (ReflectionCache.resolveClass(0.toChar(), 20, 619) as Class<*>)
                        .getDeclaredConstructor(Int::class.javaPrimitiveType)
                } as Constructor<*>).newInstance(1394055471)
            }
            state = OrgHomeActivityHelperDelegate.buildState(length, seed, 815945115)
            // The state is stored before the timestamp, so a fresh stamp is only written after a
            // state has been stored.
            val stateHolder = ReflectionCache.resolveClass(22512.toChar(), 20, 639) as Class<*>
            stateHolder.getField(
                keyName(keyBytes[16], (keyBytes[16] + 1).toByte().toInt(), keyBytes[16].toInt())
            ).set(null, state)
            val now = try {
                readClock()
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.resolveClass(22512.toChar(), 20, 639) as Class<*>
            stampHolder.getField(
                keyName((keyOffset and 5).toByte(), keyBytes[16].toInt(), (keyBytes[16] + 1).toByte().toInt())
            ).set(null, now)
        }

        // Compares the first ints of state[0] and state[1]; both branches then advance the state
        // with state[2][0].
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            val next = (state[2] as IntArray)[0]
            unwrapping { stateMethod().invoke(null, state, next, 0) }
        } else {
            // The Int difference is sign-extended to Long before the XOR, so a negative value also
            // sets the high 32 bits.
            val report = (expected xor actual).toLong() xor 0x6d8a15100000000L
            unwrapping {
                val out = arrayOfNulls<Any>(1)
                // The reporting class name comes from decryptCharsWithKey and the method name from
                // lookupName(3); the method is static and takes two longs.
                decryptCharsWithKey(0.toChar(), charArrayOf(), charArrayOf(), 0, charArrayOf(), out)
                Class.forName((out[0] as String).intern())
                    .getMethod(lookupName(3, charArrayOf()), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, report, 114860371L)
            }
            // The state advances even after a mismatch, the same way as in the matching branch.
            val next = (state[2] as IntArray)[0]
            unwrapping { stateMethod().invoke(null, state, next, 0) }
        }
    }

}
