/*
 * Models an organization-banks response as four nested classes. The outer response holds a
 * BankAccountsDataDto, which holds a BankAccountData, whose list holds BankAccount entries with
 * identifier, name and number strings. Each class reads itself with readFields: it opens a JSON
 * object, asks the FieldNameReader for a numeric id per member, and readField either fills the
 * matching field, passes the member to the base class, or skips it. Each class writes itself with
 * write, which wraps writeField's name/value pairs in one object and names each member through a
 * numeric id given to FieldNameWriter. toString joins text that each class's private decodeString
 * builds at call time with the field values, and all decoders share ReflectionCache.methods, so a
 * method resolved once under an int key is reused later.
 */
package com.dortatra.mpesa.orgapi.banks

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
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
import support.AdapterLookup
import support.BankAccountListType
import support.BlockCipherState
import support.CharDecodeState
import support.DecodeCursor
import support.FieldNameReader
import support.FieldNameWriter
import support.ReflectionCache
import support.SeededCursor
import java.lang.reflect.Method

class BankAccountsResponseDto : GlobalResponseDTO() {
    @SerializedName("organizationBanksResponse")
    var organizationBanksResponse: BankAccountsDataDto? = null
        /**
         * Only this class can assign the field, which readField does; other code can only read it.
         */
        private set
    
