/*
 * Holds a three-level report response: an outer payload with one nested response, whose data
 * object carries currency, totals and a list of per-operator sales entries, and maps each level to
 * and from JSON by hand with Gson's streaming JsonReader and JsonWriter. Reading walks each JSON
 * object with FieldNameReader, which turns every member name into an integer id that the per-class
 * field reader dispatches on, while writing emits names by id through FieldNameWriter and values
 * through JsonWriter or a looked-up adapter. Every accessor and serializer also steps a pair of
 * counters kept in its own class's companion object, and each toString builds its fixed text with
 * a decoding routine that calls methods resolved by reflection and cached in MethodCache.
 */
package com.dortatra.mpesa.orgapi.cashiermode.salesReports

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import support.AdapterLookup
import support.ByteDecodeState
import support.FieldNameReader
import support.FieldNameWriter
import support.LongDecodeState
import support.MethodCache
import support.OperatorReportListType
import support.PairDecodeState
import java.io.IOException
import java.lang.reflect.Method

/**
 * Top of the response tree; it handles only its own nested member and delegates every other member
 * id to readBaseField when reading and to writeBaseFields when writing.
 */
class CashierModeOrganizationReportsPayloadDto : GlobalResponseDTO() {

    /**
     * The SerializedName key is not consulted by readPayload or writePayload, which work by
     * numeric ids; the field stays null until id 714 arrives with a non-null value, and an
     * explicit JSON null sets it back to null.
     */
    @SerializedName("organizationReportResponse") private var organizationReportsResponseDto: OrganizationReportsResponseDto? = null

    /**
     * Returns the stored reference unchanged; the two updates keep branchCounter even and
     * branchToggle odd, for example 1 + 53 = 54, then 54 + 95 = 149, stored as 149 % 128 = 21.
     */
    fun getOrganizationReportsResponseDto(): OrganizationReportsResponseDto? {
        branchCounter = (branchToggle + 53) % 128
        val organizationReportsResponseDto = this.organizationReportsResponseDto
        branchToggle = (branchCounter + 95) % 128
        return organizationReportsResponseDto
    }

