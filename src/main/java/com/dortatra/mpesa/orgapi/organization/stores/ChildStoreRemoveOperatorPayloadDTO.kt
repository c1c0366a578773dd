/*
 * Holds the nested response of a remove-child-store-operator call alongside the fields inherited
 * from GlobalResponseDTO, and reads and writes it by streaming with Gson by hand. read opens the
 * JSON object, turns each name into a numeric id through FieldIdResolver and passes that id to
 * readOwnField. readOwnField keeps one id for its own field and hands every other id to the
 * superclass. write mirrors this: it emits the own field by id, then the inherited ones. toString
 * joins three strings built by the companion's decode around the inherited text and the response.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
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

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import runtime.CharDecoder
import runtime.FieldIdResolver
import runtime.FieldNameWriter
import runtime.ReflectionCache
import runtime.TypeAdapterProvider

class ChildStoreRemoveOperatorPayloadDTO @Throws(
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor() : GlobalResponseDTO() {

    //***********************************************************************
    //   Class Elements
    // *********************************************************************** 
    @SerializedName("removeChildStoreOperatorResponse")
    private var removeChildStoreOperatorResponse: BaseResponseDTO? = null
    /**
     * Read-only view of the nested response; within this class only readOwnField assigns the
     * backing field.
     */
    val removeChildStoreOperatorResponseDTO: BaseResponseDTO?
        get() = removeChildStoreOperatorResponse

    /**
     * The result is the first decoded piece, the superclass text, the second piece, the response,
     * then the third piece; each seed comes from a platform call.
     */
    override fun toString(): String {
        val rpTxt = super.toString()
        val response = removeChildStoreOperatorResponse
        val prefix = arrayOfNulls<Any>(1)
        decode(ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), prefix)
        val separator = arrayOfNulls<Any>(1)
        decode(ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(), separator)
        val suffix = arrayOfNulls<Any>(1)
        decode(TextUtils.indexOf("", '0', 0, 0) + 1, charArrayOf(), suffix)
        return "${(prefix[0] as String).intern()}$rpTxt${(separator[0] as String).intern()}$response${(suffix[0] as String).intern()}"
    }

    //***********************************************************************
    //   Serialization
    // *********************************************************************** 
    private fun readOwnField(gson: Gson, jsonReader: JsonReader, fieldId: Int) {
        // The next token is checked before branching so that a JSON null for this field can be
        // consumed explicitly below.
        val isNotNull = jsonReader.peek() != JsonToken.NULL
        // Any id other than this field's goes to the superclass, which handles the inherited
        // fields.
        if (fieldId != 671) {
            super.readGlobalResponseField(gson, jsonReader, fieldId)
        } else if (isNotNull) {
            this.removeChildStoreOperatorResponse = gson.getAdapter<BaseResponseDTO>(BaseResponseDTO::class.java).read(jsonReader)
        } else {
            this.removeChildStoreOperatorResponse = null
            // The null token must be consumed, or the reader would still sit on the value when the
            // loop asks for the next name.
            jsonReader.nextNull()
        }
    }

    @Throws(IOException::class)
    fun read(gson: Gson, jsonReader: JsonReader, fieldIdResolver: FieldIdResolver) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            // Each pass is expected to consume one name and its value; otherwise hasNext would
            // never turn false.
            val fieldId = fieldIdResolver.fieldId(jsonReader)
            readOwnField(gson, jsonReader, fieldId)
        }
        jsonReader.endObject()
    }

    private fun writeOwnFields(
        gson: Gson, jsonWriter: JsonWriter, nameWriter: FieldNameWriter
    ) {
        // The field is skipped only when it holds this very object, so a null field still has its
        // name and value written.
        if ((this as Any) !== this.removeChildStoreOperatorResponse) {
            nameWriter.writeName(jsonWriter, 744)
            val response = this.removeChildStoreOperatorResponse
            TypeAdapterProvider.adapterFor(gson, BaseResponseDTO::class.java, response).write(jsonWriter, response)
        }
        // Inherited fields follow in the same open object, after this class's field.
        super.writeFields(gson, jsonWriter, nameWriter)
    }

    @Throws(IOException::class)
    fun write(gson: Gson, jsonWriter: JsonWriter, nameWriter: FieldNameWriter) {
        // The object is opened and closed here, so writeOwnFields and the superclass only emit
        // name/value pairs.
        jsonWriter.beginObject()
        writeOwnFields(gson, jsonWriter, nameWriter)
        jsonWriter.endObject()
    }

    companion object {
        /**
         * Shared by decode: it is combined with a second constant to unpack the characters, and it
         * is passed unchanged to each per-character call.
         */
        private val stringKey = -261124229884121169L

        // Decodes an encoded string constant and stores it in result[0].
        private fun decode(seed: Int, encoded: CharArray, result: Array<Any?>) {
            val state = CharDecoder()
            val chars = CharDecoder.unpack(stringKey xor 0xca6daef8f81894bL, encoded, seed)
            // The first four unpacked characters serve only as mixing input and are dropped from
            // the result.
            state.index = 4
            // The loop never increments state.index itself, so it ends only if the step call
            // advances it.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val target = state.index
                // Each character is XORed with one of the four leading characters, chosen by index
                // modulo 4, before being transformed.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = stringKey
                try {
                    // Looked up reflectively once, then cached in ReflectionCache under a fixed
                    // key, so later characters and calls skip the class load.
                    var charMethod = ReflectionCache.methods[-167913675]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            137302 - View.MeasureSpec.getSize(0),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 49375).toChar(),
                            46 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-167913675] = charMethod
                    }
                    // A static method (null receiver) maps the mixed value, its position and the
                    // key to the output character, written back in place.
                    val charValue = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                    chars[target] = charValue

                    var stepMethod = ReflectionCache.methods[1821709676]
                    if (stepMethod == null) {
                        val classId = 197378 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val sign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                        stepMethod = (ReflectionCache.loadClass(
                            classId,
                            (59347 - sign).toChar(),
                            84 - Color.alpha(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1821709676] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            // Skips the four leading characters; for example, 10 unpacked chars yield a
            // 6-character string.
            result[0] = String(chars, 4, chars.size - 4)
        }
    }
}
