/*
 * Holds a chat catalog's product list and a last-update-time string, with Gson field names and
 * hand-written streaming read and write that work on field ids from FieldNameReader and
 * FieldNameWriter. read opens a JSON object and hands each field id to readField, which fills one
 * field or skips the value. write wraps writeFields in an object. toString builds its text around
 * pieces produced by the companion's decode, which mixes two-char blocks through reflectively
 * loaded methods kept in ReflectionLoader.methodCache. Most methods also step primaryCounter and
 * secondaryCounter, which live in the companion and so are shared by every instance.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.listproducts

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.orgapi.chat.catalog.ChatCatalogProductDTO
import java.io.IOException
import java.lang.reflect.Method
import support.ChatCatalogProductListType
import support.DecodeState
import support.FieldNameReader
import support.FieldNameWriter
import support.GsonAdapters
import support.ReflectionLoader

class ChatCatalogListProductData {
    /**
     * Starts as an empty list; readField sets it to null when the JSON value is null.
     */
    @SerializedName("products")
    private var products: List<ChatCatalogProductDTO>? = emptyList()

    /**
     * Stays null until readField sees its field id; a boolean token is stored in its string form.
     */
    @SerializedName("lastUpdateTime")
    private var lastUpdateTime: String? = null

    /**
     * Returns the stored list, which is null after an explicit JSON null. It also steps the shared
     * counter, e.g. primaryCounter 0 gives step 65 and secondaryCounter 65.
     */
    fun getProducts(): List<ChatCatalogProductDTO>? {
        val step = primaryCounter + 65
        secondaryCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return products
    }

    /**
     * Reads the field into a local first, then returns it after the counter update.
     */
    fun getLastUpdateTime(): String? {
        val step = secondaryCounter + 65
        primaryCounter = step % 128
        val parity = step % 2
        val lastUpdateTime = this.lastUpdateTime
        if (parity != 0) {
            val crash = 13 / 0
        }
        return lastUpdateTime
    }

    /**
     * Text layout is decoded prefix, products, decoded separator, lastUpdateTime, decoded suffix.
     */
    override fun toString(): String {
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The sign of the elapsed time since boot picks -1, 0 or 1, which is added to 36 to give
        // the number of decoded chars to keep.
        val prefixLength =
            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 36
        val prefixResult = arrayOfNulls<Any?>(1)
        decode(prefixLength, charArrayOf(), prefixResult)
        val builder = StringBuilder((prefixResult[0] as String).intern()).append(products)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // Same sign-to-offset pattern as the prefix, applied to the packed group position and
        // based on 18.
        val separatorLength =
            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 18
        val separatorResult = arrayOfNulls<Any?>(1)
        decode(separatorLength, charArrayOf(), separatorResult)
        val builder1 = builder.append((separatorResult[0] as String).intern()).append(lastUpdateTime)
        // Shifting the fling velocity right by 16 gives 0 for any value below 65536, so the length
        // is 2, matching the two encoded chars passed below.
        val suffixLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2
        val suffixResult = arrayOfNulls<Any?>(1)
        // The two encoded chars form exactly one block for decode.
        decode(suffixLength, charArrayOf('\ua4fd', '\ufce7'), suffixResult)
        val text = builder1.append((suffixResult[0] as String).intern()).toString()
        val step = primaryCounter + 123
        secondaryCounter = step % 128
        return text
    }

    /**
     * The four key chars feed every round of decode, and the counters are shared across all
     * instances.
     */
    companion object {
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        private var secondKeyLow: Char = '\u950a'
        private var firstKeyHigh: Char = '\ua190'
        private var secondaryCounter: Int = 1
        private var firstKeyLow: Char = '\uc3e2'
        private var secondKeyHigh: Char = '\uec80'
        private var primaryCounter: Int = 0

        // Decodes an obfuscated string in two-char blocks over 16 reflective rounds each.
        private fun decode(length: Int, encoded: CharArray, result: Array<Any?>) {
            // state.index marks the start of the current block; the reflective call at the end of
            // each block advances it.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                val pick = decodeCounter + 97
                decodeState = pick % 128
                // The parity of pick decides where the second char of the block is read from.
                // decodeCounter starts at 0 and the shown code never assigns it, so pick is 97,
                // which is odd, and the else branch reads encoded[index + 1].
                if (pick % 2 == 0) {
                    block[0] = encoded[state.index]
                    block[1] = encoded[state.index % 1]
                } else {
                    block[0] = encoded[state.index]
                    block[1] = encoded[state.index + 1]
                }
                val step = decodeCounter + 21
                decodeState = step % 128
                // sum starts at 58224 and drops by 40503 each round, so after round one it is
                // 17721. There are 16 rounds per block.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCounter + 119
                    decodeState = roundStep % 128
                    val second = block[1]
                    val first = block[0]
                    // The first char is combined with sum, with itself shifted left by 4, and with
                    // a char derived from firstKeyLow. That value, the first char shifted right by
                    // 5, and firstKeyHigh go to the reflective method, whose returned char becomes
                    // the new second char.
                    val firstMix = (first.code + sum) xor
                            ((first.code shl 4) +
                                    (firstKeyLow.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val firstShift = first.code ushr 5
                    val firstKeyHighValue = firstKeyHigh
                    val newSecond: Char = try {
                        val args = arrayOfNulls<Any?>(4)
                        args[3] = firstKeyHighValue.code
                        args[2] = firstShift
                        args[1] = firstMix
                        args[0] = second.code
                        // The method is looked up once under this key and reused. Both halves of
                        // the round share the key, so whichever runs first fills the cache.
                        var method = ReflectionLoader.methodCache[-1348062641]
                        if (method == null) {
                            val classChar = ((ViewConfiguration.getScrollBarSize() shr 8) + 9624).toChar()
                            val classOffset = -16777170 - Color.rgb(0, 0, 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionLoader.loadClass(
                                classChar,
                                classOffset,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 53856
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                            ReflectionLoader.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors from the target in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    // block[1] is replaced before the second half runs, so the second half mixes
                    // the updated char.
                    block[1] = newSecond
                    val firstNow = block[0]
                    // This mirrors the first half but uses the new second char and secondKeyLow
                    // and secondKeyHigh, and the result replaces block[0].
                    val secondMix = (newSecond.code + sum) xor
                            ((newSecond.code shl 4) +
                                    (secondKeyLow.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val secondShift = newSecond.code ushr 5
                    val secondKeyHighValue = secondKeyHigh
                    val newFirst: Char = try {
                        val args = arrayOfNulls<Any?>(4)
                        args[3] = secondKeyHighValue.code
                        args[2] = secondShift
                        args[1] = secondMix
                        args[0] = firstNow.code
                        var method = ReflectionLoader.methodCache[-1348062641]
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                ((ViewConfiguration.getTouchSlop() shr 8) + 9624).toChar(),
                                46 - KeyEvent.keyCodeFromString(""),
                                53857 - View.MeasureSpec.getSize(0)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                            ReflectionLoader.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newFirst
                    sum -= 40503
                    round++
                }
                // Each finished block is written back at the same positions it was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This second reflective method is cached under its own key and receives the
                    // state object in both argument slots.
                    var method = ReflectionLoader.methodCache[1063528200]
                    if (method == null) {
                        val classChar = TextUtils.getOffsetBefore("", 0).toChar()
                        val classOffset = 72 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionLoader.loadClass(
                            classChar,
                            classOffset,
                            92720 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(1063528200, method)
                    }
                    // Advances the block index held in the state
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the decoded buffer become the result.
            result[0] = String(decoded, 0, length)
        }
    }

    @Throws(IOException::class)
    fun read(gson: Gson, jsonReader: JsonReader, fieldReader: FieldNameReader) {
        // Fields are read until the object ends. The id returned by fieldReader.readFieldId for
        // each field selects the branch in readField.
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val step = primaryCounter + 111
            secondaryCounter = step % 128
            readField(
                gson, jsonReader,
                fieldReader.readFieldId(jsonReader)
            )
        }
        jsonReader.endObject()
        val step = primaryCounter + 33
        secondaryCounter = step % 128
    }

    @Throws(IOException::class)
    private fun readField(gson: Gson, jsonReader: JsonReader, fieldId: Int) {
        // The token is peeked once before branching, so a null is consumed with nextNull rather
        // than with a typed read.
        val notNull: Boolean = jsonReader.peek() != JsonToken.NULL
        when (fieldId) {
            // Id 849 fills lastUpdateTime. A boolean token is converted with toString, so true
            // becomes "true", and any other token is read with nextString.
            849 -> if (notNull) {
                val step = secondaryCounter + 49
                primaryCounter = step % 128
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    lastUpdateTime = jsonReader.nextString()
                } else {
                    lastUpdateTime = jsonReader.nextBoolean().toString()
                }
            } else {
                lastUpdateTime = null
                jsonReader.nextNull()
                val step = primaryCounter + 5
                secondaryCounter = step % 128
                if (step % 2 == 0) {
                    val crash = 68 / 0
                }
            }
            // Id 410 fills products through the Gson adapter for ChatCatalogProductListType.
            410 -> if (notNull) {
                products =
                        gson.getAdapter(ChatCatalogProductListType()).read(jsonReader) as List<ChatCatalogProductDTO>?
            } else {
                products = null
                jsonReader.nextNull()
            }
            else -> jsonReader.skipValue()
        }
    }

    /**
     * Writes one JSON object and delegates the field bodies to writeFields.
     */
    fun write(
        gson: Gson,
        jsonWriter: JsonWriter,
        fieldWriter: FieldNameWriter
    ) {
        val step = secondaryCounter + 23
        primaryCounter = step % 128
        val parity = step % 2
        jsonWriter.beginObject()
        writeFields(gson, jsonWriter, fieldWriter)
        jsonWriter.endObject()
        if (parity != 0) {
            throw NullPointerException()
        }
        val step2 = primaryCounter + 35
        secondaryCounter = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun writeFields(
        gson: Gson,
        jsonWriter: JsonWriter,
        fieldWriter: FieldNameWriter
    ) {
        val step = secondaryCounter + 19
        primaryCounter = step % 128
        val parity = step % 2
        // lastUpdateTime is written under field id 432 and may be written as a null value.
        fieldWriter.writeFieldName(jsonWriter, 432)
        if (parity != 0) {
            jsonWriter.value(lastUpdateTime)
            throw NullPointerException()
        }
        jsonWriter.value(lastUpdateTime)
        if ((this as Any) !== products) {
            // products is written under field id 40 using the adapter that GsonAdapters.adapterFor
            // picks for the list type and the current value.
            fieldWriter.writeFieldName(jsonWriter, 40)
            val listType = ChatCatalogProductListType()
            val products = this.products
            GsonAdapters.adapterFor(
                gson, listType, products
            ).write(jsonWriter, products)
            val step2 = secondaryCounter + 115
            primaryCounter = step2 % 128
        }
    }
}
