/*
 * Declares a Realm-stored vehicle plate region that converts to and from the shared PlateRegion
 * model. Its toString labels and field-name constants come from two private decoders. Both
 * decoders look up static helper methods at runtime and call them through callCipher, which caches
 * each Method under an integer key. decodeTea transforms the input two characters at a time over
 * 16 rounds. decodeTable decodes pairs against a character grid and then XORs every output
 * character.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.fuel.PlateRegion
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import java.lang.reflect.Method
import o.BlockCursor
import o.DigraphState
import o.ReflectionSupport

open class VehiclePlateRegionsRealm(
    @PrimaryKey
    @RealmField("uniqueId") var id: String = "",
    @RealmField("name") var name: String = "",
    @RealmField("code") var code: String = ""
) : RealmObject() {

    /**
     * PlateRegion takes its arguments in the order id, code, name, while this constructor and
     * from() use id, name, code, so keep the orders distinct when editing either side.
     */
    fun toPlateRegion(): PlateRegion = PlateRegion(id, code, name)

    /**
     * The label text between the values comes from the decoders and is interned, so repeated
     * toString calls share the same label instances.
     */
    override fun toString(): String = StringBuilder(decodeTea(29, charArrayOf()).intern())
        .append(id)
        .append(decodeTable(9, charArrayOf(), 35).intern())
        .append(code)
        .append(decodeTable(9, charArrayOf(), 72).intern())
        .append(name)
        .append(decodeTea(2, charArrayOf('\u6da2', '\u69f2')).intern())
        .toString()

    companion object {
        // These two Class objects describe the parameter lists passed to getMethod: the primitive
        // int type for Int arguments and Object for reference arguments.
        private val intType: Class<*> = Int::class.javaPrimitiveType!!
        private val objectType: Class<*> = Any::class.java
        // Each key character is XORed with this mask, then narrowed to Int and then to Char, so
        // only the low 16 bits of the XOR reach the mixing step.
        private const val CIPHER_MASK = -0x4e65ed22f9bcd007L

        // Keys used by the block decoder
        private val teaKeyA = '\u0dcc'
        private val teaKeyB = '\u2c1d'
        private val teaKeyC = '\u592d'
        private val teaKeyD = '\u1827'

        // Substitution table and its width key used by the digraph decoder
        private val substitutionTable: CharArray? = charArrayOf()
        private val tableWidthKey = '\u67db'

        // These constants are decoded once, when the companion object is initialised, and are
        // interned like the toString labels.
        @JvmField
        val REGION_NAME_FIELD_NAME: String = decodeTea(4, charArrayOf()).intern()

        @JvmField
        val REGION_CODE_FIELD_NAME: String = decodeTea(4, charArrayOf()).intern()

        @JvmField
        val ID_FIELD_NAME: String = decodeTable(8, charArrayOf(), 122).intern()

        // Copies the fields by name into the constructor's id, name, code order, so
        // from(r).toPlateRegion() carries the same values back.
        fun from(plateRegion: PlateRegion): VehiclePlateRegionsRealm = VehiclePlateRegionsRealm(
            plateRegion.id,
            plateRegion.name,
            plateRegion.code
        )

        /**
         * Looks up (and caches) a static helper method and invokes it,
         * rethrowing the underlying cause of a reflective failure.
         */
        private fun callCipher(
            cacheKey: Int,
            classKey: Char,
            classIndex: Int,
            classOffset: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // The Method is resolved only the first time a cacheKey is seen and reused afterwards.
            // Call sites that share a key must therefore pass the same class coordinates and
            // parameter types. The null receiver in invoke means the resolved method must be
            // static.
            try {
                var method = ReflectionSupport.methodCache.get(cacheKey)
                if (method == null) {
                    method = (ReflectionSupport.locateClass(classKey, classIndex, classOffset) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionSupport.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A failure inside the invoked method arrives wrapped by reflection, so the
                // wrapper's cause is rethrown and callers see the helper's own exception.
                throw e.cause ?: e
            }
        }

        /** Decodes a string stored as two-character blocks over 16 rounds. */
        private fun decodeTea(length: Int, encoded: CharArray): String {
            val cursor = BlockCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            // The loop reads position and position + 1, so the input needs an even length. The
            // cursor moves only through the helper call at the end of the body, and the loop ends
            // only because that call advances it.
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // sum restarts for every block, so each two-character block is decoded
                // independently of the others.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The mix combines the left character, the running sum, and the left character
                    // shifted by 4 with key A. The helper then merges it with the old right
                    // character and the left character shifted right by 5.
                    val rightMix = (left.code + sum) xor
                        ((left.code shl 4) + (teaKeyA.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    block[1] = callCipher(
                        -1348062641, 9624.toChar(), 46, 53857,
                        arrayOf(intType, intType, intType, intType),
                        right.code, rightMix, left.code ushr 5, teaKeyB.code
                    ) as Char
                    // The left half is updated from the right character computed just above, so
                    // swapping the two updates would give different output.
                    val newRight = block[1]
                    val leftMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (teaKeyC.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    block[0] = callCipher(
                        -1348062641, 9624.toChar(), 46, 53857,
                        arrayOf(intType, intType, intType, intType),
                        block[0].code, leftMix, newRight.code ushr 5, teaKeyD.code
                    ) as Char
                    sum -= 40503
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                // Advances the cursor to the next block
                callCipher(
                    1063528200, 0.toChar(), 72, 92719,
                    arrayOf(objectType, objectType),
                    cursor, cursor
                )
            }
            // Only the first length characters are kept, which drops any padding in the last
            // block.
            return String(decoded, 0, length)
        }

        /** Decodes a string stored as character pairs over a substitution table. */
        private fun decodeTable(length: Int, encoded: CharArray, shift: Byte): String {
            val state = DigraphState()
            // When the table exists, each entry is remapped through the helper on every call, so
            // the grid is never cached between calls.
            var table = substitutionTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = callCipher(
                        -1045268735, 0.toChar(), 96, 91472,
                        arrayOf(intType),
                        table[index].code
                    ) as Char
                }
                table = mapped
            }
            // The grid width comes from the same one-argument helper applied to tableWidthKey, and
            // every row and column calculation below divides by this width.
            val width = callCipher(
                -1045268735, 0.toChar(), 96, 91472,
                arrayOf(intType),
                tableWidthKey.code
            ) as Char
            val decoded = CharArray(length)
            val pairedLength: Int
            // An odd final character has no partner and is only shifted. For example, length 9
            // gives pairedLength 8, and index 8 is decoded as encoded[8] minus shift.
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (encoded[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // A pair of identical characters skips the grid entirely, and each character
                    // is decoded by subtracting shift.
                    if (state.first == state.second) {
                        decoded[state.position] = (state.first.code - shift).toChar()
                        decoded[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The helper receives the state and the width. Its return value is
                        // compared with state.secondColumn to choose one of the three grid cases
                        // below.
                        val column = callCipher(
                            -1449363889, 0.toChar(), 103, 90301,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType,
                                objectType, objectType, intType, objectType, objectType, intType, objectType
                            ),
                            state, state, width.code, state, state, width.code,
                            state, state, width.code, state, state, width.code, state
                        ) as Int
                        if (column == state.secondColumn) {
                            // Both characters share a column
                            val firstIndex = callCipher(
                                -2055468986, 54147.toChar(), 103, 125898,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                ),
                                state, state, width.code, width.code, state, state,
                                width.code, width.code, state, width.code, state
                            ) as Int
                            // A grid index is row * width + column. For example, row 2 and column
                            // 3 in a width-5 grid give index 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both characters share a row: shift each column back by one
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else {
                            // Different row and column: swap the columns
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // The XOR runs over every position, including the odd tail and identical pairs, so it
            // is always the last step applied.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }
    }
}