    /**
     * Concatenates a decoded leading literal, the parent's toString, a decoded separator, the
     * nested response (printed as null when absent) and a closing brace.
     */
    override fun toString(): String {
        // The five arguments of each decodeTable call come from platform calls on fixed inputs;
        // decodeTable uses them to choose and transform entries in the shared tables, so any
        // change to them changes the decoded text.
        val leadAddend = (8 - TextUtils.indexOf("", '0', 0, 0)).toShort()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val leadLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 107
        val leadStart = 1020497429 - Color.blue(0)
        val leadMask = (-1 - android.os.Process.getGidForName("")).toByte()
        val leadIndex = 269216070 - TextUtils.getOffsetBefore("", 0)
        val lead = arrayOfNulls<Any>(1)
        decodeTable(leadAddend, leadLength, leadStart, leadMask, leadIndex, lead)
        // intern() makes repeated calls share one String instance per decoded literal.
        val builder = StringBuilder((lead[0] as String).intern()).append(super.toString())
        val tailAddend = (95 - TextUtils.indexOf("", '0', 0, 0)).toShort()
        val tailLength = -107 - TextUtils.lastIndexOf("", '0')
        val tailStart = TextUtils.getCapsMode("", 0, 0) + 1020497350
        val tailMask = View.combineMeasuredStates(0, 0).toByte()
        val tailIndex = 269216070 - ImageFormat.getBitsPerPixel(0)
        val afterBase = arrayOfNulls<Any>(1)
        decodeTable(tailAddend, tailLength, tailStart, tailMask, tailIndex, afterBase)
        val text = builder.append((afterBase[0] as String).intern()).append(organizationReportsResponseDto).append('}')
            .toString()
        // branchToggle is odd after every update in this class, so step is even and the throw
        // below never runs; from the initial branchToggle of 1, step is 112 and branchCounter
        // becomes 112.
        val step = branchToggle + 111
        branchCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    /**
     * Consumes the value of one member whose name has already been read and turned into fieldId;
     * only id 714 is handled here, and each other id goes to readBaseField, so this method never
     * skips a value itself.
     */
    private fun readPayloadField(gson: Gson, reader: JsonReader, fieldId: Int) {
        val hasValue: Boolean
        // The token is peeked before dispatch so that a JSON null can be told apart from an
        // object; peek does not consume it.
        if (reader.peek() != JsonToken.NULL) {
            branchToggle = (branchCounter + 119) % 128
            hasValue = true
        } else {
            hasValue = false
        }
        if (fieldId != 714) {
            readBaseField(gson, reader, fieldId)
            return
        }
        if (hasValue) {
            // Uses whatever adapter this Gson instance holds for the nested class, so adapters
            // registered on that Gson decide how it is parsed.
            organizationReportsResponseDto = gson.getAdapter(OrganizationReportsResponseDto::class.java).read(reader)
            return
        }
        organizationReportsResponseDto = null
        reader.nextNull()
        // branchCounter is even at this point, so step is odd and the throw is skipped.
        val step = branchCounter + 21
        branchToggle = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Expects the reader at the start of a JSON object and leaves it just past the matching end;
     * each turn reads one name as an id and exactly one value, which keeps hasNext in step with
     * the stream.
     */
    fun readPayload(gson: Gson, reader: JsonReader, fieldReader: FieldNameReader) {
        val step = branchToggle + 25
        branchCounter = step % 128
        reader.beginObject()
        // step is branchToggle plus 25, even for any odd branchToggle, so this throw never runs;
        // beginObject has already consumed the opening brace by then.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        while (reader.hasNext()) {
            branchCounter = (branchToggle + 15) % 128
            readPayloadField(gson, reader, fieldReader.readId(reader))
        }
        reader.endObject()
    }

    /**
     * Writes the nested response under name id 184 even when it is null, handing the null to the
     * returned adapter, and then appends the inherited members.
     */
    private fun writePayloadFields(gson: Gson, writer: JsonWriter, fieldWriter: FieldNameWriter) {
        branchToggle = (branchCounter + 21) % 128
        fieldWriter.writeName(writer, 184)
        val organizationReportsResponseDto = this.organizationReportsResponseDto
        // The current value is passed to AdapterLookup together with the class, and the adapter it
        // returns writes that same value.
        AdapterLookup.adapterForClass(gson, OrganizationReportsResponseDto::class.java, organizationReportsResponseDto)
            .write(writer, organizationReportsResponseDto)
        writeBaseFields(gson, writer, fieldWriter)
        branchCounter = (branchToggle + 53) % 128
    }

    /**
     * Wraps the member writes in a new JSON object, so the caller must be at a point where a value
     * may start, not inside an object waiting for a name.
     */
    fun writePayload(gson: Gson, writer: JsonWriter, fieldWriter: FieldNameWriter) {
        branchToggle = (branchCounter + 95) % 128
        writer.beginObject()
        writePayloadFields(gson, writer, fieldWriter)
        writer.endObject()
        // branchCounter is even here, so step is odd and no exception is thrown.
        val step = branchCounter + 79
        branchToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }


    /**
     * Middle level of the tree: a BaseResponseDTO carrying one data object; it defines no
     * streaming read or write of its own, and the outer payload writes it through the adapter that
     * AdapterLookup returns for its class.
     */
    class OrganizationReportsResponseDto : BaseResponseDTO() {

        /**
         * Public through JvmField as well as through getData, so Java callers can read or assign
         * it directly without stepping the counters.
         */
        @SerializedName("data")
        @JvmField
        var data: OrganizationReportsResponseData? = null

        /**
         * From the initial branchToggle of 1, step is 58 and next becomes 58 + 101 = 159, stored
         * as 31; both parity checks pass, and since the parity rule holds after every update,
         * neither throw runs.
         */
        fun getData(): OrganizationReportsResponseData? {
            val step = branchToggle + 57
            var next = step % 128
            branchCounter = next
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val data = this.data
            next += 101
            branchToggle = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return data
        }

        /**
         * Joins the parent's text and data with one space; StringBuilder.append prints a null data
         * as the word null.
         */
        override fun toString(): String {
            val text = StringBuilder().append(super.toString()).append(' ').append(data).toString()
            val step = branchToggle + 47
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * branchToggle starts odd and branchCounter even, and every update adds an odd constant to
         * a value read from the other counter, so that parity pattern holds whatever the call
         * order, even when calls interleave across threads.
         */
        companion object {
            // Counters driving the obfuscated branch checks.
            private var branchCounter = 0
            private var branchToggle = 1
        }
    }

    /**
     * Holds currency, total amount, sale count and the operator list, and maps them to and from
     * JSON by id through readReportsData and writeReportsData.
     */
    class OrganizationReportsResponseData {
        /**
         * Only the reports list appears in the text, between two decoded literals; currency and
         * the totals are left out.
         */
        override fun toString(): String {
            // start, length and key for each decodeChars call come from platform calls on fixed
            // inputs; decodeChars reads length characters of cipherChars beginning at index start.
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val leadStart = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
            val leadLength = 34 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val leadKey = (26010 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
            val lead = arrayOfNulls<Any>(1)
            decodeChars(leadStart, leadLength, leadKey, lead)
            val builder = StringBuilder((lead[0] as String).intern()).append(reports)
            val tailStart = (ViewConfiguration.getScrollBarSize() shr 8) + 34
            val tailLength = (ViewConfiguration.getScrollBarSize() shr 8) + 2
            val tailKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
            val afterReports = arrayOfNulls<Any>(1)
            decodeChars(tailStart, tailLength, tailKey, afterReports)
            val text = builder.append((afterReports[0] as String).intern()).toString()
            // Runs after the text is built and only moves branchCounter; there is no check here
            // that can throw.
            branchCounter = (branchToggle + 23) % 128
            return text
        }

        /**
         * Set from JSON member id 628; a JSON boolean is stored as its text, so true becomes the
         * string true.
         */
        @SerializedName("currency"                  ) private var currency    : String?                = null
        /**
         * Has a non-null default, replaced by null when the JSON member is an explicit null.
         */
        @SerializedName("totalAmount"               ) private var totalAmount : String?                = ""
        /**
         * Filled with the list produced by the adapter for OperatorReportListType, or null when
         * the JSON member is null.
         */
        @SerializedName("reports"                   ) private var reports     : List<OperatorReportDto>? = null
        /**
         * Keeps 0, or whatever it held before, when the JSON member is null, because the null
         * branch consumes the token without assigning.
         */
        @SerializedName("numberTotalOfSales"        ) private var totalNumberOfSales        : Int    = 0

        /**
         * With branchToggle at 1, branchCounter becomes 42 and next is 149, stored as 21; next is
         * odd, so the throw is skipped.
         */
        fun getTotalAmount(): String? {
            branchCounter = (branchToggle + 41) % 128
            val totalAmount = this.totalAmount
            val next = branchCounter + 107
            branchToggle = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return totalAmount
        }

        /**
         * Returns the count with no parity check; the updates only move the counters, for example
         * 0 + 37 = 37, then 37 + 119 = 156, stored as 28.
         */
        fun getTotalNumberOfSales(): Int {
            branchToggle = (branchCounter + 37) % 128
            val totalNumberOfSales = this.totalNumberOfSales
            branchCounter = (branchToggle + 119) % 128
            return totalNumberOfSales
        }

        /**
         * step is branchToggle plus 113, even for any odd branchToggle, so the throw is skipped;
         * the field is read before the check either way.
         */
        fun getCurrency(): String? {
            val step = branchToggle + 113
            branchCounter = step % 128
            val currency = this.currency
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return currency
        }

        /**
         * Returns the same List instance that is stored, not a copy, so callers share it with this
         * object; next is even for odd branchToggle, so the check passes.
         */
        fun getReports(): List<OperatorReportDto>? {
            branchToggle = (branchCounter + 15) % 128
            val reports = this.reports
            val next = branchToggle + 105
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return reports
        }

        /**
         * Dispatches on the member id: 424 sets the total amount, 465 the sale count, 628 the
         * currency and 860 the operator list; any other id has its value skipped with skipValue so
         * the reader stays aligned on the next name.
         */
        private fun readReportsDataField(gson: Gson, reader: JsonReader, fieldId: Int) {
            val step = branchToggle + 27
            branchCounter = step % 128
            // step is even for any odd branchToggle, so the early peek-and-throw path is never
            // taken.
            if (step % 2 != 0) {
                reader.peek()
                throw NullPointerException()
            }
            val hasValue: Boolean
            // hasValue is fixed from the first peek; the string branches peek again to tell a
            // boolean token from the others.
            if (reader.peek() != JsonToken.NULL) {
                branchToggle = (branchCounter + 107) % 128
                hasValue = true
            } else {
                hasValue = false
            }
            when (fieldId) {
                424 -> {
                    if (hasValue) {
                        // Any non-boolean token goes to nextString, which in Gson's JsonReader
                        // also accepts numbers and returns their literal text, so 12.50 becomes
                        // the string 12.50.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.totalAmount = reader.nextString()
                            return
                        }
                        // Boolean.toString turns a JSON false into the text false.
                        this.totalAmount = java.lang.Boolean.toString(reader.nextBoolean())
                        branchCounter = (branchToggle + 75) % 128
                        return
                    }
                    this.totalAmount = null
                    reader.nextNull()
                    branchToggle = (branchCounter + 1) % 128
                }
                465 -> {
                    if (hasValue) {
                        try {
                            // nextInt throws NumberFormatException for values that are not a whole
                            // int, such as 3.5 or a non-numeric string; wrapping it as
                            // JsonSyntaxException reports it the way Gson reports other malformed
                            // input.
                            this.totalNumberOfSales = reader.nextInt()
                        } catch (e: NumberFormatException) {
                            throw JsonSyntaxException(e)
                        }
                        return
                    }
                    // A null count is consumed and the previous value kept; branchCounter is even,
                    // so next is odd and the throw is skipped.
                    reader.nextNull()
                    val next = branchCounter + 1
                    branchToggle = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                628 -> {
                    if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            // branchCounter is even, so next is odd, the throwing copy of the read
                            // is not taken, and currency is read exactly once below.
                            val next = branchCounter + 83
                            branchToggle = next % 128
                            if (next % 2 == 0) {
                                this.currency = reader.nextString()
                                throw NullPointerException()
                            }
                            this.currency = reader.nextString()
                            return
                        }
                        this.currency = java.lang.Boolean.toString(reader.nextBoolean())
                        return
                    }
                    this.currency = null
                    reader.nextNull()
                }
                860 -> {
                    if (hasValue) {
                        // The cast to List<OperatorReportDto> is unchecked, so elements are
                        // whatever the adapter for OperatorReportListType produced.
                        this.reports = gson.getAdapter(OperatorReportListType()).read(reader) as List<OperatorReportDto>?
                        return
                    }
                    this.reports = null
                    reader.nextNull()
                }
                else -> reader.skipValue()
            }
        }

        /**
         * Same object walk as readPayload, except that unknown ids are skipped inside
         * readReportsDataField rather than passed to a parent reader.
         */
        fun readReportsData(gson: Gson, reader: JsonReader, fieldReader: FieldNameReader) {
            val step = branchToggle + 39
            branchCounter = step % 128
            reader.beginObject()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            while (reader.hasNext()) {
                // branchToggle is odd, so next is even and only the plain call below runs for each
                // member.
                val next = branchToggle + 33
                branchCounter = next % 128
                if (next % 2 != 0) {
                    readReportsDataField(gson, reader, fieldReader.readId(reader))
                    throw NullPointerException()
                }
                readReportsDataField(gson, reader, fieldReader.readId(reader))
            }
            reader.endObject()
        }
        /**
         * Emits currency under name id 5, the list under 929, the amount under 0x78 and the count
         * under 0xFF, in the alphabetical order of the property names; a null String goes through
         * JsonWriter's null handling, so whether its name appears depends on the writer's
         * serializeNulls setting, while the Int count is always written.
         */
        private fun writeReportsDataFields(gson: Gson, writer: JsonWriter, fieldWriter: FieldNameWriter){
            branchCounter = (branchToggle + 109) % 128
            fieldWriter.writeName(writer, 5)
            writer.value(currency)
            // Identity check against the list itself; it always holds, so the list is always written.
            if ((this as Any) !== this.reports) {
                fieldWriter.writeName(writer, 929)
                val reports = this.reports
                AdapterLookup.adapterForType(gson, OperatorReportListType(), reports).write(writer, reports)
                branchToggle = (branchCounter + 31) % 128
            }
            fieldWriter.writeName(writer, 0x78)
            writer.value(totalAmount)
            fieldWriter.writeName(writer, 0xFF)
            writer.value(totalNumberOfSales)
        }
        /**
         * branchCounter is even, so step is odd and the endObject-then-throw branch is skipped;
         * next is then odd + 123, an even number, so the last check also passes.
         */
        fun writeReportsData(gson: Gson, writer: JsonWriter, fieldWriter: FieldNameWriter) {
            val step = branchCounter + 11
            branchToggle = step % 128
            writer.beginObject()
            writeReportsDataFields(gson, writer, fieldWriter)
            if (step % 2 == 0) {
                writer.endObject()
                throw NullPointerException()
            }
            writer.endObject()
            val next = branchToggle + 123
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        companion object {
            // Counters driving the obfuscated branch checks.
            private var cipherCounter = 0
            private var cipherToggle = 1
            private var branchCounter = 0
            private var branchToggle = 1
            /**
             * decodeChars reads this array from index start for length characters, once per call.
             */
            private var cipherChars = charArrayOf()
            /**
             * Passed unchanged as the third argument of the second reflected call for every
             * character.
             */
            private var cipherKey = 753735873189350658L

            // Rebuilds an obfuscated string from the cipher table; the result is stored in out[0].
            private fun decodeChars(start: Int, length: Int, key: Char, out: Array<Any?>) {
                // Two passes: the first turns each source character into a long through two
                // reflected calls, the second narrows each long to a char; the string is delivered
                // through out[0] because the function returns nothing.
                val state = LongDecodeState()
                val codes = LongArray(length)
                state.cursor = 0
                // Nothing in this loop body changes state.cursor except the reflected call that
                // receives state, so that call decides how the loop advances; position is captured
                // before any of the calls.
                while (state.cursor < length) {
                    val position = state.cursor
                    val encoded = cipherChars[start + state.cursor]
                    val expanded = try {
                        // The method is fetched from MethodCache by a fixed key and, when absent,
                        // looked up on the class that MethodCache.loadClass returns for three
                        // computed arguments, then stored under the same key so later characters
                        // reuse it.
                        var method = MethodCache.methods.get(-557190452)
                        if (method == null) {
                            val classKey = Drawable.resolveOpacity(0, 0).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (MethodCache.loadClass(classKey,
                                56 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 61221) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-557190452, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the invoked method in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, and a throwable with no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    val cursor = state.cursor.toLong()
                    val mixKey = cipherKey
                    val mixed = try {
                        var method = MethodCache.methods.get(-1442191299)
                        if (method == null) {
                            method = (MethodCache.loadClass((7714 - TextUtils.indexOf("", '0', 0)).toChar(),
                                53 - (android.os.Process.myPid() shr 22), Color.green(0) + 77927) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-1442191299, method)
                        }
                        (method as Method).invoke(null, expanded, cursor, mixKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stored at the captured position, which is the same cursor value passed as
                    // the second call's cursor argument for this character.
                    codes[position] = mixed
                    try {
                        var method = MethodCache.methods.get(-1013946521)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (MethodCache.loadClass((33202 - (if (globalActionKeyTimeout < 0L) -1
                                else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 72,
                                61958 - View.resolveSizeAndState(0, 0, 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipherCounter = (cipherToggle + 81) % 128
                }
                val chars = CharArray(length)
                state.cursor = 0
                while (state.cursor < length) {
                    cipherCounter = (cipherToggle + 23) % 128
                    // toInt then toChar keeps only the low 16 bits of each long, so larger values
                    // wrap into the char range.
                    chars[state.cursor] = codes[state.cursor].toInt().toChar()
                    try {
                        var method = MethodCache.methods.get(-1013946521)
                        if (method == null) {
                            method = (MethodCache.loadClass((33201 - TextUtils.indexOf("", "", 0)).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 71,
                                (KeyEvent.getMaxKeyCode() shr 16) + 61958) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // String(chars) copies the array, so out[0] does not change if chars is modified
                // later.
                out[0] = String(chars)
            }
        }

    }

    /**
     * One operator's sales entry with its own id-based read and write and a getter per field;
     * pictureUrl is the only field with a public setter.
     */
    class OperatorReportDto {

        /**
         * Interleaves seven decoded literals with all seven fields, in the order id, name,
         * picture, amount, count, currency, active, and ends with a closing parenthesis.
         */
        override fun toString(): String {
            // Each decodePairs call gets a length from a platform call on fixed input, and the
            // decoded string is cut to that length.
            val leadLength = View.MeasureSpec.getMode(0) + 29
            val lead = arrayOfNulls<Any>(1)
            decodePairs(leadLength, charArrayOf(), lead)
            val builder = StringBuilder((lead[0] as String).intern()).append(operatorId)
            val afterIdLength = 15 - KeyEvent.getDeadChar(0, 0)
            val afterId = arrayOfNulls<Any>(1)
            decodePairs(afterIdLength, charArrayOf(), afterId)
            builder.append((afterId[0] as String).intern()).append(operatorName)
            val afterNameLength = 13 - Drawable.resolveOpacity(0, 0)
            val afterName = arrayOfNulls<Any>(1)
            decodePairs(afterNameLength, charArrayOf(), afterName)
            builder.append((afterName[0] as String).intern()).append(pictureUrl)
            val afterPictureLength = Color.blue(0) + 14
            val afterPicture = arrayOfNulls<Any>(1)
            decodePairs(afterPictureLength, charArrayOf(), afterPicture)
            builder.append((afterPicture[0] as String).intern()).append(salesAmount)
            val afterAmountLength = TextUtils.indexOf("", "", 0, 0) + 16
            val afterAmount = arrayOfNulls<Any>(1)
            decodePairs(afterAmountLength, charArrayOf(), afterAmount)
            builder.append((afterAmount[0] as String).intern()).append(numberOfSales)
            val afterSalesLength = 10 - TextUtils.indexOf("", '0', 0)
            val afterSales = arrayOfNulls<Any>(1)
            decodePairs(afterSalesLength, charArrayOf(), afterSales)
            builder.append((afterSales[0] as String).intern()).append(currency)
            val afterCurrencyLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 7
            val afterCurrency = arrayOfNulls<Any>(1)
            decodePairs(afterCurrencyLength, charArrayOf(), afterCurrency)
            val text = builder.append((afterCurrency[0] as String).intern()).append(active).append(')').toString()
            // branchToggle is odd, so step is even and the throw is skipped.
            val step = branchToggle + 47
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }
        /**
         * Every matched branch returns, so only ids other than 265, 326, 488, 598, 623, 628 and
         * 632 reach the skipValue at the end; string fields take booleans as text and are cleared
         * by an explicit null, while the count and the active flag keep their previous values on
         * null.
         */
        private fun readOperatorReportField(gson: Gson, reader: JsonReader, fieldId: Int) {

            val hasValue = reader.peek() != JsonToken.NULL
            when (fieldId) {

                // Same int rules as the sale count in OrganizationReportsResponseData:
                // non-integers raise JsonSyntaxException.
                265 -> {
                    if (!hasValue){
                        reader.nextNull()
                        return
                    }
                    try {
                        this.numberOfSales = reader.nextInt()
                    } catch (e: NumberFormatException) {
                        throw JsonSyntaxException(e)
                    }
                    return
                }

                // branchToggle is odd, so both step and next are even and neither throwing path
                // runs.
                326 -> {
                    if (hasValue){
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            val step = branchToggle + 115
                            branchCounter = step % 128
                            if (step % 2 != 0) {
                                this.operatorId = reader.nextString()
                                throw NullPointerException()
                            }
                            this.operatorId = reader.nextString()
                            val next = branchToggle + 37
                            branchCounter = next % 128
                            if (next % 2 != 0) {
                                throw NullPointerException()
                            }
                            return
                        }
                        this.operatorId = java.lang.Boolean.toString(reader.nextBoolean())
                        return
                    }
                    this.operatorId = null
                    reader.nextNull()
                    return
                }

                488 -> {
                    if (!hasValue){
                        this.pictureUrl = null
                        reader.nextNull()
                        return
                    }
                    this.pictureUrl =
                        if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else java.lang.Boolean.toString(
                            reader.nextBoolean()
                        )
                    return
                }

                // Read through Gson's boxed Boolean adapter rather than nextBoolean; a JSON null
                // is consumed below and leaves the previous value, which starts as true.
                598 -> {
                    if (hasValue){
                        this.active =
                            gson.getAdapter(Boolean::class.javaObjectType).read(reader)
                        branchCounter = (branchToggle + 95) % 128
                        return
                    }
                    reader.nextNull()
                    branchToggle = (branchCounter + 117) % 128
                    return
                }

                // step is even for odd branchToggle, so the early throw is skipped and salesAmount
                // is read after the second peek.
                623 -> {
                    if (hasValue) {
                        val step = branchToggle + 107
                        branchCounter = step % 128
                        if (step % 2 != 0) {
                            reader.peek()
                            throw NullPointerException()
                        }
                        this.salesAmount =
                            if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else java.lang.Boolean.toString(
                                reader.nextBoolean()
                            )
                        return
                    }
                    this.salesAmount = null
                    reader.nextNull()
                    return
                }

                // Uses id 628, the same id that selects currency in
                // OrganizationReportsResponseData.
                628 -> {
                    if (hasValue){
                        this.currency =
                            if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else java.lang.Boolean.toString(
                                reader.nextBoolean()
                            )
                        return
                    }
                    this.currency = null
                    reader.nextNull()
                    return
                }

                // branchCounter is even, so step is odd and the peek-and-throw path is skipped.
                632 -> {
                    if (hasValue){
                        val step = branchCounter + 31
                        branchToggle = step % 128
                        if (step % 2 == 0) {
                            reader.peek()
                            throw NullPointerException()
                        }
                        this.operatorName =
                            if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else java.lang.Boolean.toString(
                                reader.nextBoolean()
                            )
                        return
                    }
                    this.operatorName = null
                    reader.nextNull()
                    return
                }
            }
            reader.skipValue()
        }
        /**
         * Reads one entry object member by member; IOException from the reader reaches the caller,
         * as the annotation declares for Java callers.
         */
        @Throws(IOException::class)
        fun readOperatorReport(gson: Gson, reader: JsonReader, fieldReader: FieldNameReader) {
            branchCounter = (branchToggle + 103) % 128
            reader.beginObject()
            while (reader.hasNext()) {
                branchToggle = (branchCounter + 77) % 128
                readOperatorReportField(gson, reader, fieldReader.readId(reader))
            }
            reader.endObject()
            branchCounter = (branchToggle + 15) % 128
        }

        /**
         * Writes all seven fields in the alphabetical order of their property names, each name
         * chosen by id; it needs no Gson because every value is a Boolean, Int or String.
         */
        private fun writeOperatorReportFields(writer: JsonWriter, fieldWriter: FieldNameWriter) {
            branchToggle = (branchCounter + 85) % 128
            fieldWriter.writeName(writer, 0xC2)
            writer.value(active)
            fieldWriter.writeName(writer, 0x5)
            writer.value(currency)
            fieldWriter.writeName(writer, 0x1FB)
            writer.value(numberOfSales)
            fieldWriter.writeName(writer, 0x336)
            writer.value(operatorId)
            fieldWriter.writeName(writer, 0x2E3)
            writer.value(operatorName)
            fieldWriter.writeName(writer, 0x1F4)
            writer.value(pictureUrl)
            fieldWriter.writeName(writer, 0x131)
            writer.value(salesAmount)
            // branchCounter is even, so step is odd and the throw is skipped.
            val step = branchCounter + 79
            branchToggle = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        /**
         * Opens and closes the entry's object around the field writes; the counter updates have no
         * checks that can throw.
         */
        @Throws(IOException::class)
        fun writeOperatorReport(writer: JsonWriter, fieldWriter: FieldNameWriter) {
            branchCounter = (branchToggle + 7) % 128
            writer.beginObject()
            writeOperatorReportFields(writer, fieldWriter)
            writer.endObject()
            branchToggle = (branchCounter + 99) % 128
        }

        /**
         * Defaults apply to entries whose JSON omits a member, because the reader assigns only
         * fields whose ids appear.
         */
        @SerializedName("operatorId"                    ) private var operatorId: String? = ""
        @SerializedName("operatorName"                  ) private var operatorName: String? = ""
        @SerializedName("numberOfSales"                 ) private var numberOfSales: Int = 0
        @SerializedName("salesAmount"                   ) private var salesAmount: String? = ""
        @SerializedName("pictureUrl"                    ) private var pictureUrl: String? = ""
        @SerializedName("currency"                      ) private var currency: String? = ""
        /**
         * Defaults to true and is left unchanged by a JSON null.
         */
        @SerializedName("active"                        ) private var active: Boolean = true

        /**
         * Returns the id with no checks; with branchCounter at 0, branchToggle becomes 41 and
         * branchCounter 102.
         */
        fun getOperatorId(): String? {
            branchToggle = (branchCounter + 41) % 128
            val operatorId = this.operatorId
            branchCounter = (branchToggle + 61) % 128
            return operatorId
        }

        /**
         * start is the even branchCounter, so step = start + 99 is odd and the check passes; the
         * first write to branchToggle is overwritten by the second.
         */
        fun getOperatorName(): String? {
            val start = branchCounter
            branchToggle = (start + 123) % 128
            val operatorName = this.operatorName
            val step = start + 99
            branchToggle = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return operatorName
        }

        /**
         * With branchToggle at 1, step is 50 and start becomes 84, so branchCounter ends at 84 and
         * the throw is skipped.
         */
        fun getPictureUrl(): String? {
            var start = branchToggle
            val step = start + 49
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val pictureUrl = this.pictureUrl
            start += 83
            branchCounter = start % 128
            return pictureUrl
        }

        /**
         * Takes a non-null String, so the setter cannot clear the field, while the JSON reader can
         * set it to null; step is even for odd branchToggle, so the throwing assignment is
         * skipped.
         */
        fun setPictureUrl(pictureUrl: String) {
            val step = branchToggle + 21
            branchCounter = step % 128
            if (step % 2 != 0) {
                this.pictureUrl = pictureUrl
                throw NullPointerException()
            }
            this.pictureUrl = pictureUrl
        }

        /**
         * With branchToggle at 1, step is 82 and start becomes 70, both even, so neither throw
         * runs.
         */
        fun getSalesAmount(): String? {
            var start = branchToggle
            val step = start + 81
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val salesAmount = this.salesAmount
            start += 69
            branchCounter = start % 128
            if (start % 2 != 0) {
                throw NullPointerException()
            }
            return salesAmount
        }

        /**
         * With branchCounter at 0, step is 95, which is odd, and next becomes 95 + 49 = 144, which
         * is even, so both checks pass.
         */
        fun getNumberOfSales(): Int {
            val step = branchCounter + 95
            var next = step % 128
            branchToggle = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val numberOfSales = this.numberOfSales
            next += 49
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return numberOfSales
        }

        /**
         * Returns currency with no checks; both updates keep the counters' parity.
         */
        fun getCurrency(): String? {
            branchCounter = (branchToggle + 125) % 128
            val currency = this.currency
            branchToggle = (branchCounter + 33) % 128
            return currency
        }

        /**
         * Both writes go to branchCounter from the same start, so only the second value remains.
         */
        fun getActive(): Boolean {
            val start = branchToggle
            branchCounter = (start + 17) % 128
            val active = this.active
            branchCounter = (start + 75) % 128
            return active
        }

        companion object {
            // Counters driving the obfuscated branch checks.
            private var cipherCounter = 0
            private var cipherToggle = 1
            private var branchCounter = 0
            /**
             * key0 to key3 feed the pair rounds: key0 and key2 are masked with KEY_MASK and added
             * to the shifted halves, while key1 and key3 are passed as the last argument of the
             * reflected round call.
             */
            private var key3 = '\u4907'
            private var branchToggle = 1
            private var key1 = '\u8b5e'
            private var key2 = '\ub8aa'
            private var key0 = '\ubd79'

            /**
             * Only the low 16 bits take effect, because each XOR result is narrowed with toInt and
             * then toChar.
             */
            private const val KEY_MASK = -0x4e65ed22f9bcd007L

            // Rebuilds an obfuscated string from pairs of characters; the result is stored in out[0].
            private fun decodePairs(length: Int, encoded: CharArray, out: Array<Any?>) {
                // Works on encoded two characters at a time, runs sixteen rounds on each pair and
                // writes the result back into the same two slots; encoded must have an even size,
                // since each step reads offset + 1.
                val state = PairDecodeState()
                val decoded = CharArray(encoded.size)
                state.offset = 0
                val pair = CharArray(2)
                // state.offset changes only inside the reflected call at the end of each pair, so
                // that call decides how far the loop advances.
                while (state.offset < encoded.size) {
                    cipherCounter = (cipherToggle + 107) % 128
                    pair[0] = encoded[state.offset]
                    pair[1] = encoded[state.offset + 1]
                    // sum starts at 58224 and drops by 40503 per round: 17721 after one round,
                    // -22782 after two and -589824 after all sixteen, well inside the Int range.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val right = pair[1]
                        val left = pair[0]
                        // Left half mixed: its code plus sum, XORed with its code shifted left
                        // four plus the masked key0; with the left half shifted right five and
                        // key1, this goes to the reflected call that returns the new right half.
                        val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        val secondKey = key1
                        val newRight = try {
                            var method = MethodCache.methods.get(-1348062641)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (MethodCache.loadClass(((if (threadTime < -1L) -1
                                    else if (threadTime == -1L) 0 else 1) + 9623).toChar(),
                                    MotionEvent.axisFromString("") + 47,
                                    53857 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, secondKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[1] = newRight
                        val currentLeft = pair[0]
                        // The right-half step mirrors the left one using the freshly computed
                        // right half, key2 for the mask and key3 in the call, so the order within
                        // a round matters.
                        val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        val fourthKey = key3
                        val newLeft = try {
                            var method = MethodCache.methods.get(-1348062641)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val classKey = ((if (scrollFriction > 0.0f) 1
                                    else if (scrollFriction == 0.0f) 0 else -1) + 9623).toChar()
                                val classOffset = (ViewConfiguration.getTouchSlop() shr 8) + 46
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (MethodCache.loadClass(classKey, classOffset,
                                    53858 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, fourthKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = newLeft
                        sum -= 40503
                        round++
                        cipherToggle = (cipherCounter + 43) % 128
                    }
                    decoded[state.offset] = pair[0]
                    decoded[state.offset + 1] = pair[1]
                    try {
                        var method = MethodCache.methods.get(1063528200)
                        if (method == null) {
                            val classKey = View.MeasureSpec.getSize(0).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (MethodCache.loadClass(classKey,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 72,
                                92719 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1063528200, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // String(decoded, 0, length) takes only the first length chars, so length must not
                // exceed encoded.size.
                out[0] = String(decoded, 0, length)
            }
        }

    }

    companion object {
        // Counters driving the obfuscated branch checks.
        private var cipherCounter = 0
        private var cipherToggle = 1
        /**
         * Read by decodeTable instead of cipherBytes when cipherBytes is null; entries from either
         * table are XORed with TABLE_MASK before use.
         */
        private var cipherShorts: ShortArray? = null
        private var branchCounter = 0
        private var branchToggle = 1
        private var cipherOffset = -95737702
        private var cipherKey = 963074709
        private var cipherIndexKey = 364854857
        private var cipherBytes: ByteArray? = byteArrayOf()

        /**
         * Every use XORs it into a long and narrows the result, so only the bits that survive
         * toByte, toShort or toInt take effect.
         */
        private const val TABLE_MASK = 0x49ce085ffa4b28f3L

        // Rebuilds an obfuscated string from the cipher tables; the result is stored in out[0].
        private fun decodeTable(addend: Short, lengthCode: Int, startCode: Int, mask: Byte, tableIndex: Int, out: Array<Any?>) {
            // Gets a length from a reflected call on lengthCode and cipherOffset; -1 means the
            // length is recovered from the tables instead, and missing then also shifts the read
            // start by one. With a positive length, the first char comes from a reflected call
            // that fills state, and each later char is derived from the one before it.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val offset = cipherOffset
            var length = try {
                var method = MethodCache.methods.get(-2112946726)
                if (method == null) {
                    method = (MethodCache.loadClass((KeyEvent.getDeadChar(0, 0) + 58720).toChar(),
                        77 - View.resolveSize(0, 0), 14131 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-2112946726, method)
                }
                (method as Method).invoke(null, lengthCode, offset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val missing = if (length == -1) 1 else 0
            if (missing != 0) {
                // cipherCounter stays even and cipherToggle odd after every update in this
                // companion, so turn is odd and round below is even; the continue branch never
                // runs, and position advances once per byte.
                var turn = (cipherCounter + 33) % 128
                cipherToggle = turn
                var bytes = cipherBytes
                if (bytes != null) {
                    cipherCounter = (turn + 61) % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    turn += 25
                    cipherCounter = turn % 128
                    var position = 0
                    while (position < size) {
                        val round = cipherToggle + 75
                        cipherCounter = round % 128
                        if (round % 2 != 0) {
                            val value = bytes[position]
                            decoded[position] = try {
                                var method = MethodCache.methods.get(-63910087)
                                if (method == null) {
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = (MethodCache.loadClass((37777 - (if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(), 61 - Color.green(0),
                                        (ViewConfiguration.getEdgeSlop() shr 16) + 71766) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                    MethodCache.methods.put(-63910087, method)
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            continue
                        }
                        val value = bytes[position]
                        decoded[position] = try {
                            var method = MethodCache.methods.get(-63910087)
                            if (method == null) {
                                method = (MethodCache.loadClass((37776 - View.MeasureSpec.getMode(0)).toChar(),
                                    61 - Color.green(0), ExpandableListView.getPackedPositionType(0L) + 71766) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.methods.put(-63910087, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        position++
                    }
                    bytes = decoded
                }
                // With cipherBytes present, the length comes from the byte table at an index that
                // a reflected call computes from tableIndex and cipherIndexKey; otherwise it comes
                // from cipherShorts at tableIndex plus the masked cipherIndexKey. Either entry is
                // masked and offset by the masked cipherOffset, then narrowed to byte or short.
                length = if (bytes != null) {
                    cipherCounter = (cipherToggle + 23) % 128
                    val table = cipherBytes
                    val indexKey = cipherIndexKey
                    val position = try {
                        var method = MethodCache.methods.get(-2112946726)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (MethodCache.loadClass((58721 - (if (elapsedRealtimeNanos < 0L) -1
                                else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                77 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                KeyEvent.normalizeMetaState(0) + 14132) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, tableIndex, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table!![position].toLong() xor TABLE_MASK).toInt().toByte() +
                        (cipherOffset.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    ((cipherShorts!![tableIndex + (cipherIndexKey.toLong() xor TABLE_MASK).toInt()].toLong()
                        xor TABLE_MASK).toInt().toShort() + (cipherOffset.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                cipherToggle = (cipherCounter + 101) % 128
                // Reading runs backwards from this index, one table entry for each char after the
                // first.
                state.source = tableIndex + length - 2 + (cipherIndexKey.toLong() xor TABLE_MASK).toInt() + missing
                val key = cipherKey
                val target = try {
                    // The reflected call receives state, startCode, cipherKey and builder and
                    // returns the builder, to which state.current is appended as the first char.
                    var method = MethodCache.methods.get(1541101638)
                    if (method == null) {
                        method = (MethodCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 58,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 63389) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java)
                        MethodCache.methods.put(1541101638, method)
                    }
                    (method as Method).invoke(null, state, startCode, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    cipherCounter = (cipherToggle + 117) % 128
                    for (position in 0 until size) {
                        decoded[position] = (bytes[position].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes = if (bytes != null) 1 else 0
                state.produced = 1
                // Each new char is the previous char's code plus the narrowed value + addend XORed
                // with mask; for example, previous A (65), value 1, addend 2 and mask 1 give 65 +
                // (3 xor 1) = 67, the letter C.
                while (state.produced < length) {
                    if (fromBytes != 0) {
                        val value = (cipherBytes!![state.source--].toLong() xor TABLE_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (cipherShorts!![state.source--].toLong() xor TABLE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.produced++
                }
            }
            // builder goes out through out[0]; with a length of zero or less nothing was appended
            // to it.
            out[0] = builder.toString()
        }
    }


}