    /**
     * The result is the first decoded text, then GlobalResponseDTO's toString, then the second
     * decoded text, the nested response and a closing brace. Each decodeString call fills a
     * one-slot array because the decoder hands back its text through out[0], not as a return
     * value.
     */
    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decodeString(
            ViewConfiguration.getKeyRepeatTimeout() shr 16,
            -TextUtils.indexOf("", '0'),
            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
            first
        )
        // intern() returns the pooled instance, so repeated toString calls share one String for
        // the same decoded text.
        val builder = StringBuilder((first[0] as String).intern()).append(super.toString())
        val second = arrayOfNulls<Any>(1)
        decodeString(
            -16777215 - Color.rgb(0, 0, 0),
            31 - (android.os.Process.myTid() shr 22),
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 56932).toChar(),
            second
        )
        return builder.append((second[0] as String).intern()).append(organizationBanksResponse).append('}').toString()
    }
    
    companion object {
        /**
         * decodeString reads this table at offset + position, so the caller's offset and length
         * must stay within its size, or the read throws ArrayIndexOutOfBoundsException.
         */
        private var encodedChars = CharArray(0)
        /**
         * Passed unchanged as the third argument of the per-character second-stage call; nothing
         * in this class reassigns it.
         */
        private var decodeKey = 7792460901992895326L
        
        // Decodes an obfuscated string literal into out[0].
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // Works in two passes over length positions. The first pass turns each source char
            // into a long through two reflective static calls and stores it in codes. The second
            // pass narrows each long to a char. cursor.index is the loop counter in both passes,
            // and a pass ends only if the reflective call at the bottom of its loop moves the
            // index forward.
            val cursor = DecodeCursor()
            val codes = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // position is captured before the advancing call, so the result is stored in the
                // slot being processed and not in the next one.
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val charCode = try {
                    // Methods are cached in ReflectionCache.methods under a fixed int key. The
                    // class is resolved and getMethod is called only on a miss; later calls from
                    // this or any other decoder that uses the same key go straight to invoke.
                    var method = ReflectionCache.methods.get(-557190452)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 56,
                            61221 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-557190452, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception, and the wrapper itself is thrown only when there is no
                    // cause.
                    throw e.cause ?: e
                }
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1442191299)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.resolveClass(
                            (7715 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                            View.getDefaultSize(0, 0) + 53,
                            Color.rgb(0, 0, 0) + 16855143
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, charCode, position.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                codes[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 33201).toChar(),
                            71 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            61958 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // In the second pass, toInt().toChar() keeps only the low 16 bits of each long; for
            // example, 0x10041L becomes the char with code 0x41.
            val cArr = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cArr[cursor.index] = codes[cursor.index].toInt().toChar()
                try {
                    // Whenever length is above zero, the first pass has already stored this key,
                    // so the lookup here hits unless the shared cache has been changed in between.
                    // The resolve arguments below are used only on a miss.
                    var method = ReflectionCache.methods.get(-1013946521)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.resolveClass(
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 33200).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 71,
                            KeyEvent.getModifierMetaStateMask().toByte() + 61959
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(cArr) copies the chars, so later changes to cArr cannot alter the returned
            // text.
            out[0] = String(cArr)
        }
    }
    
    /**
     * Fills organizationBanksResponse when the id is 298 and hands every other id to
     * GlobalResponseDTO's readGlobalField, so the base class's members are read from the same JSON
     * object. A JSON null is consumed with nextNull and clears the field; otherwise the nested
     * object is read through Gson's adapter for BankAccountsDataDto.
     */
    private fun readField(gson: Gson, reader: JsonReader, i: Int) {
        // peek has to see the member's value token here, so fieldId must already have consumed the
        // member name.
        val nextToken = reader.peek() != JsonToken.NULL
        if (i != 298) {
            readGlobalField(gson, reader, i)
        } else if (nextToken) {
            organizationBanksResponse =
                gson.getAdapter(BankAccountsDataDto::class.java).read(reader)
        } else {
            organizationBanksResponse = null
            reader.nextNull()
        }
    }
    
    /**
     * Reads one JSON object and calls readField once per member with the id that fieldId returns.
     * Every readField branch must consume exactly one value, or the next fieldId call starts on
     * the wrong token. beginObject throws if the stream is not positioned at an object.
     */
    fun readFields(gson: Gson, reader: JsonReader, lifecycle: FieldNameReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, lifecycle.fieldId(reader))
        }
        reader.endObject()
    }
    
    /**
     * Writes the nested response under the name for id 78, then the inherited members through
     * writeGlobalFields, all inside the object that write opens. The nested value may be null, and
     * the adapter from AdapterLookup is asked to write it either way.
     */
    private fun writeField(gson: Gson, writer: JsonWriter, instance: FieldNameWriter) {
        instance.writeName(writer, 78)
        val bankAccountsDataDto = organizationBanksResponse
        val adapter = AdapterLookup.forClass(
            gson,
            BankAccountsDataDto::class.java,
            bankAccountsDataDto
        )
        adapter.write(writer, bankAccountsDataDto)
        writeGlobalFields(gson, writer, instance)
    }
    
    /**
     * The brace pair surrounds both this class's member and the inherited ones, so callers get one
     * complete object.
     */
    fun write(gson: Gson, writer: JsonWriter, instance: FieldNameWriter) {
        writer.beginObject()
        writeField(gson, writer, instance)
        writer.endObject()
    }
    
    /**
     * One bank account entry with three string fields, each of which stays null until it is read.
     */
    class BankAccount {
        @SerializedName("identifier")
        var identifier: String? = null
            private set
        
        @SerializedName("name")
        var name: String? = null
            private set
        
        @SerializedName("number")
        var number: String? = null
            private set
        
        /**
         * Appends name, then identifier, then number, each after its own decoded text piece, and
         * closes with ')'.
         */
        override fun toString(): String {
            val first = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), null, (KeyEvent.getMaxKeyCode() shr 16) + 127, null, first)
            val builder = StringBuilder((first[0] as String).intern()).append(name)
            val second = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), null, ExpandableListView.getPackedPositionChild(0L) + 128, null, second)
            builder.append((second[0] as String).intern()).append(identifier)
            val third = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), null, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127, null, third)
            return builder.append((third[0] as String).intern()).append(number).append(')').toString()
        }
        
        companion object {
            /**
             * Step table for decodeMethodName; it is indexed only when that method's count is
             * above zero.
             */
            private val methodNameKey = ByteArray(0)
            /**
             * When this table is non-null, decodeString first maps every char through a reflective
             * call and then indexes the mapped copy. When it is null, the !! in each branch throws
             * NullPointerException.
             */
            private var encodedValues: CharArray? = CharArray(0)
            /**
             * Mapped through a reflective int-to-int call on every decodeString run; the result
             * i10 is subtracted from every output char.
             */
            private var encodedKey = -1831845547
            /**
             * Together with encodedFlag, this chooses decodeString's branch. encodedFlag is tested
             * first and wins; encodedFlagB is tested next; with both false, the IntArray branch
             * runs.
             */
            private var encodedFlagB = true
            private var encodedFlag = true
            
            // Decodes an obfuscated string literal into out[0].
            private fun decodeString(i: ByteArray?, i2: IntArray?, i3: Int, i4: CharArray?, objArr: Array<Any?>) {
                // Builds a mapped copy of encodedValues, computes the shift i10 from encodedKey,
                // then fills the output in one of three ways chosen by the flags. Every branch
                // reads its index array back to front: output slot k takes the index entry at
                // length - 1 - k, so with a three-entry array, slot 0 uses the last entry.
                val state = CharDecodeState()
                var chArr = encodedValues
                if (chArr != null) {
                    val length = chArr.size
                    val chArr2 = CharArray(length)
                    var i6 = 0
                    while (i6 < length) {
                        val encoded = chArr[i6]
                        val charValue = try {
                            var method = ReflectionCache.methods.get(1383774819)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val type = ReflectionCache.resolveClass(
                                    (54638 - Color.green(0)).toChar(),
                                    15 - Color.red(0),
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1247
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                // The method name is built at run time by decodeMethodName before
                                // getMethod runs. Because the Method is then cached, the name is
                                // built only on a cache miss.
                                decodeMethodName(0, 0, 0, methodName)
                                method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1383774819, method)
                            }
                            (method as Method).invoke(null, encoded.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        chArr2[i6] = charValue
                        i6++
                    }
                    // From this point chArr refers to the mapped copy, not to the stored table.
                    chArr = chArr2
                }
                val i10 = try {
                    var method = ReflectionCache.methods.get(-1364280498)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.resolveClass(
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 62494).toChar(),
                            99 - TextUtils.getCapsMode("", 0, 0),
                            109591 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1364280498, method)
                    }
                    (method as Method).invoke(null, encodedKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // In the byte-index branch, each output char is the mapped table char at i[...] +
                // i3 with its code lowered by i10. For example, with i3 = 2, i10 = 1 and an index
                // entry of 5, the char at 7 is taken and its code reduced by 1. This branch
                // requires a non-null i.
                if (encodedFlag) {
                    state.length = i!!.size
                    val chArr5 = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // toChar() on the difference wraps modulo 65536, so a code smaller than
                        // i10 becomes a high char instead of failing.
                        chArr5[state.index] = (chArr!![i[state.length - 1 - state.index] + i3].code - i10).toChar()
                        try {
                            var method = ReflectionCache.methods.get(-1557063294)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 91,
                                    (android.os.Process.myPid() shr 22) + 26209
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1557063294, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    objArr[0] = String(chArr5)
                    return
                }
                // In the char-index branch, the table index is each entry's char code minus i3,
                // where the byte branch adds i3. This branch requires a non-null i4.
                if (encodedFlagB) {
                    state.length = i4!!.size
                    val chArr6 = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        chArr6[state.index] = (chArr!![i4[state.length - 1 - state.index].code - i3].code - i10).toChar()
                        try {
                            var method = ReflectionCache.methods.get(-1557063294)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 92,
                                    26209 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1557063294, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    objArr[0] = String(chArr6)
                    return
                }
                // The int-index branch also subtracts i3. Unlike the other two branches, it
                // advances the index itself by one per slot, with no reflective call. It requires
                // a non-null i2.
                var i11 = 0
                state.length = i2!!.size
                val chArr7 = CharArray(state.length)
                while (true) {
                    state.index = i11
                    if (state.index >= state.length) {
                        break
                    }
                    chArr7[state.index] = (chArr!![i2[state.length - 1 - state.index] - i3].code - i10).toChar()
                    // i11 carries the next index, and state.index is set from it at the top of
                    // each iteration.
                    i11 = state.index + 1
                }
                objArr[0] = String(chArr7)
            }
            
            // Builds the reflective method name used by decodeString.
            private fun decodeMethodName(seed: Short, count: Byte, start: Int, out: Array<Any?>) {
                // Emits last + 1 bytes, where last = count * 4. The first byte is start * 3 + 107,
                // and each following byte is the previous one minus the next key byte, with reads
                // starting at seed * 3 + 4. With count 0 the loop stores one byte and returns
                // without reading the key. A negative count gives a negative array size and
                // throws. toByte keeps the low 8 bits, and ISO-8859-1 maps each byte to one char.
                var keyIndex = seed * 3 + 4
                val last = count * 4
                val key = methodNameKey
                var current = start * 3 + 107
                val bytes = ByteArray(last + 1)
                var index = 0
                while (true) {
                    bytes[index] = current.toByte()
                    val next = index + 1
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val step = key[keyIndex]
                    keyIndex++
                    index = next
                    current = -step + current
                }
            }
        }
        
        /**
         * Maps id 422 to number, 694 to name and 706 to identifier; the value of any other id is
         * skipped, so unknown members are ignored. For each known field, a JSON null clears it, a
         * boolean is stored as "true" or "false", and any other token goes through nextString.
         * nextString also returns numbers as text and throws on objects or arrays.
         */
        private fun readField(reader: JsonReader, i: Int) {
            val present = reader.peek() != JsonToken.NULL
            if (i != 422) {
                if (i != 694) {
                    if (i != 706) {
                        reader.skipValue()
                        return
                    }
                    if (present) {
                        identifier =
                            if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else java.lang.Boolean.valueOf(
                                reader.nextBoolean()
                            )
                                .toString()
                        return
                    }
                    identifier = null
                    reader.nextNull()
                    return
                }
                if (present) {
                    name =
                        if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else java.lang.Boolean.valueOf(
                            reader.nextBoolean()
                        )
                            .toString()
                    return
                }
                name = null
                reader.nextNull()
                return
            }
            if (!present) {
                number = null
                reader.nextNull()
                return
            }
            number =
                if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else java.lang.Boolean.valueOf(
                    reader.nextBoolean()
                )
                    .toString()
        }
        
        /**
         * Uses the same member loop as the outer class, but BankAccount has no inherited fields,
         * so unmatched ids are skipped instead of delegated.
         */
        fun readFields(reader: JsonReader, lifecycle: FieldNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(reader, lifecycle.fieldId(reader))
            }
            reader.endObject()
        }
        
        /**
         * Writes all three members in the order identifier, name, number, including nulls. A null
         * goes through JsonWriter.value(null), so the writer's null setting decides whether that
         * member appears.
         */
        private fun writeFields(writer: JsonWriter, instance: FieldNameWriter) {
            instance.writeName(writer, 377)
            writer.value(identifier)
            instance.writeName(writer, 755)
            writer.value(name)
            instance.writeName(writer, 470)
            writer.value(number)
        }
        
        fun write(writer: JsonWriter, instance: FieldNameWriter) {
            writer.beginObject()
            writeFields(writer, instance)
            writer.endObject()
        }
    }
    
    /**
     * Wraps the list of accounts. banks starts as an empty list, but a JSON null sets it to null,
     * so readers of banks must handle both cases.
     */
    class BankAccountData {
        @SerializedName("banks")
        var banks: List<BankAccount>? = emptyList()
            private set
        
        /**
         * The output is one decoded text piece, then the list's toString, then ')'.
         */
        override fun toString(): String {
            val first = arrayOfNulls<Any>(1)
            decodeString(21 - TextUtils.lastIndexOf("", '0'), intArrayOf(), first)
            return StringBuilder((first[0] as String).intern()).append(banks).append(')').toString()
        }
        
        companion object {
            private val methodNameKey = ByteArray(0)
            /**
             * Source words for the key schedule; each word is mapped through a reflective
             * int-to-int call before use.
             */
            private var encodedInts: IntArray? = IntArray(0)
            
            // Decodes an obfuscated string literal into out[0].
            private fun decodeString(i: Int, iArr: IntArray, objArr: Array<Any?>) {
                // Runs a 16-round Feistel-style pass over the input two ints at a time. Each int
                // splits into two chars, the pairs form two 32-bit halves, and each round XORs the
                // left half with the next schedule word, mixes it and swaps the halves. After the
                // rounds, the halves are swapped back and schedule words 16 and 17 are XORed in,
                // so the schedule must hold at least 18 words.
                val state = BlockCipherState()
                val block = CharArray(4)
                // The output gets two chars per input int. iArr needs an even size, because each
                // block also reads iArr[index + 1].
                val cArr = CharArray(iArr.size * 2)
                var iArr2 = encodedInts
                if (iArr2 != null) {
                    val length = iArr2.size
                    val iArr3 = IntArray(length)
                    for (i2 in 0 until length) {
                        val encoded = iArr2[i2]
                        val value = try {
                            var method = ReflectionCache.methods.get(1475278742)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    28 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 820
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(0, -1, 0, methodName)
                                method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1475278742, method)
                            }
                            (method as Method).invoke(null, encoded) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        iArr3[i2] = value
                    }
                    iArr2 = iArr3
                }
                // encodedInts is mapped twice through the same cached call: the first copy only
                // supplies the schedule length, and the second is copied into schedule. The !!
                // throws if encodedInts is null.
                val length = iArr2!!.size
                val schedule = IntArray(length)
                var source = encodedInts
                if (source != null) {
                    val sourceLength = source.size
                    val converted = IntArray(sourceLength)
                    for (i2 in 0 until sourceLength) {
                        val encoded = source[i2]
                        val value = try {
                            var method = ReflectionCache.methods.get(1475278742)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.resolveClass(
                                    (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                    28 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    Color.green(0) + 820
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(0, -1, 0, methodName)
                                method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1475278742, method)
                            }
                            (method as Method).invoke(null, encoded) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[i2] = value
                    }
                    source = converted
                }
                // Copies length words. Both mapped copies come from the same table, so their sizes
                // agree.
                System.arraycopy(source, 0, schedule, 0, length)
                state.index = 0
                while (state.index < iArr.size) {
                    // Each int provides its high 16 bits and its low 16 bits as two chars, and the
                    // two lines below rebuild the same 32-bit value; for example, 0x00120034
                    // splits into 0x12 and 0x34 and rejoins as 0x00120034.
                    block[0] = (iArr[state.index] shr 16).toChar()
                    block[1] = iArr[state.index].toChar()
                    block[2] = (iArr[state.index + 1] shr 16).toChar()
                    block[3] = iArr[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // shuffleKeys receives the schedule before the rounds and again after each
                    // block's output words are formed.
                    BlockCipherState.shuffleKeys(schedule)
                    for (round in 0 until 16) {
                        state.left = state.left xor schedule[round]
                        val mixed = BlockCipherState.scramble(state.left)
                        val result = try {
                            var method = ReflectionCache.methods.get(-1326162404)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = (ReflectionCache.resolveClass(
                                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 46264).toChar(),
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 67,
                                    ExpandableListView.getPackedPositionType(0L) + 81858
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
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                    }
                    // Undoes the swap from the last round before schedule words 16 and 17 are
                    // XORed into the halves.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor schedule[16]
                    state.left = state.left xor schedule[17]
                    // ushr splits each half back into two chars without sign extension; for
                    // example, -1 gives 0xFFFF twice.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.shuffleKeys(schedule)
                    // Slots index*2 through index*2+3 stay inside cArr only if state.index
                    // advances by two per block, which is left to the reflective call below.
                    cArr[state.index * 2] = block[0]
                    cArr[state.index * 2 + 1] = block[1]
                    cArr[state.index * 2 + 2] = block[2]
                    cArr[state.index * 2 + 3] = block[3]
                    try {
                        var method = ReflectionCache.methods.get(952260705)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                ((ViewConfiguration.getTapTimeout() shr 16) + 30923).toChar(),
                                100 - AndroidCharacter.getMirror('0').code,
                                58770 - TextUtils.getTrimmedLength("")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(952260705, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // i must not exceed iArr.size * 2, or the String constructor throws
                // StringIndexOutOfBoundsException.
                objArr[0] = String(cArr, 0, i)
            }
            
            // Builds the reflective method name used by decodeString.
            private fun decodeMethodName(count: Byte, offset: Short, start: Int, out: Array<Any?>) {
                // Follows the same byte walk as BankAccount's decodeMethodName, with other
                // constants: the first byte is 99 - start * 2, last = count * 4, and key reads
                // start at offset + 5 because keyIndex is incremented before each read. With count
                // 0 it stores one byte and returns without reading the key.
                var current = 99 - start * 2
                val last = count * 4
                var keyIndex = offset + 4
                val key = methodNameKey
                val bytes = ByteArray(last + 1)
                var index = 0
                while (true) {
                    bytes[index] = current.toByte()
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    keyIndex++
                    index++
                    current = -key[keyIndex] + current
                }
            }
        }
        
        /**
         * Only id 601 is kept; other members are skipped, because this class has no base fields to
         * delegate to. The list is read by Gson's adapter for the type that BankAccountListType
         * describes, and the unchecked cast relies on that adapter returning a list of
         * BankAccount.
         */
        private fun readField(gson: Gson, reader: JsonReader, i: Int) {
            val nextToken = reader.peek() != JsonToken.NULL
            if (i != 601) {
                reader.skipValue()
            } else if (nextToken) {
                @Suppress("UNCHECKED_CAST")
                banks = gson.getAdapter(BankAccountListType()).read(reader) as List<BankAccount>?
            } else {
                banks = null
                reader.nextNull()
            }
        }
        
        fun readFields(gson: Gson, reader: JsonReader, lifecycle: FieldNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(gson, reader, lifecycle.fieldId(reader))
            }
            reader.endObject()
        }
        
        /**
         * Writes the banks list, which may be null, under the name for id 826, using the adapter
         * that AdapterLookup returns for BankAccountListType.
         */
        private fun writeField(gson: Gson, writer: JsonWriter, instance: FieldNameWriter) {
            val thisR: Any = this
            val banks1: List<BankAccount>? = banks
            if (thisR !== banks1) {
                instance.writeName(
                    writer,
                    826
                )
                val registry = BankAccountListType()
                AdapterLookup.forToken(gson, registry, banks1).write(writer, banks1)
            }
        }
        
        fun write(gson: Gson, writer: JsonWriter, instance: FieldNameWriter) {
            writer.beginObject()
            writeField(gson, writer, instance)
            writer.endObject()
        }
    }
    
    /**
     * Middle level of the response: it extends BaseResponseDTO and holds the BankAccountData,
     * which outside code can only read through getData.
     */
    class BankAccountsDataDto : BaseResponseDTO() {
        @SerializedName("data")
        private var data: BankAccountData? = null
        
        fun getData(): BankAccountData? {
            return data
        }
        
        /**
         * Joins one decoded text piece with data and a closing brace.
         */
        override fun toString(): String {
            val first = arrayOfNulls<Any>(1)
            decodeString(8933 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf('\ud3ae'), first)
            return StringBuilder((first[0] as String).intern()).append(data).append('}').toString()
        }
        
        companion object {
            /**
             * Combined with a fixed 64-bit constant by XOR, so the mask applied to each per-char
             * code is the same at every position.
             */
            private var decodeKey = 1903752905186988885L
            
            // Decodes an obfuscated string literal into out[0].
            private fun decodeString(i: Int, chArr: CharArray, objArr: Array<Any?>) {
                // Works in two passes, like the outer decoder. Each input char becomes a long
                // through a reflective call that also receives the seeded cursor, and the long is
                // XORed with the fixed mask and stored. The second pass keeps the low 16 bits of
                // each long as a char, so the result has one char per input char.
                val cursor = SeededCursor()
                // The caller's i is stored in the cursor, and the cursor is the object handed to
                // every per-char call.
                cursor.seed = i
                val length = chArr.size
                val jArr = LongArray(length)
                cursor.index = 0
                while (cursor.index < chArr.size) {
                    val position = cursor.index
                    val encoded = chArr[cursor.index]
                    val code = try {
                        var method = ReflectionCache.methods.get(122266030)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.resolveClass(
                                (29451 - Color.argb(0, 0, 0, 0)).toChar(),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 48,
                                55746 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(122266030, method)
                        }
                        (method as Method).invoke(null, encoded.code, cursor, cursor) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    jArr[position] = code xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
                    try {
                        var method = ReflectionCache.methods.get(-2007556291)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                70 - TextUtils.lastIndexOf("", '0', 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 44431
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val cArr = CharArray(length)
                cursor.index = 0
                while (cursor.index < chArr.size) {
                    cArr[cursor.index] = jArr[cursor.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods.get(-2007556291)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                Color.red(0).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 72,
                                (ViewConfiguration.getTapTimeout() shr 16) + 44431
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                objArr[0] = String(cArr)
            }
        }
        
        /**
         * Id 644 fills data, and any other id goes to BaseResponseDTO's readBaseField, so base
         * members in the same object are read too. A JSON null clears data after its token is
         * consumed.
         */
        private fun readField(gson: Gson, reader: JsonReader, i: Int) {
            val present = reader.peek() != JsonToken.NULL
            if (i != 644) {
                readBaseField(gson, reader, i)
            } else if (present) {
                data = gson.getAdapter(BankAccountData::class.java).read(reader)
            } else {
                data = null
                reader.nextNull()
            }
        }
        
        /**
         * The reader must be positioned at the start of an object; each member is dispatched by
         * the id that fieldId returns.
         */
        fun readFields(gson: Gson, reader: JsonReader, lifecycle: FieldNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(gson, reader, lifecycle.fieldId(reader))
            }
            reader.endObject()
        }
        
        /**
         * Writes data under the name for id 205, then the base members through writeBaseFields,
         * inside the object that write opens; a null data value is still handed to the adapter.
         */
        private fun writeField(gson: Gson, writer: JsonWriter, instance: FieldNameWriter) {
            instance.writeName(
                writer,
                205
            )
            val value = data
            val adapter = AdapterLookup.forClass(
                gson,
                BankAccountData::class.java,
                value
            )
            adapter.write(writer, value)
            writeBaseFields(gson, writer, instance)
        }
        
        fun write(gson: Gson, writer: JsonWriter, instance: FieldNameWriter) {
            writer.beginObject()
            writeField(gson, writer, instance)
            writer.endObject()
        }
    }
}
