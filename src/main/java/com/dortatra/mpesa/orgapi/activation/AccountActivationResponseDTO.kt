/*
 * Carries an account activation result through Gson's streaming API: the outer DTO holds one
 * nested AccountActivationResponse, whose data field is an ActivateOperatorData with an activated
 * flag and four strings. Reading and writing go through readJson and writeJson, which map integer
 * field ids from JsonFieldReader and JsonFieldWriter onto fields. The outer class hands any id it
 * does not own to GlobalResponseDTO. Static counters shared by all instances are advanced modulo
 * 128 by the accessors, and many of them throw when a sum has a given parity, so whether a call
 * succeeds depends on the calls made before it. toString labels are rebuilt at runtime by cipher
 * routines whose helper methods are looked up by reflection and cached in
 * ReflectiveAccess.methodCache, and ActivateOperatorData.hashCode runs a timed reflective check
 * before it combines its field hashes.
 */
package com.dortatra.mpesa.orgapi.activation

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

import io.reactivex.internal.operators.observable.ObservablePublishSelector

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Method

import kotlin.math.sign

import runtime.AdapterResolver
import runtime.BlockCipherState
import runtime.CipherState
import runtime.JsonFieldReader
import runtime.JsonFieldWriter
import runtime.ReflectiveAccess
import runtime.TableCipherState

/**
 * Holds a single nested AccountActivationResponse stored under the JSON key
 * accountActivationResponse; every other key is read and written by GlobalResponseDTO through
 * readBaseField and writeBaseFields.
 */
class AccountActivationResponseDTO : GlobalResponseDTO() {

    // Counters driving the parity checks, plus the masks mixed into every decrypted character
    private companion object {
        /**
         * Only decryptString touches cycleCounter and cycleIndex. Each loop pass sets cycleIndex
         * to (cycleCounter + 121) % 128, and the end of the call sets cycleCounter to (cycleIndex
         * + 39) % 128, throwing when that sum is odd. From the starting values, one pass gives
         * cycleIndex 121, the sum is 160 (even), and cycleCounter becomes 32.
         */
        private var cycleCounter = 0x0

        @JvmStatic
        private var cycleIndex = 0x1

        /**
         * counterA and counterB belong to the class, not to an instance, so parity results depend
         * on calls made on any instance. Each method writes (other counter + constant) % 128,
         * which keeps both values in 0..127 and never negative. Because 128 is even, taking the
         * remainder never changes parity.
         */
        @JvmStatic
        private var counterA = 0x0
        @JvmStatic
        private var counterB = 0x1
        /**
         * Inside decryptString each mask is XORed with the same 64-bit constant before it is mixed
         * into every output character, so the recovered text depends on both the mask value and
         * that constant.
         */
        private var maskInt = 1392933310
        private var maskChar = '\uf531'
        private var maskLong = -4560547976039728706L
    }

    /**
     * Stays null until readJsonField sees field id 511 with a non-null value; an explicit JSON
     * null resets it to null.
     */
    @SerializedName("accountActivationResponse")
    private var accountActivationResponse: AccountActivationResponse? = null


    // Getter methods
    fun getAccountActivationResponse(): AccountActivationResponse? {
        // Sets counterA from counterB and throws NullPointerException when (counterB + 25) is odd.
        // From the initial counterB of 1 the sum is 26, so the field is returned and counterA
        // becomes 26.
        val step = counterB + 25
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return accountActivationResponse
    }

    /**
     * Builds prefix + super.toString() + separator + nested response + '}', where the prefix and
     * separator come from decryptString. For the first key, TypedValue.complexToFloat(0) is 0.0,
     * so its sign term is 0 and the key character code is 28313. The other arguments are constants
     * shifted by platform calls.
     */
    override fun toString(): String {
        val complexToFloat = TypedValue.complexToFloat(0)
        val result = StringBuilder(
            decryptString(
                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 28313).toChar(),
                charArrayOf(),
                charArrayOf(),
                (ViewConfiguration.getEdgeSlop() shr 16) - 1284550057,
                charArrayOf('\u48ec')
            ).intern()
        )
                .append(super.toString())
                .append(
                    decryptString(
                        (56668 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        charArrayOf(),
                        charArrayOf(),
                        -13587473 - ExpandableListView.getPackedPositionChild(0L),
                        charArrayOf()
                    ).intern()
                )
                .append(accountActivationResponse)
                .append('}')
                .toString()
        // Updates counterB after the string is built; this step has no parity test, so once the
        // text exists it is always returned.
        val step = counterA + 43
        counterB = step % 128
        return result
    }

