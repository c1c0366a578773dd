/*
 * Turns a JSON response listing an organization's operators into OrganizationOperator domain
 * objects, and writes the same structure back as JSON. The nesting runs OrgOperatorsPayloadDTO →
 * OperatorsDataDTO → OperatorsData → a list of OperatorDTO, each holding a list of IdentityDTO.
 * Every level has a readFromJson/writeToJson pair that opens an object and handles each member by
 * a numeric id, which JsonFieldReader or JsonFieldWriter maps to or from a name.
 * OperatorsDataDTO.from() flattens the parsed tree into the domain model, matching status, gender,
 * role and document-type strings to enum constants. The toString methods build their label text at
 * run time through the file-level decoders, which call static helpers found by reflection and
 * cached in ReflectionCache under integer keys.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.commons.model.user.OrgOperatorIdentity
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

import java.io.IOException
import java.lang.reflect.Method

import support.BlockCipherState
import support.ByteCipherState
import support.CharCipherState
import support.CharShiftState
import support.IdentityListTypeToken
import support.JsonAdapters
import support.JsonFieldReader
import support.JsonFieldWriter
import support.OperatorListTypeToken
import support.ReflectionCache

/**
 * Outermost wrapper: it adds one nested field to what GlobalResponseDTO holds. Reading hands every
 * id it does not claim to the superclass helper, and writing always appends the superclass fields
 * after its own.
 */
class OrgOperatorsPayloadDTO : GlobalResponseDTO() {

    @SerializedName("listOrgOperatorsResponse")
    private var listOrgOperatorsResponse: OperatorsDataDTO? = null

    fun getListOrgOperatorsResponse(): OperatorsDataDTO? {
        return listOrgOperatorsResponse
    }

    /**
     * Each decoded label goes through intern(), which returns the pooled String equal to it, so
     * repeated toString calls share one instance per label.
     */
    override fun toString(): String {
        return decodeText(1, intArrayOf(46112963, -2125058704)).intern() +
                super.toString() +
                decodeText(30, intArrayOf()).intern() +
                listOrgOperatorsResponse +
                '}'
    }

