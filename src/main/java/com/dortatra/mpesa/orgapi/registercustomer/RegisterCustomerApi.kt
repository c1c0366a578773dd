/*
 * Registers a new customer through the organisation gateway on behalf of an operator.
 * registerCustomer finds the RegisterCustomer endpoint path, puts the API version into it and
 * resolves it against the gateway base URL, then gathers headers, a token and the device type into
 * a request body with the operator details, the PIN and the customer data. NetworkLayer's executor
 * runs the call; a present registration response goes through the caller's transformation, and an
 * absent one becomes an error Resource. The companion object holds keys and tables set once in its
 * initialiser, and private decoders that build strings from them when they are needed, calling
 * static helpers found by reflection and memoised in MemberCache under fixed int keys.
 */
package com.dortatra.mpesa.orgapi.registercustomer

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgapi.organization.operators.IdentificationDocument
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.shared.Pin
import java.lang.reflect.Method
import java.net.URI
import kotlin.text.replace
import obfuscation.BlockCipherState
import obfuscation.ByteDecoderState
import obfuscation.CharDecoderState
import obfuscation.MemberCache

/**
 * API to register a new customer.
 */
class RegisterCustomerApi(
    private val api: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : IRegisterCustomerApi {
    /**
     * The value returned by transformation, which may be null, is wrapped by Resource.success as
     * it is; encryptedPin is passed on as given and is not encrypted here.
     */
    override suspend fun <T> registerCustomer(
        apiVersion: String,
        operatorId: String,
        shortCode: String,
        operatorMsisdn: String,
        operatorType: String,
        encryptedPin: String,
        msisdn: String,
        firstName: String,
        middleName: String,
        lastName: String,
        dateOfBirth: String,
        documentType: String,
        documentNumber: String,
        occupationType: String?,
        sourceOfFundsType: String?,
        purposeOfTheAccountType: String?,
        transformation: (RegisterCustomerPayloadDto.CustomerRegistrationResponseDto) -> T?,
    ): Resource<T> {
        //Find the API url for the endpoint
        val requestUrl = api.endpointPaths.first { it is OrgAPIRequests.RegisterCustomer }

        // The lookup just above throws NoSuchElementException when endpointPaths has no
        // RegisterCustomer entry. A decoded placeholder in the path is then replaced by
        // apiVersion, and URI.resolve joins the result to the base: a path starting with a slash
        // replaces the base's whole path, while a relative one is appended after the base's last
        // slash.
        val uri = URI(OrgApiLayer.gatewayBaseEndpoint()).resolve(
            requestUrl.path.replace(decodeChars(47, 12, 936.toChar()), apiVersion),
        )

        // Headers and token are fetched again on every call, so each request carries whatever the
        // manager and the provider return at that moment.
        val headers = api.headerManager.getHeaders()
        val token: String = tokenProvider.getToken()

        val pin = Pin(encryptedPin)

        val identificationDocument = documentType?.let {
            IdentificationDocument(
                documentType = it,
                documentNumber = documentNumber,
            )
        }

        // The three optional fields are passed through unchanged, so null values reach the request
        // body as null.
        val customerRegistrationData = CustomerRegistrationData(
            msisdn = msisdn,
            lastName = lastName,
            middleName = middleName,
            firstName = firstName,
            dateOfBirth = dateOfBirth,
            document = identificationDocument,
            occupationType = occupationType,
            sourceOfFundsType = sourceOfFundsType,
            purposeOfTheAccountType = purposeOfTheAccountType,
        )

        // The device type is read at call time rather than stored in the instance.
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()

        // The enum's name is read through a reflectively resolved method
        val deviceTypeName = try {
            // getMethod finds only public methods, and the method is called with no arguments on
            // deviceType, its result cast to String. Method.invoke wraps an exception thrown by
            // the target in InvocationTargetException, so the catch rethrows its cause; an
            // exception without a cause is rethrown as it is.
            Enum::class.java.getMethod(decodeWithTable(114, 2060941109, 1262444204, 0, -22))
                .invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        //Configure the api call
        val registerCustomerBody = RegisterCustomerBody(
            token = token,
            msisdn = operatorMsisdn,
            deviceType = deviceTypeName,
            _operatorId = operatorId,
            _shortCode = shortCode,
            _operatorType = operatorType,
            _pin = pin,
            _customerRegistrationData = customerRegistrationData,
        )

        // The second lambda lists the response DTOs the executor is given for each payload, here
        // only customerRegistrationResponse; the analytics label is decoded from the companion's
        // tables.
        val callResponse = NetworkLayer.NetworkExecutor<RegisterCustomerPayloadDto>()
            .httpSpecification({ OrgApiLayer.orgApiService.registerCustomer(uri, headers, registerCustomerBody) }) { payloadDto ->
                arrayListOf<BaseResponseDTO?>(payloadDto.customerRegistrationResponse)
            }
            .analyticsName(decodeBlocks(17, intArrayOf()))
            .run()

        // When the payload or its registration response is null, the result is an error carrying
        // callResponse.errorType, or a generic network error if that is null. The cast turns the
        // Resource<T?> made by success into the declared Resource<T>.
        return callResponse.flatMap { payloadDto ->
            @Suppress("UNCHECKED_CAST")
            (payloadDto?.customerRegistrationResponse?.let { Resource.success(transformation(it)) } as Resource<T>?)
                ?: Resource.error(callResponse.errorType ?: ErrorType.Network.Generic())
        }
    }

    companion object {
        /**
         * offsetKey, countKey and every table entry are read through an XOR with this constant and
         * then narrowed to Int, Short or Byte, so only the low bits of the result count.
         */
        private const val XOR_KEY = 0x49ce085ffa4b28f3L

        private val nameBytes = byteArrayOf()
        private var shortTable: ShortArray? = null
        private var builderKey = 0
        private var countKey = 0
        private var offsetKey = 0
        private var byteTable: ByteArray? = null
        private var encryptedChars = charArrayOf()
        private var charKey = 0L
        private var roundKeys = intArrayOf()

        /**
         * initKeys runs before the char and round key fields are set, and the whole block runs
         * once, when the class is first initialised, before any decoder can be reached from
         * registerCustomer.
         */
        init {
            initKeys()
            encryptedChars = charArrayOf()
            charKey = -2279149257880837685L
            roundKeys = intArrayOf()
        }

        private fun initKeys() {
            offsetKey = 2137235512
            countKey = -95737623
            builderKey = 1317767473
            byteTable = byteArrayOf()
        }

        private fun resolveClass(c: Char, i: Int, i1: Int): Class<*> =
            MemberCache.resolveClass(c, i, i1) as Class<*>

        /**
         * Invokes a static method that is resolved once and kept in [MemberCache];
         * failures are rethrown as their cause when there is one.
         */
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                // The check and the store are separate steps, so concurrent first calls may each
                // resolve the method, and the later store wins.
                var member = MemberCache.members[key]
                if (member == null) {
                    member = resolve()
                    MemberCache.members[key] = member
                }
                // The receiver is null, so only static methods can be called this way.
                return (member as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Neither loop in decodeChars increments state.index itself; both depend on this helper to
         * move it forward.
         */
        private fun advanceCharState(state: CharDecoderState) {
            invokeCached(
                -1013946521,
                { resolveClass(33201.toChar(), 71, 61958).getMethod("", Any::class.java, Any::class.java) },
                state,
                state,
            )
        }

        /** Decodes [length] chars of [encryptedChars] starting at [offset]. */
        private fun decodeChars(offset: Int, length: Int, key: Char): String {
            // Works in two passes: the first fills a LongArray with decoded values, and the second
            // narrows them to chars.
            val state = CharDecoderState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Reads encryptedChars[offset + index], so offset + length must not exceed the
                // array size.
                val encrypted = encryptedChars[offset + state.index]
                // Each char code is widened to a Long by one helper, and another combines it with
                // the position, charKey and the key char.
                val expanded = invokeCached(
                    -557190452,
                    { resolveClass(0.toChar(), 55, 61221).getMethod("", Int::class.javaPrimitiveType) },
                    encrypted.code,
                ) as Long
                decoded[position] = invokeCached(
                    -1442191299,
                    {
                        resolveClass(7715.toChar(), 53, 77927).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    },
                    expanded,
                    state.index.toLong(),
                    charKey,
                    key.code,
                ) as Long
                advanceCharState(state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits, so a decoded value of 0x10041
                // becomes char code 0x41.
                chars[state.index] = decoded[state.index].toInt().toChar()
                advanceCharState(state)
            }
            return String(chars)
        }

        /**
         * The helper's method name is built by decodeName, and the helper is called with the
         * masked key.
         */
        private fun unmaskRoundKey(key: Int): Int =
            invokeCached(
                1475278742,
                { resolveClass(0.toChar(), 28, 820).getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType) },
                key,
            ) as Int

        /** Decodes pairs of ints from [data] with a 16 round block cipher keyed by [roundKeys]. */
        private fun decodeBlocks(length: Int, data: IntArray): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each pair of input ints yields four chars, so the buffer holds twice as many chars
            // as data has ints.
            val output = CharArray(data.size * 2)
            val sizedKeys = IntArray(roundKeys.size) { unmaskRoundKey(roundKeys[it]) }
            val keys = IntArray(sizedKeys.size)
            val unmaskedKeys = IntArray(roundKeys.size) { unmaskRoundKey(roundKeys[it]) }
            // keys receives the unmasked round keys; rounds use keys[0] to keys[15] and whitening
            // uses keys[16] and keys[17], so at least eighteen round keys are needed.
            System.arraycopy(unmaskedKeys, 0, keys, 0, sizedKeys.size)
            state.index = 0
            // Each step reads data[index] and data[index + 1], and the helper at the end of the
            // step advances index. If it moves index by two, the block at index 2 lands in output
            // 4 to 7.
            while (state.index < data.size) {
                // Each int is split into its high and low 16-bit halves; the rejoin below gives
                // back the same bits, for example -1 splits into 0xFFFF and 0xFFFF and rejoins to
                // -1.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are permuted before and after every block, so each block sees the keys
                // in a different order.
                BlockCipherState.permuteKeys(keys)
                // Each of the sixteen rounds XORs left with its round key and passes it through
                // roundFunction; a helper then combines the mixed value with the state, giving the
                // new right, while the old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeCached(
                        -1326162404,
                        {
                            resolveClass(46264.toChar(), 68, 81858).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                        },
                        state,
                        mixed,
                        state,
                        state,
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the exchange made in the last round, and keys 16 and 17 are then
                // XORed into the halves.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKeys(keys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                invokeCached(
                    952260705,
                    { resolveClass(30923.toChar(), 52, 58770).getMethod("", Any::class.java, Any::class.java) },
                    state,
                    state,
                )
            }
            // Only the first length chars are kept, so length must not exceed twice data.size.
            return String(output, 0, length)
        }

        /** Decodes [byteTable], or [shortTable] when there is no byte table. */
        private fun decodeWithTable(s: Short, i: Int, i1: Int, b: Byte, i2: Int): String {
            val state = ByteDecoderState()
            val builder = StringBuilder()
            // The helper combines i2 with countKey; a result of -1 means the count has to be read
            // from a table instead.
            var count = invokeCached(
                -2112946726,
                {
                    resolveClass(58720.toChar(), 77, 14132)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                },
                i2,
                countKey,
            ) as Int
            // missing is 1 when the count comes from a table, and it also moves the start position
            // one entry to the right.
            val missing = if (count == -1) 1 else 0
            if (missing != 0) {
                // The transformed copy only serves as a null test; the read below goes to
                // byteTable directly and unmasks that entry inline.
                var table = byteTable
                if (table != null) {
                    val source = table
                    table = ByteArray(source.size) {
                        invokeCached(
                            -63910087,
                            { resolveClass(37776.toChar(), 61, 71766).getMethod("", Int::class.javaPrimitiveType) },
                            source[it].toInt(),
                        ) as Byte
                    }
                }
                // The count is the unmasked entry plus the unmasked countKey, narrowed again; an
                // entry of 5 and a countKey of -2 give 3.
                count = if (table != null) {
                    val index = invokeCached(
                        -2112946726,
                        {
                            resolveClass(58720.toChar(), 77, 14132)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        },
                        i,
                        offsetKey,
                    ) as Int
                    ((byteTable!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (countKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![i + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt()
                        .toShort() + (countKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less returns an empty string.
            if (count > 0) {
                // Chars are read from the table backwards. With i 10, count 3, an unmasked offset
                // of 0 and missing 0, the position starts at 11 and entries 11 and then 10 are
                // read.
                state.position = i + count - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + missing
                val started = invokeCached(
                    1541101638,
                    {
                        resolveClass(0.toChar(), 58, 63389).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                    },
                    state,
                    i1,
                    builderKey,
                    builder,
                ) as StringBuilder
                // The first char appended is whatever state.current holds after the helper
                // returns.
                started.append(state.current)
                state.previous = state.current
                // This copy is again only a null test, choosing the byte table over shortTable.
                var table = byteTable
                if (table != null) {
                    val source = table
                    table = ByteArray(source.size) { (source[it].toLong() xor XOR_KEY).toInt().toByte() }
                }
                val useByteTable = table != null
                state.counter = 1
                // The loop runs count minus one times. Each char is the previous char plus a
                // delta, the unmasked entry plus s, narrowed and XORed with b; a previous code of
                // 100, an entry of 3, and s and b of 0 give 103.
                while (state.counter < count) {
                    if (useByteTable) {
                        // The post-decrement reads the current entry and then moves one entry
                        // left.
                        val value = (byteTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }

        /** Decodes a method name from [nameBytes]. */
        private fun decodeName(i: Int, i1: Int, b: Byte): String {
            val source = nameBytes
            // Starts reading nameBytes at 4 - 3 * i1 and starts the value at 99 - 4 * i; the
            // output has 1 - 3 * b bytes.
            var position = 4 - i1 * 3
            val count = b * 3
            var value = 99 - i * 4
            val output = ByteArray(1 - count)
            val last = 0 - count
            var index = -1
            while (true) {
                index++
                output[index] = value.toByte()
                // The method returns before reading a source byte for the last slot, so it reads
                // one source byte fewer than it writes; with b = -1 it writes four bytes and reads
                // three.
                if (index == last) {
                    // Each byte becomes the low half of a char
                    return String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                }
                // The source byte is signed and subtracted from the Int value, and each write
                // keeps only the low eight bits.
                value += -source[position]
                position++
            }
        }
    }
}
