/*
 * Holds the response to an edit-product request, whose own field is the product data alongside the
 * inherited error. readFields walks one JSON object and passes each key's numeric index to
 * readField, which either fills data or hands the key to readOther. writeJson wraps writeFields,
 * which emits data and then the fields from writeOther, inside one object. toString joins three
 * strings produced by the companion's decrypt with data and error.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.editproduct

import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.ChatCatalogProductData
import java.io.IOException
import java.lang.reflect.Method
import runtime.CipherState
import runtime.GsonAdapters
import runtime.JsonFieldNames
import runtime.JsonFieldWriter
import runtime.ReflectionCache

class ChatCatalogEditProductPayload : BaseResponseDTO() {
    /**
     * Only readField sets this, since the setter is private; it stays null when the JSON value is
     * null or the key never appears.
     */
    @SerializedName("data") var data: ChatCatalogProductData? = null
        private set

    override fun toString(): String {
        val beforeData = arrayOfNulls<Any>(1)
        // Each label comes back in slot zero of a one-element array; the intern calls below then
        // reuse one String instance per distinct label.
        decrypt(36 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf(), beforeData)
        val beforeError = arrayOfNulls<Any>(1)
        decrypt(View.MeasureSpec.getMode(0) + 10, charArrayOf(), beforeError)
        val afterError = arrayOfNulls<Any>(1)
        decrypt(Gravity.getAbsoluteGravity(0, 0) + 2, charArrayOf('\u14ed', '\u8fe8'), afterError)
        // The result reads label, data, label, error, label, and a null data or error is appended
        // as the text null.
        return StringBuilder((beforeData[0] as String).intern()).append(data)
            .append((beforeError[0] as String).intern()).append(error)
            .append((afterError[0] as String).intern()).toString()
    }

    // Field index 644 is "data"; any other index is handled by the parent class.
    @Throws(IOException::class)
    private fun readField(gson: Gson, jsonReader: JsonReader, fieldName: Int) {
        // Peeking does not consume the token, so the reader is still on the value for whichever
        // branch runs below.
        var isNull = true
        if (jsonReader.peek() != JsonToken.NULL) {
            isNull = false
        }
        if (644 != fieldName) {
            readOther(gson, jsonReader, fieldName)
        } else if (isNull) {
            data = null
            // The null token must be consumed here, otherwise the next nextFieldIndex call would
            // find a value where it expects a name.
            jsonReader.nextNull()
        } else {
            // The adapter consumes the whole nested object, leaving the reader on the next name or
            // the closing brace.
            data = gson.getAdapter(ChatCatalogProductData::class.java).read(jsonReader)
        }
    }

    @Throws(IOException::class)
    fun readFields(gson: Gson, jsonReader: JsonReader, fieldNames: JsonFieldNames) {
        // The reader must be at the start of an object; each pass consumes one name through
        // nextFieldIndex and its value through readField, so hasNext turns false at the closing
        // brace.
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            readField(gson, jsonReader, fieldNames.nextFieldIndex(jsonReader))
        }
        jsonReader.endObject()
    }

    @Throws(IOException::class)
    private fun writeFields(
        gson: Gson,
        jsonWriter: JsonWriter,
        fieldWriter: JsonFieldWriter,
    ) {
        // No null check guards this, so the name for data is written whatever data holds, and the
        // adapter alone decides how a null value appears.
        fieldWriter.writeFieldName(jsonWriter, 205)
        val value: ChatCatalogProductData? = data
        val adapter: TypeAdapter<ChatCatalogProductData?> =
            GsonAdapters.adapterFor(gson, ChatCatalogProductData::class.java, value)
        adapter.write(jsonWriter, value)
        // Parent fields come after data, so data is the first key of every object writeJson emits.
        writeOther(gson, jsonWriter, fieldWriter)
    }

    fun writeJson(
        gson: Gson,
        jsonWriter: JsonWriter,
        fieldWriter: JsonFieldWriter,
    ) {
        // writeFields writes only names and values, so the object's braces must be opened and
        // closed around it here.
        jsonWriter.beginObject()
        writeFields(gson, jsonWriter, fieldWriter)
        jsonWriter.endObject()
    }

    private companion object {
        private const val KEY0 = '\u174e'
        private const val KEY1 = '\u4a47'
        private const val KEY2 = '\uc2e2'
        private const val KEY3 = '\ue452'

        // Decodes an encrypted string in two-char blocks over 16 rounds; each half-round
        // and the block advance run through reflectively loaded helpers.
        private fun decrypt(length: Int, encrypted: CharArray, result: Array<Any?>) {
            // The position in CipherState is shared between this loop and the reflective helper
            // that advances it.
            val state = CipherState()
            val decrypted = CharArray(encrypted.size)
            state.position = 0
            val block = CharArray(2)
            // Chars are taken in pairs, so position + 1 is read on every pass.
            while (state.position < encrypted.size) {
                block[0] = encrypted[state.position]
                block[1] = encrypted[state.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, for example
                // 17721 after the first round and -22782 after the second.
                var sum = 58224
                repeat(16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed with sum and with its own value shifted left by 4
                    // plus a key char; toChar keeps the low 16 bits of that key after it is XORed
                    // with a fixed 64-bit constant.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (KEY0.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        // The Method is cached under a fixed int key, so loadClass and getMethod
                        // run only on a cache miss; both half-rounds use the key -1348062641, so
                        // the first lookup fills it for the other.
                        var method: Any? = ReflectionCache.methods.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (9624 - (Process.myPid() shr 22)).toChar(),
                                46 - ExpandableListView.getPackedPositionType(0L),
                                53857 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, KEY1.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so the
                        // cause is rethrown to surface the helper's own error.
                        throw e.cause ?: e
                    }
                    // The new right half must be stored first, because the second half-round mixes
                    // it rather than the old value.
                    block[1] = newRight
                    val oldLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (KEY2.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        var method: Any? = ReflectionCache.methods.get(-1348062641)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            // This runs only on a cache miss, and it reduces the packed position
                            // to its sign as part of one class-loading argument.
                            val packedSign = if (packed < 0L) -1 else if (packed == 0L) 0 else 1
                            method = (ReflectionCache.loadClass(
                                (9624 - KeyEvent.normalizeMetaState(0)).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 46,
                                packedSign + 53858,
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, oldLeft.code, mixedRight, shiftedRight, KEY3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // sum changes only after both halves are updated, so both half-rounds in a
                    // round see the same value.
                    sum -= 40503
                }
                // After 16 rounds the block is written back at the same position it was read from.
                decrypted[state.position] = block[0]
                decrypted[state.position + 1] = block[1]
                try {
                    // This second cached helper, under key 1063528200, receives the state twice;
                    // nothing else in the loop changes position, so the loop relies on it to move
                    // forward.
                    var method: Any? = ReflectionCache.methods.get(1063528200)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            72 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            92719 - Gravity.getAbsoluteGravity(0, 0),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1063528200, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the String, so length must not exceed the size of
            // the decrypted array.
            result[0] = String(decrypted, 0, length)
        }
    }
}