    // Function to decrypt strings at runtime
    private fun decryptString(
        xorKey: Char,
        keySeed1: CharArray,
        keySeed2: CharArray,
        keyStartIndex: Int,
        cipherText: CharArray
    ): String {
        // A fresh CipherState is made for each call. Its index drives the loop and is also passed
        // to the reflective helpers, and keyChar is read back from it after the third helper has
        // run.
        val localStringDecryptor = CipherState()
        // Works on copies so the caller's seed arrays are left as they were while the key changes.
        // Slot 0 of the first copy is XORed with xorKey, and slot 2 of the second copy is shifted
        // by keyStartIndex.
        val modKeySeed1 = keySeed1.copyOf()
        val modKeySeed2 = keySeed2.copyOf()
        modKeySeed1[0] = (modKeySeed1[0].code xor xorKey.code).toChar()
        modKeySeed2[2] = modKeySeed2[2] + keyStartIndex
        // Allocates one output character per cipher character, and the loop writes each slot
        // exactly once at state.index.
        val output = CharArray(cipherText.size)
        localStringDecryptor.index = 0x0
        while (localStringDecryptor.index < output.size) {
            // This reads cycleCounter, which nothing inside the loop changes, so every pass stores
            // the same cycleIndex. Only the end of the method moves cycleCounter on.
            val step = cycleCounter + 121
            cycleIndex = step % 128
            // The first helper takes the state and returns the slot of the second seed array to
            // read. The Method is cached under key 1479094806, so the class load and getMethod run
            // only on the first use. nameKey is 1 minus the sign of uptime.
            val seed2Index = try {
                val args = arrayOf<Any?>(localStringDecryptor)
                var method = ReflectiveAccess.methodCache.get(1479094806)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val nameKey = (1 - uptimeMillis.sign).toChar()
                    val nameLength = 64 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val uptimeMillis1 = SystemClock.uptimeMillis()
                    method = (ReflectiveAccess.loadClass(nameKey, nameLength, uptimeMillis1.sign + 94647) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectiveAccess.methodCache.put(1479094806, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap a helper's exception in InvocationTargetException.
                // Rethrowing the cause lets callers see the helper's own exception, and any
                // failure that has no cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // The second helper returns cipherIndex. It indexes both seed arrays in the writes
            // below, so its value has to lie within both array sizes.
            val cipherIndex = try {
                val args = arrayOf<Any?>(localStringDecryptor)
                var method = ReflectiveAccess.methodCache.get(54284564)
                if (method == null) {
                    method = (ReflectiveAccess.loadClass(
                        (KeyEvent.getDeadChar(0, 0) + 10742).toChar(),
                        105 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        7039 - Drawable.resolveOpacity(0, 0)
                    ) as Class<*>).getMethod("", Any::class.java)
                    ReflectiveAccess.methodCache.put(54284564, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only the first four slots of the first seed array are used here, because of index %
            // 4; for example, index 5 reads slot 1. The character code is multiplied by 32718
            // before it is passed on.
            val scaledKey = modKeySeed1[localStringDecryptor.index % 4].code * 32718
            val seedChar = modKeySeed2[seed2Index]
            // The third helper takes the state, the scaled key and the seed character and returns
            // no value. keyChar is read from the state right after this call.
            try {
                val args = arrayOf<Any?>(localStringDecryptor, scaledKey, seedChar.code)
                var method = ReflectiveAccess.methodCache.get(-690698515)
                if (method == null) {
                    method = (ReflectiveAccess.loadClass(
                        (43236 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                        73 - ImageFormat.getBitsPerPixel(0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 100225
                    ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectiveAccess.methodCache.put(-690698515, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val scaledCipherKey = modKeySeed1[cipherIndex].code * 32718
            val seedChar2 = modKeySeed2[seed2Index]
            // Mixes the scaled key at cipherIndex with the seed character to produce the
            // replacement stored in the second seed array. That replacement feeds the key used for
            // later characters.
            val mixedChar = try {
                val args = arrayOf<Any?>(scaledCipherKey, seedChar2.code)
                var method = ReflectiveAccess.methodCache.get(1275198598)
                if (method == null) {
                    val nameKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                    val nameLength = 83 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    method = (ReflectiveAccess.loadClass(nameKey, nameLength, 123744 - elapsedCpuTime.sign) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectiveAccess.methodCache.put(1275198598, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing both seed arrays at cipherIndex before the output step makes each
            // character's key depend on all earlier steps, so characters must be produced in order
            // from index 0.
            modKeySeed2[cipherIndex] = mixedChar
            modKeySeed1[cipherIndex] = localStringDecryptor.keyChar
            // Each output character is the cipher character XORed with the new key character and
            // with the three unmasked values. The long mask contributes all 64 bits, the int mask
            // is cut to 32 bits and the char mask to 16 bits, and the final toInt().toChar() keeps
            // only the low 16 bits of the result.
            output[localStringDecryptor.index] = (cipherText[localStringDecryptor.index].code.toLong()
                    xor modKeySeed1[cipherIndex].code.toLong()
                    xor (maskLong xor 0xc0b5adc7530679beUL.toLong())
                    xor (maskInt.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toLong()
                    xor (maskChar.code.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toChar().code.toLong())
                .toInt().toChar()
            localStringDecryptor.index++
        }
        // After the loop, (cycleIndex + 39) is stored modulo 128 into cycleCounter and
        // NullPointerException is thrown when it is odd. From the initial values the sum is 160
        // and the string is returned; on the next call cycleIndex is 25 and the sum is 64.
        val decrypted = String(output)
        val step = cycleIndex + 39
        cycleCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return decrypted
    }

    /**
     * Expects the reader to sit on a begin-object token. For each name, fieldReader turns it into
     * an id and readJsonField consumes the value, which endObject needs in order to succeed.
     */
    @Throws(IOException::class)
    fun readJson(gson: Gson, jsonReader: JsonReader, fieldReader: JsonFieldReader) {
        jsonReader.beginObject()
        // Counter steps bracket the loop without a parity test, so this method throws only when
        // the reader or a field read throws.
        val step = counterA + 5
        counterB = step % 128
        while (jsonReader.hasNext()) {
            readJsonField(gson, jsonReader, fieldReader.nextFieldId(jsonReader))
        }
        jsonReader.endObject()
        val endStep = counterA + 29
        counterB = endStep % 128
    }

    /**
     * Writes a complete object first and only then throws NullPointerException when (counterA +
     * 17) is even, so the output may already hold the object when the call fails. From counterA 0
     * or 26 the sum is odd and the call returns.
     */
    fun writeJson(gson: Gson, jsonWriter: JsonWriter, fieldWriter: JsonFieldWriter) {
        val step = counterA + 17
        counterB = step % 128
        jsonWriter.beginObject()
        writeJsonFields(gson, jsonWriter, fieldWriter)
        jsonWriter.endObject()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Peeks once to record whether the value is JSON null, then routes on the id. Id 511 is
     * handled here; any other id goes to GlobalResponseDTO.readBaseField, which is then
     * responsible for consuming that value.
     */
    @Throws(IOException::class)
    private fun readJsonField(gson: Gson, jsonReader: JsonReader, fieldId: Int) {
        val bool: Boolean
        if (JsonToken.NULL != jsonReader.peek()) {
            bool = true
        } else {
            val step = counterB + 67
            counterA = step % 128
            bool = false
        }
        if (fieldId != 511) {
            super.readBaseField(gson, jsonReader, fieldId)
        } else if (bool) {
            val step = counterB + 29
            counterA = step % 128
            // Reads through Gson's registered adapter for the nested type. The field is assigned
            // before the parity test, so an odd (counterB + 29) throws ArithmeticException after
            // the value is already stored.
            accountActivationResponse = gson.getAdapter(AccountActivationResponse::class.java).read(jsonReader)
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            // nextNull consumes the null token; without it the reader would still be positioned on
            // this value when hasNext runs again.
            accountActivationResponse = null
            jsonReader.nextNull()
        }
    }

    private fun writeJsonFields(gson: Gson, jsonWriter: JsonWriter, fieldWriter: JsonFieldWriter) {
        // Two parity tests follow the writes: an even (counterA + 91) throws, and otherwise an odd
        // (counterB + 47) throws. From counterA 0 the first sum is 91, counterB becomes 91, the
        // second sum is 138 with counterA becoming 10, and the call finishes.
        val step = counterA + 91
        counterB = step % 128
        // Writes the nested response under field id 85 before the base fields. The current value,
        // which may be null, goes to an adapter picked by AdapterResolver from the declared class
        // and that value.
        fieldWriter.writeFieldName(jsonWriter, 85)
        val response = accountActivationResponse
        val adapter = AdapterResolver.resolve(gson, AccountActivationResponse::class.java, response)
        adapter.write(jsonWriter, response)
        super.writeBaseFields(gson, jsonWriter, fieldWriter)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val endStep = counterB + 47
        counterA = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Wraps the optional data payload. Its counters are private to this class and are not shared
     * with the outer class, so its getters do not change the outer parity tests.
     */
    class AccountActivationResponse : BaseResponseDTO() {

        private companion object {
            private var responseCounterB = 1
            private var responseCounterA = 0
        }

        /**
         * Exposed as a public JVM field and through getData. Gson fills it from the data key.
         */
        @JvmField
        @SerializedName("data")
        var data: ActivateOperatorData? = null

        fun getData(): ActivateOperatorData? {
            // Has no parity test. From the initial counters, responseCounterA becomes (1 + 119) %
            // 128 = 120 and responseCounterB becomes (120 + 29) % 128 = 21.
            val step = responseCounterB + 119
            responseCounterA = step % 128
            val data = this.data
            val endStep = responseCounterA + 29
            responseCounterB = endStep % 128
            return data
        }

        override fun toString(): String {
            // Kotlin's toString on a nullable receiver returns "null" rather than throwing, so the
            // template yields "null" when data is absent. When (responseCounterA + 87) is even the
            // method throws NullPointerException after that call; from 0 the sum is 87 and the
            // text is returned.
            val step = responseCounterA + 87
            responseCounterB = step % 128
            if (step % 2 == 0) {
                data.toString()
                throw NullPointerException()
            }
            return "${data}"
        }
    }

    /**
     * Constructor defaults are false and empty strings, but readJsonField can store null in any of
     * the strings. Because of that, from, copy and hashCode unwrap them with !! and throw
     * NullPointerException when one is null.
     */
    class ActivateOperatorData(
        accountActivated: Boolean = false,
        operatorId: String = "",
        firstName: String = "",
        lastName: String = "",
        role: String = ""
    ) {

        // Decoding tables and the counters driving the parity checks
        private companion object {
            /**
             * decodeMethodName reads xorBytesD. decodeFieldName reads encodedBytesB, and hashCode
             * also reads bytes 5, 16 and 23 of encodedBytesB to derive its field name arguments.
             */
            private val xorBytesD = byteArrayOf()
            private const val keyLengthE = 0xf0
            /**
             * Shared by decryptBlocks and decryptTable. Each step stores (other + constant) % 128
             * into one of the pair, and neither method throws on their parity.
             */
            private var decodeCounter = 0
            private var decodeIndex = 1
            private val encodedBytesB = byteArrayOf()
            private const val keyLengthB = 0x12
            /**
             * Every accessor, readJson, writeJson, equals, copy, hashCode and toString write
             * these. For example, from A = 0 and B = 1, getAccountActivated sets A to 6 and then
             * to 26, and returns because 26 is even.
             */
            private var branchCounterA = 0
            private var branchCounterB = 1
            /**
             * Keys for the decryptBlocks rounds: seedG and seedE are XORed with a 64-bit constant
             * and cut to 16 bits before they are added to a shifted half, while seedH and seedF go
             * unchanged to the round helper.
             */
            private var seedE = '\u7cd9'
            private var seedF = '\u5102'
            private var seedG = '\u9be6'
            private var seedH = '\u93a1'
            /**
             * When charTable is non-null, decryptTable first passes each entry through a reflected
             * decoder. tableOffset is passed to another helper, whose result is subtracted from
             * every looked-up character.
             */
            private var charTable: CharArray? = charArrayOf()
            private var tableOffset = -1831845397
            /**
             * These choose decryptTable's input. If byteInputMode is true the byte array is read;
             * otherwise charInputMode picks the char array, and with both false the int array is
             * used.
             */
            private var charInputMode = true
            private var byteInputMode = true
        }

        /**
         * A JSON null is consumed without changing this field, so it keeps its earlier value.
         * Non-null values come through Gson's Boolean adapter.
         */
        @SerializedName("accountActivated")
        private var accountActivated: Boolean = accountActivated

        /**
         * Nullable even though the constructor parameter is not: readJsonField stores null for a
         * JSON null and stores the text true or false for a JSON boolean. The same holds for
         * firstName, lastName and role.
         */
        @SerializedName("operatorId")
        private var operatorId: String? = operatorId

        @SerializedName("firstName")
        private var firstName: String? = firstName

        @SerializedName("lastName")
        private var lastName: String? = lastName

        @SerializedName("role")
        private var role: String? = role

        fun getAccountActivated(): Boolean {
            // Both steps start from the branchCounterB read on entry, and the second write
            // replaces the first. From B = 1 the sums are 6 and 26; 26 is even, so the flag is
            // returned.
            val counter = branchCounterB
            val step = counter + 5
            branchCounterA = step % 128
            val accountActivated = this.accountActivated
            val endStep = counter + 25
            branchCounterA = endStep % 128
            if (endStep % 2 != 0) {
                throw NullPointerException()
            }
            return accountActivated
        }

        fun getOperatorId(): String? {
            val counter = branchCounterB
            // The two sums, (B + 25) and (B + 87), differ by 62 and so always share parity. The
            // call therefore either throws at the first test or passes both; from B = 1 the sums
            // are 26 and 88 and the id is returned.
            val step = counter + 25
            branchCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val operatorId = this.operatorId
            val endStep = counter + 87
            branchCounterA = endStep % 128
            if (endStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return operatorId
        }

        fun getFirstName(): String? {
            // Has no parity test. From B = 1, A becomes 104 and B becomes (104 + 29) % 128 = 5.
            val step = branchCounterB + 103
            branchCounterA = step % 128
            val firstName = this.firstName
            val endStep = branchCounterA + 29
            branchCounterB = endStep % 128
            return firstName
        }

        fun getLastName(): String? {
            // Unlike its neighbours, this starts from branchCounterA, and it throws
            // ArithmeticException when (A + 99) is even. From A = 0 the sum is 99 and lastName is
            // returned.
            val step = branchCounterA + 99
            branchCounterB = step % 128
            val lastName = this.lastName
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return lastName
        }

        fun getRole(): String? {
            // If the first test passes, A is even, because taking the remainder by 128 keeps
            // parity, so A + 9 is odd and the second test never throws. From B = 1, A becomes 4
            // and B becomes 13.
            val step = branchCounterB + 3
            branchCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val role = this.role
            val endStep = branchCounterA + 9
            branchCounterB = endStep % 128
            if (endStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return role
        }

        fun from(): ActivateOperatorData {
            // Copies the four strings into a new instance and leaves accountActivated at its
            // default of false. A null string throws from !! before the instance is built, and an
            // even (A + 81) throws afterwards.
            val data = ActivateOperatorData(
                operatorId = operatorId!!,
                firstName = firstName!!,
                lastName = lastName!!,
                role = role!!
            )
            val step = branchCounterA + 81
            branchCounterB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return data
        }

        // Runs the reflective integrity check before combining the field hashes
        override fun hashCode(): Int {
            // An odd (B + 65) throws before the check runs; from B = 1 the sum is 66 and the
            // method goes on.
            val step = branchCounterB + 65
            branchCounterA = step % 128
            if (step % 2 != 0) {
                accountActivated.hashCode()
                throw NullPointerException()
            }
            val activatedHash = accountActivated.hashCode()
            val bytes = encodedBytesB
            // Reads a static long timestamp from a class loaded through ReflectiveAccess. The
            // field name is rebuilt by decodeFieldName from byte 16 of encodedBytesB, used as
            // length seed, offset base and start value. Any failure is replaced by a
            // RuntimeException with no cause.
            val lastCheck = try {
                val holderKey = ((ViewConfiguration.getTouchSlop() shr 8) + 22512).toChar()
                val holderLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 20
                val maxVolume = AudioTrack.getMaxVolume()
                val holder = ReflectiveAccess.loadClass(
                    holderKey,
                    holderLength,
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 638
                ) as Class<*>
                val first = bytes[16]
                holder.getField(decodeFieldName(first, (first - 1).toByte().toInt(), first.toShort())).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Yields the counters array. If a previous time is recorded and the clock has not
            // passed it by more than 1927 units, the array is taken from the stored value through
            // the cached valueOf helper. Otherwise a fresh array is computed, and both it and the
            // current time are written back to the holder classes.
            val counters: Array<Any?>? = run loadCounters@{
                // A stored value of -1 skips the time comparison and always leads to the refresh
                // path below.
                if (lastCheck != -1L) {
                    val checkStep = branchCounterB + 39
                    branchCounterA = checkStep % 128
                    // Example: a last check at 10000 gives nextCheck 11927. A clock reading of
                    // 11000 takes the stored path, and a reading of 12000 falls through to the
                    // refresh.
                    val nextCheck = lastCheck + 1927L
                    val now = try {
                        // The clock class and method names are rebuilt by decryptBlocks and
                        // decryptTable, and the method is called as a static no-argument method
                        // whose result is cast to Long.
                        val clockClass = Class.forName(
                            decryptBlocks((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22, charArrayOf()).intern()
                        )
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val clockMethod = decryptTable(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127,
                            byteArrayOf(),
                            null,
                            null
                        ).intern()
                        clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    if (nextCheck >= now) {
                        val holder = ReflectiveAccess.loadClass(
                            (22511 - MotionEvent.axisFromString("")).toChar(),
                            Color.argb(0, 0, 0, 0) + 20,
                            639 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val nameByte = (bytes[23] - 1).toByte()
                        val lengthByte = bytes[5]
                        // Reads the field named from bytes 23 and 5 of encodedBytesB, the same
                        // derivation the refresh path uses when it stores the fresh array.
                        val stored = holder.getField(
                            decodeFieldName(nameByte, lengthByte.toInt(), (lengthByte - 4).toByte().toShort())
                        ).get(null)
                        try {
                            val args = arrayOf<Any?>(stored, -1236089865, 0)
                            var method = ReflectiveAccess.methodCache.get(1639551539)
                            if (method == null) {
                                val nameKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                val nameLength = 25 - View.combineMeasuredStates(0, 0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectiveAccess.loadClass(
                                    nameKey,
                                    nameLength,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2027
                                ) as Class<*>).getMethod(
                                    "valueOf",
                                    Array<Any>::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectiveAccess.methodCache.put(1639551539, method)
                            }
                            // The labelled return exits the run block with the helper's result, so
                            // the refresh code below runs only when this branch is not taken.
                            return@loadCounters (method as Method).invoke(null, *args) as Array<Any?>?
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                // Hashes this instance with a static method whose class and method names come from
                // decryptTable. The Int result is used as both the first array slot and the last
                // argument of the values call below.
                val hasherClass = Class.forName(
                    decryptTable(elapsedCpuTime.sign + 126, byteArrayOf(), null, null).intern()
                )
                val hasherMethod = decryptTable(126 - TextUtils.indexOf("", '0', 0), byteArrayOf(), null, null).intern()
                val seed = hasherClass.getMethod(hasherMethod, Any::class.java)
                    .invoke(null, this@ActivateOperatorData) as Int
                // Builds a token object through a reflected constructor that takes an int, cached
                // under -615151743, so later refreshes skip the constructor lookup.
                val token = try {
                    val args = arrayOf<Any?>(24205211)
                    var constructor = ReflectiveAccess.methodCache.get(-615151743)
                    if (constructor == null) {
                        constructor = (ReflectiveAccess.loadClass(
                            View.MeasureSpec.getSize(0).toChar(),
                            20 - (android.os.Process.myPid() shr 22),
                            Color.alpha(0) + 619
                        ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ReflectiveAccess.methodCache.put(-615151743, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val refreshed = ObservablePublishSelector.ArtificialStackFrames.values(
                    arrayOf<Any?>(seed, 0, token, -1236089865),
                    611131280,
                    -611131280,
                    seed
                ) as Array<Any?>?
                val holderKey = (KeyEvent.getDeadChar(0, 0) + 22512).toChar()
                val pointLength = PointF.length(0.0f, 0.0f)
                val holder = ReflectiveAccess.loadClass(
                    holderKey,
                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 20,
                    View.MeasureSpec.getSize(0) + 639
                ) as Class<*>
                // Stores the fresh array in the field that the stored path reads, so a hashCode
                // call within the time window reuses it.
                val nameByte = (bytes[23] - 1).toByte()
                val lengthByte = bytes[5]
                holder.getField(
                    decodeFieldName(nameByte, lengthByte.toInt(), (lengthByte - 4).toByte().toShort())
                ).set(null, refreshed)
                // Records the current time in the timestamp field read at the top of the method,
                // which starts a new 1927-unit window.
                val now = try {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val clockClass = Class.forName(decryptBlocks(uptimeMillis.sign + 21, charArrayOf()).intern())
                    val clockMethod = decryptTable(
                        ExpandableListView.getPackedPositionType(0L) + 127,
                        byteArrayOf(),
                        null,
                        null
                    ).intern()
                    clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeHolder = ReflectiveAccess.loadClass(
                    (22512 - View.MeasureSpec.getMode(0)).toChar(),
                    20 - (android.os.Process.myTid() shr 22),
                    639 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                ) as Class<*>
                val first = bytes[16]
                timeHolder.getField(decodeFieldName(first, (first - 1).toByte().toInt(), first.toShort()))
                    .set(null, now)
                refreshed
            }
            // Compares slot 0 of the IntArray in element 0 with slot 0 of the one in element 1.
            // Both outcomes then pass the array, with the mode from element 2, to the helper
            // cached under 1639551539; only a mismatch calls the reporter first.
            val expected = (counters!![1] as IntArray)[0]
            val actual = (counters[0] as IntArray)[0]
            if (actual == expected) {
                val mode = (counters[2] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(counters, mode, 0)
                    var method = ReflectiveAccess.methodCache.get(1639551539)
                    if (method == null) {
                        val nameKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectiveAccess.loadClass(
                            nameKey,
                            25 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            Color.alpha(0) + 2028
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectiveAccess.methodCache.put(1639551539, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // The reported value is expected XOR actual, widened to long and XORed with a
                // constant; for example, expected 5 and actual 3 give 6 before the constant is
                // applied. The result of the reporter call is discarded.
                val mismatch = (expected xor actual).toLong() xor 0xe69bdd800000000L
                val mismatchStep = branchCounterB + 39
                branchCounterA = mismatchStep % 128
                try {
                    val args = arrayOf<Any?>(mismatch, 241810906L)
                    val reporterClass = Class.forName(
                        decryptTable(MotionEvent.axisFromString("") + 128, byteArrayOf(), null, null).intern()
                    )
                    val reporterMethod = decryptTable(
                        127 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        byteArrayOf(),
                        null,
                        null
                    ).intern()
                    reporterClass.getMethod(reporterMethod, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mode = (counters[2] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(counters, mode, 0)
                    var method = ReflectiveAccess.methodCache.get(1639551539)
                    if (method == null) {
                        method = (ReflectiveAccess.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            25 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            Color.blue(0) + 2028
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectiveAccess.methodCache.put(1639551539, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Combines the five fields with the usual multiplier of 31. A null string throws from
            // !!, so an instance read with a JSON null string cannot be hashed. equals compares
            // the same five fields, so equal objects give the same hash.
            return (((activatedHash * 31 + operatorId!!.hashCode()) * 31 + firstName!!.hashCode()) * 31 +
                    lastName!!.hashCode()) * 31 + role!!.hashCode()
        }

        // Decrypts the input two characters at a time through the reflective mixing helpers
        private fun decryptBlocks(length: Int, cipherText: CharArray): String {
            // Handles the input as two-character blocks and gives each block 16 Feistel-style
            // rounds. state.index is never incremented in the shown loop; the state is passed to
            // the helper cached under 1063528200 after each block.
            val state = BlockCipherState()
            val output = CharArray(cipherText.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < cipherText.size) {
                val step = decodeCounter + 15
                decodeIndex = step % 128
                // Reads index and index + 1, so the input is treated as whole pairs of characters.
                block[0] = cipherText[state.index]
                block[1] = cipherText[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each round, so round two uses 17721
                // and round three uses -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeIndex + 61
                    decodeCounter = roundStep % 128
                    val right = block[1]
                    val left = block[0]
                    // leftMix is (left + sum) XORed with (left shifted left by 4 plus the 16-bit
                    // unmasked seedG). Together with left >>> 5 and seedH, it goes to the round
                    // helper, which returns the new right half.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (seedG.code.toLong() xor 0xb19a12dd06432ff9UL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val rightKey = seedH
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, rightKey.code)
                        var method = ReflectiveAccess.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectiveAccess.loadClass(
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 9625).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 47,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 53857
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectiveAccess.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val leftChar = block[0]
                    // The left half is then updated the same way, starting from the new right half
                    // and using seedE and seedF. Each round therefore changes the right half first
                    // and the left half second.
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (seedE.code.toLong() xor 0xb19a12dd06432ff9UL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val leftKey = seedF
                    val newLeft = try {
                        val args = arrayOf<Any?>(leftChar.code, rightMix, rightShift, leftKey.code)
                        var method = ReflectiveAccess.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectiveAccess.loadClass(
                                (9624 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                -16777170 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 53857
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectiveAccess.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Decrypted halves are written back to the same positions they were read from, so
                // the output keeps the input's layout.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectiveAccess.methodCache.get(1063528200)
                    if (method == null) {
                        method = (ReflectiveAccess.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 72,
                            (android.os.Process.myTid() shr 22) + 92719
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectiveAccess.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the first length characters, so length must not exceed the input size;
            // for example, length 3 on a four-character input drops the last character.
            return String(output, 0, length)
        }

        // Maps the encoded input, read back to front, through the character table
        private fun decryptTable(offset: Int, byteInput: ByteArray, intInput: IntArray?, charInput: CharArray?): String {
            // A fresh TableCipherState holds the length and cursor of the current input. Only the
            // char and byte loops pass it to a helper.
            val state = TableCipherState()
            // The decoded table replaces only this local reference, so charTable stays in encoded
            // form and is decoded again on every call.
            var table = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var position = 0
                while (position < length) {
                    val step = decodeCounter + 45
                    decodeIndex = step % 128
                    if (step % 2 == 0) {
                        // Both branches decode one entry through the helper cached under
                        // 1383774819. Its name comes from decodeMethodName(0, 0, 0), which
                        // produces a single character with code 107.
                        val encoded = table[position]
                        val plain = try {
                            val args = arrayOf<Any?>(encoded.code)
                            var method = ReflectiveAccess.methodCache.get(1383774819)
                            if (method == null) {
                                val nameKey = (54638 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val decoderClass = ReflectiveAccess.loadClass(
                                    nameKey,
                                    threadTime.compareTo(-1L) + 14,
                                    uptimeMillis.sign + 1247
                                ) as Class<*>
                                method = decoderClass.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                                ReflectiveAccess.methodCache.put(1383774819, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = plain
                        position = position shr 1
                        continue
                    }
                    val encoded = table[position]
                    val plain = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectiveAccess.methodCache.get(1383774819)
                        if (method == null) {
                            val nameKey = (KeyEvent.keyCodeFromString("") + 54638).toChar()
                            val nameLength = View.resolveSizeAndState(0, 0, 0) + 15
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val decoderClass = ReflectiveAccess.loadClass(
                                nameKey,
                                nameLength,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1247
                            ) as Class<*>
                            method = decoderClass.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectiveAccess.methodCache.put(1383774819, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = plain
                    position++
                }
                table = decoded
            }
            val offsetSeed = tableOffset
            // The shift subtracted from every looked-up character comes from a helper applied to
            // tableOffset, and it is fetched once per call.
            val shift = try {
                val args = arrayOf<Any?>(offsetSeed)
                var method = ReflectiveAccess.methodCache.get(-1364280498)
                if (method == null) {
                    method = (ReflectiveAccess.loadClass(
                        (android.os.Process.getGidForName("") + 62496).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 99,
                        Color.argb(0, 0, 0, 0) + 109591
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectiveAccess.methodCache.put(-1364280498, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!byteInputMode) {
                // Every mode reads its input back to front: output[i] comes from input[length - 1
                // - i]. The looked-up code has offset subtracted for char and int input and added
                // for byte input, and then the shift is subtracted.
                if (charInputMode) {
                    state.length = charInput!!.size
                    val output = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val step = decodeIndex + 113
                        decodeCounter = step % 128
                        // Example: with a three-character input, output[0] uses charInput[2]; if
                        // that has code 130 and offset is 127, table[3] minus shift is written.
                        output[state.index] =
                            (table!![charInput[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectiveAccess.methodCache.get(-1557063294)
                            if (method == null) {
                                method = (ReflectiveAccess.loadClass(
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    Drawable.resolveOpacity(0, 0) + 91,
                                    (ViewConfiguration.getTouchSlop() shr 8) + 26209
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectiveAccess.methodCache.put(-1557063294, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(output)
                }
                // The int path moves state.index on by itself and calls no helper. The char and
                // byte loops never increment the index themselves and instead hand the state to
                // the helper cached under -1557063294 after each character.
                var position = 0
                state.length = intInput!!.size
                val output = CharArray(state.length)
                while (true) {
                    state.index = position
                    if (state.index >= state.length) {
                        break
                    }
                    output[state.index] =
                        (table!![intInput[state.length - 1 - state.index] - offset].code - shift).toChar()
                    position = state.index + 1
                }
                return String(output)
            }
            state.length = byteInput.size
            val output = CharArray(state.length)
            state.index = 0
            while (true) {
                if (state.index >= state.length) {
                    return String(output)
                }
                val step = decodeCounter + 25
                decodeIndex = step % 128
                // Kotlin bytes are signed, so a byte of -1 with offset 127 reads table[126].
                output[state.index] = (table!![byteInput[state.length - 1 - state.index] + offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectiveAccess.methodCache.get(-1557063294)
                    if (method == null) {
                        val nameKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val nameLength = 91 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectiveAccess.loadClass(
                            nameKey,
                            nameLength,
                            26209 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectiveAccess.methodCache.put(-1557063294, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        private fun readJsonField(
            gson: Gson,
            jsonReader: JsonReader,
            fieldId: Int
        ) {
            val bool: Boolean
            // Peeks once to record whether the value is JSON null; the routing below depends on
            // both the field id and this flag.
            if (JsonToken.NULL != jsonReader.peek()) {
                bool = true
            } else {
                val step = branchCounterB + 117
                branchCounterA = step % 128
                bool = false
            }
            // Reading ids are 795 role, 326 operatorId, 756 firstName, 526 lastName and 309
            // accountActivated, which differ from the ids writeJsonFields uses. Any other id is
            // skipped, so unknown keys leave the reader correctly positioned.
            when (fieldId) {
                795 -> {
                    if (bool) {
                        when (jsonReader.peek()) {
                            JsonToken.BOOLEAN -> {
                                // A JSON boolean is stored as its text, true or false. Other
                                // tokens go to nextString, which returns numbers as text and
                                // throws for objects and arrays.
                                role = jsonReader.nextBoolean().toString()
                            }
                            else -> {
                                role = jsonReader.nextString()
                            }
                        }
                    } else {
                        role = null
                        jsonReader.nextNull()
                    }
                }
                326 -> {
                    if (bool) {
                        when (jsonReader.peek()) {
                            JsonToken.BOOLEAN -> {
                                operatorId = jsonReader.nextBoolean().toString()
                            }
                            else -> {
                                // operatorId is assigned before the parity test, so an even (A +
                                // 107) throws with the new value already stored.
                                val step = branchCounterA + 107
                                branchCounterB = step % 128
                                operatorId = jsonReader.nextString()
                                if (step % 2 == 0) {
                                    throw NullPointerException()
                                }
                            }
                        }
                    } else {
                        operatorId = null
                        jsonReader.nextNull()
                    }
                }
                756 -> {
                    if (bool) {
                        val step = branchCounterB + 45
                        branchCounterA = step % 128
                        when (jsonReader.peek()) {
                            JsonToken.BOOLEAN -> {
                                firstName = jsonReader.nextBoolean().toString()
                            }
                            else -> {
                                val readStep = branchCounterA + 45
                                branchCounterB = readStep % 128
                                firstName = jsonReader.nextString()
                            }
                        }
                    } else {
                        firstName = null
                        jsonReader.nextNull()
                    }
                }
                526 -> {
                    if (bool) {
                        val step = branchCounterA + 99
                        branchCounterB = step % 128
                        // Throws before the value is consumed when (A + 99) is even, which leaves
                        // the reader on this value.
                        if (step % 2 == 0) {
                            jsonReader.peek()
                            throw ArithmeticException("/ by zero")
                        }
                        when (jsonReader.peek()) {
                            JsonToken.BOOLEAN -> {
                                lastName = jsonReader.nextBoolean().toString()
                            }
                            else -> {
                                lastName = jsonReader.nextString()
                            }
                        }
                    } else {
                        lastName = null
                        jsonReader.nextNull()
                    }
                }
                309 -> {
                    if (bool) {
                        val step = branchCounterB + 19
                        branchCounterA = step % 128
                        // Assigned before the parity test, so an odd (B + 19) throws with the new
                        // flag already stored.
                        accountActivated = gson.getAdapter(Boolean::class.javaObjectType).read(jsonReader)
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                    } else {
                        jsonReader.nextNull()
                    }
                }
                else -> {
                    jsonReader.skipValue()
                }
            }
        }

        @Throws(IOException::class)
        fun readJson(gson: Gson, jsonReader: JsonReader, fieldReader: JsonFieldReader) {
            // An odd (B + 81) throws after beginObject, which leaves the reader inside the object.
            // From B = 1 the sum is 82 and reading goes on.
            val step = branchCounterB + 81
            branchCounterA = step % 128
            jsonReader.beginObject()
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // Each loop pass updates branchCounterA before it reads a field, so nested parity
            // tests in readJsonField see values that change with the number of fields read.
            while (jsonReader.hasNext()) {
                val loopStep = branchCounterB + 85
                branchCounterA = loopStep % 128
                readJsonField(gson, jsonReader, fieldReader.nextFieldId(jsonReader))
            }
            jsonReader.endObject()
        }

        @Throws(IOException::class)
        private fun writeJsonFields(jsonWriter: JsonWriter, fieldWriter: JsonFieldWriter) {
            // Writes all five fields in a fixed order under ids 512, 9, 313, 822 and 636. Null
            // strings are handed to JsonWriter.value, and the writer's own null rules decide what
            // is emitted.
            val step = branchCounterB + 29
            branchCounterA = step % 128
            fieldWriter.writeFieldName(jsonWriter, 512)
            jsonWriter.value(accountActivated)
            fieldWriter.writeFieldName(jsonWriter, 9)
            jsonWriter.value(firstName)
            fieldWriter.writeFieldName(jsonWriter, 313)
            jsonWriter.value(lastName)
            fieldWriter.writeFieldName(jsonWriter, 822)
            jsonWriter.value(operatorId)
            fieldWriter.writeFieldName(jsonWriter, 636)
            jsonWriter.value(role)
            // Throws ArithmeticException after every field is written when the sum is even; the
            // fields stay written.
            val endStep = branchCounterA + 113
            branchCounterB = endStep % 128
            if (endStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        fun writeJson(jsonWriter: JsonWriter, fieldWriter: JsonFieldWriter) {
            // Traced from A = 0 and B = 1: B becomes 15; writeJsonFields sets A to 44 and B to 29,
            // with an odd sum of 157; then A becomes 60, which is even, so no exception is thrown.
            val step = branchCounterA + 15
            branchCounterB = step % 128
            jsonWriter.beginObject()
            writeJsonFields(jsonWriter, fieldWriter)
            jsonWriter.endObject()
            val endStep = branchCounterB + 31
            branchCounterA = endStep % 128
            if (endStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun toString(): String {
            // Layout is label, flag, label, operatorId, label, firstName, label, lastName, label,
            // role, then ')'. Each label comes from decryptTable or decryptBlocks, with an offset
            // or length built from constants adjusted by platform calls.
            val result = StringBuilder(
                decryptTable(126 - TextUtils.lastIndexOf("", '0', 0, 0), byteArrayOf(), null, null).intern()
            )
                .append(accountActivated)
                .append(decryptTable(126 - TextUtils.indexOf("", '0', 0, 0), byteArrayOf(), null, null).intern())
                .append(operatorId)
                .append(decryptBlocks(12 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf()).intern())
                .append(firstName)
                .append(
                    decryptTable(
                        127 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        byteArrayOf(),
                        null,
                        null
                    ).intern()
                )
                .append(lastName)
                .append(decryptTable(TextUtils.lastIndexOf("", '0', 0) + 128, byteArrayOf(), null, null).intern())
                .append(role)
                .append(')')
                .toString()
            // Advances the counters only after the text is built; there is no parity test here.
            val step = branchCounterB + 103
            branchCounterA = step % 128
            return result
        }

        override fun equals(other: Any?): Boolean {
            // An odd (B + 77) throws on the identity branch; from B = 1 the sum is 78 and true is
            // returned.
            if (this === other) {
                val step = branchCounterB + 77
                branchCounterA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return true
            }
            if (other !is ActivateOperatorData) {
                return false
            }
            // Kotlin's == on the nullable strings is a null-safe equals, so two null values count
            // as equal.
            if (accountActivated != other.accountActivated) {
                return false
            }
            // A matching operatorId leads into the remaining comparisons; a differing one falls
            // through to the final return false.
            if (operatorId == other.operatorId) {
                if (firstName != other.firstName) {
                    val step = branchCounterB + 115
                    branchCounterA = step % 128
                    return false
                }
                if (lastName != other.lastName) {
                    return false
                }
                if (role != other.role) {
                    val step = branchCounterB + 117
                    branchCounterA = step % 128
                    return false
                }
                return true
            }
            return false
        }

        /**
         * The defaults unwrap the current strings with !!, so omitting an argument whose field is
         * null throws. The parity test runs after the new instance is built.
         */
        fun copy(
            accountActivated: Boolean = this.accountActivated,
            operatorId: String = this.operatorId!!,
            firstName: String = this.firstName!!,
            lastName: String = this.lastName!!,
            role: String = this.role!!
        ): ActivateOperatorData {
            val data = ActivateOperatorData(accountActivated, operatorId, firstName, lastName, role)
            val step = branchCounterB + 37
            branchCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return data
        }

        operator fun component5(): String? {
            // component1 to component5 follow constructor order (flag, operatorId, firstName,
            // lastName, role), so destructuring gives the same order. Each carries its own parity
            // test, and here an odd (B + 93) throws.
            val step = branchCounterB + 93
            branchCounterA = step % 128
            val role = this.role
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return role
        }

        operator fun component4(): String? {
            // The two sums differ by 80 and share parity, so once the first test passes the second
            // does too. From B = 1 the sums are 90 and 10, and lastName is returned.
            val counter = branchCounterB
            val step = counter + 89
            branchCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val lastName = this.lastName
            val endStep = counter + 9
            branchCounterA = endStep % 128
            if (endStep % 2 != 0) {
                throw NullPointerException()
            }
            return lastName
        }

        operator fun component3(): String? {
            // Starts from branchCounterA and throws when (A + 89) is even; from A = 0 the sum is
            // 89 and firstName is returned.
            val step = branchCounterA + 89
            branchCounterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return firstName
        }

        operator fun component2(): String? {
            // An odd (B + 35) throws before the read; from B = 1 the sum is 36, A becomes 36, and
            // then B becomes 61.
            val step = branchCounterB + 35
            branchCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val operatorId = this.operatorId
            val endStep = branchCounterA + 25
            branchCounterB = endStep % 128
            return operatorId
        }

        operator fun component1(): Boolean {
            // The last line recomputes B from the A read on entry, which replaces the value
            // written at the top; from A = 0, B becomes 111 and then 121.
            val counter = branchCounterA
            val step = counter + 111
            branchCounterB = step % 128
            val accountActivated = this.accountActivated
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            branchCounterB = (counter + 121) % 128
            return accountActivated
        }

        // Rebuilds a reflected field name from the encoded byte table
        private fun decodeFieldName(lengthSeed: Byte, offset: Int, start: Short): String {
            // Builds a name of lengthSeed * 14 + 7 bytes. The first byte is 118 - start * 53, and
            // each following byte adds bytes[position] + 6 to a running value, reading positions
            // offset + 5 upward. For example, a seed of 1 gives 21 bytes, and start 2 gives a
            // first value of 12.
            val bytes = encodedBytesB
            var value = 118 - start * 53
            val length = lengthSeed * 14 + 7
            var position = offset + 4
            val decoded = ByteArray(length)
            var written: Int
            if (bytes == null) {
                written = 0
                value = position + value + 6
            } else {
                written = 0
            }
            while (true) {
                position++
                decoded[written] = value.toByte()
                if (++written == length) {
                    // ISO-8859-1 maps each byte to exactly one character, codes 0 to 255, so the
                    // name length equals the byte count.
                    return String(decoded, Charsets.ISO_8859_1)
                }
                value = value + bytes[position] + 6
            }
        }

        // Rebuilds a reflected method name from the encoded byte table
        private fun decodeMethodName(start: Int, halfLength: Short, offset: Byte): String {
            // Builds halfLength * 2 + 1 bytes. The first is 107 - start * 4, and each following
            // byte subtracts bytes[position] from the running value, starting at position 4 -
            // offset * 2. With (0, 0, 0) one byte of 107 is written and returned before the table
            // is read at all.
            var position = 3 - offset * 2
            val lastIndex = halfLength * 2
            val bytes = xorBytesD
            var value = 107 - start * 4
            val decoded = ByteArray(lastIndex + 1)
            var written: Int
            if (bytes == null) {
                value += -position
                written = 0
            } else {
                written = 0
            }
            while (true) {
                position++
                decoded[written] = value.toByte()
                // Returns right after writing index lastIndex, which fills the array exactly and
                // skips the subtraction that would follow the last byte.
                if (written == lastIndex) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                written++
                value += -bytes[position]
            }
        }
    }
    
}