    /**
     * Consumes one JSON object: beginObject and endObject bracket the loop, and each pass gets an
     * id for the next member from fieldReader and lets readPayloadField consume its value. Each
     * branch must consume exactly one value so the loop stays in step with the member sequence.
     */
    fun readFromJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            readPayloadField(gson, reader, fieldReader.nextFieldId(reader))
        }
        reader.endObject()
    }

   /**
    * Id 858 is the only one handled here; every other id, known or not, goes to
    * readGlobalResponseField.
    */
   private fun readPayloadField(gson: Gson, reader: JsonReader, id: Int) {
        // peek does not consume the token, so this null check leaves the value in place for
        // whichever branch reads it.
        val isPresent = reader.peek() != JsonToken.NULL
        when (id) {
            858 ->
                if (isPresent) {
                    listOrgOperatorsResponse =
                        gson.getAdapter(OperatorsDataDTO::class.java).read(reader)
                } else {
                    listOrgOperatorsResponse = null
                    // nextNull consumes the JSON null; without it the token would remain and the
                    // next loop pass would meet it where a member is expected.
                    reader.nextNull()
                }
            else -> readGlobalResponseField(gson, reader, id)
        }
    }



    /**
     * The id written here (238) differs from the one matched on read (858), so the two sides are
     * numbered independently and a change to one does not carry over to the other. The nested
     * field is written first, then the superclass fields.
     */
    @Throws(IOException::class)
    private fun writePayloadFields(
        gson: Gson,
        jsonWriter: JsonWriter,
        idr: JsonFieldWriter
    ) {
        idr.writeFieldName(jsonWriter, 238)
        JsonAdapters.adapterFor(
            gson, OperatorsDataDTO::class.java,
            listOrgOperatorsResponse
        ).write(jsonWriter, listOrgOperatorsResponse)

        writeGlobalResponseFields(gson, jsonWriter, idr)
    }

    /**
     * writePayloadFields emits members only, so it must run between beginObject and endObject.
     */
    fun writeToJson(
        gson: Gson,
        jsonWriter: JsonWriter,
        idr: JsonFieldWriter
    ) {
        jsonWriter.beginObject()
        writePayloadFields(gson, jsonWriter, idr)
        jsonWriter.endObject()
    }

    /**
     * Middle layer: adds a data field to BaseResponseDTO's members and converts the parsed tree
     * into domain objects through from().
     */
    class OperatorsDataDTO : BaseResponseDTO() {
        @SerializedName("data")
        private var data: OperatorsData? = null

        fun getData(): OperatorsData? {
            return data
        }

        /**
         * Uses this class's own companion decodeText, which feeds its one-entry charTable through
         * decodeChars rather than the outer class's block decoder.
         */
        override fun toString(): String {
            return decodeText(intArrayOf(), true, byteArrayOf(1)).intern() + data + '}'
        }


        /**
         * Returns null, not an empty list, when data or its operator list is null. Otherwise it
         * yields one OrganizationOperator per operator whose id is neither null nor blank, in list
         * order; for example, operators with ids "A", "" and null give a one-element list for "A".
         */
        fun from(): List<OrganizationOperator>? {
            // The blank check is what keeps the !! on getOperatorId() below from ever throwing.
            return data?.getOperators()?.filter {
                !it.getOperatorId().isNullOrBlank()
            }?.map {
                // Each enum field is found by a linear scan over the constants. The first constant
                // whose invokeEnumAccessor result equals the raw string wins; otherwise UNDEFINED
                // is used, so a status "X" that matches no constant becomes
                // OperatorStatus.UNDEFINED. The comparison uses equals, so a String result must
                // match exactly, case included. A null picture or contact number becomes "", and a
                // null identity list becomes an empty list. Names, date of birth and nationality
                // pass through unchanged, nulls included.
                OrganizationOperator(
                    it.getOperatorId()!!,
                    "",
                    it.getFirstName(),
                    it.getMiddleName(),
                    it.getLastName(),
                    OperatorStatus.values().firstOrNull { opStatus -> invokeEnumAccessor(opStatus) == it.getStatus() }
                        ?: OperatorStatus.UNDEFINED,
                    it.getDateOfBirth(),
                    it.getOperatorPicture().orEmpty(),
                    it.getContactNumber().orEmpty(),
                    it.getNationality(),
                    OperatorGender.values().firstOrNull { opGender -> invokeEnumAccessor(opGender) == it.getGender() }
                        ?: OperatorGender.UNDEFINED,
                    it.getIdentity()?.map { identity ->
                        OrgOperatorIdentity(
                            DocumentIdType.values()
                                .firstOrNull { docIdType -> invokeEnumAccessor(docIdType) == identity.getDocumentIdType() }
                                ?: DocumentIdType.UNDEFINED,
                            identity.getDocumentIdNumber().orEmpty()
                        )
                    } ?: emptyList(),
                    it.isPrimary(),
                    OperatorRole.values()
                        .firstOrNull { opRole -> invokeEnumAccessor(opRole) == it.getRole() }
                        ?: OperatorRole.UNDEFINED
                )
            }
        }

        /**
         * Same framing as the outer readFromJson: one JSON object per call.
         */
        @Throws(IOException::class)
        fun readFromJson(
            gson: Gson,
            reader: JsonReader,
            fieldReader: JsonFieldReader
        ) {
            reader.beginObject()
            while (reader.hasNext()) {
                readDataField(gson, reader, fieldReader.nextFieldId(reader))
            }
            reader.endObject()
        }

        /**
         * Id 644 is the data member; every other id goes to readBaseResponseField from the
         * superclass.
         */
        private fun readDataField(gson: Gson, reader: JsonReader, id: Int) {
            val isPresent = reader.peek() != JsonToken.NULL
            when (id) {
                644 ->
                    if (isPresent) {
                        data = gson.getAdapter(OperatorsData::class.java).read(reader)
                    } else {
                        data = null
                        reader.nextNull()
                    }
                else -> readBaseResponseField(gson, reader, id)

            }
        }

        private fun writeDataFields(
            gson: Gson,
            jsonWriter: JsonWriter,
            idr: JsonFieldWriter
        ) {
            // Written under id 205, which is independent of the read-side id 644; the superclass
            // fields follow.
            idr.writeFieldName(jsonWriter, 205)
            JsonAdapters.adapterFor(
                gson, OperatorsData::class.java,
                data
            ).write(jsonWriter, data)
            writeBaseResponseFields(gson, jsonWriter, idr)
        }

        fun writeToJson(
            gson: Gson,
            jsonWriter: JsonWriter,
            idr: JsonFieldWriter
        ) {
            jsonWriter.beginObject()
            writeDataFields(gson, jsonWriter, idr)
            jsonWriter.endObject()
        }

        /**
         * Initialisation runs top to bottom: the key fields get 0, the init block then overwrites
         * them through initCipherTables, and charTable is set only after that. Moving the init
         * block above the key declarations would let their 0 initialisers undo it.
         */
        companion object {
            /**
             * Values are XORed with this key and then narrowed, so only its low 32 bits count
             * after toInt(), and only its low 8 or 16 bits after toByte() or toShort().
             */
            private const val XOR_KEY = 0x49ce085ffa4b28f3L
            private var tableKey = 0
            private var lengthKey = 0
            private var stepKey = 0
            private var byteTable: ByteArray? = null
            private val shortTable: ShortArray? = null
            private val methodNameBytes = byteArrayOf()

            init {
                initCipherTables()
            }

            private val charTable = charArrayOf('\u76eb')

            /**
             * Sets the three int keys and replaces byteTable with a fresh array. Because it is
             * internal and the keys are var, calling it again restores these values after anything
             * has changed them.
             */
            internal fun initCipherTables() {
                tableKey = 1244068802
                lengthKey = -95737641
                stepKey = -505156283
                byteTable = byteArrayOf()
            }

            /**
             * The method-name lambda runs only inside decodeChars' resolve callback, so it is
             * evaluated only on a cache miss for that helper's key.
             */
            private fun decodeText(data: IntArray, reverse: Boolean, flags: ByteArray?): String =
                decodeChars(data, reverse, flags, charTable) { decodeMethodName(0, -1, 0) }

            // Calls the no-argument Enum method whose name is stored encoded, on the given constant.
            private fun invokeEnumAccessor(constant: Enum<*>): Any? {
                // The name is decoded and the method looked up on every call, without
                // ReflectionCache, and from() calls this once per constant compared, so the cost
                // grows with operators times constants. The catch unwraps
                // InvocationTargetException so callers see the accessor's own exception; a failure
                // with no cause is rethrown as it is.
                try {
                    val accessor = decodeAccessorName(-37, 1334979791, 0, 0, -464045384)
                    return Enum::class.java.getMethod(accessor).invoke(constant)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Builds a string one char at a time from byteTable, or from shortTable when byteTable
             * is null, reading entries downward from a computed position. A helper maps seed and
             * lengthKey to the count; a result of -1 means the count is stored in the table
             * instead. Each char after the first is the previous char's code plus the next
             * adjusted entry, so one wrong entry shifts every later char. A count of zero or less
             * returns an empty string.
             */
            private fun decodeAccessorName(seed: Int, start: Int, delta: Short, mask: Byte, salt: Int): String {
                val state = ByteCipherState()
                val builder = StringBuilder()
                var count = invokeCached(-2112946726, {
                    cipherClass(58720.toChar(), 77, 14132)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, seed, lengthKey) as Int
                // fromTable is 1 only when the count came from the -1 sentinel; it is also added
                // to the start position below.
                val fromTable = if (count == -1) 1 else 0
                if (fromTable != 0) {
                    var bytes = byteTable
                    if (bytes != null) {
                        val source = bytes
                        bytes = ByteArray(source.size) { i ->
                            invokeCached(-63910087, {
                                cipherClass(37776.toChar(), 61, 71766).getMethod("", Int::class.javaPrimitiveType)
                            }, source[i].toInt()) as Byte
                        }
                    }
                    // The stored count is the table entry at the helper-computed index, XORed with
                    // the key, plus lengthKey XORed with the key, all narrowed to byte or short.
                    // It can therefore come out negative, which yields an empty result.
                    count = if (bytes != null) {
                        val index = invokeCached(-2112946726, {
                            cipherClass(58720.toChar(), 77, 14132)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, start, tableKey) as Int
                        ((byteTable!![index].toLong() xor XOR_KEY).toInt().toByte() +
                                (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        ((shortTable!![start + (tableKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                if (count > 0) {
                    // The position combines start, the count and the masked tableKey, plus one
                    // when the count came from the table. The loop below reads downward from it,
                    // one entry per char after the first.
                    state.position = start + count - 2 + (tableKey.toLong() xor XOR_KEY).toInt() + fromTable
                    val appended = invokeCached(1541101638, {
                        cipherClass(0.toChar(), 58, 63389).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                    }, state, salt, stepKey, builder)
                    (appended as StringBuilder).append(state.current)
                    state.previous = state.current
                    var bytes = byteTable
                    if (bytes != null) {
                        val source = bytes
                        bytes = ByteArray(source.size) { i -> (source[i].toLong() xor XOR_KEY).toInt().toByte() }
                    }
                    // Checked after the helper call; it decides for every char whether entries
                    // come from the byte table or the short table.
                    val fromBytes = if (bytes != null) 1 else 0
                    state.counter = 1
                    while (state.counter < count) {
                        if (fromBytes != 0) {
                            // The post-decrement reads the current entry before moving down, so
                            // entries are consumed from high index to low.
                            val encoded = (byteTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                            // (encoded + delta) is truncated to byte or short, XORed with mask and
                            // added to the previous code. For example, a previous code of 100 with
                            // a term of 5 gives 105, and toChar() wraps sums past 0xFFFF.
                            state.current =
                                (state.previous.code + ((encoded + delta).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val encoded = (shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                            state.current =
                                (state.previous.code + ((encoded + delta).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.counter++
                    }
                }
                return builder.toString()
            }

            /**
             * Produces an ISO-8859-1 string of 1 - 2*count bytes. The first byte is 112 - 4*base,
             * and each further byte adds the next methodNameBytes entry, starting at index start +
             * 5. With count 0, as in the call above, the loop writes one byte and returns before
             * reading methodNameBytes.
             */
            private fun decodeMethodName(count: Short, start: Short, base: Short): String {
                var position = start + 4
                val doubled = count * 2
                var value = 112 - base * 4
                // A positive count makes this size negative and throws NegativeArraySizeException,
                // so only a count of zero or less works.
                val bytes = ByteArray(1 - doubled)
                val last = 0 - doubled
                var index = -1
                while (true) {
                    index++
                    position++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    value += methodNameBytes[position]
                }
            }
        }
    }

    /**
     * Holds the operator list. Unlike the two response layers it has no superclass, so ids it does
     * not know are skipped.
     */
    class OperatorsData {
        @SerializedName("operators")
        private var operators: List<OperatorDTO>? = null

        fun getOperators(): List<OperatorDTO>? {
            return operators
        }

        /**
         * The thirteen flags give one mixing choice per decoded char, so decodeChars can decode at
         * most thirteen chars for this label.
         */
        override fun toString(): String {
            return decodeText(intArrayOf(), true, byteArrayOf(0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1)).intern() +
                    operators +
                    '"'
        }

        /**
         * Id 500 is the operator list, read through OperatorListTypeToken so that Gson resolves an
         * adapter for the generic element type. The cast is unchecked because the adapter's type
         * comes from the token. skipValue discards any other member, nested objects included,
         * which keeps the reader aligned.
         */
        @Suppress("UNCHECKED_CAST")
        private fun readOperatorsField(gson: Gson, reader: JsonReader, id: Int) {
            val isPresent = reader.peek() != JsonToken.NULL
            when (id) {
                500 ->
                    if (isPresent) {
                        operators =
                            gson.getAdapter(OperatorListTypeToken()).read(reader) as List<OperatorDTO>?
                    } else {
                        operators = null
                        reader.nextNull()
                    }
                else ->
                    reader.skipValue()
            }
        }

        @Throws(IOException::class)
        fun readFromJson(
            gson: Gson,
            reader: JsonReader,
            ids: JsonFieldReader
        ) {
            reader.beginObject()
            while (reader.hasNext()) {
                readOperatorsField(gson, reader, ids.nextFieldId(reader))
            }

            reader.endObject()
        }

        /**
         * Writes only the operator list, under id 298, which differs from the read-side id 500.
         */
        private fun writeOperatorsFields(
            gson: Gson,
            writer: JsonWriter,
            idr: JsonFieldWriter
        ) {
            // Always true: the list is written even when it is null.
            if ((this as Any) !== operators) {
                idr.writeFieldName(writer, 298)
                JsonAdapters.adapterFor(
                    gson,
                    OperatorListTypeToken(),
                    operators
                ).write(writer, operators)

            }
        }

        fun writeToJson(
            gson: Gson,
            jsonWriter: JsonWriter,
            idr: JsonFieldWriter
        ) {
            jsonWriter.beginObject()
            writeOperatorsFields(gson, jsonWriter, idr)
            jsonWriter.endObject()
        }

        companion object {
            private val methodNameBytes = byteArrayOf()
            private val charTable = charArrayOf()

            private fun decodeText(data: IntArray, reverse: Boolean, flags: ByteArray?): String =
                decodeChars(data, reverse, flags, charTable) { decodeMethodName(0, 0, 0) }

            /**
             * Produces 2*count + 1 ISO-8859-1 bytes. The first byte is 112 + 3*seed, and each
             * further byte subtracts the next methodNameBytes entry, starting at index 4 -
             * 2*start. The call above passes count 0, which gives one byte without touching
             * methodNameBytes.
             */
            private fun decodeMethodName(seed: Short, start: Int, count: Short): String {
                var value = seed * 3 + 112
                var position = 3 - start * 2
                val size = count * 2 + 1
                val bytes = ByteArray(size)
                var index = 0
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == size) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    position++
                    value = -methodNameBytes[position] + value
                    index = next
                }
            }
        }

    }

    /**
     * The initialisers give "" for each string, null for identity and false for isPrimary. So when
     * readFromJson fills an instance, an absent member keeps "" while an explicit JSON null sets
     * the string to null; from() treats the two alike only where it applies orEmpty or
     * isNullOrBlank.
     */
    class OperatorDTO {
        @SerializedName("operatorId")
        private var operatorId: String? = ""

        @SerializedName("firstName")
        private var firstName: String? = ""

        @SerializedName("middleName")
        private var middleName: String? = ""

        @SerializedName("lastName")
        private var lastName: String? = ""

        @SerializedName("status")
        private var status: String? = ""

        @SerializedName("dateOfBirth")
        private var dateOfBirth: String? = ""

        @SerializedName("operatorPicture")
        private var operatorPicture: String? = ""

        @SerializedName("contactNumber")
        private var contactNumber: String? = ""

        @SerializedName("nationality")
        private var nationality: String? = ""

        @SerializedName("gender")
        private var gender: String? = ""

        @SerializedName("identity")
        private var identity: List<IdentityDTO>? = null

        @SerializedName("isPrimary")
        private var isPrimary: Boolean = false

        @SerializedName("role")
        private var role: String? = ""

        fun getOperatorId(): String? {
            return operatorId
        }

        fun getFirstName(): String? {
            return firstName
        }

        fun getMiddleName(): String? {
            return middleName
        }

        fun getLastName(): String? {
            return lastName
        }

        fun isPrimary(): Boolean {
            return isPrimary
        }

        fun getStatus(): String? {
            return status
        }

        fun getDateOfBirth(): String? {
            return dateOfBirth
        }

        fun getOperatorPicture(): String? {
            return operatorPicture
        }

        /**
         * This is the only setter, so operatorPicture is the one field that can change after
         * parsing other than through another read.
         */
        fun setOperatorPicture(operatorPicture: String) {
            this.operatorPicture = operatorPicture
        }

        fun getContactNumber(): String? {
            return contactNumber
        }

        fun getNationality(): String? {
            return nationality
        }

        fun getGender(): String? {
            return gender
        }

        fun getIdentity(): List<IdentityDTO>? {
            return identity
        }

        fun getRole(): String? {
            return role
        }

        /**
         * Mixes two decoders. decodeText runs the char-table path with one flag per char, and
         * decodeBlockText runs the block path, whose first argument is the number of chars kept.
         * decodeBlocks yields two chars per int, so a length of 13 needs at least 7 ints, and
         * because ints are taken in pairs, 8.
         */
        override fun toString(): String {
            return decodeText(
                intArrayOf(), false,
                byteArrayOf(0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0)
            ).intern() + operatorId +
                    decodeText(intArrayOf(), false, byteArrayOf(0, 0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 1)).intern() +
                    firstName +
                    decodeBlockText(13, intArrayOf()).intern() + middleName +
                    decodeText(intArrayOf(), true, byteArrayOf()).intern() + lastName +
                    decodeText(intArrayOf(), true, byteArrayOf()).intern() + isPrimary +
                    decodeText(intArrayOf(), false, byteArrayOf()).intern() + status +
                    decodeBlockText(14, intArrayOf()).intern() + dateOfBirth +
                    decodeBlockText(18, intArrayOf()).intern() + operatorPicture +
                    decodeBlockText(16, intArrayOf()).intern() + contactNumber +
                    decodeBlockText(14, intArrayOf()).intern() + nationality +
                    decodeBlockText(9, intArrayOf()).intern() + gender +
                    decodeText(intArrayOf(), true, byteArrayOf()).intern() + identity +
                    decodeBlockText(7, intArrayOf()).intern() + role +
                    ')'
        }

        /**
         * String members accept a JSON boolean, stored as "true" or "false". Any other token goes
         * to nextString, which also returns a number in its text form and throws for an object or
         * array. An explicit null sets the field to null.
         */
        @Suppress("UNCHECKED_CAST")
        private fun readOperatorField(
            gson: Gson,
            reader: JsonReader,
            id: Int
        ) {
            val isPresent = reader.peek() != JsonToken.NULL
            when (id) {
                795 ->
                    if (isPresent) {
                        role = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        role = null
                        reader.nextNull()
                    }
                349 ->
                    if (isPresent) {
                        dateOfBirth = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        dateOfBirth = null
                        reader.nextNull()
                    }
                603 ->
                    if (isPresent) {
                        nationality = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        nationality = null
                        reader.nextNull()
                    }
                // isPrimary is non-nullable, so a JSON null is consumed and leaves the previous
                // value (false by default) in place.
                791 ->
                    if (isPresent) {
                        // Goes through Gson's boxed Boolean adapter rather than nextBoolean, so
                        // that adapter's conversion rules apply.
                        isPrimary = gson.getAdapter(Boolean::class.javaObjectType).read(reader)

                    } else {
                        reader.nextNull()
                    }
                360 ->
                    if (isPresent) {
                        operatorPicture = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        operatorPicture = null
                        reader.nextNull()
                    }
                262 ->
                    if (isPresent) {
                        status = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        status = null
                        reader.nextNull()
                    }
                630 ->
                    if (isPresent) {
                        gender = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        gender = null
                        reader.nextNull()
                    }
                326 ->
                    if (isPresent) {
                        operatorId = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        operatorId = null
                        reader.nextNull()
                    }
                624 ->
                    if (isPresent) {
                        middleName = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        middleName = null
                        reader.nextNull()
                    }
                // The identity list is read through IdentityListTypeToken, just as the operator
                // list is one level up.
                483 ->
                    if (isPresent) {
                        identity =
                            gson.getAdapter(IdentityListTypeToken()).read(reader) as List<IdentityDTO>?
                    } else {
                        identity = null
                        reader.nextNull()
                    }
                526 ->
                    if (isPresent) {
                        lastName = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        lastName = null
                        reader.nextNull()
                    }
                756 ->
                    if (isPresent) {
                        firstName = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        firstName = null
                        reader.nextNull()
                    }
                65 ->
                    if (isPresent) {
                        contactNumber = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        contactNumber = null
                        reader.nextNull()
                    }
                else ->
                    reader.skipValue()
            }
        }

        @Throws(IOException::class)
        fun readFromJson(
            gson: Gson,
            reader: JsonReader,
            ids: JsonFieldReader
        ) {
            reader.beginObject()
            while (reader.hasNext()) {
                readOperatorField(gson, reader, ids.nextFieldId(reader))
            }
            reader.endObject()
        }

        /**
         * Members are written in alphabetical order of the property names, each under its own
         * write-side id, and every field is written, nulls included. writer.value with a null
         * String passes JsonWriter a null value.
         */
        private fun writeOperatorFields(
            gson: Gson,
            writer: JsonWriter,
            idr: JsonFieldWriter
        ) {
            idr.writeFieldName(writer, 530)
            writer.value(contactNumber)
            idr.writeFieldName(writer, 503)
            writer.value(dateOfBirth)
            idr.writeFieldName(writer, 9)
            writer.value(firstName)
            idr.writeFieldName(writer, 592)
            writer.value(gender)
            // Always true: the list is written even when it is null.
            if ((this as Any) !== identity) {
                idr.writeFieldName(writer, 7)
                JsonAdapters.adapterFor(
                    gson,
                    IdentityListTypeToken(),
                    identity
                ).write(writer, identity)

            }
            idr.writeFieldName(writer, 918)
            // Always writes a boolean literal, never null.
            writer.value(isPrimary)
            idr.writeFieldName(writer, 313)
            writer.value(lastName)
            idr.writeFieldName(writer, 165)
            writer.value(middleName)
            idr.writeFieldName(writer, 293)
            writer.value(nationality)
            idr.writeFieldName(writer, 822)
            writer.value(operatorId)
            idr.writeFieldName(writer, 247)
            writer.value(operatorPicture)
            idr.writeFieldName(writer, 636)
            writer.value(role)
            idr.writeFieldName(writer, 178)
            writer.value(status)

        }

        fun writeToJson(
            gson: Gson,
            jsonWriter: JsonWriter,
            idr: JsonFieldWriter
        ) {
            jsonWriter.beginObject()
            writeOperatorFields(gson, jsonWriter, idr)
            jsonWriter.endObject()
        }

        /**
         * METHOD_NAME_SEED feeds both name builders below. Changing it changes the method names
         * looked up for this class's labels, unless those cache keys were already filled by
         * another class.
         */
        companion object {
            private const val METHOD_NAME_SEED = 5
            private val methodNameBytes = byteArrayOf()
            private val charTable = charArrayOf()
            private val cipherKeys = intArrayOf()

            private fun decodeText(data: IntArray, reverse: Boolean, flags: ByteArray?): String =
                decodeChars(data, reverse, flags, charTable) { pairMethodName() }

            private fun decodeBlockText(length: Int, data: IntArray): String =
                decodeBlocks(length, data, cipherKeys) { keyMethodName() }

            /**
             * With a seed of 5, seed becomes 1 and start 0, so decodeMethodName(1, 0, 0) has count
             * 0 and returns the single byte 112 - 13 = 99.
             */
            private fun keyMethodName(): String {
                val seed = (METHOD_NAME_SEED - 4).toByte()
                val start = (seed - 1).toByte()
                return decodeMethodName(seed, start.toInt(), start.toShort())
            }

            /**
             * seed becomes 0, so decodeMethodName(0, 0, 0) returns the single byte 112.
             */
            private fun pairMethodName(): String {
                val seed = (METHOD_NAME_SEED - 5).toByte()
                return decodeMethodName(seed, seed.toInt(), seed.toShort())
            }

            /**
             * Builds 1 - 2*count ISO-8859-1 bytes, starting at 112 - 13*seed and subtracting each
             * next methodNameBytes entry, read from index 4 - 4*start onward. With count 0, as
             * both callers pass, the loop returns after one byte.
             */
            private fun decodeMethodName(seed: Byte, start: Int, count: Short): String {
                var position = 3 - start * 4
                var value = 112 - seed * 13
                val doubled = count * 2
                val bytes = ByteArray(1 - doubled)
                val last = 0 - doubled
                var index = 0
                while (true) {
                    position++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    val next = methodNameBytes[position]
                    index++
                    value += -next
                }
            }
        }

    }

    /**
     * Holds only string members, so its read and write methods need no Gson instance.
     */
    class IdentityDTO {
        @SerializedName("documentIdType")
        private var documentIdType: String? = ""

        @SerializedName("documentIdNumber")
        private var documentIdNumber: String? = ""

        fun getDocumentIdType(): String? {
            return documentIdType
        }

        fun getDocumentIdNumber(): String? {
            return documentIdNumber
        }

        /**
         * Uses the nested char-shift decoder, with an explicit length, offset, reverse flag and
         * rotation for each label.
         */
        override fun toString(): String {
            return decodeText(27, 257, true, 8, charArrayOf()).intern() +
                    documentIdType +
                    decodeText(19, 254, false, 2, charArrayOf()).intern() +
                    documentIdNumber +
                    ')'
        }

        /**
         * Id 310 is the document number and 915 the type. Booleans become "true" or "false", nulls
         * become null, and other members are skipped.
         */
        private fun readIdentityField(reader: JsonReader, id: Int) {
            val isPresent = reader.peek() != JsonToken.NULL
            when (id) {
                310 ->
                    if (isPresent) {
                        documentIdNumber =
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                reader.nextString()
                            } else {
                                reader.nextBoolean().toString()
                            }
                    } else {
                        documentIdNumber = null
                        reader.nextNull()
                    }
                915 ->
                    if (isPresent) {
                        documentIdType =
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                reader.nextString()
                            } else {
                                reader.nextBoolean().toString()
                            }
                    } else {
                        documentIdType = null
                        reader.nextNull()
                    }
                else ->
                    reader.skipValue()
            }
        }

        fun readFromJson(
            reader: JsonReader,
            fieldReader: JsonFieldReader
        ) {
            reader.beginObject()
            while (reader.hasNext()) {
                readIdentityField(reader, fieldReader.nextFieldId(reader))
            }
            reader.endObject()
        }

        /**
         * Writes the number and then the type, either possibly null, under ids unrelated to the
         * read-side 310 and 915.
         */
        private fun writeIdentityFields(
            jsonWriter: JsonWriter,
            idr: JsonFieldWriter
        ) {
            idr.writeFieldName(jsonWriter, 816)
            jsonWriter.value(documentIdNumber)
            idr.writeFieldName(jsonWriter, 438)
            jsonWriter.value(documentIdType)

        }

        fun writeToJson(
            jsonWriter: JsonWriter,
            idr: JsonFieldWriter
        ) {
            jsonWriter.beginObject()
            writeIdentityFields(jsonWriter, idr)
            jsonWriter.endObject()
        }

        /**
         * Passed with every char to the mapping helper in decodeText.
         */
        companion object {
            private const val TEXT_KEY = 1871920072

            // Decodes an obfuscated string by shifting, mapping, rotating and optionally reversing its chars.
            private fun decodeText(length: Int, offset: Int, reverse: Boolean, rotation: Int, source: CharArray): String {
                // Each output char starts as offset plus the source char's code, wrapping past
                // 0xFFFF, and is then replaced by the helper's result for that value and TEXT_KEY.
                val state = CharShiftState()
                var chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = source[state.index]
                    chars[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    chars[position] = invokeCached(-376865785, {
                        cipherClass(0.toChar(), 81, 44105)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, chars[position].code, TEXT_KEY) as Char
                    // state.index is never incremented in this loop; the loop ends only through
                    // this helper, which receives state, so the helper is what advances the index.
                    // The reverse loop below depends on the same call.
                    invokeCached(-116375402, {
                        cipherClass(50705.toChar(), 76, 62133).getMethod("", Any::class.java, Any::class.java)
                    }, state, state)
                }
                // A left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
                // rotation greater than the length makes the arraycopy calls throw.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        invokeCached(-116375402, {
                            cipherClass(50705.toChar(), 76, 62133).getMethod("", Any::class.java, Any::class.java)
                        }, state, state)
                    }
                    chars = reversed
                }
                return String(chars)
            }
        }

    }

    /**
     * Companion for the outer class's toString labels, which use the block decoder.
     */
    companion object {
        private val methodNameBytes = byteArrayOf()
        private val cipherKeys = intArrayOf()

        private fun decodeText(length: Int, data: IntArray): String =
            decodeBlocks(length, data, cipherKeys) { decodeMethodName(0, 0, -1) }

        /**
         * Builds 3*count + 1 ISO-8859-1 bytes, starting at 99 - 2*base and subtracting
         * methodNameBytes entries from index start + 5 onward. The call above passes count 0, so
         * it returns the one byte 99 without reading the table.
         */
        private fun decodeMethodName(count: Int, base: Byte, start: Int): String {
            val last = count * 3
            var value = 99 - base * 2
            var position = start + 4
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += -methodNameBytes[position]
            }
        }
    }

}

/**
 * Resolves a helper class from ReflectionCache using three fixed values given at each call site.
 * The result is cast, so a non-Class result throws ClassCastException.
 */
private fun cipherClass(mark: Char, length: Int, offset: Int): Class<*> {
    return ReflectionCache.loadClass(mark, length, offset) as Class<*>
}

// Invokes a cached static helper, resolving and caching it on first use; failures rethrow their cause.
private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
    try {
        // The key alone selects the cached method; on a hit the resolve lambda is ignored. So call
        // sites that share a key, such as -2112946726 twice in decodeAccessorName, or 1475278742
        // in transformKeys for every class, all get whichever method was resolved first.
        var method: Any? = ReflectionCache.methods.get(key)
        if (method == null) {
            method = resolve()
            ReflectionCache.methods.put(key, method)
        }
        // invoke with a null receiver means each cached method must be static. The catch also
        // covers resolution, so a failed getMethod, whose exception normally has no cause, is
        // rethrown as it is.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Runs every key through a static helper that takes one int. keyMethodName is called only on a
 * cache miss for key 1475278742.
 */
private fun transformKeys(cipherKeys: IntArray, keyMethodName: () -> String): IntArray {
    return IntArray(cipherKeys.size) { i ->
        invokeCached(1475278742, {
            cipherClass(0.toChar(), 28, 820).getMethod(keyMethodName(), Int::class.javaPrimitiveType)
        }, cipherKeys[i]) as Int
    }
}

// Decodes an obfuscated string stored as pairs of ints, run through a 16-round block cipher.
private fun decodeBlocks(length: Int, data: IntArray, cipherKeys: IntArray, keyMethodName: () -> String): String {
    // Treats each pair of ints as one 64-bit block split into 32-bit left and right halves, runs
    // sixteen rounds over it, and then writes the four 16-bit halves of the result to the output.
    // The key array needs at least eighteen entries: sixteen for the rounds and two for the final
    // XOR.
    val state = BlockCipherState()
    val block = CharArray(4)
    val result = CharArray(data.size * 2)
    val keyCount = transformKeys(cipherKeys, keyMethodName).size
    val keys = IntArray(keyCount)
    // keys takes the values from the second transformKeys call; the first call supplies only the
    // size, which equals cipherKeys.size.
    System.arraycopy(transformKeys(cipherKeys, keyMethodName), 0, keys, 0, keyCount)
    state.index = 0
    // state.index is not advanced here; the helper called at the end of each block receives state
    // and must move it on. It must move it by two for blocks not to overlap, since each block
    // reads data[index] and data[index + 1] and writes result[2*index] to result[2*index + 3].
    while (state.index < data.size) {
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        // Splitting into chars and joining them again rebuilds the original ints exactly:
        // 0x12345678 gives chars 0x1234 and 0x5678, and (0x1234 shl 16) + 0x5678 is 0x12345678
        // again.
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        BlockCipherState.toggleKeyOrder(keys)
        // Each round XORs the left half with that round's key and mixes it. The helper then
        // combines the mix with state to form the new right half, and the old right half moves to
        // the left.
        for (round in 0 until 16) {
            state.left = state.left xor keys[round]
            val mixed = BlockCipherState.mixRound(state.left)
            val next = invokeCached(-1326162404, {
                cipherClass(46264.toChar(), 68, 81858).getMethod(
                    "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                )
            }, state, mixed, state, state) as Int
            state.left = state.right
            state.right = next
        }
        // The halves are swapped back after the last round, and keys 16 and 17 are XORed into
        // right and left before the block is split into chars.
        val swapped = state.left
        state.left = state.right
        state.right = swapped
        state.right = state.right xor keys[16]
        state.left = state.left xor keys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockCipherState.toggleKeyOrder(keys)
        result[state.index * 2] = block[0]
        result[state.index * 2 + 1] = block[1]
        result[state.index * 2 + 2] = block[2]
        result[state.index * 2 + 3] = block[3]
        invokeCached(952260705, {
            cipherClass(30923.toChar(), 52, 58770).getMethod("", Any::class.java, Any::class.java)
        }, state, state)
    }
    // Keeps only the first length chars, so length must not exceed twice data.size; for example,
    // four ints give eight chars, and a length of 7 drops the last one.
    return String(result, 0, length)
}

// Decodes an obfuscated string taken from a char table, then mapped, rotated, reversed and shifted as requested.
private fun decodeChars(
    data: IntArray,
    reverse: Boolean,
    flags: ByteArray?,
    table: CharArray,
    pairMethodName: () -> String
): String {
    // Settings come from the first four ints of data: table offset, char count, shift and
    // rotation. Mixing must come before rotation and reversal, because each mixed char depends on
    // the one before it in table order.
    val state = CharCipherState()
    // data needs at least four entries, and offset + length must lie within the table or the
    // arraycopy below throws.
    val offset = data[0]
    val length = data[1]
    val shift = data[2]
    val rotation = data[3]
    // Every table entry goes through the helper, not just the slice used, so the cost grows with
    // the table size on every call.
    val decodedTable = CharArray(table.size) { i ->
        invokeCached(1548644703, {
            cipherClass(0.toChar(), 39, 59891).getMethod("", Int::class.javaPrimitiveType)
        }, table[i].code) as Char
    }
    var chars = CharArray(length)
    System.arraycopy(decodedTable, offset, chars, 0, length)
    if (flags != null) {
        val mixed = CharArray(length)
        state.index = 0
        var previous = '\u0000'
        while (state.index < length) {
            val position = state.index
            mixed[position] = if (flags[state.index].toInt() == 1) {
                invokeCached(-1736663975, {
                    cipherClass(0.toChar(), 4, 1236)
                        .getMethod(pairMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, chars[state.index].code, previous.code) as Char
            } else {
                invokeCached(-178555178, {
                    cipherClass(25607.toChar(), 80, 32347)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, chars[state.index].code, previous.code) as Char
            }
            previous = mixed[state.index]
            // The loop index is advanced only by this helper, which receives state; nothing else
            // in the loop increments it.
            invokeCached(1457873240, {
                cipherClass(0.toChar(), 87, 110293).getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }
        chars = mixed
    }
    // A left rotation like the one in IdentityDTO's decoder; rotation must not exceed length.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - rotation, rotation)
        System.arraycopy(copy, rotation, chars, 0, length - rotation)
    }
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = chars[length - state.index - 1]
            state.index++
        }
        chars = reversed
    }
    // Only a positive shift applies. Each code is lowered by it; for example, a shift of 3 turns
    // code 100 into 97, and codes below the shift wrap to the top of the char range.
    if (shift > 0) {
        state.index = 0
        while (state.index < length) {
            chars[state.index] = (chars[state.index].code - shift).toChar()
            state.index++
        }
    }
    return String(chars)
}
