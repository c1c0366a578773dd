/*
 * Maps an AggregatedTransaction into a Realm-persisted row keyed by its date string, and exposes
 * the persisted field names as constants. Those constants are built when the class loads by two
 * private decoders. Each decoder keeps a small cipher state object and passes it, through
 * callCached, to methods that are found reflectively through CipherRuntime and cached by integer
 * id. The companion's constants are set up in the order they are declared, so an exception thrown
 * by either decoder surfaces during class initialization.
 */
package com.dortatra.mpesa.orgstorage.model

import cipher.CipherRuntime
import cipher.MixCipherState
import cipher.StreamCipherState
import com.dortatra.mpesa.commons.model.statements.AggregatedTransaction
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import java.lang.reflect.Method

/**
 * Every constructor parameter has a default, which gives Realm the no-argument constructor it
 * needs. Because date is the primary key, two rows with the same date string cannot both be
 * stored.
 */
open class AggregatedTransactionRealm(
        @PrimaryKey @RealmField("date") var date: String = "",
        @RealmField("moneyIn") var moneyIn: Double = 0.0,
        @RealmField("moneyOut") var moneyOut: Double = 0.0,
        @RealmField("currency") var currency: String = "",
        @RealmField("accountType") var accountType: String? = null): RealmObject() {

    companion object{
        private const val MIX_INT_KEY = 1121924767
        private const val MIX_CHAR_KEY = '\u059b'
        private const val MIX_LONG_KEY = 757387887151888031L
        private const val STREAM_KEY = -4285632450456148430L

        // The field-name constants are stored encoded and decoded when the class is loaded.
        @JvmField
        val DATE_FIELD_NAME: String = decodeStream(51647, charArrayOf()).intern()

        @JvmField
        val MONEY_IN_FIELD_NAME: String = decodeStream(58787, charArrayOf()).intern()

        @JvmField
        val MONEY_OUT_FIELD_NAME: String = decodeMixed(charArrayOf(), charArrayOf(), charArrayOf(), 0.toChar(), 0).intern()

        @JvmField
        val CURRENCY_FIELD_NAME: String = decodeMixed(charArrayOf(), charArrayOf(), charArrayOf(), 0.toChar(), 0).intern()

        @JvmField
        val ACCOUNT_TYPE_NAME: String = decodeMixed(charArrayOf(), charArrayOf(), charArrayOf(), 0.toChar(), -1824981529).intern()

        /**
         * Copies each field one to one with no conversion. The returned object stays unmanaged
         * until it is written through a Realm instance.
         */
        fun from(aggregatedTransaction: AggregatedTransaction): AggregatedTransactionRealm{
            return AggregatedTransactionRealm(
                    date = aggregatedTransaction.date,
                    moneyIn = aggregatedTransaction.moneyIn,
                    moneyOut = aggregatedTransaction.moneyOut,
                    currency = aggregatedTransaction.currency,
                    accountType = aggregatedTransaction.accountType
            )

        }

        private fun decodeStream(key: Int, encoded: CharArray): String {
            val state = StreamCipherState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            // The reflected steps receive state, and they are the only code in this loop that can
            // move state.index forward.
            while (state.index < encoded.size) {
                val position = state.index
                val value = callCached(25259728, 163884, 6026.toChar(), 49,
                        arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                        encoded[state.index].code, state, state) as Long
                // The mask is the same constant at every position, so each value is changed
                // independently of its neighbours.
                values[position] = value xor (STREAM_KEY xor -0x2ddb807e9199db5eL)
                callCached(112826473, 184277, 26035.toChar(), 103,
                        arrayOf(Any::class.java, Any::class.java), state, state)
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // Converting with toInt and then toChar keeps only the low 16 bits of each long.
                decoded[state.index] = values[state.index].toInt().toChar()
                callCached(112826473, 184277, 26035.toChar(), 103,
                        arrayOf(Any::class.java, Any::class.java), state, state)
            }
            return String(decoded)
        }

        private fun decodeMixed(keyChars: CharArray, encoded: CharArray, table: CharArray, seed: Char, shift: Int): String {
            val state = MixCipherState()
            // Working on copies leaves the caller's arrays unchanged, since the loop below
            // overwrites entries in both.
            val keys = keyChars.copyOf()
            val mix = table.copyOf()
            keys[0] = (keys[0].code xor seed.code).toChar()
            mix[2] = (mix[2].code + shift.toChar().code).toChar()
            val decoded = CharArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val first = callCached(540214824, 242070, 53921.toChar(), 85,
                        arrayOf(Any::class.java), state) as Int
                val second = callCached(1310188794, 228353, 34492.toChar(), 94,
                        arrayOf(Any::class.java), state) as Int
                // The expression state.index % 4 cycles through key entries 0 to 3. For example,
                // position 6 uses keys[2].
                callCached(874068859, 210877, 19448.toChar(), 64,
                        arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                        state, keys[state.index % 4].code * 32718, mix[first].code)
                mix[second] = callCached(1882646180, 65695, 46897.toChar(), 69,
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                        keys[second].code * 32718, mix[first].code) as Char
                // The preceding reflected step received state, so carry reflects that step, and
                // storing it feeds this position's result into the key array used by later
                // positions.
                keys[second] = state.carry
                val mixed = keys[second].code.toLong() xor encoded[state.index].code.toLong()
                // The three constant terms never change, so each output char is the encoded char
                // xored with keys[second] and one fixed value, truncated to 16 bits.
                decoded[state.index] = (mixed xor (MIX_LONG_KEY xor 0xa82c84542df369fL) xor
                        (MIX_INT_KEY.toLong() xor 0xa82c84542df369fL).toInt().toLong() xor
                        (MIX_CHAR_KEY.code.toLong() xor 0xa82c84542df369fL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(decoded)
        }

        // Looks up (and caches) a decoder step by id and invokes it, rethrowing the underlying cause.
        private fun callCached(id: Int, classId: Int, classKey: Char, classSize: Int,
                parameterTypes: Array<out Class<*>?>, vararg args: Any?): Any? {
            try {
                // The cache is checked first, so class loading and getMethod run only once per id,
                // and later calls reuse the stored Method.
                var method = CipherRuntime.methodCache.get(id)
                if (method == null) {
                    method = (CipherRuntime.loadClass(classId, classKey, classSize) as Class<*>)
                            .getMethod("", *parameterTypes)
                    CipherRuntime.methodCache.put(id, method)
                }
                // Passing a null receiver means the target method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // hands callers the step's own exception, and e itself is thrown when there is no
                // cause.
                throw e.cause ?: e
            }
        }
    }
}
