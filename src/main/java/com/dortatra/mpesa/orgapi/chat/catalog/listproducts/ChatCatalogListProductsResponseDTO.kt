/*
 * Holds the product-list payload of a catalogue response and reads and writes it with hand-written
 * Gson streaming methods, alongside the fields handled by GlobalResponseDTO. fromJson walks a JSON
 * object, turns each field name into an integer id through FieldNameReader and passes it to
 * readResponse, which keeps id 536 for the payload and hands every other id to the superclass.
 * toJson writes the payload under id 777 and then the superclass fields. toString puts a prefix
 * built at run time by decodeString in front of the payload. The companion counters are shared by
 * every instance, and most methods update them modulo 128.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.listproducts

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

import java.io.IOException
import java.lang.reflect.Method

import support.AdapterResolver
import support.CipherState
import support.FieldNameReader
import support.FieldNameWriter
import support.MethodCache

class ChatCatalogListProductsResponseDTO : GlobalResponseDTO() {

    /**
     * Gson maps the JSON key "catalogueResponse" to this field when it serializes by reflection;
     * the streaming methods below use integer field ids instead.
     */
    @SerializedName("catalogueResponse")
    private var responsePayload: ChatCatalogListProductsPayload? = null

    companion object {
        // Counters that steer the branches below.
        private var counterA = 0
        private var counterB = 1
        private var counterC = 1
        private var counterD = 0
        /**
         * Character grid read by decodeString, one row after another with a row length of width;
         * decodeString maps a copy of it and leaves this array unchanged.
         */
        private var table: CharArray? = charArrayOf()
        /**
         * Seed passed through the reflectively loaded method to get the grid's row length.
         */
        private var seedChar: Char = '\u67d9'
    }

    /**
     * Read-only view of the payload, which stays null until a JSON value fills it.
     */
    val response: ChatCatalogListProductsPayload?
        get() {
            val i1 = counterC + 77
            counterD = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return responsePayload
        }

    override fun toString(): String {
        val cs = charArrayOf()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The sign of the elapsed time (-1, 0 or 1) plus 85 gives the byte subtracted from
        // characters during decoding; for a positive time this is 1 + 85 = 86.
        val b = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 85).toByte()
        // When the fade duration is below 65536 the shift yields 0, so the decoded length is 53.
        val length = 53 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val os = arrayOfNulls<Any>(1)
        decodeString(cs, b, length, os)
        // Interning lets repeated calls share one String instance for the prefix.
        val prefix = (os[0] as String).intern()
        // The result is the decoded prefix, then the payload's own toString (or "null"), then a
        // closing parenthesis.
        val text = StringBuilder(prefix).append(responsePayload).append(')').toString()
        val i2 = counterC + 123
        counterD = i2 % 128
        return text
    }

    // Decodes an obfuscated string: character pairs are substituted through the character table,
    // then every character is XOR-masked. Reflection failures are rethrown as their cause.
    private fun decodeString(cs: CharArray, b: Byte, i: Int, os: Array<Any?>) {
        val state = CipherState()
        // Works on a local copy so the per-character mapping below never overwrites the companion
        // table.
        var table = ChatCatalogListProductsResponseDTO.table
        if (table != null) {
            val i2 = counterA + 67
            counterB = i2 % 128
            val length = table.size
            val decodedTable = CharArray(length)
            for (i3 in 0 until length) {
                val c = table[i3]
                val charValue = try {
                    // Reflective methods are cached in MethodCache under integer keys, so the
                    // class lookup and getMethod run only on a cache miss; the same key also
                    // serves the width computation below.
                    var method = MethodCache.methods[-1045268735]
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            96 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            91472 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("", Int::class.java)
                        MethodCache.methods[-1045268735] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[i3] = charValue
            }
            // From here on every table lookup reads the mapped characters rather than the raw
            // ones.
            table = decodedTable
        }
        // The row length of the grid, derived from seedChar; every row and column computation
        // below divides or multiplies by it.
        val width = try {
            var method = MethodCache.methods[-1045268735]
            if (method == null) {
                method = (MethodCache.loadClass(
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    View.MeasureSpec.getSize(0) + 96,
                    ImageFormat.getBitsPerPixel(0) + 91473
                ) as Class<*>).getMethod("", Int::class.java)
                MethodCache.methods[-1045268735] = method
            }
            ((method as Method).invoke(null, seedChar.code) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Output buffer of the requested length; every slot is filled by the pair loop or the
        // odd-tail step before the final mask.
        val decoded = CharArray(i)
        val pairLength: Int
        // For an odd length the last character has no partner, so it is only shifted by b; for
        // length 7, pairLength is 6 and decoded[6] = cs[6] - b.
        if (i % 2 != 0) {
            pairLength = i - 1
            decoded[pairLength] = (cs[pairLength].code - b).toChar()
        } else {
            pairLength = i
        }
        // Characters are handled two at a time; state.index always points at the first of a pair
        // and moves up by 2.
        if (pairLength > 1) {
            val i3 = counterB + 121
            counterA = i3 % 128
            state.index = 0
            val i5 = counterB + 99
            counterA = i5 % 128
            while (state.index < pairLength) {
                state.first = cs[state.index]
                state.second = cs[state.index + 1]
                // A pair of identical characters skips the table and has each character shifted by
                // b.
                if (state.first == state.second) {
                    decoded[state.index] = (state.first.code - b).toChar()
                    decoded[state.index + 1] = (state.second.code - b).toChar()
                } else {
                    // This reflective call takes the state and width and returns an int; the
                    // branch below depends on whether it equals state.secondColumn.
                    val lookup = try {
                        var method = MethodCache.methods[-1449363889]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (MethodCache.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                102 - ExpandableListView.getPackedPositionChild(0L),
                                TextUtils.indexOf("", "", 0) + 90301
                            ) as Class<*>).getMethod(
                                "", Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java
                            )
                            MethodCache.methods[-1449363889] = method
                        }
                        (method as Method).invoke(
                            null, state, state, width, state, state, width, state, state, width,
                            state, state, width, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // On a match, the first character is read at the index returned by a second
                    // reflective call and the second at secondRow * width + secondColumn; with
                    // width 5, row 2 and column 3 that is index 13.
                    if (lookup == state.secondColumn) {
                        val lookupIndex = try {
                            var method = MethodCache.methods[-2055468986]
                            if (method == null) {
                                val c1 = (54147 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                                val i7 = 103 - Color.alpha(0)
                                val minVolume = AudioTrack.getMinVolume()
                                method = (MethodCache.loadClass(
                                    c1, i7,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 125898
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Int::class.java, Any::class.java
                                )
                                MethodCache.methods[-2055468986] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width, width, state, state, width, width,
                                state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val i7 = state.secondRow * width + state.secondColumn
                        decoded[state.index] = table!![lookupIndex]
                        decoded[state.index + 1] = table!![i7]
                    } else if (state.firstRow == state.secondRow) {
                        val i7 = counterA + 5
                        counterB = i7 % 128
                        // Characters in the same row each move one column left and wrap around;
                        // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                        // 2.
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val i9 = state.firstRow * width + state.firstColumn
                        val i10 = state.secondRow * width + state.secondColumn
                        decoded[state.index] = table!![i9]
                        decoded[state.index + 1] = table!![i10]
                    } else {
                        // Otherwise the two characters swap columns while keeping their rows; with
                        // width 5, positions (1,0) and (3,4) read indices 1*5+4 = 9 and 3*5+0 =
                        // 15.
                        val i7 = state.firstRow * width + state.secondColumn
                        val i8 = state.secondRow * width + state.firstColumn
                        decoded[state.index] = table!![i7]
                        decoded[state.index + 1] = table!![i8]
                    }
                }
                state.index += 2
            }
        }
        // The mask is applied after substitution and covers every slot, including an odd trailing
        // character.
        for (k in 0 until i) {
            decoded[k] = (decoded[k].code xor 0x359a).toChar()
        }
        // The result goes back through the one-element array, because the method itself returns
        // nothing.
        os[0] = String(decoded)
    }

    // Field ids other than this class's own are handed to the superclass.
    @Throws(IOException::class)
    private fun readResponse(gson: Gson, reader: JsonReader, i: Int) {
        // The null check comes before dispatch because the payload branch must choose between
        // reading an object and consuming a JSON null.
        val notNull = reader.peek() != JsonToken.NULL
        // Only id 536 belongs to this class; readOther in the superclass consumes every other
        // field.
        if (i != 536) {
            this.readOther(gson, reader, i)
            val i3 = counterD + 121
            counterC = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        if (notNull) {
            val i3 = counterC + 97
            counterD = i3 % 128
            if (i3 % 2 != 0) {
                this.responsePayload = gson.getAdapter(ChatCatalogListProductsPayload::class.java).read(reader)
                throw ArithmeticException("/ by zero")
            }
            this.responsePayload = gson.getAdapter(ChatCatalogListProductsPayload::class.java).read(reader)
            return
        }
        // An explicit JSON null clears the payload, and nextNull moves the reader past the value
        // so the next name can be read.
        this.responsePayload = null
        reader.nextNull()
    }

    @Throws(IOException::class)
    fun fromJson(gson: Gson, reader: JsonReader, nameReader: FieldNameReader) {
        // The reader must be positioned at the start of an object; a different token makes
        // beginObject throw.
        reader.beginObject()
        val i1 = counterC + 11
        counterD = i1 % 128
        while (reader.hasNext()) {
            val i3 = counterC + 29
            counterD = i3 % 128
            // Each field name is turned into an integer id by nameReader, and readResponse must
            // consume that field's value before hasNext is checked again.
            this.readResponse(gson, reader, nameReader.nextFieldIndex(reader))
        }
        // This succeeds only once every member has been consumed, so readResponse and readOther
        // must each read exactly one value per field.
        reader.endObject()
        val i3 = counterD + 113
        counterC = i3 % 128
    }

    @Throws(IOException::class)
    private fun writeResponse(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
        val i1 = counterC + 113
        counterD = i1 % 128
        val i2 = i1 % 2
        // The name is written through nameWriter using id 777, and the payload value must follow
        // it directly.
        nameWriter.writeName(writer, 777)
        if (i2 == 0) {
            val payload = this.responsePayload
            // AdapterResolver picks the adapter from the declared class and the current value, and
            // that adapter writes the payload, which may be null.
            AdapterResolver.resolve(gson, ChatCatalogListProductsPayload::class.java, payload).write(writer, payload)
            // Superclass fields come after the payload, so in the output this class's field is
            // always written first.
            writeOther(gson, writer, nameWriter)
            val i3 = counterC + 37
            counterD = i3 % 128
            return
        }
        val payload = this.responsePayload
        AdapterResolver.resolve(gson, ChatCatalogListProductsPayload::class.java, payload).write(writer, payload)
        writeOther(gson, writer, nameWriter)
        throw NullPointerException()
    }

    @Throws(IOException::class)
    fun toJson(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
        val i1 = counterD + 7
        counterC = i1 % 128
        // The object brackets are opened and closed here; writeResponse writes only name/value
        // pairs inside them.
        writer.beginObject()
        this.writeResponse(gson, writer, nameWriter)
        writer.endObject()
        val i3 = counterC + 57
        counterD = i3 % 128
    }
}
